package unnamed

import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.profile.Consent
import dk.valviza.nda.repo.model.profile.ConsentType

/** The signed-in user's consents as the profile backend lists them, once read. */
sealed interface UserLoadState {
    companion object {
        /** Reads the consents; a failed read is UserLoadFailed. */
        suspend fun load(): UserLoadState {
            val result = RepoManager.instance.consentRepo2.listConsents()
            return result.data?.let { UserLoaded(UserConsents(it)) } ?: UserLoadFailed
        }
    }
}

data class UserLoaded(val consents: UserConsents) : UserLoadState

data object UserLoadFailed : UserLoadState

/** The consents of the user; the tracking permission is the TRACKING_PERMISSION_ANDROID one. */
class UserConsents(val consents: List<Consent>) {
    val trackingPermission: Boolean
        get() = consents.any { it.type == ConsentType.TRACKING_PERMISSION_ANDROID && it.granted }
}
