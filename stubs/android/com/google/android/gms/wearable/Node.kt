/*
 * Stand-in for com.google.android.gms.wearable.Node (play-services-wearable): a device of the
 * Wear network, here the stand-in PairedWatch.
 */
package com.google.android.gms.wearable

interface Node {
    val id: String
    val displayName: String
    val isNearby: Boolean
}
