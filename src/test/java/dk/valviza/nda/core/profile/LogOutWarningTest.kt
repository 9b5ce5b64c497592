/*
 * Signs in, shows LogOutWarningFragment on the back stack of a bare host, clicks its log-out
 * button and answers the activity it starts for result with RESULT_OK, as the provider's page
 * would on return. The sign-out goes on after that result, so settle idles the main looper until
 * the fragment is gone or ten seconds pass; the test then checks that the user is no longer
 * authorized and the fragment is removed.
 */
package dk.valviza.nda.core.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.installBrowser
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.fragment.LogOutWarningFragment
import dk.valviza.nda.repo.StandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The log-out warning of the profile, in the real NdaApplication: its log-out button opens the
 * provider's log-out page, whose return signs the user out and closes the warning.
 */
@RunWith(RobolectricTestRunner::class)
class LogOutWarningTest {
    /**
     * A host that implements BaseFragmentCallbackReceiver for the fragment; resume notices are
     * dropped.
     */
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

    /** Runs the main looper until [done] holds (the log-out works on threads of its own), at most ten seconds. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // The loop idles at least once even when done already holds; settle never fails by itself,
        // so a timeout shows in the assertions after it.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    @Test
    fun theLogOutButtonSignsTheUserOutAndClosesTheWarning() {
        installBrowser()
        signIn("access")
        assertTrue(AuthStateManager.isAuthorized)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LogOutWarningFragment()).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()

        host.findViewById<View>(R.id.logOutButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The recorded intent and request code let receiveResult route RESULT_OK back to the
        // fragment that asked for the page.
        val logOutPage = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(logOutPage.intent, Activity.RESULT_OK, Intent())
        settle { host.supportFragmentManager.fragments.none { it is LogOutWarningFragment } }

        assertFalse(AuthStateManager.isAuthorized)
        assertTrue(host.supportFragmentManager.fragments.none { it is LogOutWarningFragment })
    }
}
