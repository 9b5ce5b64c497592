package unnamed

import dk.valviza.nda.repo.model.family.UserGroup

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
