package dk.valviza.nda.core.checkin.trackingservice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The state machine's one-off effects (such as the check-out reminder): each value reaches an
 * observer once, and a screen that starts observing later does not get it again.
 */
@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {
    private class Screen : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun eachValueIsDeliveredOnce() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val later = mutableListOf<String?>()

        event.observe(Screen()) { first.add(it) }
        event.value = "Time is up"
        event.observe(Screen()) { later.add(it) }

        assertEquals(listOf("Time is up"), first)
        assertEquals(emptyList<String?>(), later)
    }
}
