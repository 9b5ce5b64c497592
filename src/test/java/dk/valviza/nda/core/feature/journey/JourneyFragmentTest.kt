/*
 * Searches one-time journeys through the repository, takes the first, and shows it in
 * JourneyFragment inside a small host activity. The fragment loads on its own and hides its
 * loading text when done, so the test pumps the main looper until that text stops showing or ten
 * seconds pass. It then collects every TextView's text under the stops widget, checks that the
 * first trip with a transport has its origin and destination names among them, and checks that the
 * message strip has zero height.
 */
package dk.valviza.nda.core.feature.journey

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.R
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import dk.valviza.nda.startAnalytics

/**
 * A journey chosen in the search opens its details (JourneyFragment, as the search shows it):
 * its trips' stops are listed once the backend has given their polylines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class JourneyFragmentTest {
    init {
        StandIn.backend
    }

    /** The analytics that the screen's view is logged to, as Logger.init starts them. */
    @Before
    fun analytics() {
        startAnalytics(ApplicationProvider.getApplicationContext())
    }

    /**
     * The fragment is added into this activity, so its resume callback has a receiver, which does
     * nothing.
     */
    class Host : FragmentActivity(), BaseFragmentCallbackReceiver {
        override fun onFragmentResume(fragment: Fragment) {}
    }

    /**
     * Collects texts depth first in child order; views that are neither TextView nor ViewGroup add
     * nothing, so icons and dividers leave no entries.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun aJourneysStopsAreShown() {
        // Departing one day after now keeps the search in the future whenever the test runs.
        val request = JourneySearchRequest(LocationRequest(id = "8600626"), LocationRequest(id = "8600617"),
            OffsetDateTime.now().plusDays(1), true)
        val journey = runBlocking {
            val result = RepoManager.getInstance().journeyRepo.searchForOneTimeJourneys(request) as MiddlewareResult<*>
            (result.data as JourneysResult).journeys.first()
        }

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow attaches the fragment and creates its view synchronously, so the loading text
        // can be found on the next line.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, JourneyFragment.newInstance(journey, request, SearchType.JOURNEY_SEARCH_SINGLE))
            .commitNow()
        val loadingText = host.findViewById<TextView>(R.id.loading_text)!!
        val end = System.currentTimeMillis() + 10_000
        // idle() runs the main looper's queued work, and the sleep gives work on other threads
        // time to post its result. After ten seconds the loop stops, and the assertion below fails
        // if the text is still shown.
        while (loadingText.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(View.GONE, loadingText.visibility)
        // first skips trips whose transport is null and throws if no trip has a transport.
        val ride = journey.trips.first { it.transport != null }
        val stops = host.findViewById<View>(R.id.vertical_widget)!!.texts()
        // The failure message is the full list of texts, so a failing run shows what the widget
        // actually held.
        assertTrue(stops.toString(), stops.containsAll(listOf(ride.origin.location!!.name, ride.destination.location!!.name)))
        // The journey has no messages, and their strip takes no room.
        assertEquals(0, host.requireViewById<View>(R.id.journey_message_widget).height)
    }
}
