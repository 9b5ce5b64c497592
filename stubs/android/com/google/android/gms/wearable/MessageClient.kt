/*
 * Stand-in for com.google.android.gms.wearable.MessageClient (play-services-wearable): sends
 * messages to the stand-in PairedWatch and hands the ones it sends back to the listeners.
 */
package com.google.android.gms.wearable

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class MessageClient internal constructor(private val watch: PairedWatch) {

    fun interface OnMessageReceivedListener {
        fun onMessageReceived(messageEvent: MessageEvent)
    }

    fun addListener(listener: OnMessageReceivedListener): Task<Void> {
        watch.messageListeners.add(listener)
        return Tasks.forResult(null)
    }

    fun removeListener(listener: OnMessageReceivedListener): Task<Boolean> =
        Tasks.forResult(watch.messageListeners.remove(listener))

    /** Fails with an ApiException when the node is not connected or the watch fails the send. */
    fun sendMessage(nodeId: String, path: String, data: ByteArray): Task<Int> =
        watch.receive(nodeId, path, data)
}
