/*
 * Moves a hand-made LifecycleOwner through its states and checks what LifecycleFlows.collect
 * passes from a MutableStateFlow to its collector. Delivery runs on the main looper, so every
 * state change or new value is followed by idling Robolectric's main looper before any check.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * A state that the main screen follows reaches it only while the screen is started, and again
 * as its latest value when the screen comes back; a destroyed screen stops following it.
 */
@RunWith(RobolectricTestRunner::class)
class LifecycleFlowsTest {

    private class Screen : LifecycleOwner {
        /**
         * The registry is exposed so that the test can set currentState directly.
         */
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun valuesArriveOnlyWhileStarted() {
        val screen = Screen()
        val state = MutableStateFlow("checked out")
        val seen = mutableListOf<String>()
        val job = LifecycleFlows.collect(state, screen, FlowCollector { seen += it })
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        screen.registry.currentState = Lifecycle.State.CREATED
        idle()
        // CREATED is below STARTED, so nothing has been delivered yet, not even the initial value.
        assertEquals(emptyList<String>(), seen)

        screen.registry.currentState = Lifecycle.State.STARTED
        idle()
        state.value = "checked in"
        idle()
        // On start, the current value arrives first and the update follows.
        assertEquals(listOf("checked out", "checked in"), seen)

        screen.registry.currentState = Lifecycle.State.CREATED
        idle()
        state.value = "smart checked out"
        // Both values are set while stopped. A StateFlow keeps only the last one, so on resume
        // only "checked out again" arrives, making the count 3, not 4.
        state.value = "checked out again"
        idle()
        assertEquals(2, seen.size)

        screen.registry.currentState = Lifecycle.State.RESUMED
        idle()
        assertEquals("checked out again", seen.last())
        assertEquals(3, seen.size)

        screen.registry.currentState = Lifecycle.State.DESTROYED
        idle()
        // Destroying the owner ends the collection, so the returned job completes.
        assertTrue(job.isCompleted)
    }
}
