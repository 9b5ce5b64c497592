/*
 * Carries MessagingAction values between this device and a paired Wear OS node over the Wearable
 * Message API, encoded as JSON on one shared path. connectToNode stores the node id at once and
 * returns a cold flow. When that flow is collected, it listens for incoming actions and flushes
 * queued ones. sendOrQueueAction uses the stored node id, so actions sent before connectToNode is
 * first called are queued rather than lost. Asset file descriptors come from the separate Data
 * API.
 */
package dk.valviza.nda.android.wear.common

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import dk.valviza.nda.android.wear.common.messaging.MessagingAction
import dk.valviza.nda.android.wear.common.messaging.MessagingActionDto
import dk.valviza.nda.android.wear.common.messaging.MessagingClient
import dk.valviza.nda.android.wear.common.messaging.MessagingError
import dk.valviza.nda.android.wear.common.messaging.toMessagingAction
import dk.valviza.nda.android.wear.common.messaging.toMessagingActionDto
import either.Either
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DsbWearCommunicationClient(context: Context) : MessagingClient {

    private val messagingClient: MessageClient = Wearable.getMessageClient(context)
    private val dataClient: DataClient = Wearable.getDataClient(context)
    /**
     * Assigned only by connectToNode; while null, sendOrQueueAction queues actions instead of
     * sending them.
     */
    private var connectedNodeId: String? = null
    private val messageQueue = mutableListOf<MessagingAction>()

    override fun connectToNode(nodeId: String): Flow<MessagingAction> {
        connectedNodeId = nodeId
        return callbackFlow {
            val onMessageReceived: (MessageEvent) -> Unit = { event ->
                if (event.path == PATH_DSB_APP_MESSAGING_ACTION) {
                    val message = event.data.decodeToString()
                    val action = Json.decodeFromString<MessagingActionDto>(message).toMessagingAction()
                    // trySend is used because the listener callback cannot suspend; messages
                    // arriving on any other path are ignored.
                    trySend(action)
                }
            }
            val listener = MessageClient.OnMessageReceivedListener { onMessageReceived(it) }
            messagingClient.addListener(listener)
            // Flushes actions queued while no node was set, now that connectedNodeId holds this
            // node; each is sent once, and actions that fail to send stay in the queue.
            messageQueue.toList().forEach { action ->
                if (sendOrQueueAction(action) is Either.Right) messageQueue.remove(action)
            }
            // Keeps the flow open until the collector cancels, then removes the listener so that
            // messages stop reaching a closed channel.
            awaitClose { messagingClient.removeListener(listener) }
        }
    }

    /**
     * Returns Right once the send task completes. An ApiException maps to Left
     * CONNECTION_INTERRUPTED for the INTERRUPTED status and to UNKNOWN otherwise. Only a missing
     * node id queues the action and returns DISCONNECTED; a failed send is not queued.
     */
    override suspend fun sendOrQueueAction(action: MessagingAction): Either<MessagingError, Unit> {
        return connectedNodeId?.let { nodeId ->
            try {
                val message = Json.encodeToString(action.toMessagingActionDto()).toByteArray()
                // await suspends until the task finishes and rethrows its failure, which the catch
                // below maps to an error.
                messagingClient.sendMessage(nodeId, PATH_DSB_APP_MESSAGING_ACTION, message).await()
                Either.Right(Unit)
            } catch (e: ApiException) {
                Either.Left(
                    if (e.statusCode == CommonStatusCodes.INTERRUPTED) {
                        MessagingError.CONNECTION_INTERRUPTED
                    } else {
                        MessagingError.UNKNOWN
                    },
                )
            }
        }
            ?: run {
                messageQueue.add(action)
                Either.Left(MessagingError.DISCONNECTED)
            }
    }

    override fun getFdForAsset(asset: Asset): Task<DataClient.GetFdForAssetResponse> {
        return dataClient.getFdForAsset(asset)
    }

    companion object {

        /**
         * Used for both sending and filtering received messages, so both ends must use this exact
         * string.
         */
        const val PATH_DSB_APP_MESSAGING_ACTION = "dsb/app/messaging_action"
    }
}
