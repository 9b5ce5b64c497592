/*
 * Sealed login state, either not logged in or logged in holding a profile, so `when` checks can be
 * exhaustive.
 */
package dk.valviza.nda.core.auth

sealed class AuthState {
    data object NotLoggedIn : AuthState()
    data class LoggedIn(val userProfile: UserProfile) : AuthState()
}
