/*
 * Converts a Play Services Wear Node into the app's DeviceNode.
 */
package dk.valviza.nda.android.wear.common.connectivity

import com.google.android.gms.wearable.Node

fun Node.toDeviceNode(): DeviceNode = DeviceNode(id, displayName, isNearby)
