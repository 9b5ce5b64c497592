package dk.valviza.nda.core.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TicketFullscreenActivity
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import dk.valviza.nda.tap
import dk.valviza.nda.views
import dk.valviza.nda.until

/**
 * The ticket history from the backend stand-in, in its two tabs: a signed-in user's refunded
 * ticket is listed under its refund date and opens as a ticket that is not live; a phone without
 * expired tickets shows the empty view, under the history's title and its one back control.
 */
@RunWith(RobolectricTestRunner::class)
class TicketHistoryFragmentTest {
    /** The next test's repositories are built for its own phone, and it starts signed out. */
    @Before
    @After
    fun freshPhone() {
        StandIn.backend
        AuthStateManager.resetState()
        forgetRepositories()
    }

    /** The history as the trips tab opens it, on the given tab, once that tab's list has loaded. */
    private fun showTab(tab: Int): Pair<GenericActivity, View> {
        val intent = GenericActivity.newInstanceForTicketHistory(ApplicationProvider.getApplicationContext())
        val host = Robolectric.buildActivity(GenericActivity::class.java, intent).setup().get()
        val history = host.supportFragmentManager.fragments.filterIsInstance<TicketHistoryFragment>().single()
        host.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = tab
        shadowOf(Looper.getMainLooper()).idle()
        val page = history.childFragmentManager.fragments.single { it.isResumed }.requireView()
        until("the tab's list loaded") {
            page.findViewById<View>(R.id.trainProgressSpinner)!!.visibility == View.GONE &&
                (page.findViewById<RecyclerView>(R.id.ticketThumbRecyclerview)!!.adapter!!.itemCount > 0 ||
                    page.findViewById<View>(R.id.no_tickets)!!.visibility == View.VISIBLE)
        }
        return host to page
    }

    @Test
    fun aSignedInUsersRefundedTicketIsListedAndOpens() {
        signIn("standin-token-anna")
        val ticket = Tickets.buy()
        runBlocking {
            val orders = RepoManager.getInstance().orderRepo
            orders.completeRefund(ticket.deliveryId!!, orders.createRefundDraft(ticket.deliveryId!!).data!!.refundId)
        }
        val (host, page) = showTab(1)
        val list = page.findViewById<RecyclerView>(R.id.ticketThumbRecyclerview)!!
        // The newest refund first, under its date.
        assertEquals(R.layout.recyclerview_ticket_text_row, list.adapter!!.getItemViewType(0))
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ticket_thumb)!!.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(TicketFullscreenActivity::class.java.name, opened.component!!.className)
        assertEquals(ticket.deliveryId, opened.getParcelableExtra("DELIVERY_OBJECT", Delivery::class.java)!!.deliveryId)
        assertFalse(opened.getBooleanExtra("INTENT_EXTRA_LIVE", true))
        assertEquals(View.GONE, page.findViewById<View>(R.id.no_tickets)!!.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhoneWithoutExpiredTicketsShowsTheEmptyView() {
        Tickets.buy()
        val (host, page) = showTab(0)
        assertEquals(0, page.findViewById<RecyclerView>(R.id.ticketThumbRecyclerview)!!.adapter!!.itemCount)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.no_tickets)!!.visibility)

        // The app bar shows the history's title and one control, its back button, which goes back.
        val appBar = host.requireViewById<View>(R.id.appbar)
        assertEquals(host.getString(R.string.tc_output_oldtickets_title), appBar.requireViewById<TextView>(R.id.title).text.toString())
        val controls = views(appBar).filter { it.isShown && it.isClickable }
        assertEquals(listOf(R.id.btn_back), controls.map { it.id })
        tap(controls.single())
        assertTrue(host.isFinishing)
    }
}
