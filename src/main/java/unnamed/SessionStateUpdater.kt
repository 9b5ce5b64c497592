/*
 * Refreshes one part of prefs.uiState, chosen by caseIndex. Case 0 fills checkInEnabled and
 * message from the account's consents. Any other value fills the session state, session id and
 * loading flag from the current check-in session. Both branches check login first and write a "Not
 * logged in" result without calling a repository.
 */
package unnamed

import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.repo.model.profile.ConsentType
import kotlinx.coroutines.flow.update

class SessionStateUpdater(
    private val prefs: DebugPrefs,
    private val caseIndex: Int
) {
    suspend operator fun invoke() {
        if (!AuthStateManager.authState.isLoggedIn()) {
            when (caseIndex) {
                // isLoading is left untouched in case 0; only the session branch clears it.
                0 -> prefs.uiState.update { it.copy(checkInEnabled = null, message = "Not logged in") }
                else -> prefs.uiState.update {
                    it.copy(
                        isLoading = false,
                        sessionState = null,
                        sessionId = null,
                        error = "Not logged in"
                    )
                }
            }
        } else {
            when (caseIndex) {
                0 -> {
                    val result = prefs.profileRepo.getAccountUser()
                    // A repository error sets checkInEnabled to null rather than false and shows
                    // the error message, or a fallback text when it has none.
                    if (result.middlewareError != null) {
                        prefs.uiState.update {
                            it.copy(
                                checkInEnabled = null,
                                message = result.middlewareError?.message ?: "Unknown error"
                            )
                        }
                    } else {
                        val user = result.data
                        // Check-in counts as enabled only for a consent of type CHECK_IN that is
                        // granted. A null user or no such consent gives false, because the value
                        // is a null comparison.
                        val checkInConsent =
                            user?.consents?.firstOrNull { it.type == ConsentType.CHECK_IN && it.granted }
                        prefs.uiState.update {
                            it.copy(
                                checkInEnabled = checkInConsent != null,
                                message = null,
                            )
                        }
                    }
                }
                else -> {
                    val result = prefs.checkInRepo.getCurrentSession()
                    if (result.middlewareError != null) {
                        prefs.uiState.update {
                            it.copy(
                                isLoading = false,
                                sessionState = null,
                                sessionId = null,
                                error = result.middlewareError?.message ?: "Unknown error"
                            )
                        }
                    } else {
                        // A missing data, session or field yields null for state and id while the
                        // error is cleared.
                        prefs.uiState.update {
                            it.copy(
                                isLoading = false,
                                sessionState = result.data?.sessionData?.session?.state?.name,
                                sessionId = result.data?.sessionData?.session?.id?.toString(),
                                error = null,
                            )
                        }
                    }
                }
            }
        }
    }
}
