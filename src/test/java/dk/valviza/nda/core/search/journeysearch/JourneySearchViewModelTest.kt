/*
 * Runs a journey search through JourneySearchViewModel against the StandIn backend under
 * StandInApp. It collects every journeyList value and polls the main looper until one arrives or
 * ten seconds pass. It then checks the single result's departures, arrivals, changes and cheapest
 * value.
 */
package dk.valviza.nda.core.search.journeysearch

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A search from Nørreport to Lyngby at 10:00 finds the stand-in timetable's B line every ten
 * minutes: no change, 17 minutes, four zones at the adult's price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class JourneySearchViewModelTest {
    init {
        // Evaluates StandIn.backend for each test instance, before the view model is built.
        StandIn.backend
    }

    @Test
    fun theSearchFindsTheTimetablesJourneys() {
        val zone = ZoneId.of("Europe/Copenhagen")
        // Tomorrow at 10:00 in Copenhagen time, so the departure is never already past. The offset
        // is the zone's offset on that date.
        val start = LocalDate.now(zone).plusDays(1).atTime(10, 0).atZone(zone).toOffsetDateTime()
        val viewModel = JourneySearchViewModel(ApplicationProvider.getApplicationContext<Application>())
        val results = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner, so every value the view model posts is
        // recorded.
        viewModel.journeyList.observeForever { results.add(it) }

        viewModel.searchJourney(JourneySearchRequest(LocationRequest(id = "8600646"), LocationRequest(id = "8600664"), start, true))
        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper delivers values posted from background work, and the sleep gives
        // that work time. The loop ends at the first value or after ten seconds.
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // single fails if nothing arrived or more than one value was posted by then.
        val journeys = ((results.single() as MiddlewareResult<*>).data as JourneysResult).journeys
        fun LocalTime.text() = toString()
        // Five departures ten minutes apart, the first at 10:08. Each arrives 17 minutes later,
        // e.g. 10:08 + 17 = 10:25.
        assertEquals(listOf("10:08", "10:18", "10:28", "10:38", "10:48"),
            journeys.map { it.trips.first().origin.schedule!!.departure!!.atZoneSameInstant(zone).toLocalTime().text() })
        assertEquals(listOf("10:25", "10:35", "10:45", "10:55", "11:05"),
            journeys.map { it.trips.last().destination.schedule!!.arrival!!.atZoneSameInstant(zone).toLocalTime().text() })
        assertEquals(List(5) { 0 }, journeys.map { it.changes })
        assertEquals(List(5) { 3600 }, journeys.map { it.cheapest })
    }
}
