/*
 * A view model that holds a consent state flow, a lazily created PrefsStore and profile and
 * settings handles. It also has a static check that fetches the account user and reports whether a
 * CHECK_IN consent is granted. A middleware error, a null user and an empty or null consent list
 * all give false.
 */
package unnamed

import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.profile.Consent
import dk.valviza.nda.repo.model.profile.ConsentType
import dk.valviza.nda.repo.model.profile.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConsentChecker : BaseViewModel() {
    /**
     * The PrefsStore is created on the first getLazyStore call, not when the view model is built.
     */
    private val lazyStore by lazy { PrefsStore() }

    fun getLazyStore(): PrefsStore = lazyStore

    val profileRepo = RepoManager.getInstance().profileRepo
    val settings = AppSession.current().settings()
    val mutableState = MutableStateFlow(InitialConsentState)
    val state = mutableState.asStateFlow()

    companion object {
        @JvmStatic
        suspend fun hasCheckInConsent(app: ConsentChecker): Boolean {
            val response: MiddlewareResult<User?> = app.profileRepo.getAccountUser()
            return if (response.middlewareError != null) {
                false
            } else {
                val user = response.data
                val consents = user?.consents
                if (consents.isNullOrEmpty()) {
                    false
                } else {
                    var hasConsent = false
                    val iterator: Iterator<Consent> = consents.iterator()
                    while (iterator.hasNext()) {
                        val it = iterator.next()
                        // Stops at the first granted CHECK_IN consent; a CHECK_IN entry with
                        // granted false does not end the search, so a later granted one still
                        // counts.
                        if (it.type == ConsentType.CHECK_IN && it.granted) {
                            hasConsent = true
                            break
                        }
                    }
                    hasConsent
                }
            }
        }
    }
}
