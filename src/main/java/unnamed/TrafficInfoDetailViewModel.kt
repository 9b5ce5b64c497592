package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SubscriptionsRepo
import dk.valviza.nda.repo.model.subscription.MonitorFlag
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription
import dk.valviza.nda.repo.model.subscription.UpdateTrafficInfoSubscriptionRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The traffic-info detail's view model (written from its callers: the detail activity's content,
 * `TrafficInfoTask` and `updateTrafficInfo`): one subscription by its id, loaded each time the
 * screen resumes, its monitor flags changed and saved, the subscription deleted.
 */
class TrafficInfoDetailViewModel(val subscriptionId: String) : ViewModel() {
    val subscriptionsRepo: SubscriptionsRepo = RepoManager.getInstance().subscriptionRepo
    val subscriptionState = MutableStateFlow<TrafficInfoSubscription?>(null)
    val errorState = MutableStateFlow<MiddlewareError?>(null)
    val urgentChangesEnabled = MutableStateFlow(false)
    val tripRemindersEnabled = MutableStateFlow(false)
    val deleted = MutableStateFlow(false)
    var loadJob: Job? = null

    /** The resume effect: a new load replaces a running one; nothing is left to undo on pause. */
    fun resume(scope: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { load() }
        return scope.onPauseOrDispose { }
    }

    private suspend fun load() {
        val result = subscriptionsRepo.getTrafficInfoSubscription(subscriptionId) as MiddlewareResult<*>
        val subscription = result.data as TrafficInfoSubscription?
        if (subscription != null) {
            val flags = subscription.serviceSubscription?.monitorFlags.orEmpty()
            urgentChangesEnabled.value = MonitorFlag.URGENT_CHANGES in flags
            tripRemindersEnabled.value = MonitorFlag.TRIP_REMINDERS in flags
            subscriptionState.value = subscription
        }
        errorState.value = result.middlewareError
    }

    /** Saves the subscription with the flags switched on, as `updateTrafficInfo` builds them. */
    fun save() {
        val service = subscriptionState.value?.serviceSubscription ?: return
        val flags = ArrayList<MonitorFlag>()
        if (urgentChangesEnabled.value) flags.add(MonitorFlag.URGENT_CHANGES)
        if (tripRemindersEnabled.value) flags.add(MonitorFlag.TRIP_REMINDERS)
        viewModelScope.launch {
            val request = UpdateTrafficInfoSubscriptionRequest(service.copy(monitorFlags = flags), subscriptionState.value?.channels)
            val result = subscriptionsRepo.updateTrafficInfoSubscription(subscriptionId, request) as MiddlewareResult<*>
            (result.data as TrafficInfoSubscription?)?.let { subscriptionState.value = it }
            errorState.value = result.middlewareError
        }
    }

    fun delete() {
        viewModelScope.launch {
            val result = subscriptionsRepo.deleteTrafficInfoSubscription(subscriptionId)
            errorState.value = result.middlewareError
            deleted.value = result.middlewareError == null
        }
    }

    companion object {
        /** The factory of the detail's content (the holder's `ViewModelInitializer` case 2). */
        @JvmStatic
        fun factory(subscriptionId: String): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                TrafficInfoDetailViewModel(subscriptionId) as T
        }
    }
}
