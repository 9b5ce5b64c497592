package dk.valviza.nda.core.tickets

import android.content.Context
import dk.valviza.nda.core.di.JourneyRepositoryProviderImpl
import dk.valviza.nda.core.di.TicketOverviewRepositoryProvider
import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.core.feature.main.overview.mapper.OverviewDataMapper
import dk.valviza.nda.core.feature.main.overview.repository.TicketOverviewRepository
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.HttpClientParams
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RemoteJourneyRepo
import dk.valviza.nda.repo.RemoteOrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.RoomRepo
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentResponse
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.OrderDraftRequest
import java.lang.reflect.Modifier
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking

/** Tickets bought at the backend stand-in as the app buys them: a journey's offer, an order draft, a paid card payment. */
object Tickets {
    /**
     * A ticket from Lyngby to Roskilde for tomorrow's journey, bought on this phone or on the
     * [phone] given; with [now] it is valid from the purchase on.
     */
    @Suppress("UNCHECKED_CAST")
    fun buy(now: Boolean = false, phone: HttpClientParams? = null): Delivery = runBlocking {
        val journeyRepo = phone?.let { RemoteJourneyRepo(it) } ?: RepoManager.getInstance().journeyRepo
        val orderRepo = phone?.let { RemoteOrderRepo(it) } ?: RepoManager.getInstance().orderRepo
        val start = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).plusDays(1).with(LocalTime.parse("09:00")).toOffsetDateTime()
        val journey = (journeyRepo.searchForOneTimeJourneys(
            JourneySearchRequest(LocationRequest(id = "8600664"), LocationRequest(id = "8600617"), start, true)
        ) as MiddlewareResult<JourneysResult>).data!!.journeys.first()
        val product = journey.productCategories.single().products.first { it.defaultInCategory }
        val draft = (orderRepo.createOrderDraft(
            OrderDraftMultiJourneyRequest(listOf(OrderDraftRequest(product.searchResultId, product.marketingProductId, now)))
        ) as MiddlewareResult<OrderDraft>).data!!
        val payment = (orderRepo.initiateCreditCardPayment(InitiatePaymentRequest(draft.orderId))
            as MiddlewareResult<InitiatePaymentResponse>).data!!
        StandIn.backend.payCharge(payment.id)
        (orderRepo.completeOrder(CreditCardPaymentRequest(draft.orderId, draft.amount.toLong(), payment.id))
            as MiddlewareResult<List<Delivery>>).data!!.single()
    }

    /**
     * A new empty database for the app's repositories: RepoManager keeps the database it opened
     * first, which an earlier test may have closed.
     */
    fun freshDatabase(context: Context) {
        val instance = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as AppDatabase?)?.close()
        instance.set(null, null)
        context.deleteDatabase("nda-mobile-database")
        val repos = RepoManager.getInstance()
        RepoManager::class.java.getDeclaredField("database\$delegate").apply { isAccessible = true }
            .set(repos, lazy { AppDatabase.getInstance(context) })
        RepoManager::class.java.getDeclaredField("databaseRepo\$delegate").apply { isAccessible = true }
            .set(repos, lazy<DatabaseRepo> { RoomRepo() })
    }

    /**
     * TicketOverviewRepositoryProvider keeps the overview it built for the first application that
     * asked, on that one's database: it gets the one it builds now, on RepoManager's database.
     */
    fun freshOverview(context: Context) {
        val database = RepoManager.getInstance().database
        val fresh = TicketOverviewRepository(
            DeliveryRepository(database.ticketRecordDao(), database.journeyRecordDao(), DeliveryWorker(context)),
            JourneyRepositoryProviderImpl,
            OverviewDataMapper(),
        )
        for (field in TicketOverviewRepository::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }) {
            field.isAccessible = true
            field.set(TicketOverviewRepositoryProvider.get(), field.get(fresh))
        }
        (JourneyRepositoryProviderImpl::class.java.getDeclaredField("journeyRepositoriesMap")
            .apply { isAccessible = true }.get(JourneyRepositoryProviderImpl) as MutableMap<*, *>).clear()
    }
}
