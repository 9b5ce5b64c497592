package unnamed

import androidx.lifecycle.ViewModel
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.checkin.CurrentSessionResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The check-in session that the backend holds for this installation, as MainActivity's smart
 * check-in poll last read it; null until a read succeeds.
 */
class SmartCheckinViewModel : ViewModel() {
    private val state = MutableStateFlow<CurrentSessionResponse?>(null)
    val checkinState: StateFlow<CurrentSessionResponse?> = state.asStateFlow()

    /** Reads the current session; a failed read keeps the last state. */
    suspend fun poll() {
        @Suppress("UNCHECKED_CAST")
        val result = RepoManager.instance.checkInRepo.getCurrentSession() as MiddlewareResult<CurrentSessionResponse>
        result.data?.let { state.value = it }
    }
}
