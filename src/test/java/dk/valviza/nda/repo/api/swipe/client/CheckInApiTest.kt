package dk.valviza.nda.repo.api.swipe.client

import dk.valviza.nda.repo.CustomHeaderInterceptor
import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.model.checkin.CheckInEndRequest
import dk.valviza.nda.repo.model.checkin.CheckInStartRequest
import dk.valviza.nda.repo.model.checkin.CheckInTransportRequest
import dk.valviza.nda.repo.model.checkin.Coordinate
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import dk.valviza.nda.repo.model.checkin.PaymentState
import dk.valviza.nda.repo.model.checkin.PaymentType
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.repo.model.checkin.SessionInWrongStateProblem
import dk.valviza.nda.repo.model.checkin.SessionState
import dk.valviza.nda.repo.model.checkin.TransportOption
import dk.valviza.nda.repo.model.checkin.UserBlockedProblem
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import dk.valviza.nda.repo.api.client.CheckInApi as SwipeCheckInApi
import dk.valviza.nda.repo.model.order.CheckInEndRequest as SwipeEndRequest
import dk.valviza.nda.repo.model.order.CheckInStartRequest as SwipeStartRequest
import dk.valviza.nda.repo.model.order.CheckInTransportRequest as SwipeTransportRequest
import dk.valviza.nda.repo.model.order.Coordinate as SwipeCoordinate
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Position as SwipePosition

/**
 * The check-in client against the backend stand-in: a session started on a departure near the
 * device, seen as the current session, and ended at a later stop, priced by its zones; and the
 * refusals that the app branches on.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInApiTest {

    companion object {
        private val backend: Backend by lazy { Backend.start(0) }

        @AfterClass
        @JvmStatic
        fun stop() = backend.stop()

        /** A weekday morning, when every line runs. */
        private val MORNING: OffsetDateTime = ZonedDateTime.of(2024, 5, 6, 9, 58, 0, 0, ZoneId.of("Europe/Copenhagen")).toOffsetDateTime()
    }

    private val installationId = UUID.randomUUID()

    /** The client of one installation, signed in with the account's token of the stand-in's data set. */
    private fun api(token: String) = CheckInApi(
        backend.url() + "checkin",
        OkHttpClient.Builder().addInterceptor(CustomHeaderInterceptor("Authorization", "Bearer $token")).build()
    )

    private fun position(latitude: Double, longitude: Double, time: OffsetDateTime) =
        Position(time, false, coordinate = Coordinate(latitude, longitude))

    private val atCentralStation = position(55.6727, 12.5644, MORNING)
    private val card = PaymentChoice(PaymentType.PAYMENT_CARD)

    /** Searches the transports at the central station and picks a departure of the S-train line B. */
    private fun nearbyLineB(api: CheckInApi, checkInId: UUID): Pair<UUID, TransportOption> {
        val transports = api.checkInTransport(CheckInTransportRequest(checkInId, MORNING, atCentralStation), installationId, xDsbCorrelationId = UUID.randomUUID())
        val option = transports.categories.flatMap { it.transportOptions + it.transportOption }.first { it.displayOption.name == "B" }
        return transports.transportSearchId to option
    }

    private fun start(api: CheckInApi, checkInId: UUID) = nearbyLineB(api, checkInId).let { (searchId, option) ->
        api.checkInStart(CheckInStartRequest(checkInId, MORNING, searchId, option.nearbyTransportId, card), installationId, "Android", "15", "NDA", "1.0.0", UUID.randomUUID(), "da")
    }

    @Test
    fun aCheckInIsTheCurrentSessionUntilItEndsAndIsPaid() {
        val api = api("standin-token-bo")
        val checkInId = UUID.randomUUID()

        val started = start(api, checkInId)
        assertEquals(SessionState.IN_PROGRESS, started.sessionData.session.state)
        assertEquals("B", started.sessionData.transports.single().shortBadgeText)

        val current = api.currentSession(installationId, xDsbCorrelationId = UUID.randomUUID())
        assertEquals(checkInId, current.sessionData!!.session.id)

        // Out at Hellerup (zone 3): zones 1 to 3 are priced, one zone over the tariff's first two, at
        // the seniors' three quarters, as Bo (71) travels.
        val ended = api.checkInEnd(CheckInEndRequest(checkInId, MORNING.plusMinutes(14), position(55.7307, 12.5704, MORNING.plusMinutes(14))), installationId, xDsbCorrelationId = UUID.randomUUID())
        assertEquals((2400 + 600) * 3 / 4, ended.productSummary.productPrice.totalPrice)
        assertEquals(listOf(1, 2, 3), ended.productSummary.productPrice.productTripPrices.single().tripPrice.pricedZones)
        assertEquals("Hellerup St.", ended.productSummary.trips.single().tripLegs!!.single().stops.last().location.name)
        assertEquals(PaymentState.UNPAID, ended.paymentStatus.state)

        // Unpaid, the session stays current; paid (only a test can), it is done.
        assertEquals(SessionState.SETTLING_PAYMENT, api.currentSession(installationId, xDsbCorrelationId = UUID.randomUUID()).sessionData!!.session.state)
        backend.payCheckIn(checkInId.toString())
        assertNull(api.currentSession(installationId, xDsbCorrelationId = UUID.randomUUID()).sessionData)
    }

    private fun refusal(call: () -> Unit): ClientError<*> {
        try {
            call()
        } catch (e: ClientException) {
            return e.details as ClientError<*>
        }
        fail("The call was not refused")
        throw AssertionError()
    }

    /** The app's reading of a refusal, as its repositories make it (HttpApiClient.call). */
    private fun ClientError<*>.asMiddlewareError() =
        MiddlewareError.fromResponse(message, statusCode, body as String, headers["Content-Type"]?.firstOrNull())

    @Test
    fun refusedCheckInsComeBackAsTheProblemsTheAppBranchesOn() {
        // Without the check-in consent (Anna's account) a check-in is blocked.
        val blocked = refusal { start(api("standin-token-anna"), UUID.randomUUID()) }
        assertEquals(403, blocked.asMiddlewareError().status)

        // A second check-out of the same session is in the wrong state: the check-out stops retrying on it.
        val api = api("standin-token-bo")
        val checkInId = UUID.randomUUID()
        start(api, checkInId)
        val end = CheckInEndRequest(checkInId, MORNING.plusMinutes(5), position(55.6834, 12.5716, MORNING.plusMinutes(5)))
        api.checkInEnd(end, installationId, xDsbCorrelationId = UUID.randomUUID())
        val again = refusal { api.checkInEnd(end, installationId, xDsbCorrelationId = UUID.randomUUID()) }.asMiddlewareError()
        assertEquals(409, again.status)
        val problem = again.problemDetails as SessionInWrongStateProblem
        assertEquals(SessionState.SETTLING_PAYMENT, problem.sessionState)

        // While that check-in is unpaid, its user cannot check in again.
        val unpaid = refusal { start(api, UUID.randomUUID()) }.asMiddlewareError()
        assertTrue(unpaid.problemDetails is UserBlockedProblem)
        backend.payCheckIn(checkInId.toString())
    }

    @Test
    fun theOrderBackendsSwipeCheckInEndsWithTheTicket() {
        val api = SwipeCheckInApi(
            backend.url() + "order",
            OkHttpClient.Builder().addInterceptor(CustomHeaderInterceptor("Authorization", "Bearer standin-token-bo")).build()
        )
        val checkInId = UUID.randomUUID()
        val here = SwipePosition(MORNING, false, SwipeCoordinate(55.6727, 12.5644))
        val transports = api.checkInTransport(SwipeTransportRequest(checkInId, MORNING, here), installationId, xDsbCorrelationId = UUID.randomUUID())
        val option = transports.categories.flatMap { it.transportOptions + it.transportOption }.first { it.displayOption.name == "B" }
        val started = api.checkInStart(SwipeStartRequest(checkInId, MORNING, transports.transportSearchId, option.nearbyTransportId,
            PaymentChoice(PaymentType.PRIVATE_PAYMENT_CARD)), installationId, xDsbCorrelationId = UUID.randomUUID())
        assertEquals(checkInId.toString(), started.delivery.checkInId)

        // Out at Østerport (zone 2): the two first zones, and a ticket that waits for its payment.
        val ended = api.checkInEnd(SwipeEndRequest(checkInId, MORNING.plusMinutes(8), SwipePosition(MORNING.plusMinutes(8), false, SwipeCoordinate(55.6929, 12.5874))),
            installationId, xDsbCorrelationId = UUID.randomUUID())
        assertEquals(Delivery.Status.PENDING, ended.delivery.status)
        assertEquals(2400 * 3 / 4, ended.delivery.ticket!!.price)
        backend.payCheckIn(checkInId.toString())
    }
}
