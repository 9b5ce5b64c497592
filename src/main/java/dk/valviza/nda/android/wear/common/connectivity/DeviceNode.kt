/*
 * Holds a Wear node's id, display name and nearness flag.
 */
package dk.valviza.nda.android.wear.common.connectivity

data class DeviceNode(val id: String, val displayName: String, val isNearby: Boolean)
