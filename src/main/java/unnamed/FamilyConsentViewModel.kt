/*
 * Reads the family, member and organizer ids from saved state at construction and throws if any is
 * missing. Init then runs loadConsent in viewModelScope, which publishes whether the member holds
 * a granted check-in consent and then Loaded or Unavailable. Until that happens, the flows hold
 * false and Loading.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.family.ConsentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FamilyConsentViewModel(savedState: SavedStateHandle) : ViewModel() {
    val familyId: String =
        checkNotNull(savedState.get<String>("FamilyId")) { "No family id provided." }
    val memberId: String =
        checkNotNull(savedState.get<String>("MemberIdArg")) { "No member id provided." }
    val organizerId: String =
        checkNotNull(savedState.get<String>("OrganizerIdArg")) { "No organizer id provided." }

    /**
     * This is false when no profile is signed in, because a non-null organizerId never equals
     * null. It is computed once, so a later sign-in does not change it.
     */
    val isOrganizer = organizerId == AuthStateManager.userProfile()?.customerId

    val _consentGranted = MutableStateFlow(false)
    val consentGranted = _consentGranted.asStateFlow()

    val familyRepo = RepoManager.instance.familyRepo

    val _consentStatus = MutableStateFlow<ConsentStatus>(ConsentStatus.Loading)
    val consentStatus = _consentStatus.asStateFlow()

    suspend fun loadConsent() {
        val groupID = familyId
        val user = familyRepo.getUser(groupID, memberId).data
        val organizer = familyRepo.getUser(groupID, organizerId).data

        // Whether the member has granted the check-in consent
        val hasCheckInConsent = user?.consents?.any { consent ->
                consent.type == ConsentType.CHECK_IN && consent.granted
            } ?: false

        _consentGranted.value = hasCheckInConsent

        // Loaded needs both users. If only the organizer lookup returns no data, the status is
        // Unavailable even though consentGranted may already be true.
        val consentStatus = if (user != null && organizer != null) {
            ConsentStatus.Loaded(user, organizer)
        } else {
            ConsentStatus.Unavailable
        }

        _consentStatus.value = consentStatus
    }

    /**
     * This sits after the property initializers because Kotlin runs them in textual order, so
     * familyRepo and both flows exist before loadConsent starts.
     */
    init {
        viewModelScope.launch { loadConsent() }
    }
}
