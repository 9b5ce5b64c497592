/*
 * Tests DsbPhoneToWearConnector, built from node discovery, the communication client and an
 * application scope. Actions sent while no phone host is connected are queued, and they are
 * flushed once a nearby node with the WEAR_PHONE_HOST capability connects. Actions arriving on the
 * messaging path are emitted on messagingActions, and a sync request is answered. Traffic is
 * checked through the watch's message list and the connector's connectedNode.
 */
package dk.valviza.nda.android.wear.common.connectivity

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.PairedWatch
import dk.valviza.nda.android.wear.common.DsbWearCommunicationClient
import dk.valviza.nda.android.wear.common.DsbWearCommunicationClient.Companion.PATH_DSB_APP_MESSAGING_ACTION
import dk.valviza.nda.android.wear.common.messaging.MessagingAction
import dk.valviza.nda.android.wear.common.messaging.MessagingActionDto
import dk.valviza.nda.android.wear.common.messaging.MessagingError
import either.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsbPhoneToWearConnectorTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val watch = PairedWatch.of(context)

    private fun connector(applicationScope: CoroutineScope) = DsbPhoneToWearConnector(
        DsbWearNodeDiscovery(context), DsbWearCommunicationClient(context), applicationScope,
    )

    /**
     * Decodes every message the watch received into a node-id and DTO pair, and fails if any
     * message came on a path other than the messaging path.
     */
    private fun received() = watch.messages.map {
        assertEquals(PATH_DSB_APP_MESSAGING_ACTION, it.path)
        it.nodeId to Json.decodeFromString<MessagingActionDto>(it.data.decodeToString())
    }

    /**
     * Sends an action JSON-encoded on the given path, as the watch would send it, so the connector
     * receives it.
     */
    private fun fromWatch(action: MessagingActionDto, path: String = PATH_DSB_APP_MESSAGING_ACTION) =
        watch.send(path, Json.encodeToString(action).toByteArray())

    @Test
    fun actionsQueuedBeforeTheWatchConnectsAreFlushedAndSyncRequestsAnswered() = runBlocking {
        withTimeout(5_000) {
            // The added Job has no parent, so runBlocking does not wait for the connector's
            // coroutines, although they still run on the test's event loop. The scope must
            // therefore be cancelled at the end.
            val applicationScope = CoroutineScope(coroutineContext + Job())
            val connector = connector(applicationScope)
            // produceIn starts collecting now, so actions that arrive later are buffered until
            // receive is called.
            val actions = connector.messagingActions.produceIn(this)

            // With no host connected the send reports DISCONNECTED, but the action is kept and
            // delivered after the connection (checked below).
            assertEquals(
                Either.Left(MessagingError.DISCONNECTED),
                connector.sendActionToPhone(MessagingAction.TicketPurchaseOnPhoneRequest),
            )
            // Lets the connector's collectors start before the watch connects.
            yield()
            watch.connect("watch-1", "Pixel Watch", true, DeviceType.WEAR_PHONE_HOST.capability)
            // Waits until the queued action has been flushed; withTimeout ends this loop after 5
            // seconds.
            while (watch.messages.isEmpty()) yield()
            assertEquals(DeviceNode("watch-1", "Pixel Watch", true), connector.connectedNode.value)
            assertEquals(listOf("watch-1" to MessagingActionDto.TicketPurchaseOnPhoneRequest), received())

            // A message on another path must not become an action, so the next receive yields the
            // sync request.
            fromWatch(MessagingActionDto.TicketPurchaseOnPhoneRequest, path = "dsb/app/other")
            fromWatch(MessagingActionDto.TicketSyncRequest)
            assertEquals(MessagingAction.TicketSyncRequest, actions.receive())
            // The connector's reply to the sync request is the second message at the watch.
            while (watch.messages.size < 2) yield()
            assertEquals("watch-1" to MessagingActionDto.TicketSyncResponse(1), received()[1])
            // Now that the host is connected, a send succeeds at once.
            assertEquals(Either.Right(Unit), connector.sendActionToPhone(MessagingAction.TicketSyncRequest))

            // Both the channel and the scope must be cancelled, or withTimeout and runBlocking
            // would wait on them.
            actions.cancel()
            applicationScope.cancel()
        }
    }

    @Test
    fun aHostNodeThatIsNotNearbyIsNotConnected() = runBlocking {
        val applicationScope = CoroutineScope(coroutineContext + Job())
        val connector = connector(applicationScope)
        connector.sendActionToPhone(MessagingAction.TicketSyncRequest)
        // The node has the host capability but is not nearby (the third argument is false).
        watch.connect("watch-1", "Pixel Watch", false, DeviceType.WEAR_PHONE_HOST.capability)
        // Ten yields give the connector's coroutines their turns; even so, nothing connects and
        // the queued action stays unsent.
        repeat(10) { yield() }

        assertNull(connector.connectedNode.value)
        assertEquals(emptyList<PairedWatch.Message>(), watch.messages)
        applicationScope.cancel()
    }
}
