/*
 * Fetches a journey from the repository's one-time search, passes it to
 * JourneyViewModel.updateTripsWithPolylines, and waits on the returned LiveData until it leaves
 * Loading. One test checks that the success value keeps the journey's trip ids in order, and that
 * the first trip with a transport has a polyline starting at its origin. The other replaces only
 * the journey's context and expects a failure carrying the backend's error code. The settled
 * helper both waits for the result and checks that Loading came first.
 */
package dk.valviza.nda.core.feature.journey

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.Trip
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A journey's details fetch its trips' polylines by the journey's context (the map draws them);
 * a context that the backend refuses ends in a failure that the details screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class JourneyViewModelTest {
    init {
        StandIn.backend
    }

    /**
     * runBlocking makes the suspending search synchronous; if the search returns another result
     * type, the cast throws and the test fails.
     */
    private fun journey(): Journey = runBlocking {
        val request = JourneySearchRequest(LocationRequest(id = "8600626"), LocationRequest(id = "8600617"),
            OffsetDateTime.now().plusDays(1), true)
        val result = RepoManager.getInstance().journeyRepo.searchForOneTimeJourneys(request) as MiddlewareResult<*>
        (result.data as JourneysResult).journeys.first()
    }

    /**
     * observeForever records every emitted state without needing a lifecycle owner, and the
     * observer is not removed afterwards.
     */
    private fun <T> LiveData<AsyncState<T>>.settled(): AsyncState<T> {
        val states = mutableListOf<AsyncState<T>>()
        observeForever { states.add(it) }
        val end = System.currentTimeMillis() + 10_000
        // The loop continues while nothing has been emitted or the latest state is Loading, for up
        // to ten seconds. On timeout, the last state is returned as it stands.
        while (states.lastOrNull().let { it == null || it == AsyncState.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A LiveData that emits its result without Loading first fails here; if nothing was
        // emitted at all, first() throws NoSuchElementException.
        assertEquals(AsyncState.Loading, states.first())
        return states.last()
    }

    @Test
    fun theTripsComeBackWithTheirPolylines() {
        val journey = journey()
        val viewModel = JourneyViewModel(ApplicationProvider.getApplicationContext<Application>())

        // If the state is a Failure, the cast to Success throws ClassCastException and the test
        // ends there.
        val trips = (viewModel.updateTripsWithPolylines(journey).settled() as AsyncState.Success<List<Trip>>).value

        assertEquals(journey.trips.map { it.id }, trips.map { it.id })
        val ride = trips.first { it.transport != null }
        assertTrue(ride.polyline.size >= 2)
        // If the origin has no location, the expected value is null and the assertion fails
        // against the polyline's latitude.
        assertEquals(ride.origin.location?.latitude, ride.polyline.first().latitude)
    }

    @Test
    fun aJourneyWhoseContextTheBackendRefusesFails() {
        // copy keeps the trips and replaces only the context, so this request differs from the
        // success test's in that one field.
        val journey = journey().copy(context = "R|IC~F~2020-01-01T00:00+01:00|0|1")
        val viewModel = JourneyViewModel(ApplicationProvider.getApplicationContext<Application>())

        val failure = viewModel.updateTripsWithPolylines(journey).settled() as AsyncState.Failure<List<Trip>>

        // error!! throws NullPointerException if the Failure carries no error.
        assertEquals("JOURNEY_DETAIL_NOT_FOUND", failure.error!!.code)
    }
}
