/*
 * Loads the user's family groups from the family repository into groupsState, first at
 * construction and then on refresh, and exposes read-only flows for the group list and a loading
 * flag.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.family.UserGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FamilyGroupViewModel : ViewModel() {

  val familyRepo = RepoManager.getInstance().familyRepo

  val groupsState = MutableStateFlow<FamilyGroupsState>(FamilyGroupsLoading)
  val groupsFlow = groupsState.asStateFlow()

  val loadingState = MutableStateFlow(false)
  val loadingFlow = loadingState.asStateFlow()

  private var refreshJob: Job? = null

  init {
    viewModelScope.launch { loadUserGroups(this@FamilyGroupViewModel) }
  }

  suspend fun loadUserGroups(vm: FamilyGroupViewModel) {
    val result = vm.familyRepo.getUserGroups()
    val data = result.data as List<UserGroup>?
    vm.groupsState.value = if (data != null) {
      // Both sorts are stable, so the second keeps name order within each key; for example, groups
      // A, B (own) and C come out as B, A, C.
      val ownGroup = data.firstOrNull {
        isCustomerGroup(it, AuthStateManager.userProfile?.customerId)
      }
      val ownGroupId = ownGroup?.id
      // the signed-in customer's own group is moved to the front
      FamilyGroupsLoaded(data.sortedBy { it.name }.sortedBy { it.id != ownGroupId })
    } else {
      FamilyGroupsError
    }
  }

  fun refresh(quiet: Boolean) {
    // Skipped while a refresh is running or before the first load has finished.
    if (refreshJob?.isActive != true && groupsFlow.value !is FamilyGroupsLoading) {
      // The visible flag is raised only for a non-quiet refresh and is lowered in finally, so it
      // also drops on failure or cancellation.
      loadingState.value = !quiet
      refreshJob = viewModelScope.launch {
        try {
          loadUserGroups(this@FamilyGroupViewModel)
        } finally {
          loadingState.value = false
        }
      }
    }
  }

}
