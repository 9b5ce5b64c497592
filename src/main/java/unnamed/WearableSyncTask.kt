package unnamed

import dk.valviza.nda.android.wear.common.DsbWearCommunicationClient
import dk.valviza.nda.android.wear.common.connectivity.DeviceType
import dk.valviza.nda.android.wear.common.connectivity.DsbWearNodeDiscovery
import dk.valviza.nda.android.wear.common.messaging.MessagingAction
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The phone's side of the watch companion: it connects to the first nearby watch and answers the
 * watch's ticket sync request with this installation's id and the number of its tickets for the
 * watch.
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
                    client.sendOrQueueAction(MessagingAction.InstallationId(installationId))
                    val tickets = activity.database.getWearTicketsAsFlow(installationId).first()
                    client.sendOrQueueAction(MessagingAction.TicketSyncResponse(tickets.size))
                }
            }
    }
}
