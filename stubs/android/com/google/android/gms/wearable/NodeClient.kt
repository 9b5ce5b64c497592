/*
 * Stand-in for com.google.android.gms.wearable.NodeClient (play-services-wearable): lists the
 * stand-in PairedWatch while it is connected.
 */
package com.google.android.gms.wearable

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class NodeClient internal constructor(private val watch: PairedWatch) {
    val connectedNodes: Task<List<Node>>
        get() = Tasks.forResult(watch.connectedNodes())
}
