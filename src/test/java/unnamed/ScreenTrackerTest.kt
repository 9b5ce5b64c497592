package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The screen tracking: each screen shown is sent once as a screen event that refers to the event
 * before it, and going back makes the previous screen current again.
 */
class ScreenTrackerTest {

    private val sent = mutableListOf<TrackingEvent>()
    private val context = TrackerContext(TrackerProvider(setOf(object : AnalyticsTracker {
        override fun initialise() {}
        override fun onEvent(evt: TrackingEvent) { sent += evt }
    })))
    private val tracker = ScreenTracker(context)

    @Test
    fun showingScreensSendsScreenEventsChainedByReference() {
        val start = TrackedScreen("start")
        val tickets = TrackedScreen("tickets")
        tracker.trackScreen(start)
        tracker.trackScreen(tickets)

        assertEquals(listOf("start", "tickets"), sent.map { it.params[EventParam.SCREEN_NAME] })
        assertEquals(EventType.SCREEN, sent[1].type)
        assertEquals(sent[0].id.take(6), sent[1].params[EventParam.REFERENCE_ID])
        assertSame(tickets, context.currentScreen)

        tracker.popScreen(tickets)
        assertSame(start, context.currentScreen)
    }
}
