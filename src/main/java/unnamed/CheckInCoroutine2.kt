/*
 * Subscribes an ActivityEventHandler to ticket policy update events, either once or repeated
 * through LifecycleCoroutines.repeatWhileStarted.
 */
package unnamed

import dk.valviza.nda.core.checkin.MainCheckInActivity

class CheckInCoroutine2(private val activity: MainCheckInActivity) {
    suspend fun run() {
        TicketPolicyChecks.events.updates.subscribe(ActivityEventHandler(10, activity))
    }
    
    suspend fun runDelayed() {
        LifecycleCoroutines.repeatWhileStarted(activity) { run() }
    }
}
