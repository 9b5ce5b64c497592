package dk.valviza.nda.core.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowActivity
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.MainSearchActivity
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.StandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.until

/**
 * The start tab of the main screen shows the purchase menu: its groups of entries, of which the
 * commuter card starts the commuter card flow and the single ticket the ticket search.
 */
@RunWith(RobolectricTestRunner::class)
class MainPurchaseFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    /** The repositories keep the client parameters they first read: the next test's application gets its own. */
    @After
    fun forgetRepositories() = dk.valviza.nda.repo.forgetRepositories()

    private lateinit var main: MainActivity

    @Test
    fun theStartTabShowsThePurchaseMenuWhoseEntriesStartTheirFlows() {
        val app = ApplicationProvider.getApplicationContext<NdaApplication>()
        PersistedPreferencesStore(app).setFirstStartup(false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until("the purchase menu", 20_000, { listOf(main.window.decorView) }) { entry(app.getString(R.string.js_action_beginpurchase_commutercard_title)) != null }
        val menu = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.requireView()
        assertEquals(app.getString(R.string.js_output_beginpurchase_supplements_desc), menu.findViewById<View>(R.id.container_four)!!.findViewById<TextView>(R.id.description)!!.text.toString())

        entry(app.getString(R.string.js_action_beginpurchase_commutercard_title))!!.performClick()
        val commuter = shadowOf(main).nextStartedActivity
        assertEquals(CommuterFlowActivity::class.java.name, commuter.component!!.className)
        assertEquals("FULL", commuter.getStringExtra("ARG_FLOW_TYPE"))

        entry(app.getString(R.string.js_action_beginpurchase_singleticket_title))!!.performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(MainSearchActivity::class.java.name, search.component!!.className)
        assertEquals(FlowType.FLOW_TYPE_SINGLE, search.getSerializableExtra(MainSearchActivity.FLOW_TYPE))
    }

    /** The menu entry (its row) whose title is the text given. */
    private fun entry(title: String): View? {
        val fragment = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? MainPurchaseFragment
        return fragment?.view?.let { views(it) }?.firstOrNull { it.id == R.id.button_text && (it as TextView).text == title }?.parent as View?
    }

    private fun views(view: View): List<View> = listOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
