package dk.valviza.nda.core.checkin.viewmodel

import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.idToken
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.repo.model.checkin.MobilePay
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import dk.valviza.nda.repo.model.checkin.PaymentType
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.until
import dk.valviza.nda.startAnalytics

/**
 * The swipe check-in of the check-in screen against the backend stand-in: on a departure found
 * near the device's stop, with the signed-in account's MobilePay, a change of transport on the
 * way, and the check-out at a later stop of the ride, priced by the zones passed.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()
    private val repos get() = RepoManager.getInstance()

    /** A weekday morning, when every line runs: the purchase tab's transport search near the stop. */
    private val morning: OffsetDateTime = ZonedDateTime.of(2024, 5, 6, 9, 58, 0, 0, ZoneId.of("Europe/Copenhagen")).toOffsetDateTime()

    private fun fix(latitude: Double, longitude: Double) =
        LocationFix(Location("gps").apply { this.latitude = latitude; this.longitude = longitude }, 0, morning)

    private val centralStation = fix(55.6727, 12.5644)
    private val hellerup = fix(55.7307, 12.5704)

    @Before
    fun signIn() {
        StandIn.backend
        forgetRepositories()
        startAnalytics(app)
        dk.valviza.nda.core.auth.signIn("standin-token-anna")
        consent(true)
    }

    @After
    fun signOut() {
        consent(true)
        AuthStateManager.resetState()
    }

    private fun consent(granted: Boolean) = runBlocking {
        assertNull((repos.profileRepo.setCheckinConsentPreference(granted) as MiddlewareResult<*>).middlewareError)
    }

    /** The check-in screen's model, as the purchase tab hands it the departures near the stop and line B is chosen. */
    private fun readyToCheckIn(checkInId: UUID): CheckInViewModel {
        val transports = runBlocking { repos.swipeRepo.fetchTransportTypes(centralStation.toPosition(), checkInId, morning) }
            .data as CheckInTransportResponse
        val category = transports.categories.first { c -> (c.transportOptions + c.transportOption).any { it.displayOption.name == "B" } }
        return CheckInViewModel().apply {
            initDelivery(CheckInDelivery(status = CheckInDelivery.Status.READY, checkInId = checkInId.toString(), receivedDate = null))
            initCheckInData(transports.transportSearchId, category, centralStation)
            selectTransport((category.transportOptions + category.transportOption).first { it.displayOption.name == "B" })
            fetchPaymentMethods(app)
            until("the payment method", 20_000) { getSelectedPaymentMethod() != null }
        }
    }

    @Test
    fun checksInOnTheDepartureNearbyChangesTransportAndChecksOutAtALaterStop() {
        val checkInId = UUID.randomUUID()
        val model = readyToCheckIn(checkInId)
        // The account's MobilePay, as chosen in the payment sheet.
        val mobilePay = model.getPaymentMethods()!!.first { it.mobilePayPaymentMethod != null }
        model.selectPaymentMethod(mobilePay)

        model.checkIn()
        until("the check-in state", 20_000) { model.getCheckInState().value != null }
        assertNull(model.getCheckInState().value!!.middlewareError?.let { "${it.status} ${it.code}: ${it.detail ?: it.message}" })
        assertEquals(checkInId.toString(), model.getDelivery()!!.checkInId)
        assertTrue(runBlocking(Dispatchers.IO) { repos.databaseRepo.isCheckInIdKnown(checkInId.toString()) })

        // On the way, a change to line A of the same departures.
        val lineA = (model.getCategory()!!.transportOptions + model.getCategory()!!.transportOption).first { it.displayOption.name == "A" }
        model.checkInChange(lineA)
        until("the change of transport", 20_000) { model.getChangeTransportState().value != null }
        assertNull(model.getChangeTransportState().value!!.middlewareError?.let { "${it.status} ${it.code}: ${it.detail ?: it.message}" })
        assertEquals(lineA, model.getSelectedTransport())

        model.setCurrentLocation(hellerup)
        model.checkOut()
        until("the check-out state", 20_000) { model.getCheckOutState().value != null }
        try {
            assertNull(model.getCheckOutState().value!!.middlewareError?.let { "${it.status} ${it.code}: ${it.detail ?: it.message}" })
            assertEquals(CheckInDelivery.Status.FINALIZED, model.getDelivery()!!.status)
            // Zones 1 to 3 passed: a priced trip, not a null journey.
            assertTrue(model.getProductSummary()!!.productPrice.totalPrice > 0)
            // Paid by MobilePay, by its key, as the backend read the check-in.
            assertEquals(PaymentChoice(PaymentType.MOBILE_PAY, mobilePay = MobilePay(mobilePay.mobilePayPaymentMethod!!.id)), model.getProductSummary()!!.paymentChoice)
        } finally {
            // The payment stand-in leaves it unpaid; paid here, so that the account may check in again.
            StandIn.backend.payCheckIn(checkInId.toString())
        }
    }

    @Test
    fun withoutTheCheckInConsentTheBackendRefusesAndTheSwipeResets() {
        val model = readyToCheckIn(UUID.randomUUID())
        consent(false)

        model.checkIn()
        until("the check-in state", 20_000) { model.getCheckInState().value != null }
        assertNotNull(model.getCheckInState().value!!.middlewareError)
        assertTrue(model.getResetSwipe().value)
        assertEquals(CheckInDelivery.Status.READY, model.getDelivery()!!.status)
    }

    @Test
    fun aTravellerOf66ChecksInAsASenior() {
        dk.valviza.nda.core.auth.signIn("standin-token-anna", idToken(LocalDate.now().minusYears(66)))
        val model = readyToCheckIn(UUID.randomUUID())
        assertEquals(PassengerLocalizationMapper.getLocalizedPassengerName(PassengerRequest.Type.ADULT_OVER_65, 1), model.getPassengerType())
    }
}
