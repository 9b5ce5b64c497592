package unnamed

import dk.valviza.nda.core.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * MainActivity's smart check-in poll: reads the backend's check-in session once a minute while
 * its scope lives (MainActivity cancels it before it starts another).
 */
class SmartCheckinPollTask(val activity: MainActivity, val continuation: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            activity.smartCheckinViewModel.poll()
            delay(60000L)
        }
    }
}
