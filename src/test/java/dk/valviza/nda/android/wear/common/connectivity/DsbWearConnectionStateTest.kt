/*
 * Tests that DsbWearConnectionState.getInstance, asked about WEAR_WATCH_COMPANION, reports no
 * connection without a watch and a connected, named watch once one connects. hasActiveListener is
 * true only after the node is connected again with the companion capability. state() blocks on the
 * suspending getInstance, so each assertion compares a fresh result.
 */
package dk.valviza.nda.android.wear.common.connectivity

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.PairedWatch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsbWearConnectionStateTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val watch = PairedWatch.of(context)

    private fun state() = runBlocking {
        DsbWearConnectionState.getInstance(context, DeviceType.WEAR_WATCH_COMPANION)
    }

    @Test
    fun theStateTellsWhetherAWatchWithTheCompanionAppListens() {
        assertEquals(DsbWearConnectionState.UNKNOWN_OR_NON_CONNECTED, state())

        watch.connect("watch-1", "Pixel Watch", true)
        // A node without the companion capability is reported with its name but without an active
        // listener.
        assertEquals(DsbWearConnectionState(true, true, false, "Pixel Watch"), state())
        assertFalse(state().hasActiveListener)

        // Connecting the same node again, now with the capability, is what turns hasActiveListener
        // on.
        watch.connect("watch-1", "Pixel Watch", true, DeviceType.WEAR_WATCH_COMPANION.capability)
        assertTrue(state().hasActiveListener)
    }
}
