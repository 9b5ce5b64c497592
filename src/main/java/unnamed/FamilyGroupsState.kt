package unnamed

import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.repo.model.family.UserGroup
import dk.valviza.nda.repo.model.family.UserGroupInvitation

/** The family groups screen's state, as FamilyGroupViewModel sets it. */
sealed interface FamilyGroupsState
object FamilyGroupsLoading : FamilyGroupsState
data class FamilyGroupsLoaded(val groups: List<UserGroup>) : FamilyGroupsState
object FamilyGroupsError : FamilyGroupsState

/** A group's members, as FamilyMembersViewModel sets them. */
sealed interface FamilyMembersUiState
object FamilyMembersLoading : FamilyMembersUiState
data class FamilyMembersLoaded(val userGroup: UserGroup) : FamilyMembersUiState
object FamilyMembersFailed : FamilyMembersUiState

/** Whether the customer owns the group; a null customer owns none. */
fun isCustomerGroup(group: UserGroup, customerId: String?) = customerId != null && customerId in group.owners

/** The invitation sheet's state, as GroupInvitationViewModel sets it: the invitation, or null if none could be made. */
sealed interface GroupInvitationState
object GroupInvitationLoading : GroupInvitationState
data class GroupInvitationLoaded(val invitation: UserGroupInvitation?) : GroupInvitationState

/** A consent request's requester, as RequesterGroupViewModel resolves it against the user's own group. */
sealed interface RequesterState {
    object Loading : RequesterState
    object NotAuthorized : RequesterState
    object NoGroup : RequesterState
    object RequesterNotInGroup : RequesterState
    data class Resolved(val familyId: String?, val userId: String) : RequesterState
    object Error : RequesterState
}

object UserGroupMatcher {
    /** The first of the groups that the signed-in customer owns. */
    fun findOwnGroup(groups: List<UserGroup>) = groups.firstOrNull { isCustomerGroup(it, AuthStateManager.userProfile?.customerId) }
}
