/*
 * Watches for nodes with the phone-host capability and connects messaging to the first one while
 * it is nearby. It exposes the connected node and incoming actions as flows. Collection starts
 * eagerly in the application scope, so connectedNode follows discovery even without subscribers.
 */
package dk.valviza.nda.android.wear.common.connectivity

import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient
import dk.valviza.nda.android.wear.common.messaging.MessagingAction
import dk.valviza.nda.android.wear.common.messaging.MessagingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class DsbPhoneToWearConnector(
  nodeDiscovery: NodeDiscovery,
  private val wearClient: MessagingClient,
  applicationScope: CoroutineScope,
) {

  /**
   * Written only inside the discovery pipeline, and null whenever no nearby host node is present.
   */
  private val _connectedNode = MutableStateFlow<DeviceNode?>(null)

  val connectedNode: StateFlow<DeviceNode?> = _connectedNode.asStateFlow()

  /**
   * flatMapLatest cancels the previous node's message stream on each new node list, so only one
   * connection is collected at a time. shareIn keeps no replay, so subscribers miss actions from
   * before they started.
   */
  val messagingActions: SharedFlow<MessagingAction> =
    nodeDiscovery.observeConnectedDevices(DeviceType.WEAR_PHONE_HOST)
      .flatMapLatest { nodes ->
        // Only connect when the first host node is nearby
        val node = nodes.firstOrNull()
        if (node?.isNearby == true) {
          // The node is recorded before messaging starts, and it is reset to null when the
          // node goes away.
          _connectedNode.value = node
          wearClient.connectToNode(node.id)
        } else {
          _connectedNode.value = null
          flowOf<MessagingAction>()
        }
      }
      .onEach { action ->
        if (action == MessagingAction.TicketSyncRequest) {
          sendActionToPhone(
            MessagingAction.TicketSyncResponse(1))
        }
      }
      .shareIn(
        applicationScope,
        SharingStarted.Eagerly,
      )

  fun getFdForAsset(asset: Asset): Task<DataClient.GetFdForAssetResponse> {
    return wearClient.getFdForAsset(asset)
  }

  suspend fun sendActionToPhone(action: MessagingAction) =
    wearClient.sendOrQueueAction(action)
}
