/*
 * Tracks how long the app stays paused. On resume after at least an hour of elapsed time, it emits
 * one session-ended event to collectors. onPause must run before onResume for any check to happen.
 */
package dk.valviza.nda.core.appsession

import android.os.SystemClock

import dk.valviza.nda.logging.Logger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object AppSessionManager {
    private const val MAX_INACTIVITY_MINUTES = 60

    /**
     * Zero means no pause has been recorded yet, so onResume returns early; elapsedRealtime keeps
     * counting while the device sleeps.
     */
    private var pauseTimestamp: Long = 0

    private val mutableSessionEndedFlow = MutableSharedFlow<SessionEndedEvent>(extraBufferCapacity = 1)
    val sessionEndedFlow = mutableSessionEndedFlow.asSharedFlow()

    fun onPause() {
        pauseTimestamp = SystemClock.elapsedRealtime()
    }

    fun onResume() {
        if (pauseTimestamp == 0L) return

        val secondsSincePause = (SystemClock.elapsedRealtime() - pauseTimestamp).div(1000)
        val minutesSincePause = secondsSincePause.div(60)
        if (minutesSincePause >= MAX_INACTIVITY_MINUTES) {
            Logger.logInfo("STATE", "App session ended after $minutesSincePause minutes of inactivity")
            mutableSessionEndedFlow.tryEmit(SessionEndedEvent)
        }
    }

    object SessionEndedEvent
}
