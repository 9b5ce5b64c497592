/*
 * Tests how DsbWearCommunicationClient reports failed sends and retries queued actions, using the
 * PairedWatch obtained from the test context. Each test connects a node with connect, makes sends
 * fail by setting failSendsWith to a status code, and reads watch.messages to see what reached the
 * watch.
 */
package dk.valviza.nda.android.wear.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wearable.PairedWatch
import dk.valviza.nda.android.wear.common.messaging.MessagingAction
import dk.valviza.nda.android.wear.common.messaging.MessagingError
import either.Either
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsbWearCommunicationClientTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val watch = PairedWatch.of(context)

    @Test
    fun aFailedSendComesBackAsAMessagingError() = runBlocking {
        val client = DsbWearCommunicationClient(context)
        watch.connect("watch-1", "Pixel Watch", true)
        client.connectToNode("watch-1")

        // Sends now fail with INTERRUPTED, which the client reports as CONNECTION_INTERRUPTED.
        watch.failSendsWith = CommonStatusCodes.INTERRUPTED
        assertEquals(
            Either.Left(MessagingError.CONNECTION_INTERRUPTED),
            client.sendOrQueueAction(MessagingAction.TicketSyncRequest),
        )
        watch.failSendsWith = null
        // With no failure code set but the node gone, the send fails without a status code and is
        // reported as UNKNOWN.
        watch.disconnect()
        assertEquals(
            Either.Left(MessagingError.UNKNOWN),
            client.sendOrQueueAction(MessagingAction.TicketSyncRequest),
        )
        // Neither failed send left a message at the watch.
        assertTrue(watch.messages.isEmpty())
    }

    @Test
    fun aQueuedActionThatFailsToSendIsSentOnTheNextConnection() = runBlocking {
        val client = DsbWearCommunicationClient(context)
        // No node is connected yet, so the action is queued; the result of this call is not
        // checked.
        client.sendOrQueueAction(MessagingAction.TicketSyncRequest)
        watch.connect("watch-1", "Pixel Watch", true)
        watch.failSendsWith = CommonStatusCodes.INTERRUPTED
        // Collecting connectToNode for five yields gives the connection time to flush the queue
        // before the job is cancelled. Sends still fail at this point, so this flush fails.
        launch { client.connectToNode("watch-1").collect {} }.also { repeat(5) { yield() } }.cancel()
        watch.failSendsWith = null
        launch { client.connectToNode("watch-1").collect {} }.also { repeat(5) { yield() } }.cancel()
        // Exactly one message means the failed flush kept the action queued and the second
        // connection sent it once.
        assertEquals(1, watch.messages.size)
    }
}
