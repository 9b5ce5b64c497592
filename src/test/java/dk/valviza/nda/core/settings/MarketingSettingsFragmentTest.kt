/*
 * Tests MarketingSettingsFragment in a bare host activity, signed in through the auth module with
 * a hand-built ID token. After each switch tap, settle idles the main looper until the progress
 * view hides. stored then reads both permissions back from the profile repository, so each
 * assertion checks the backend's state rather than the switches alone. The After hook resets the
 * auth state, so a sign-in never carries over to another test.
 */
package dk.valviza.nda.core.settings

import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MarketingSettingsFragment

/**
 * The marketing permissions' settings of a signed-in user: the permissions show from the backend
 * stand-in, a switch's change is stored there, and withdrawing marketing withdraws SMS with it.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingSettingsFragmentTest {
    /**
     * The fragment's host. It implements BaseFragmentCallbackReceiver with a callback that does
     * nothing.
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

    @After
    fun signOut() {
        AuthStateManager.resetState()
    }

    /** Signs in the stand-in's account Anna (no marketing permissions), whose ID token gives her birthdate. */
    private fun signIn() {
        // URL-safe Base64 without padding or line breaks, the encoding used for each part of a
        // JWT.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // The token has three dot-separated parts: header, claims, and the literal x as the third
        // part.
        val idToken = part("""{"alg":"none"}""") + "." + part(
            """{"name":"Anna Jensen","given_name":"Anna","family_name":"Jensen","email":"anna@example.invalid",""" +
                """"birthdate":"1992-03-01","sub":"c0a8e1f2-3b4d-4e5f-8a9b-0c1d2e3f4a5b","phone_number":"+4500000000"}"""
        ) + ".x"
        dk.valviza.nda.core.auth.signIn("standin-token-anna", idToken)
    }

    /** Waits (at most ten seconds) until the screen's progress is gone. */
    private fun settle(host: Host) {
        val deadline = System.currentTimeMillis() + 10_000
        // do-while idles at least once, even if the progress view is already hidden. Reaching the
        // deadline does not fail the test; the next assertions do.
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (host.findViewById<View>(R.id.progress_view)!!.visibility == View.VISIBLE && System.currentTimeMillis() < deadline)
    }

    /**
     * runBlocking calls the suspending repository getters. The pair is the marketing flag first,
     * then the SMS flag.
     */
    private fun stored() = runBlocking {
        val repo = RepoManager.getInstance().profileRepo
        // !! throws if a call returns no data.
        repo.getMarketingConsent().data!!.active to repo.getSmsConsent().data!!.active
    }

    @Test
    fun thePermissionsShowAndEachChangeIsStored() {
        signIn()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow attaches the fragment synchronously, before settle starts polling its progress
        // view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MarketingSettingsFragment()).commitNow()
        settle(host)
        val marketing = host.findViewById<SwitchCompat>(R.id.marketing_switch)!!
        val sms = host.findViewById<SwitchCompat>(R.id.sms_switch)!!
        assertTrue(host.findViewById<View>(R.id.marketing_section)!!.isEnabled)
        assertFalse(marketing.isChecked)
        // SMS waits for the marketing permission.
        assertFalse(host.findViewById<View>(R.id.sms_section)!!.isEnabled)

        marketing.performClick()
        settle(host)
        assertEquals(true to false, stored())
        assertTrue(host.findViewById<View>(R.id.sms_section)!!.isEnabled)

        sms.performClick()
        settle(host)
        assertEquals(true to true, stored())
        assertTrue(sms.isChecked)

        // Turning marketing off must also turn SMS off, both stored and on screen, and disable the
        // SMS section again.
        marketing.performClick()
        settle(host)
        assertEquals(false to false, stored())
        assertFalse(sms.isChecked)
        assertFalse(host.findViewById<View>(R.id.sms_section)!!.isEnabled)
    }
}
