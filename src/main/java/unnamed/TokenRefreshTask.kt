/*
 * Waits for authorization in a way chosen by mode. Modes 0 and 1 use the interceptor's own wait.
 * Any other mode turns the callback-based token refresh into a suspending call.
 */
package unnamed

import dk.valviza.nda.core.auth.AuthStateManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TokenRefreshTask(
    private val mode: Int,
    private val host: AuthInterceptor,
) {
    suspend fun run(): Any? {
        return when (mode) {
            0, 1 -> host.awaitAuthorization()
            else -> {
                val ndaContext = host.ndaApp.ndaContext
                // Suspends until the tokens are fresh or the refresh has failed
                suspendCoroutine<Any?> { continuation ->
                    AuthStateManager.refreshWithCallback(ndaContext) { result ->
                        continuation.resume(result)
                    }
                }
            }
        }
    }
}
