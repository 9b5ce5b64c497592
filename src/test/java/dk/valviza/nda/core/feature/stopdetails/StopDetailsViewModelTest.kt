/*
 * Tests StopDetailsViewModel with a reference taken from a real departure board and with an
 * unknown one. details() creates a fresh view model, collects every LiveData emission and sets the
 * reference. It then idles the main looper for up to ten seconds until the first result arrives.
 */
package dk.valviza.nda.core.feature.stopdetails

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.location.JourneyDetail
import dk.valviza.nda.repo.model.search.DepartureBoard
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A departure of a stop's board opens its stop details: the view model loads the departure's
 * calls by its reference on the timer's tick; an unknown reference comes back as an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class StopDetailsViewModelTest {
    init {
        StandIn.backend
    }

    private fun details(refId: String): MiddlewareResult<JourneyDetail> {
        val viewModel = StopDetailsViewModel(ApplicationProvider.getApplicationContext<Application>())
        val results = mutableListOf<MiddlewareResult<JourneyDetail>>()
        viewModel.listenForStopDetails().observeForever { results.add(it) }
        viewModel.setStopRefId(refId)
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single() fails if nothing arrived before the deadline, or if more than one result had
        // arrived by then.
        return results.single()
    }

    @Test
    fun aDeparturesStopsAreLoadedByItsReference() {
        // Tomorrow at noon, as the timetable runs no trains in the small hours.
        val noon = OffsetDateTime.now(ZoneId.of("Europe/Copenhagen")).plusDays(1).withHour(12)
        // withHour(12) keeps the current minutes, so a run at 15:47 asks for departures from 12:47
        // tomorrow.
        val board = runBlocking {
            RepoManager.getInstance().boardsRepo.searchLocationDepartures("8600626", noon, false, 5, 120) as MiddlewareResult<*>
        }.data as DepartureBoard
        val departure = board.departures.first()

        // The first departure must carry a detailRef, which is what the view model loads.
        val detail = details(departure.detailRef!!).data!!

        val stop = detail.stops!!.single { it.name == "København H" }
        // The stop must appear exactly once among the detail's stops and must have a departure
        // time.
        assertEquals(true, stop.depTime != null)
    }

    @Test
    fun anUnknownReferenceComesBackAsAnError() {
        val result = details("XX~F~2020-01-01T00:00+01:00")

        assertNull(result.data)
        // The failure comes back as a result without data and with a middleware error code, not as
        // an exception.
        assertEquals("JOURNEY_DETAIL_NOT_FOUND", result.middlewareError!!.code)
    }
}
