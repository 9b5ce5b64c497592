/*
 * Drives NetworkUtils through Robolectric's ConnectivityManager shadow. setNetwork sets or clears
 * the active network, and broadcast sends the connectivity action and then runs the main looper,
 * so any receivers have run before the next assertion. The tests cover how a listener is told
 * about changes and how the active network's type maps to a connection kind.
 */
package dk.valviza.nda.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    /**
     * A null type clears the active network, which the tests treat as having no connection; any
     * other type becomes a connected NetworkInfo of that type.
     */
    private fun setNetwork(type: Int?) {
        val info = type?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
        }
        shadowOf(connectivity).setActiveNetworkInfo(info)
    }

    private fun broadcast() {
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Without idling the main looper, the broadcast would still be queued when the assertion
        // runs, and heard would not have changed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aListenerHearsTheStateAtOnceThenOnlyItsChanges() {
        setNetwork(ConnectivityManager.TYPE_WIFI)
        val heard = mutableListOf<Boolean>()
        val listener = NetworkUtils.ConnectivityListener { heard += it }

        // Registering reports the current state at once, here true for wifi.
        NetworkUtils.register(context, listener)
        assertEquals(listOf(true), heard)

        broadcast()
        assertEquals("the same state is not told twice", listOf(true), heard)

        setNetwork(null)
        broadcast()
        assertEquals(listOf(true, false), heard)

        // Registering the same listener a second time throws; any RuntimeException subclass
        // passes.
        assertThrows(RuntimeException::class.java) { NetworkUtils.register(context, listener) }

        NetworkUtils.unregister(context, listener)
        setNetwork(ConnectivityManager.TYPE_MOBILE)
        broadcast()
        // After unregister, the switch to mobile is not heard, so the list keeps its two values.
        assertEquals(listOf(true, false), heard)
    }

    @Test
    fun theConnectionKindFollowsTheActiveNetwork() {
        setNetwork(ConnectivityManager.TYPE_MOBILE)
        assertEquals(NetworkUtils.DataConnectivity.CELL, NetworkUtils.getDataConnectivity(context))
        setNetwork(ConnectivityManager.TYPE_WIFI)
        assertEquals(NetworkUtils.DataConnectivity.WIFI, NetworkUtils.getDataConnectivity(context))
        setNetwork(null)
        assertEquals(NetworkUtils.DataConnectivity.NONE, NetworkUtils.getDataConnectivity(context))
    }

    @Test
    fun aNetworkThatIsNeitherMobileNorWifiCountsAsAConnection() {
        // Ethernet is neither mobile nor wifi, yet isDataConnectionAvailable still reports true.
        setNetwork(ConnectivityManager.TYPE_ETHERNET)
        assertTrue(NetworkUtils.isDataConnectionAvailable(context))
    }
}
