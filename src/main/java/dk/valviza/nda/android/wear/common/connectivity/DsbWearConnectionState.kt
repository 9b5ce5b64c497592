/*
 * Sums up Wear connectivity from two node lists: all connected nodes and the reachable nodes with
 * a given capability. from merges the lists and prefers the capable node for nearness and name,
 * while getInstance fetches both lists first.
 */
package dk.valviza.nda.android.wear.common.connectivity

import android.content.Context
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.tasks.await

data class DsbWearConnectionState(
  val isConnectedToWearNetwork: Boolean = false,
  val isNearBy: Boolean = false,
  val hasCompanionAppInstalled: Boolean = false,
  val name: String? = null,
) {
  /**
   * Set once at construction, and true only when all three flags hold.
   */
  val hasActiveListener = isConnectedToWearNetwork && isNearBy && hasCompanionAppInstalled

  /**
   * Leaves name out of the text.
   */
  override fun toString(): String =
    "DsbWearConnectionState(isConnected = $isConnectedToWearNetwork, isNearBy = $isNearBy, hasAppInstalled = $hasCompanionAppInstalled)"

  companion object {

    val UNKNOWN_OR_NON_CONNECTED = DsbWearConnectionState()

    fun from(
      visibleNodes: List<Node>,
      capableNodes: List<Node>,
    ): DsbWearConnectionState {
      // For example, no capable nodes and one visible node that is not nearby give connected true,
      // app installed false and nearby false.
      val isNearby =
        (capableNodes.firstOrNull() ?: visibleNodes.firstOrNull())?.isNearby == true
      return DsbWearConnectionState(
        isConnectedToWearNetwork = visibleNodes.isNotEmpty(),
        isNearBy = isNearby,
        hasCompanionAppInstalled = capableNodes.isNotEmpty(),
        name = capableNodes.firstOrNull()?.displayName ?: visibleNodes.firstOrNull()?.displayName,
      )
    }

    suspend fun getInstance(context: Context, deviceType: DeviceType): DsbWearConnectionState {
      val visibleNodes = Wearable.getNodeClient(context).connectedNodes.await() ?: emptyList()
      val capableNodes =
        Wearable.getCapabilityClient(context)
          .getCapability(deviceType.capability, CapabilityClient.FILTER_REACHABLE).await().nodes.map { it }
      return from(visibleNodes, capableNodes)
    }
  }
}
