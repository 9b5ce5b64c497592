package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** An invitation into a family group from a link (the AcceptInviteView route's arguments), and its acceptance. */
class FamilyInviteViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val invitationId: String = checkNotNull(savedStateHandle["InvitationIdArg"])
    val senderName: String? = savedStateHandle["InviterNameArg"]

    private val familyRepo = RepoManager.getInstance().familyRepo

    private val _inviteState = MutableStateFlow<InviteState>(InviteOpen)
    val inviteState = _inviteState.asStateFlow()

    /** A failed acceptance leaves the invitation open, so it can be accepted again. */
    fun accept() {
        _inviteState.value = InviteLoading
        viewModelScope.launch {
            val result = familyRepo.acceptUserGroupInvitation(invitationId)
            _inviteState.value = if (result.middlewareError == null) InviteAccepted else InviteOpen
        }
    }
}

sealed interface InviteState
object InviteOpen : InviteState
object InviteLoading : InviteState
object InviteAccepted : InviteState
