/*
 * Holds the date range chosen for the commuter renewal period step and keeps it in the
 * SavedStateHandle so it survives recreation. loadInitialState fetches the renewal details once to
 * seed the state. The date setters and day counters then change the stored range within its
 * bounds. createRenewDraft sends the chosen range to the order repository to get the next flow
 * state. Both loading methods return a LiveData that emits Loading and then Success or Failure
 * once it is observed.
 */
package dk.valviza.nda.core.feature.order.commuter.renew.period

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.extension.fromEpochToOffsetDateTime
import dk.valviza.nda.core.feature.common.dates.DateRangeSelectionState
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowState
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.RenewDraftRequest
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

class CommuterRenewPeriodViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    private val orderRepo: OrderRepo = RepoManager.getInstance().orderRepo

    /**
     * Backed by the saved-state key "state". It is null until loadInitialState succeeds, and every
     * mutator does nothing while it is null.
     */
    val state: LiveData<State?> = savedStateHandle.getLiveData<State?>("state")

    @Parcelize
    data class State(
        val flowState: CommuterRenewFlowState.ChoosePeriod,
        val dateRange: DateRangeSelectionState
    ) : Parcelable

    private fun setInitialState(state: CommuterRenewFlowState.ChoosePeriod) {
        updateState(State(state, state.initialDateRange))
    }

    private fun updateDateRange(dateRange: DateRangeSelectionState) {
        state.value?.let {
            updateState(it.copy(
                dateRange = dateRange
            ))
        }
    }

    /**
     * getLiveData returns a MutableLiveData, so the cast holds. postValue applies the value later
     * on the main thread, so reading state.value straight after still gives the previous state.
     */
    private fun updateState(state: State) {
        (this.state as MutableLiveData<State>).postValue(state)
    }

    /**
     * Returns null when no state is loaded. The request is built from the state at call time, but
     * the repository call runs only once the returned LiveData is observed.
     */
    fun createRenewDraft() = state.value?.let { state ->
        val renewDraftRequest = RenewDraftRequest(
            state.flowState.originalOrderId,
            state.dateRange.start.fromEpochToOffsetDateTime(),
            state.dateRange.end.fromEpochToOffsetDateTime(),
            state.flowState.draft.isMetroUpgrade
        )

        liveData {
            emit(AsyncState.Loading)

            val repoResponse = orderRepo.createRenewalOrderDraft(renewDraftRequest)
            // A missing payload leads to Failure carrying the repository's middleware error.
            val flowState = repoResponse.data?.let { state.flowState.nextState(state.dateRange, it) }

            emit(
                if (flowState != null) {
                    AsyncState.Success(flowState)
                } else {
                    AsyncState.Failure(repoResponse.middlewareError)
                }
            )
        }
    }

    /**
     * Returns null if a state already exists, such as after restoration, if the flow is not at
     * Initial, or if the delivery has no id. Callers must treat null as nothing to load.
     */
    fun loadInitialState(flowState: CommuterRenewFlowState) = run {
        if (state.value != null)
            return@run null

        if (flowState !is CommuterRenewFlowState.Initial)
            return@run null

        return@run flowState.delivery.deliveryId?.let { deliveryId ->
            liveData<AsyncState<CommuterRenewFlowState.ChoosePeriod>> {
                emit(AsyncState.Loading)

                val repoResponse = orderRepo.getRenewalDetails(deliveryId)
                val nextState = repoResponse.data?.let { flowState.nextState(it) }

                if (nextState != null) {
                    // The state is seeded before Success is emitted, so observers of state already
                    // have the period data.
                    setInitialState(nextState)
                    emit(AsyncState.Success(nextState))
                } else {
                    emit(AsyncState.Failure(repoResponse.middlewareError))
                }
            }
        }
    }

    fun setStartDate(date: LocalDate) {
        state.value?.run {
            dateRange.run {
                // These returns exit setStartDate itself because run is inline, so a start outside
                // fixedMinStart to fixedMaxStart is ignored.
                if (date < fixedMinStart) {
                    return
                }
                if (date > fixedMaxStart) {
                    return
                }
                // The copied range is passed through withValidEnd before it is stored.
                copy(start = date)
            }.also { updateDateRange(it.withValidEnd()) }
        }
    }

    fun setEndDate(date: LocalDate) {
        state.value?.dateRange?.run {
            // The end must fall strictly after the start. With the start on the 10th, an end on
            // the 10th is ignored and the 11th is accepted, as long as it is not after
            // dynamicMaxEnd.
            if (!date.isAfter(start)) return

            if (date.isAfter(dynamicMaxEnd)) return

            updateDateRange(copy(end = date))
        }
    }

    fun incrementDayCount() {
        state.value?.dateRange?.run {
            if (!canIncrement) return
            // Goes through setEndDate, so the start and dynamicMaxEnd checks apply on top of
            // canIncrement.
            setEndDate(end.plusDays(1))
        }
    }

    fun decrementDayCount() {
        state.value?.dateRange?.run {
            if (!canDecrement) return
            setEndDate(end.minusDays(1))
        }
    }
}
