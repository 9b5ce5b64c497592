/*
 * Runs one of four suspend tasks chosen by kind. The receiver's expected type depends on kind, and
 * a receiver of the wrong type fails its cast with ClassCastException.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import dk.valviza.nda.core.auth.AuthStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class AuthSessionCoroutine(private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?) {
        when (kind) {
            0 -> {
                (receiver as FlowCollector<Int>).emit(Int.MAX_VALUE)
            }
            1 -> {
                (receiver as FlowCollector<Any?>).emit(FlowSignal)
            }
            2 -> {
                // Ignores the receiver and suspends for as long as authState keeps emitting.
                AuthStateManager.authState.collect(AuthStateCollector(1))
            }
            else -> {
                val scope = receiver as CoroutineScope
                // Runs the frame callback on every frame while the scope is active.
                while (scope.isActive) {
                    withFrameNanos(FrameCallback(28))
                }
            }
        }
    }
}
