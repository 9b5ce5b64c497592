/*
 * Checks SavedJourneySearchWidget against a database that holds two saved searches besides the
 * ones it seeds itself. The searches are written first, then the widget is set as an activity's
 * content. The test waits until the adapter has bound a header row and five search rows, reads
 * every row's text, and clicks one row to see that selectedSavedJourneySearch then holds that
 * row's search.
 */
package dk.valviza.nda.core.widget

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.until
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The saved journey searches as the search screens show them: the latest searches under their
 * header, and a tapped search is the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
class SavedJourneySearchWidgetTest {

    /** Another test class may have left the repositories on an earlier test's database. */
    @Before
    fun forgetDatabase() = Tickets.freshDatabase(ApplicationProvider.getApplicationContext())

    /**
     * Builds a departing request (the fourth argument is stored as isDeparting) timed at now,
     * using each name as both location id and name, so the rows show the given names.
     */
    private fun search(origin: String, destination: String) = JourneySearchRequest(
        LocationRequest(origin, origin), LocationRequest(destination, destination), OffsetDateTime.now(), true)

    /**
     * Reads one text per adapter position: a row that is itself a TextView (the header) gives its
     * own text, and any other row gives the text of its vertical_base_origin view. Every position
     * must have a bound view holder, or the !! throws, so it is only called after the wait has
     * seen the holder at the last position.
     */
    private fun RecyclerView.texts() = (0 until adapter!!.itemCount).map { position ->
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        if (row is TextView) row.text.toString() else row.findViewById<TextView>(R.id.vertical_base_origin)!!.text.toString()
    }

    @Test
    fun theLatestSearchesAreListedAndATappedOneIsChosen() {
        val repo = RepoManager.getInstance().databaseRepo
        // The writes run to completion on Dispatchers.IO before the widget exists. The second
        // argument is the history limit, and with five searches in all, a limit of 10 trims none.
        runBlocking(Dispatchers.IO) {
            repo.saveJourneySearch(search("Nørreport St.", "Lyngby St."), 10)
            repo.saveJourneySearch(search("København H", "Roskilde St."), 10)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val widget = SavedJourneySearchWidget(activity)
        activity.setContentView(widget)
        // Beside the two, a new database holds its three suggested searches from København H.
        until("the header and the five searches", 10_000, { listOf(widget) }) { widget.adapter!!.itemCount == 6 && widget.findViewHolderForAdapterPosition(5) != null }
        // The holder check at position 5 in the wait guarantees that texts() finds a bound row at
        // every index, with the header at index 0.
        assertEquals("Latest searches", widget.texts()[0])
        // Sorted so that row order is not asserted: four rows start at København H (one saved and
        // three seeded) and one at Nørreport St.; drop(1) leaves out the header.
        assertEquals(listOf("København H", "København H", "København H", "København H", "Nørreport St."), widget.texts().drop(1).sorted())

        // indexOf gives the first of the four København H rows, which may be the saved search or a
        // seeded one, so only the chosen search's origin is checked.
        val copenhagen = widget.texts().indexOf("København H")
        widget.findViewHolderForAdapterPosition(copenhagen)!!.itemView.performClick()
        assertEquals("København H", widget.selectedSavedJourneySearch.value!!.journeySearchRecord.origin)
    }
}
