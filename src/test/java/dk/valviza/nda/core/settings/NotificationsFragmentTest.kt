/*
 * Tests NotificationsFragment in a bare host activity shown by show, which commits the fragment
 * and idles the main looper. The first test taps the commuter card reminder switch and reads the
 * result back from PersistedPreferencesStore. The second stores a push token before showing the
 * screen. It then polls the backend's user record for this installation until that token appears
 * or ten seconds pass.
 */
package dk.valviza.nda.core.settings

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.fragment.NotificationsFragment
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.StandIn
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notification settings (NotificationsFragment): the commuter card reminder's switch stores the
 * user's choice, and the journey notifications' default, switched on, registers the installation's
 * push token at the traffic-info backend.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {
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

    /**
     * A getter, so the application context is fetched on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<NdaApplication>()

    private fun show(): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NotificationsFragment.newInstance()).commitNow()
        // Runs the work the fragment queued on the main looper while starting, so the switches
        // show their loaded state.
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun theCommuterCardReminderSwitchStoresTheChoice() {
        val host = show()
        val switch = host.findViewById<SwitchMaterial>(R.id.commutercardExpiryNotificationSwitch)!!
        // The reminder is on by default.
        assertTrue(switch.isChecked)
        switch.performClick()
        // The store reflects the tap at once, with no idling in between.
        assertFalse(PersistedPreferencesStore(app).isCommuterCardExpiryReminderEnabled)
        assertFalse(switch.isChecked)
    }

    @Test
    fun journeyNotificationsOnRegisterThePushToken() {
        // Stored before the fragment starts, so registration has a token to send.
        PersistedPreferencesStore(app).setSubscriptionToken("token-settings")
        show()
        assertTrue(PersistedPreferencesStore(app).isSingleJourneySubscriptionEnabled)
        val end = System.currentTimeMillis() + 10_000
        var user = ""
        // Every 50 ms the main looper is idled and the backend is asked for this installation's
        // record, identified by the X-Installation-Id header. A non-200 answer counts as empty, so
        // polling goes on until the deadline.
        while ("token-settings" !in user && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val connection = URL(StandIn.backend.url() + "traffic-info/user").openConnection() as HttpURLConnection
            connection.setRequestProperty("X-Installation-Id", app.installationId)
            user = if (connection.responseCode == 200) connection.inputStream.reader().readText() else ""
        }
        // On failure the message is the last body read, or empty.
        assertTrue(user, "token-settings" in user)
    }
}
