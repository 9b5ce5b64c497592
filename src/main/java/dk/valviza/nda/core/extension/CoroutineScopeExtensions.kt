package dk.valviza.nda.core.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that runs [targetFunction] only after [delayMs] have passed without a newer call.
 */
fun <T> CoroutineScope.debounce(
    delayMs: Long,
    targetFunction: (T) -> Unit,
): (T) -> Unit {
    var debounceJob: Job? = null

    // Each call cancels the pending job, so only the last parameter within delayMs is delivered.
    return { param: T ->
        debounceJob?.cancel()
        debounceJob =
            launch {
                delay(delayMs)
                // This runs in the receiver scope, so cancelling the scope drops a pending call.
                targetFunction(param)
            }
    }
}
