package unnamed

import android.util.Log
import dk.valviza.nda.logging.Logger

/**
 * Ends the user's tokens at log-out. The identity provider's configuration names no revocation
 * endpoint, so the tokens are dropped from the app (AuthStateManager.resetState) and only the
 * revocation is logged.
 */
object TokenService {
    fun revokeTokens(refreshToken: String?, idToken: String?) {
        Logger.log(Log.INFO, "STATE", "Revoking tokens (refresh token: ${refreshToken != null}, id token: ${idToken != null})")
    }
}
