/*
 * Streams the set of reachable Wear nodes that advertise the local device type's capability. It
 * sends one snapshot first, then each later change through a listener, and removes the listener
 * when collection stops.
 */
package dk.valviza.nda.android.wear.common.connectivity

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Wearable
import dk.valviza.nda.logging.Logger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.tasks.await

class DsbWearNodeDiscovery(context: Context) : NodeDiscovery {
    private val capabilityClient = Wearable.getCapabilityClient(context)

    override fun observeConnectedDevices(localDeviceType: DeviceType): Flow<Set<DeviceNode>> {
        return channelFlow {
            val localCapability = localDeviceType.capability
            try {
                Logger.log(
                    2,
                    "STATE",
                    "DsbWearNodeDiscovery setting up for listening in on $localDeviceType (capability=$localCapability)"
                )
                // FILTER_REACHABLE limits the snapshot to nodes that are currently reachable, so
                // the first set may be empty.
                val capabilityInfo = capabilityClient
                    .getCapability(localCapability, CapabilityClient.FILTER_REACHABLE)
                    .await()

                send(
                    capabilityInfo.nodes.map {
                        it.toDeviceNode()
                    }.toSet()
                )
            } catch (e: ApiException) {
                // On an API failure, the flow emits nothing, registers no listener and stays open
                // until the collector cancels.
                awaitClose()
                return@channelFlow
            }

            val listener = CapabilityClient.OnCapabilityChangedListener { capabilityInfo ->
                trySend(
                    capabilityInfo.nodes.map {
                        it.toDeviceNode()
                    }.toSet()
                )
            }
            capabilityClient.addListener(listener, localCapability)
            // Suspends until collection ends, then unregisters the listener so it does not outlive
            // the flow.
            awaitClose {
                capabilityClient.removeListener(listener)
            }
        }
    }
}
