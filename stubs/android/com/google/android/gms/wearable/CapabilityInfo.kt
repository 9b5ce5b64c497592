/*
 * Stand-in for com.google.android.gms.wearable.CapabilityInfo (play-services-wearable): the nodes
 * that offer a capability.
 */
package com.google.android.gms.wearable

interface CapabilityInfo {
    val nodes: Set<Node>
}
