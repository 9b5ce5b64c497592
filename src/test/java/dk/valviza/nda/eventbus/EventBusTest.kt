/*
 * Tests SingleLiveEvent and EventBus.Network with a lifecycle the test sets by hand, so delivery
 * can be checked after each state change. The first test shows that a value set while the owner is
 * only CREATED is held and delivered once on STARTED, and not again after a stop and a restart.
 * The second test shows that of two started observers, only the first receives a value.
 */
package dk.valviza.nda.eventbus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    /**
     * Setting registry.currentState dispatches the lifecycle events at once on the calling thread,
     * so each assert can follow a state change without idling.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun networkEventReachesAStartedObserverOnceAndAStoppedOneOnlyWhenItStarts() {
        val bus = SingleLiveEvent<NetworkEvent<Any>>()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val seen = mutableListOf<Any?>()
        bus.observe(owner) { seen += it.payload }

        bus.setValue(NetworkEvent("offline"))
        // Idling runs any posted work; the observer still gets nothing, because a LiveData
        // observer counts as active only from STARTED.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a stopped observer gets nothing", emptyList<Any?>(), seen)

        // Reaching STARTED makes the observer active, and the pending value is handed to it within
        // this call.
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals(listOf<Any?>("offline"), seen)

        // The value is consumed: starting again after a stop does not replay it.
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals(listOf<Any?>("offline"), seen)
    }

    @Test
    fun onlyTheFirstOfTwoObserversReceivesAnEvent() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.STARTED }
        val first = mutableListOf<Any?>()
        val second = mutableListOf<Any?>()
        EventBus.Network.observe(owner) { first += it.payload }
        EventBus.Network.observe(owner) { second += it.payload }

        EventBus.Network.setValue(RetryNetworkEvent("interceptor"))

        assertEquals(listOf<Any?>("interceptor"), first)
        assertEquals(emptyList<Any?>(), second)
        // DESTROYED removes both observers from the process-wide EventBus.Network, so later tests
        // do not deliver into these lists.
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }
}
