/*
 * Decides whether the requester named in the navigation arguments belongs to the user's own group,
 * and publishes the result as a state flow. The check runs once at creation and again after each
 * requester change. Its steps run in a fixed order, so the first one that fails picks the state.
 * Groups are fetched once and reused by every later step.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.repo.FamilyRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.family.UserGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RequesterGroupViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    private val application = application
    /**
     * Construction fails when the navigation arguments lack this id.
     */
    private val requesterId: String = savedStateHandle["RequesterIdArg"]
        ?: throw IllegalStateException("No requester id provided.")

    val requesterName: String? = savedStateHandle["RequesterNameArg"]

    private val familyRepo: FamilyRepo = RepoManager.getInstance().familyRepo

    private val _uiState = MutableStateFlow<RequesterState>(RequesterState.Loading)
    val uiState: StateFlow<RequesterState> = _uiState.asStateFlow()

    // Groups are loaded once and then served from here
    private var cachedUserGroups: List<UserGroup>? = null

    init {
        viewModelScope.launch {
            resolveRequester()
        }
    }

    /**
     * Resets the state to Loading, then checks the same requester id again using any cached
     * groups.
     */
    fun onRequesterChanged(requesterName: String) {
        _uiState.value = RequesterState.Loading
        viewModelScope.launch {
            resolveRequester()
        }
    }

    private suspend fun resolveRequester() {
        // Any exception, such as a failed group load, ends as Error rather than leaving the state
        // at Loading.
        val newState: RequesterState = try {
            if (!AuthStateManager.authState.isAuthorized) {
                RequesterState.NotAuthorized
            } else if (!hasMatchingGroup()) {
                RequesterState.NoGroup
            } else if (!isRequesterInGroup()) {
                RequesterState.RequesterNotInGroup
            } else {
                // By this point the group lookups come from the cache that the earlier checks
                // filled.
                RequesterState.Resolved(findMatchingGroup()?.id, requesterId)
            }
        } catch (exception: Exception) {
            RequesterState.Error
        }
        _uiState.value = newState
    }

    private suspend fun findMatchingGroup(): UserGroup? {
        return UserGroupMatcher.findOwnGroup(loadUserGroups())
    }

    private suspend fun isRequesterInGroup(): Boolean {
        val group = findMatchingGroup()
        return group != null && group.users.any { it.id == requesterId }
    }

    private suspend fun hasMatchingGroup(): Boolean = findMatchingGroup() != null


    private suspend fun loadUserGroups(): List<UserGroup> {
        cachedUserGroups?.let { return it }
        val result = familyRepo.getUserGroups()
        // When the load fails, data is null and the cache stays empty, so the next call asks the
        // repository again.
        cachedUserGroups = result.data
        return result.data ?: throw Exception("Failed to load user groups: ${result.middlewareError?.message}")
    }
}
