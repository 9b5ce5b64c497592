/*
 * View model that exposes a session, a config reader and the shared auth state view.
 */
package unnamed

import dk.valviza.nda.core.auth.AuthStateManager

class AuthSessionHolder(val session: UserSession, val config: RemoteConfigReader) :
    BaseViewModel() {
    val tokenStore = AuthStateManager.authStateView
}
