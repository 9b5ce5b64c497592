/*
 * Picks its work by mode: 0 collects the auth-state flow and hands every value to the owner's
 * observe, while any other mode calls refreshState once.
 */
package unnamed

import dk.valviza.nda.core.auth.AuthStateManager
import kotlinx.coroutines.CoroutineScope

class AuthFlowCollector(
    val owner: AuthStateView,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> AuthStateManager.authStateView
                .collect {
                    owner.observe(it)
                }
            else -> owner.refreshState()
        }
    }
}
