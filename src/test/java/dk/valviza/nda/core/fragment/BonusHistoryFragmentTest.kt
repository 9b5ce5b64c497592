package dk.valviza.nda.core.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.bonus.BonusPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The bonus history of the signed-in user from the backend stand-in: a bought and claimed ticket's
 * points are listed with their date, under the points that the account has; without a user the
 * call fails and the communication error shows.
 */
@RunWith(RobolectricTestRunner::class)
class BonusHistoryFragmentTest {
    class Host : FragmentActivity(), BaseFragmentCallbackReceiver {
        override fun onFragmentResume(fragment: Fragment) {}
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private fun signIn() {
        dk.valviza.nda.core.auth.signIn("standin-token-anna")
    }

    /** The history shown in a host, once its call has come back (at most ten seconds). */
    private fun show(): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, BonusHistoryFragment.newInstance()).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (host.findViewById<View>(R.id.trainProgressSpinner)!!.visibility == View.VISIBLE && System.currentTimeMillis() < deadline)
        return host
    }

    @Test
    fun aBoughtTicketsPointsAreListed() {
        signIn()
        Tickets.buy()
        // The account's history holds the tickets it has claimed from this phone.
        runBlocking { RepoManager.getInstance().deliveriesRepo.claimDeliveries() }
        val host = show()
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.events_group)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.no_events)!!.visibility)
        val events = host.findViewById<RecyclerView>(R.id.history_recyclerview)!!
        assertTrue(events.adapter!!.itemCount >= 1)
        assertTrue(events.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.date)!!.text.isNotBlank())
        // The points are those that the account has by the bonus programme's own count.
        val points = runBlocking { (RepoManager.getInstance().bonusRepo.getBonusPoints() as MiddlewareResult<BonusPoints>).data!!.creditedPoints }
        assertEquals(host.getString(R.string.pr_output_profile_bonushistoric_bold_desc, points.formatAsNumber()),
            host.findViewById<TextView>(R.id.point_part2)!!.text.toString())
    }

    @Test
    fun withoutAUserTheCommunicationErrorShows() {
        AuthStateManager.resetState()
        val host = show()
        assertEquals(View.GONE, host.findViewById<View>(R.id.events_group)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.no_events)!!.visibility)
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
