/*
 * Kind 0 sets the state visible after 200 ms. Any other kind hides it after 10 seconds, but only
 * if it was visible at the start. Cancellation during the delay leaves the state unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class VisibilityToggleCoroutine(
    private val kind: Int,
    private val visibleState: MutableState<Boolean>
){
    suspend fun run() {
        when (kind) {
            0 -> {
                delay(200L)
                visibleState.value = true
            }
            else -> {
                if (!visibleState.value) return
                delay(10_000L)
                visibleState.value = false
            }
        }
    }
}
