/*
 * Stand-in for a paired watch and for the Google Play services side of the Wearable API, which
 * this machine lacks. It is one watch node that can be connected or absent, receives the messages
 * and data items sent to it, can send messages back to the phone, and can be made to fail a send.
 * The Wearable clients of this folder all talk to the watch of their application: PairedWatch.of.
 */
package com.google.android.gms.wearable

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PairedWatch private constructor() {

    /** A message as it reached the watch. */
    class Message(val nodeId: String, val path: String, val data: ByteArray)

    private class WatchNode(
        override val id: String,
        override val displayName: String,
        override val isNearby: Boolean,
        val capabilities: Set<String>,
    ) : Node

    private class Event(override val path: String, override val data: ByteArray) : MessageEvent

    private class Info(override val nodes: Set<Node>) : CapabilityInfo

    @Volatile
    private var node: WatchNode? = null
    internal val messageListeners = CopyOnWriteArrayList<MessageClient.OnMessageReceivedListener>()
    internal val capabilityListeners =
        CopyOnWriteArrayList<Pair<CapabilityClient.OnCapabilityChangedListener, String>>()
    /** The data layer's assets by digest: an item reaches the watch with references only. */
    private val assets = ConcurrentHashMap<String, ByteArray>()

    /** The messages that reached the watch, in order. */
    val messages = CopyOnWriteArrayList<Message>()

    /** The data items that reached the watch, by path. */
    val dataItems = ConcurrentHashMap<String, DataMap>()

    /** The status code that sends to the watch fail with, or null while they go through. */
    @Volatile
    var failSendsWith: Int? = null

    /** Connects the watch as a node that offers the given capabilities. */
    fun connect(id: String, displayName: String, isNearby: Boolean, vararg capabilities: String) =
        setNode(WatchNode(id, displayName, isNearby, capabilities.toSet()))

    /** Takes the watch away, as when it is out of range or switched off. */
    fun disconnect() = setNode(null)

    /** Sends a message from the watch to the phone's listeners. */
    fun send(path: String, data: ByteArray) {
        checkNotNull(node) { "No watch is connected" }
        val event = Event(path, data)
        messageListeners.forEach { it.onMessageReceived(event) }
    }

    private fun setNode(new: WatchNode?) {
        val old = node
        node = new
        // Listeners hear of a change only for a capability that the old or the new node offers.
        for ((listener, name) in capabilityListeners) {
            if (old?.capabilities?.contains(name) == true || new?.capabilities?.contains(name) == true) {
                listener.onCapabilityChanged(capability(name))
            }
        }
    }

    internal fun connectedNodes(): List<Node> = listOfNotNull(node)

    internal fun capability(name: String): CapabilityInfo =
        Info(listOfNotNull(node).filter { name in it.capabilities }.toSet())

    internal fun receive(nodeId: String, path: String, data: ByteArray): Task<Int> {
        failSendsWith?.let { return Tasks.forException(ApiException(Status(it))) }
        if (node?.id != nodeId) return Tasks.forException(ApiException(Status(TARGET_NODE_NOT_CONNECTED)))
        messages.add(Message(nodeId, path, data))
        return Tasks.forResult(messages.size)
    }

    internal fun receive(path: String, map: DataMap) {
        val held = DataMap()
        map.values.forEach { (key, value) ->
            held.values[key] = if (value is Asset) {
                value.data?.let { assets[value.digest] = it }
                Asset.createFromRef(value.digest)
            } else {
                value
            }
        }
        dataItems[path] = held
    }

    internal fun assetBytes(asset: Asset): ByteArray? = asset.data ?: assets[asset.digest]

    companion object {
        private const val TARGET_NODE_NOT_CONNECTED = 4000

        private val watches = WeakHashMap<Context, PairedWatch>()

        /** The watch paired with the phone that this context belongs to. */
        @JvmStatic
        fun of(context: Context): PairedWatch = synchronized(watches) {
            watches.getOrPut(context.applicationContext) { PairedWatch() }
        }
    }
}
