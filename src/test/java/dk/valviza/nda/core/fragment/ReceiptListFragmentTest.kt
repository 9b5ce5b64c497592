/*
 * Hosts ReceiptListFragment in a bare activity and reads its paging RecyclerView once the first
 * refresh has finished, which show detects through a load-state listener. Tickets are bought
 * through the Tickets helper and refunds go through the order repository. One test binds a
 * ReceiptPagingAdapter view holder directly, without the fragment. freshPhone runs both before and
 * after each test, resetting the auth state and dropping the repositories.
 */
package dk.valviza.nda.core.fragment

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.ReceiptPagingAdapter
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.until

/**
 * The receipts from the backend stand-in: a signed-in user's bought ticket is listed with its
 * origin and destination, a refunded one with the refund badge; the phone's receipts come page by page, each once; none shows the empty view.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptListFragmentTest {
    /**
     * A bare host that satisfies BaseFragmentCallbackReceiver, with a resume callback that does
     * nothing.
     */
    class Host : FragmentActivity(), BaseFragmentCallbackReceiver {
        override fun onFragmentResume(fragment: Fragment) {}
    }

    /** The next test's repositories are built for its own phone, and it starts signed out. */
    @Before
    @After
    fun freshPhone() {
        // Reads StandIn.backend first, so it is set up before the repositories are rebuilt.
        StandIn.backend
        AuthStateManager.resetState()
        forgetRepositories()
    }

    /** The receipts shown in a host, once their first load has come back. */
    private fun show(): Pair<Host, RecyclerView> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ReceiptListFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.receipts_recyclerview)!!
        var loading = false
        var states: CombinedLoadStates? = null
        (list.adapter as PagingDataAdapter<*, *>).addLoadStateListener {
            // loading stays true once a refresh Loading has been seen. The wait therefore ends
            // only when Loading is followed by a later state that is not Loading, and not on the
            // idle state before the load.
            loading = loading || it.refresh is LoadState.Loading
            states = it
        }
        until("the first page loaded") { loading && states?.refresh !is LoadState.Loading }
        return host to list
    }

    @Test
    fun aSignedInUsersBoughtTicketIsListed() {
        signIn("standin-token-anna")
        val ticket = Tickets.buy()
        val (host, list) = show()
        assertEquals(View.GONE, host.findViewById<View>(R.id.no_receipts)!!.visibility)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. The row
        // kept is the first whose origin equals the ticket's printed origin.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it?.findViewById<TextView>(R.id.history_origin)?.text == ticket.ticket!!.printedOrigin }!!
        assertEquals(ticket.ticket!!.printedDestination, row.findViewById<TextView>(R.id.history_destination)!!.text)
        assertEquals(View.GONE, row.findViewById<View>(R.id.history_refund_badge)!!.visibility)
    }

    @Test
    fun aMultiPartTicketWithoutAddonsIsListedWithoutADestination() {
        val ticket = Tickets.buy().copy(multiPartsTicket = true, addons = emptyList())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The adapter and its holder are built without a host fragment or paging data. setData
        // binds the multi-part ticket that has no addons, and its destination must be empty.
        val adapter = ReceiptPagingAdapter(emptyList(), object : ReceiptPagingAdapter.OnReceiptClickListener {
            override fun onReceiptClicked(delivery: Delivery) {}
        })
        val holder = adapter.onCreateViewHolder(FrameLayout(host), 0)
        holder.setData(ticket)
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.history_destination)!!.text.toString())
    }

    @Test
    fun aRefundedTicketsReceiptShowsTheRefundBadge() {
        val ticket = Tickets.buy()
        runBlocking {
            val orders = RepoManager.getInstance().orderRepo
            // A refund draft is made first and then completed with that draft's refundId.
            orders.completeRefund(ticket.deliveryId!!, orders.createRefundDraft(ticket.deliveryId!!).data!!.refundId)
        }
        val (_, list) = show()
        // Only the one refunded ticket exists, so it is the single row, at position 0.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.history_refund_badge)!!.visibility)
    }

    @Test
    fun thePhonesReceiptsComePageByPageEachOnce() {
        val bought = (1..21).map { Tickets.buy().deliveryId }
        val (_, list) = show()
        val adapter = list.adapter as PagingDataAdapter<*, *>
        // The next pages load as the list is scrolled to its end.
        var count = -1
        while (count != adapter.itemCount) {
            count = adapter.itemCount
            list.scrollToPosition(count - 1)
            // The last page has none after it: that wait ends unmet.
            runCatching { until("a next page", 10_000) { adapter.itemCount > count } }
        }
        assertEquals(bought.toSet(), adapter.snapshot().items.map { (it as Delivery).deliveryId }.toSet())
        // The set check shows that every bought ID is present, and the count of 21 shows that none
        // came twice.
        assertEquals(21, adapter.itemCount)
    }

    @Test
    fun aPhoneWithoutTicketsShowsTheEmptyView() {
        val (host, list) = show()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.no_receipts)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.trainProgressSpinner)!!.visibility)
    }
}
