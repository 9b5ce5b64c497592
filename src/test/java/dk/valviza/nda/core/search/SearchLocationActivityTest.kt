package dk.valviza.nda.core.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity
import dk.valviza.nda.core.widget.InputFieldWidget
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.search.Location
import dk.valviza.nda.repo.model.search.LocationType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.until

/**
 * The location search as the search screens open it for a field: a text of two characters or more
 * (the field's place at once) lists the stand-in's places, one that matches nothing none, one
 * character shows the favourite and recent places again, and a tapped place comes back to the
 * caller as a search Location for the field it asked about; an Øresund ticket's search keeps to
 * the Øresund line's stops.
 */
@RunWith(RobolectricTestRunner::class)
class SearchLocationActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val context = ApplicationProvider.getApplicationContext<NdaApplication>()

    /** Another test class may have left the repositories on an earlier test's database. */
    @Before
    fun forgetDatabase() = Tickets.freshDatabase(context)

    @Test
    fun aTextFindsThePlacesAndATappedOneComesBackForTheField() {
        val intent = Intent(context, SearchLocationActivity::class.java)
            .putExtra("INPUT_FIELD_CHOSEN", "DESTINATION_INPUT_FIELD")
            .putExtra("RECEIVED_RESULT_CODE", 1234)
            .putExtra("LOCATION", LocationRequest(id = "8600512", name = "Odense St."))
        val activity = Robolectric.buildActivity(SearchLocationActivity::class.java, intent).setup().get()
        val text = InputFieldWidget.uiOf(activity.ui.inputField).inputField
        val results = activity.ui.resultsRecyclerView
        val rows = { (0 until results.childCount).map { results.getChildAt(it).findViewById<TextView>(R.id.locationName)!!.text.toString() } }

        // The field's place is searched at once; a text that matches nothing leaves no row.
        until("the field's place", frameOf = { listOf(activity.window.decorView) }) { rows() == listOf("Odense St.") }
        text.setText("Xyzzyq")
        until("no rows", frameOf = { listOf(activity.window.decorView) }) { results.adapter!!.itemCount == 0 && rows().isEmpty() }

        text.setText("København")
        until("the places found", frameOf = { emptyList() }) { (results.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(View.INVISIBLE, activity.ui.contentScrollView.visibility)
        assertEquals(3, results.adapter!!.itemCount)

        text.setText("K")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, results.visibility)
        assertEquals(View.VISIBLE, activity.ui.contentScrollView.visibility)

        text.setText("København")
        until("the first row", frameOf = { emptyList() }) { results.findViewHolderForAdapterPosition(0) != null }
        val first: RecyclerView.ViewHolder = results.findViewHolderForAdapterPosition(0)!!
        first.itemView.performClick()

        assertTrue(activity.isFinishing)
        val answer = shadowOf(activity)
        assertEquals(1234, answer.resultCode)
        assertEquals("DESTINATION_INPUT_FIELD", answer.resultIntent.getStringExtra("INPUT_FIELD_CHOSEN"))
        val location = answer.resultIntent.getParcelableExtra("LOCATION", Location::class.java)!!
        assertEquals("København H", location.name)
        assertEquals(LocationType.STOP, location.type)
        assertEquals(55.6727, location.geoCoordinate!!.latitude, 1e-6)
    }

    @Test
    fun anOresundTicketKeepsToItsStopsAndTheOtherFieldsPositionIsNotOfferedAgain() {
        val intent = Intent(context, SearchLocationActivity::class.java)
            .putExtra("INPUT_FIELD_CHOSEN", "ORIGIN_INPUT_FIELD")
            .putExtra("IS_ORESUNDS_TICKET", true)
            .putExtra("CURRENT_POS_SET", true)
        val activity = Robolectric.buildActivity(SearchLocationActivity::class.java, intent).setup().get()
        // The other field holds the current position already
        assertEquals(View.GONE, activity.ui.currentPositionItem.visibility)

        InputFieldWidget.uiOf(activity.ui.inputField).inputField.setText("København")
        val results = activity.ui.resultsRecyclerView
        until("the second row", frameOf = { emptyList() }) { results.findViewHolderForAdapterPosition(1) != null }
        val rows = (0 until results.adapter!!.itemCount).map { results.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("København H", "Københavns Lufthavn St."), rows.map { it.findViewById<TextView>(R.id.locationName)!!.text.toString() })
    }
}
