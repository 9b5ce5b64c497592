/*
 * Drives RepoManager's location, journey, order and deliveries repositories against
 * StandIn.backend, with StandInApp as the application. The purchase test chains the calls in
 * order. It builds an order draft from a journey's default product, then starts a card payment. A
 * first completion is refused, then backend.payCharge runs and a second completion succeeds.
 * Finally it finds the ticket both through syncDeliveries and through a DeliveryPagingSource load.
 * Search times come from tomorrowAt, so the departures lie in the future.
 */
package dk.valviza.nda.repo

import androidx.paging.PagingSource
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentResponse
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.OrderDraftRequest
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse
import dk.valviza.nda.repo.model.search.Location
import dk.valviza.nda.repo.model.search.LocationType
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * RepoManager's repositories through the app's own API clients against the backend stand-in:
 * location search, journey search, buying a ticket and the ticket list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class RepoManagerTest {
    private val backend = StandIn.backend
    private val repos = RepoManager.getInstance()

    /**
     * Stop ids the backend knows, used as origin and destination of every journey search here.
     */
    private val lyngby = LocationRequest(id = "8600664")
    private val roskilde = LocationRequest(id = "8600617")

    /** Tomorrow at the given time, on the network's clock. */
    private fun tomorrowAt(time: String): OffsetDateTime =
        ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).plusDays(1).with(LocalTime.parse(time)).toOffsetDateTime()

    @Suppress("UNCHECKED_CAST")
    private fun searchJourneys(request: JourneySearchRequest) =
        runBlocking { repos.journeyRepo.searchForOneTimeJourneys(request) as MiddlewareResult<JourneysResult> }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun locationSearchFindsTheStopsWhoseNameHoldsTheText() {
        // The lowercase "rosk" still finds "Roskilde St." and nothing else. Its numeric stopId
        // equals the string id used in the roskilde request.
        val result = runBlocking { repos.locationRepo.searchLocation("rosk", LocationType.STOP) as MiddlewareResult<List<Location>> }

        assertNull(result.middlewareError)
        assertEquals(listOf("Roskilde St."), result.data!!.map { it.name })
        assertEquals(8600617, result.data!![0].stopId)
    }

    @Test
    fun journeySearchGivesPricedJourneysBetweenTheStopsFromTheStartTimeOn() {
        val start = tomorrowAt("08:00")
        // One passenger entry with a count of 2 adults.
        val passengers = listOf(PassengerRequest(PassengerRequest.Type.ADULT, 2))

        val result = searchJourneys(JourneySearchRequest(lyngby, roskilde, start, true, passengers = passengers))

        val journeys = result.data!!.journeys
        assertTrue(journeys.isNotEmpty())
        // Every returned journey must start at the lyngby id, end at the roskilde id and depart no
        // earlier than the requested time.
        for (journey in journeys) {
            assertEquals("8600664", journey.trips.first().origin.location!!.id)
            assertEquals("8600617", journey.trips.last().destination.location!!.id)
            assertFalse(journey.trips.first().origin.schedule!!.departure!!.isBefore(start))
            val ticket = journey.productCategories.single().products.first { it.defaultInCategory }
            // The default product's price must equal the sum of its passengers' prices, and it
            // must also be the journey's cheapest price.
            assertEquals(ticket.price, ticket.passengers.sumOf { it.price })
            assertEquals(journey.cheapest, ticket.price)
        }
    }

    @Test
    fun aJourneySearchFromAnUnknownStopReachesTheCallerAsTheBackendsError() {
        // The unknown origin is refused with 404 JS_UNKNOWN_LOCATION and no data, just as the
        // backend reported it.
        val result = searchJourneys(JourneySearchRequest(LocationRequest(id = "1234567"), roskilde, tomorrowAt("08:00"), true))

        assertNull(result.data)
        assertEquals(404, result.middlewareError!!.status)
        assertEquals("JS_UNKNOWN_LOCATION", result.middlewareError!!.code)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aTicketIsDeliveredOnlyOncePaidAndThenStandsInTheTicketList() = runBlocking {
        val journey = searchJourneys(JourneySearchRequest(lyngby, roskilde, tomorrowAt("09:00"), true)).data!!.journeys.first()
        val product = journey.productCategories.single().products.first { it.defaultInCategory }
        val draft = (repos.orderRepo.createOrderDraft(
            OrderDraftMultiJourneyRequest(listOf(OrderDraftRequest(product.searchResultId, product.marketingProductId)))
        ) as MiddlewareResult<OrderDraft>).data!!
        // The draft's amount must equal the price shown in the search result.
        assertEquals(product.price, draft.amount)
        val payment = (repos.orderRepo.initiateCreditCardPayment(InitiatePaymentRequest(draft.orderId))
            as MiddlewareResult<InitiatePaymentResponse>).data!!
        // The same request is reused for both completion attempts. Only the payCharge call between
        // them changes the outcome.
        val pay = CreditCardPaymentRequest(draft.orderId, draft.amount.toLong(), payment.id)

        val unpaid = repos.orderRepo.completeOrder(pay) as MiddlewareResult<List<Delivery>>
        assertEquals("PAYMENT_NOT_AUTHORIZED", unpaid.middlewareError!!.code)

        backend.payCharge(payment.id)
        // After payment, completion yields exactly one delivery, and its deliveryId is looked up
        // below.
        val ticket = (repos.orderRepo.completeOrder(pay) as MiddlewareResult<List<Delivery>>).data!!.single()

        // The ticket must appear both in the sync with a null first argument and in the RECEIPTS
        // paging load.
        val synced = (repos.deliveriesRepo.syncDeliveries(null, 24) as MiddlewareResult<SyncDeliveriesResponse>).data!!
        assertTrue(synced.deliveries.any { it.deliveryId == ticket.deliveryId })
        // The first page is loaded with a null key and a load size of 20. If the load returns an
        // Error instead of a Page, the cast throws ClassCastException.
        val receipts = DeliveryPagingSource(StandInApp.INSTALLATION_ID, repos.deliveriesRepo, DeliveryPagingSource.RECEIPTS)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertTrue(receipts.data.any { it.deliveryId == ticket.deliveryId })
    }
}
