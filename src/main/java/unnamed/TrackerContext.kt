package unnamed

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The tracking of the app: creates events and hands each one to every tracker; the screen shown
 * last is kept as the current screen.
 */
@Singleton
class TrackerContext @Inject constructor(val trackerProvider: TrackerProvider) {
    @JvmField
    var currentScreen: TrackedScreen? = null

    fun createEvent(type: EventType): TrackingEvent = TrackingEvent(type.eventName, type, emptyMap())

    fun track(event: TrackingEvent) {
        trackerProvider.trackers.forEach { it.onEvent(event) }
    }
}

/**
 * The trackers that events go to, as the app's modules contribute them.
 */
class TrackerProvider @Inject constructor(val trackers: Set<@JvmSuppressWildcards AnalyticsTracker>)

interface AnalyticsTracker {
    fun initialise()

    fun onEvent(evt: TrackingEvent)
}

class TrackingEvent(
    @JvmField val name: String,
    @JvmField val type: EventType,
    @JvmField val params: Map<EventParam, Any?>,
    @JvmField val id: String = UUID.randomUUID().toString(),
) {
    /** The same event with these parameters added. */
    fun withParams(more: Map<EventParam, Any?>) = TrackingEvent(name, type, params + more, id)
}

enum class EventType(val eventName: String) {
    SCREEN("screen"),
}

enum class EventParam {
    SCREEN_NAME,
    TYPE,
    REFERENCE_ID,
}

/** The generic parameters of an event, in order. */
enum class GenericParam(val key: String) {
    PARAM1("param1"),
    PARAM2("param2"),
    PARAM3("param3"),
    PARAM4("param4"),
    PARAM5("param5"),
}

open class TrackedScreen(@JvmField val screenName: String)

interface NavigationListener {
    fun trackScreen(trackedScreen: TrackedScreen, vararg genericParams: String)

    fun popScreen(trackedScreen: TrackedScreen, vararg genericParams: String)
}
