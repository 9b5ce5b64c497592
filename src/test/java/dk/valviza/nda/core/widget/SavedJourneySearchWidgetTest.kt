package dk.valviza.nda.core.widget

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The saved journey searches as the search screens show them: the latest searches under their
 * header, and a tapped search is the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
class SavedJourneySearchWidgetTest {

    /** Another test class may have left the repositories on an earlier test's database. */
    @Before
    fun forgetDatabase() = Tickets.freshDatabase(ApplicationProvider.getApplicationContext())

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun search(origin: String, destination: String) = JourneySearchRequest(
        LocationRequest(origin, origin), LocationRequest(destination, destination), OffsetDateTime.now(), true)

    private fun RecyclerView.texts() = (0 until adapter!!.itemCount).map { position ->
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        if (row is TextView) row.text.toString() else row.findViewById<TextView>(R.id.vertical_base_origin)!!.text.toString()
    }

    @Test
    fun theLatestSearchesAreListedAndATappedOneIsChosen() {
        val repo = RepoManager.getInstance().databaseRepo
        runBlocking(Dispatchers.IO) {
            repo.saveJourneySearch(search("Nørreport St.", "Lyngby St."), 10)
            repo.saveJourneySearch(search("København H", "Roskilde St."), 10)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val widget = SavedJourneySearchWidget(activity)
        activity.setContentView(widget)
        idleUntil { widget.adapter!!.itemCount == 3 && widget.findViewHolderForAdapterPosition(2) != null }
        assertEquals("Latest searches", widget.texts()[0])
        assertEquals(setOf("Nørreport St.", "København H"), widget.texts().drop(1).toSet())

        val copenhagen = widget.texts().indexOf("København H")
        widget.findViewHolderForAdapterPosition(copenhagen)!!.itemView.performClick()
        assertEquals("København H", widget.selectedSavedJourneySearch.value!!.journeySearchRecord.origin)
    }
}
