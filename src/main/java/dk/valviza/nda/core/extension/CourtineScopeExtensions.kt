/*
 * Wraps a callback so that a burst of calls runs it only once, with the last argument, after a
 * quiet period of delayMs.
 */
package dk.valviza.nda.core.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Extension method that enables debouncing in coroutine scopes
 * */
fun <T> CoroutineScope.debounce(
    delayMs: Long,
    targetFunction: (T) -> Unit
): (T) -> Unit {
    // The returned lambda captures this and shares it across all its calls.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = launch {
            delay(delayMs)
            targetFunction(param)
        }
    }
}
