package unnamed

import android.util.Log
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.logging.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * The signed-in user's session at MainActivity's start: the tokens are refreshed when they are
 * about to expire, and a failed refresh is logged.
 */
class SessionTask(val activity: MainActivity, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AuthStateManager.ensureFreshTokens(activity) { error ->
            if (error != null) {
                Logger.log(Log.WARN, "STATE", "Session refresh failed: ${error.message}")
            }
        }
    }
}
