/*
 * Loads one family's user group into membership, which starts as Loading and moves to Loaded or
 * Failed. loading tracks only user-triggered refreshes. The first load, refreshes and reload all
 * call loadFamilyMember in viewModelScope.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.family.UserGroup
import dk.valviza.nda.repo.model.family.UserSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class FamilyMembersViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Constructing without a FamilyId entry throws, so the view model cannot exist without one.
     */
    val familyId: String = savedStateHandle.get<String>("FamilyId")
        ?: throw IllegalStateException("No family id provided.")

    val memberId: String? = savedStateHandle.get<String>("MemberIdArg")

    val familyRepo = RepoManager.getInstance().familyRepo

    val membershipFlow: MutableStateFlow<FamilyMembersUiState> = MutableStateFlow(FamilyMembersLoading)
    val membership: StateFlow<FamilyMembersUiState> = membershipFlow.asStateFlow()

    val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    init {
        viewModelScope.launch { loadFamilyMember() }
    }

    suspend fun loadFamilyMember() {
        // A null data result becomes Failed. A found group is sorted in place before it is
        // published.
        val userGroup = familyRepo.getUserGroup(familyId).data as UserGroup?
        if (userGroup != null) {
            sortAndFilterUsers(userGroup)
            membershipFlow.value = FamilyMembersLoaded(userGroup)
        } else {
            membershipFlow.value = FamilyMembersFailed
        }
    }

    fun refreshMembers(isUserTriggered: Boolean) {
        // Skips while a user-triggered refresh is running or the state is still Loading.
        if (loadingFlow.value || membership.value is FamilyMembersLoading) return

        viewModelScope.launch {
            // Only a user-triggered refresh shows the loading indicator; other refreshes update
            // the list without it.
            if (isUserTriggered) loadingFlow.value = true
            loadFamilyMember()
            loadingFlow.value = false
        }
    }

    fun reload() {
        // Setting Loading first also makes refreshMembers return early until this load finishes.
        membershipFlow.value = FamilyMembersLoading
        viewModelScope.launch { loadFamilyMember() }
    }

    companion object {

        /**
         * Sorts by name first, then the group's owners to the front; the second sort is stable, so
         * the first order breaks ties within it.
         */
        fun sortAndFilterUsers(group: UserGroup) {
            // Example: Bo (owner), Al and Cy (owner) sort by name to Al, Bo, Cy, then to Bo, Cy,
            // Al, because false (an owner) orders before true. The casts below throw if
            // group.users is not a mutable list.
            val sortedUsers = group.users
                .sortedWith(compareBy { it.name })
                .sortedWith(compareBy { it.id !in group.owners })
            (group.users as MutableList<UserSummary>).clear()
            (group.users as MutableList<UserSummary>).addAll(sortedUsers)
        }
    }
}
