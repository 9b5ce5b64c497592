package unnamed

import android.util.Log
import com.google.android.gms.wearable.Wearable
import dk.valviza.nda.android.wear.common.DsbWearCommunicationClient
import dk.valviza.nda.android.wear.common.connectivity.DeviceType
import dk.valviza.nda.android.wear.common.connectivity.DsbWearNodeDiscovery
import dk.valviza.nda.android.wear.common.messaging.MessagingAction
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.extension.toDelivery
import dk.valviza.nda.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.tasks.await

/**
 * The phone's side of the watch companion: it connects to the first nearby watch and answers the
 * watch's ticket sync request with this installation's tickets for the watch, put on the data
 * layer's "/tickets" item (DeliveryWearMapper), and their number. (The watch library sends no
 * installation id: its messages have no form for one.)
 */
class WearableSyncTask(val activity: MainActivity, val continuation: Any?) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val client = DsbWearCommunicationClient(activity)
        val installationId = NdaApplication.instance.installationId
        DsbWearNodeDiscovery(activity).observeConnectedDevices(DeviceType.WEAR_WATCH_COMPANION)
            .flatMapLatest { nodes ->
                val node = nodes.firstOrNull { it.isNearby }
                if (node != null) client.connectToNode(node.id) else emptyFlow()
            }
            .collect { action ->
                if (action == MessagingAction.TicketSyncRequest) {
                    val tickets = activity.database.getWearTicketsAsFlow(installationId).first()
                    DeliveryWearMapper.toWearDataRequest(tickets.map { it.toDelivery() })?.let {
                        Wearable.getDataClient(activity).putDataItem(it).await()
                        Logger.log(Log.DEBUG, "STATE", "sendFullTicketSync(): Successfully sent ${tickets.size} ticket(s) to wear app")
                    }
                    client.sendOrQueueAction(MessagingAction.TicketSyncResponse(tickets.size))
                }
            }
    }
}
