/*
 * Each test adds an AbstractClaimWarningFragment subclass to a bare FragmentActivity and counts
 * how often the action passed to checkForUnclaimedTicketsBeforeAction runs. The database is reset,
 * and the test may insert one FINALIZED ticket record for StandInApp's installation. The test then
 * calls the screen's signIn and pumps the main looper through settle until a
 * ClaimWarningDialogFragment is attached or the counter moves. With a ticket stored, accept must
 * run the action exactly once and decline must remove the dialog with the counter still at zero.
 * With no ticket, the action must run with no dialog.
 */
package dk.valviza.nda.core.claim

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.R
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandInApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import dk.valviza.nda.startAnalytics

/**
 * The claim warning before an action of a screen (the profile's sign-in and settings screens):
 * with guest tickets stored the warning comes first and only its accept runs the action; with
 * none the action runs at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class ClaimWarningTest {
    /**
     * Implements BaseFragmentCallbackReceiver with an empty resume callback, so the fragment under
     * test can be added to a plain FragmentActivity.
     */
    class Host : FragmentActivity(), BaseFragmentCallbackReceiver {
        override fun onFragmentResume(fragment: Fragment) {}
    }

    class Screen : AbstractClaimWarningFragment() {
        /**
         * Counts the action's runs: it must stay 0 while the warning is up, and reach 1 after
         * accept or when no ticket is stored.
         */
        var actions = 0
        fun signIn() = checkForUnclaimedTicketsBeforeAction { actions++ }
    }

    /**
     * Runs both before and after each test, so a ticket inserted by one test cannot make the
     * screen of the next test show the warning.
     */
    @Before
    @After
    fun forgetDatabase() = Tickets.freshDatabase(ApplicationProvider.getApplicationContext())

    /** The analytics that the warning reports its screen to, as Logger.init starts them. */
    @Before
    fun analytics() {
        startAnalytics(ApplicationProvider.getApplicationContext())
    }

    /**
     * setup() takes the activity through create, start and resume, and commitNow attaches the
     * fragment synchronously, so signIn can be called on an attached fragment right away.
     */
    private fun screen(): Pair<Host, Screen> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = Screen()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return host to screen
    }

    /** Runs the main looper until [done] holds (the database answers on a thread of its own), at most ten seconds. */
    private fun settle(done: () -> Boolean) {
        // Each pass idles the looper and then sleeps, giving the database thread time to post its
        // answer. The loop leaves early once done() holds. On a timeout it simply returns, so the
        // caller's assertion reports the failure instead of the test hanging.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    /**
     * Null when no warning dialog is attached, which is the state the decline test waits for.
     */
    private fun warning(host: Host) = host.supportFragmentManager.fragments.filterIsInstance<ClaimWarningDialogFragment>().firstOrNull()

    @Test
    fun withGuestTicketsTheWarningComesFirstAndAcceptRunsTheAction() {
        runBlocking(Dispatchers.IO) {
            RepoManager.getInstance().database.ticketRecordDao().insert(TicketRecord().apply {
                id = "t-1"; deliveryId = "d-1"; orderId = "o-1"; installationId = StandInApp.INSTALLATION_ID; status = "FINALIZED"
            })
        }
        val (host, screen) = screen()

        screen.signIn()
        settle { warning(host) != null }
        val warning = warning(host)
        assertNotNull(warning)
        assertEquals(0, screen.actions)

        // Clicks the dialog's own accept button, so the real listener runs. The action follows
        // asynchronously, hence the settle before counting.
        warning!!.requireView().findViewById<Button>(R.id.btn_accept)!!.performClick()
        settle { screen.actions > 0 }
        assertEquals(1, screen.actions)
    }

    @Test
    fun declineClosesTheWarningWithoutTheAction() {
        runBlocking(Dispatchers.IO) {
            RepoManager.getInstance().database.ticketRecordDao().insert(TicketRecord().apply {
                id = "t-2"; deliveryId = "d-2"; orderId = "o-2"; installationId = StandInApp.INSTALLATION_ID; status = "FINALIZED"
            })
        }
        val (host, screen) = screen()

        screen.signIn()
        settle { warning(host) != null }
        warning(host)!!.requireView().findViewById<Button>(R.id.btn_decline)!!.performClick()
        // Waits for the dismissal to finish, so the absence check below does not run while the
        // fragment is still attached.
        settle { warning(host) == null }

        assertNull(warning(host))
        assertEquals(0, screen.actions)
    }

    @Test
    fun withoutGuestTicketsTheActionRunsAtOnce() {
        // No ticket is inserted, and forgetDatabase left the table empty, so the check must run
        // the action directly.
        val (host, screen) = screen()

        screen.signIn()
        settle { screen.actions > 0 }

        assertNull(warning(host))
        assertEquals(1, screen.actions)
    }
}
