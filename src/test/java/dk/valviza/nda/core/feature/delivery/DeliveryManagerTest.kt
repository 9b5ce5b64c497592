package dk.valviza.nda.core.feature.delivery

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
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
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tickets of a paid order are kept on the device and reported to the backend as received;
 * opening one reports it as visited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class DeliveryManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = StandIn.backend
    private val repos = RepoManager.getInstance()

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun singleton() = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }

    @Before
    @After
    fun forgetDatabase() {
        (singleton().get(null) as AppDatabase?)?.close()
        singleton().set(null, null)
        context.deleteDatabase("nda-mobile-database")
    }

    @Suppress("UNCHECKED_CAST")
    private fun boughtTicket(): Delivery = io {
        val start = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).plusDays(1).with(LocalTime.parse("09:00")).toOffsetDateTime()
        val journey = (repos.journeyRepo.searchForOneTimeJourneys(
            JourneySearchRequest(LocationRequest(id = "8600664"), LocationRequest(id = "8600617"), start, true)
        ) as MiddlewareResult<JourneysResult>).data!!.journeys.first()
        val product = journey.productCategories.single().products.first { it.defaultInCategory }
        val draft = (repos.orderRepo.createOrderDraft(
            OrderDraftMultiJourneyRequest(listOf(OrderDraftRequest(product.searchResultId, product.marketingProductId)))
        ) as MiddlewareResult<OrderDraft>).data!!
        val payment = (repos.orderRepo.initiateCreditCardPayment(InitiatePaymentRequest(draft.orderId))
            as MiddlewareResult<InitiatePaymentResponse>).data!!
        backend.payCharge(payment.id)
        (repos.orderRepo.completeOrder(CreditCardPaymentRequest(draft.orderId, draft.amount.toLong(), payment.id))
            as MiddlewareResult<List<Delivery>>).data!!.single()
    }

    @Suppress("UNCHECKED_CAST")
    private fun atBackend(deliveryId: String): Delivery = io {
        (repos.deliveriesRepo.syncDeliveries(null, 24) as MiddlewareResult<SyncDeliveriesResponse>).data!!
            .deliveries.single { it.deliveryId == deliveryId }
    }

    private fun eventually(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue(check())
    }

    @Test
    fun receivedTicketsAreKeptAndReportedAndAVisitIsReported() {
        val ticket = boughtTicket()
        val sold = atBackend(ticket.deliveryId!!).receivedDate!!
        assertNull(atBackend(ticket.deliveryId!!).visitedDate)

        DeliveryManager.saveReceivedDeliveries(listOf(ticket))
        eventually { atBackend(ticket.deliveryId!!).receivedDate!!.isAfter(sold) }
        assertNotNull(io { AppDatabase.getInstance(context).ticketRecordDao().getTicketByDeliveryId(ticket.deliveryId!!) })

        DeliveryManager.updateVisitedDelivery(ticket.deliveryId!!)
        eventually { atBackend(ticket.deliveryId!!).visitedDate != null }
    }
}
