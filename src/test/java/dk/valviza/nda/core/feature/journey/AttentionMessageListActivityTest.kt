/*
 * Opens the attention message screen with two messages, one with a link and one without, then
 * checks its title, its rows, the link's click and the back button in one pass. Rows are made by
 * calling the adapter's createViewHolder and bindViewHolder directly, so the checks do not depend
 * on the RecyclerView having laid out any children. The click checks rely on Robolectric recording
 * each started activity on the activity's shadow, and on finish marking the activity as finishing.
 */
package dk.valviza.nda.core.feature.journey

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.journey.JourneyMessage
import dk.valviza.nda.repo.model.journey.Link
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A journey's attention messages, handed over as the journey assistant hands them, are listed
 * under the screen's title; a message's link opens in the browser, one without a link offers
 * none, and back closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttentionMessageListActivityTest {

    @Test
    fun theMessagesAreListedAndALinkOpensInTheBrowser() {
        val app: StandInApp = ApplicationProvider.getApplicationContext()
        val messages = arrayListOf(
            JourneyMessage("DELAY", "Delayed", "The train runs 10 minutes late", Link("https://example.com/traffic", "More information")),
            JourneyMessage("TRACK", "Track changed", "The train departs from track 3"),
        )
        // setup() takes the activity through create, start and resume, so its views and adapter
        // exist before the first lookup.
        val activity = Robolectric.buildActivity(
            AttentionMessageListActivity::class.java,
            AttentionMessageListActivity.newIntent(app, messages),
        ).setup().get()

        assertEquals(app.getString(R.string.order_ticket_list_title_attention_messages), activity.findViewById<TextView>(R.id.title)!!.text)
        val list = activity.findViewById<RecyclerView>(R.id.rvTripOverviewList)!!
        val adapter = list.adapter!!
        assertEquals(2, adapter.itemCount)
        // View type 0 is passed for both rows, so the adapter is expected to have one row type;
        // binding positions 0 and 1 gives the linked and the unlinked message, in the order they
        // were handed over.
        val rows = (0 until 2).map { position ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView
        }
        assertEquals("Delayed", rows[0].findViewById<TextView>(R.id.attention_message_title)!!.text)
        assertEquals("The train departs from track 3", rows[1].findViewById<TextView>(R.id.attention_message_description)!!.text.toString())
        // The second message was built without a Link, so its more information view is hidden
        // entirely, not left empty.
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.attention_message_more_information)!!.visibility)

        rows[0].findViewById<View>(R.id.attention_message_more_information)!!.performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/traffic", browser.dataString)

        activity.findViewById<View>(R.id.btn_back)!!.performClick()
        // Robolectric does not destroy the activity here: isFinishing being true only shows that
        // back's click called finish.
        assertTrue(activity.isFinishing)
    }
}
