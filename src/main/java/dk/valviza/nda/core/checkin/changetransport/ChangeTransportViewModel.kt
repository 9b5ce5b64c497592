package dk.valviza.nda.core.checkin.changetransport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.checkin.purchasetabcheckin.CheckinUiState
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The departures near the device for a change of transport while checked in (written from the
 * transport selector's calls): the transport search of the check-in, once per location fix.
 */
class ChangeTransportViewModel : ViewModel() {
    private val _uiState = MutableLiveData<CheckinUiState>()
    val uiState: LiveData<CheckinUiState> get() = _uiState
    private var searchedFix: LocationFix? = null

    fun init(locationFix: LocationFix, checkinDelivery: CheckInDelivery) {
        if (searchedFix == locationFix) return
        searchedFix = locationFix
        _uiState.value = CheckinUiState.ShowLoading
        viewModelScope.launch {
            val result = RepoManager.getInstance().swipeRepo.fetchTransportTypes(
                locationFix.toPosition(),
                UUID.fromString(checkinDelivery.checkInId),
                OffsetDateTime.ofInstant(NdaApplication.getInstance().appDateTime.getNow(), ZoneOffset.UTC),
            )
            val response = result.data as CheckInTransportResponse?
            _uiState.value = when {
                result.middlewareError != null -> CheckinUiState.ShowErrorBackend(result.middlewareError?.message ?: "Error")
                response?.categories.isNullOrEmpty() -> CheckinUiState.ShowEmptyResult
                else -> CheckinUiState.ShowResult(response!!, locationFix)
            }
        }
    }
}

/**
 * The view model's LiveData as Compose state while the caller is composed (the transport selector
 * reads it so; Compose's runtime-livedata is not served at the build's Compose version).
 */
@Composable
fun <T> LiveData<T>.observeAsState(initial: T): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(this) { mutableStateOf(if (isInitialized) value as T else initial) }
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
