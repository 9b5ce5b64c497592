/*
 * Stand-in for com.google.android.gms.wearable.CapabilityClient (play-services-wearable): finds
 * the stand-in PairedWatch by the capabilities it offers and tells listeners when it comes or goes.
 */
package com.google.android.gms.wearable

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CapabilityClient internal constructor(private val watch: PairedWatch) {

    fun interface OnCapabilityChangedListener {
        fun onCapabilityChanged(capabilityInfo: CapabilityInfo)
    }

    // The watch is known only while it is connected, so every filter gives the reachable nodes.
    fun getCapability(name: String, nodeFilter: Int): Task<CapabilityInfo> =
        Tasks.forResult(watch.capability(name))

    fun addListener(listener: OnCapabilityChangedListener, capability: String): Task<Void> {
        watch.capabilityListeners.add(listener to capability)
        return Tasks.forResult(null)
    }

    fun removeListener(listener: OnCapabilityChangedListener): Task<Boolean> =
        Tasks.forResult(watch.capabilityListeners.removeAll { it.first == listener })

    companion object {
        const val FILTER_REACHABLE = 1
    }
}
