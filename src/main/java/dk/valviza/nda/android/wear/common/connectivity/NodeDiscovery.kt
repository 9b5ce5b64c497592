/*
 * Contract for streaming the current set of connected device nodes.
 */
package dk.valviza.nda.android.wear.common.connectivity

import kotlinx.coroutines.flow.Flow

interface NodeDiscovery {
    fun observeConnectedDevices(localDeviceType: DeviceType): Flow<Set<DeviceNode>>
}
