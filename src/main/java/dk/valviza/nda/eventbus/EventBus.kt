/*
 * Exposes one shared network event object, static for Java callers.
 */
package dk.valviza.nda.eventbus

class EventBus {
    companion object {
        @JvmStatic
        val Network = SingleLiveEvent<NetworkEvent<Any>>()
    }
}
