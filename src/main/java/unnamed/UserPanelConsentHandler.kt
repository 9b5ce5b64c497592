/*
 * Sends a USER_PANEL consent update, true to grant and false to revoke, and throws
 * IllegalStateException with the middleware error's text if one is returned.
 */
package unnamed

import dk.valviza.nda.repo.model.profile.ConsentType

/**
 * Handles user panel consent actions.
 */
class UserPanelConsentHandler(private val consentRepository: ConsentRepository) {

    suspend fun grantUserPanelConsent() {
        consentRepository.updateConsent(
            ConsentType.USER_PANEL,
            true
        ).middlewareError?.apply { error(this.toString()) }
    }

    suspend fun revokeUserPanelConsent() {
        consentRepository.updateConsent(
            ConsentType.USER_PANEL,
            false
        ).middlewareError?.apply { error(this.toString()) }
    }
}
