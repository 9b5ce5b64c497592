/*
 * Builds a debug snapshot of the stored authentication state and writes it into the view model's
 * UI state flow. A migration label is worked out once from the storage description. A
 * compare-and-set retry loop then gathers validity flags, profile fields, formatted tokens and
 * expiry into one DebugAuthStatesUiState. Tokens, profile and expiry come from the constructor,
 * while the validity flags are re-read from AuthStateManager on every attempt.
 */
package unnamed

import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.UserProfile

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AuthStateCoroutine(
    private val viewModel: AuthViewModel,
    private val profile: UserProfile?,
    private val accessToken: String?,
    private val refreshToken: String?,
    private val idToken: String?,
    private val expiresAt: Long?,
    private val enabled: Boolean
) {
    suspend fun invoke(): Unit {
        val storage = AuthStateManager.describeStorage()
        // SharedPreferences storage that holds auth state gives "Pending". DataStore gives
        // "Complete" when auth state exists and "N/A" otherwise. Any other storage gives "N/A".
        val migrationStatus = if (StringUtils.contains(storage, "SharedPreferences", false) && AuthStateManager.authState.hasAuthState()) {
            "Pending"
        } else if (StringUtils.contains(storage, "DataStore", false)) {
            if (AuthStateManager.authState.hasAuthState()) {
                "Complete"
            } else {
                "N/A"
            }
        } else {
            "N/A"
        }

        val uiState = viewModel.uiState
        // Retries until compareAndSet succeeds, so a concurrent change to uiState between the read
        // and the write causes a rebuild rather than a lost update.
        do {
            val current = uiState.value
            val hasAuthState = AuthStateManager.authState.hasAuthState()
            val authStateValid = AuthStateManager.authState.isAuthStateValid()
            val fullName = profile?.fullName
            val email = profile?.email
            val customerId = profile?.customerId
            val hasAccessToken = accessToken != null
            val hasRefreshToken = refreshToken != null
            val hasIdToken = idToken != null
            val formattedAccessToken = accessToken?.let { viewModel.formatToken(it) }
            val formattedRefreshToken = refreshToken?.let { viewModel.formatToken(it) }
            val formattedIdToken = idToken?.let { viewModel.formatToken(it) }
            val expiryText = expiresAt?.let {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(it))
            }

            // Expired only when an expiry exists and lies before the current time. A null expiry
            // counts as not expired.
            var expired = false
            if (expiresAt != null) {
                if (expiresAt < System.currentTimeMillis()) {
                    expired = true
                }
            }

            val updated = DebugAuthStatesUiState(false, hasAuthState, authStateValid, fullName, email, customerId, hasAccessToken, hasRefreshToken, hasIdToken, formattedAccessToken, formattedRefreshToken, formattedIdToken, expiryText, expired, migrationStatus, storage, enabled, null, null, null)
        } while (!uiState.compareAndSet(current, updated))
    }
}
