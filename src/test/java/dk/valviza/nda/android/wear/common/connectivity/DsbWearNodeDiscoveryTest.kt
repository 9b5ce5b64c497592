/*
 * Tests that DsbWearNodeDiscovery.observeConnectedDevices emits the set of connected nodes that
 * have the given capability, first holding the watch and then, after it disconnects, empty. The
 * flow is turned into a channel, so each emission can be received in order within a five-second
 * timeout.
 */
package dk.valviza.nda.android.wear.common.connectivity

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.PairedWatch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsbWearNodeDiscoveryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val watch = PairedWatch.of(context)

    @Test
    fun theWatchIsReportedAsConnectedAndThenGone() = runBlocking {
        withTimeout(5_000) {
            // The watch connects before observation starts, so the very first emission already
            // holds it.
            watch.connect("watch-1", "Pixel Watch", true, DeviceType.WEAR_WATCH_COMPANION.capability)
            val nodes = DsbWearNodeDiscovery(context)
                .observeConnectedDevices(DeviceType.WEAR_WATCH_COMPANION)
                .produceIn(this)

            assertEquals(setOf(DeviceNode("watch-1", "Pixel Watch", true)), nodes.receive())
            watch.disconnect()
            // A disconnect produces an empty set; the flow keeps going rather than completing.
            assertEquals(emptySet<DeviceNode>(), nodes.receive())
            // Cancelling the channel lets the withTimeout block finish.
            nodes.cancel()
        }
    }
}
