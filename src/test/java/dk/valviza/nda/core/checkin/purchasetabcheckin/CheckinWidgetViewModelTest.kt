package dk.valviza.nda.core.checkin.purchasetabcheckin

import android.location.Location
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.idToken
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.startAnalytics

/**
 * The purchase tab's check-in widget: once a signed-in adult has check-in on, is onboarded and has
 * given the permissions, a fresh position fix searches the departures near it at the backend
 * stand-in; signed out, it shows no check-in.
 */
@RunWith(RobolectricTestRunner::class)
class CheckinWidgetViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    @Before
    fun start() {
        StandIn.backend
        forgetRepositories()
        startAnalytics(app)
    }

    @After
    fun signOut() {
        AuthStateManager.resetState()
    }

    /** Signs in the backend stand-in's account, whose ID token gives the birthdate. */
    private fun signIn(birthdate: LocalDate) = signIn("standin-token-anna", idToken(birthdate))

    private fun fixAt(latitude: Double, longitude: Double) = LocationFix(
        Location("gps").apply {
            this.latitude = latitude
            this.longitude = longitude
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        },
        0,
        OffsetDateTime.now(),
    )

    /** The widget with every requirement met, as the purchase tab reports them, and a fresh session. */
    private fun readyWidget() = CheckinWidgetViewModel().apply {
        handleIsLoggedInEvent(true)
        handleFeatureEnabledEvent(true)
        handleOnboardingShownEvent(true)
        handlePermissionEvent(true)
        handleDeliveryEvent(
            CheckInDelivery(CheckInDelivery.Status.READY, checkInId = UUID.randomUUID().toString(), receivedDate = OffsetDateTime.now())
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun CheckinWidgetViewModel.searched(): CheckinUiState {
        val until = System.currentTimeMillis() + 20_000
        while (uiState.value == CheckinUiState.ShowLoading) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return uiState.value!!
    }

    @Test
    fun aFixAtAStopShowsItsDeparturesAndOneFarFromAnyStopShowsNone() {
        signIn(LocalDate.now().minusYears(30))
        val atStation = readyWidget()
        assertEquals(CheckinUiState.ShowLoading, atStation.uiState.value)
        atStation.handleGpsFixEvent(fixAt(55.6727, 12.5644))
        val found = atStation.searched()
        // The S-trains leave København H every ten minutes from five in the morning until after
        // midnight (around midnight and at night the search may find none).
        val now = LocalTime.now(ZoneId.of("Europe/Copenhagen"))
        if (now.isAfter(LocalTime.of(5, 10)) && now.isBefore(LocalTime.of(23, 50))) {
            found as CheckinUiState.ShowResult
            assertTrue(found.transportTypesResponse.categories.any { c -> (c.transportOptions + c.transportOption).any { it.displayOption.name == "B" } })
        } else {
            assertTrue(found is CheckinUiState.ShowResult || found == CheckinUiState.ShowEmptyResult)
        }

        val inTheSea = readyWidget()
        inTheSea.handleGpsFixEvent(fixAt(55.70, 12.70))
        assertEquals(CheckinUiState.ShowEmptyResult, inTheSea.searched())
    }

    @Test
    fun aMinorIsShownTheAgeLimitAndNothingIsSearched() {
        signIn(LocalDate.now().minusYears(17))
        val widget = readyWidget()
        widget.handleGpsFixEvent(fixAt(55.6727, 12.5644))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CheckinUiState.ShowAgeBlocking, widget.uiState.value)
    }

    @Test
    fun aSignedOutUserSeesNoCheckInNotEvenTheUnpaidOneLeftOnThePhone() {
        val widget = CheckinWidgetViewModel().apply {
            handleIsLoggedInEvent(false)
            handleFeatureEnabledEvent(true)
            handleDeliveryEvent(
                CheckInDelivery(CheckInDelivery.Status.PENDING, checkInId = UUID.randomUUID().toString(), receivedDate = OffsetDateTime.now())
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CheckinUiState.HideCheckin, widget.uiState.value)
    }
}
