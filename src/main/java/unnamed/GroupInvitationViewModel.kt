/*
 * Loads one group invitation off the main thread when the view model is created, and publishes it
 * through a state flow that starts as loading. The loader fetches the user's groups and picks the
 * one isCustomerGroup matches for the signed-in profile's customer id. If none matches, it creates
 * a new group named from a string resource. It then asks the family repo for an invitation to that
 * group. Any null along the way yields a loaded state holding null rather than an error.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.family.CreateUserGroupResponse
import dk.valviza.nda.repo.model.family.UserGroup
import dk.valviza.nda.repo.model.family.UserGroupInvitation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GroupInvitationViewModel(private val application: Application) : AndroidViewModel(application) {

    private val familyRepo = RepoManager.getInstance().familyRepo
    private val state = MutableStateFlow<GroupInvitationState>(GroupInvitationLoading)
    val stateFlow = state.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The state moves from loading to loaded only once, and a failed load still ends as
            // loaded with a null invitation.
            state.value = GroupInvitationLoaded(loadInvitation(this@GroupInvitationViewModel))
        }
    }

    companion object {
        @JvmStatic
        suspend fun loadInvitation(viewModel: GroupInvitationViewModel): UserGroupInvitation? {
            // Get all groups from middleware
            var groups: List<UserGroup>? =
                viewModel.familyRepo.getUserGroups().data as List<UserGroup>?
            if (groups == null) {
                return null
            }
            // If we find our default group, use that. Otherwise, create a new group.
            var groupId = groups.find {
                // The profile is read again for each group checked, and a null profile passes a
                // null customer id.
                val me: UserProfile? = AuthStateManager.userProfile
                isCustomerGroup(it, me?.customerId)
            }?.id

            if (groupId == null) {
                // Create a group for ourselves
                val groupName = viewModel.application.getApplicationContext().getString(
                    2131952105
                )
                val response =
                    viewModel.familyRepo.createUserGroup(groupName).data as CreateUserGroupResponse?
                groupId = response?.groupId
            }

            if (groupId == null) {
                return null
            }
            // Get ourselves a group invitation
            return viewModel.familyRepo.createUserGroupInvitation(groupId).data as UserGroupInvitation?
        }
    }
}
