/*
 * Holds and edits the date period for a commuter journey search, then runs that search.
 * loadInitialSharedState must run first with a ChooseJourney step: it keeps the step and builds
 * State from the dates in SavedStateHandle, or from the step's own range if none are saved. Every
 * change passes through updateState, which saves the dates and then posts the new State.
 * searchForJourneys builds a request from the current State, sends it to the repo call for the
 * flow type and emits Loading followed by Success or Failure. Until State exists, the other public
 * methods do nothing and searchForJourneys returns null.
 */
package dk.valviza.nda.core.feature.order.commuter.period

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.extension.fromEpochToOffsetDateTime
import dk.valviza.nda.core.feature.common.dates.DateRangeSelectionState
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowSearchResult
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.PassengerRequest
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.OffsetDateTime

class ChoosePeriodViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    // SAVE STATE
    companion object {
        private const val KEY_STATE = "STATE"
    }

    /**
     * Only the date selection is saved; originalSearch is rebuilt from the flow step when state is
     * restored.
     */
    @Parcelize
    private data class SavedState(val dateState: DateRangeSelectionState?) : Parcelable
    // END

    // STATE
    data class State(
        val originalSearch: JourneySearchRequest,
        val dateState: DateRangeSelectionState?,
    ) {
        /**
         * Returns false if either original date cannot be read, or if there is no date selection,
         * because null never equals a date.
         */
        fun isPeriodUnchanged(): Boolean {
            val origStart = originalSearch.startDate.toLocalDate() ?: return false
            val origEnd = originalSearch.endDate?.toLocalDate() ?: return false
            return dateState?.start == origStart && dateState?.end == origEnd
        }
    }
    // END

    private val journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo
    /**
     * Exposed as read-only, but updateState casts it to MutableLiveData to post changes.
     */
    val state: LiveData<State> = MutableLiveData()
    private var flowStep: CommuterFlowStep.ChooseJourney? = null

    /**
     * Signed-in users younger than 16 today are searched as CHILD_12_15. Everyone else, including
     * signed-out users, is searched as ADULT.
     */
    private fun getCommuterCardPassengerRequestType(): PassengerRequest.Type =
        if (
            AuthStateManager.isAuthorized && !NdaApplication.isAgeOrOlder(16, LocalDate.now())
        ) {
            PassengerRequest.Type.CHILD_12_15
        } else {
            PassengerRequest.Type.ADULT
        }

    fun searchForJourneys(): LiveData<AsyncState<CommuterFlowStep>>? {
        // Both values come from loadInitialSharedState; null here tells the caller the screen is
        // not initialised.
        val state = state.value ?: return null
        val flowStep = flowStep ?: return null

        val searchRequest = createSearchRequest(state)

        logSearchRequestStart(searchRequest)

        // The liveData block runs when the result is observed, so Loading is always emitted before
        // the search result.
        return liveData {
            emit(AsyncState.Loading)

            val middlewareResult = searchForJourneys(
                flowType = flowStep.flowType,
                searchRequest = searchRequest,
            )

            val asyncState = parseSearchResult(
                flowStep = flowStep,
                search = searchRequest,
                result = middlewareResult,
            )

            emit(asyncState)
        }
    }

    /**
     * The request always has one passenger. A missing start falls back to OffsetDateTime.MAX, and
     * a missing end stays null.
     */
    private fun createSearchRequest(state: State): JourneySearchRequest {
        val passengerRequests = listOf(PassengerRequest(getCommuterCardPassengerRequestType(), 1))

        return JourneySearchRequest(
            origin = state.originalSearch.origin,
            destination = state.originalSearch.destination,
            startDate = state.dateState?.start?.fromEpochToOffsetDateTime()
                ?: OffsetDateTime.MAX,
            departing = true,
            endDate = state.dateState?.end?.fromEpochToOffsetDateTime(),
            passengers = passengerRequests,
        )
    }

    private suspend fun searchForJourneys(
        flowType: CommuterFlowType,
        searchRequest: JourneySearchRequest
    ): MiddlewareResult<JourneysResult> =
        when (flowType) {
            // FULL and DSB_1 share the commuter search; only ORESUND uses its own endpoint.
            CommuterFlowType.FULL,
            CommuterFlowType.DSB_1 -> journeyRepo.searchForCommuterJourneys(searchRequest)

            CommuterFlowType.ORESUND -> journeyRepo.searchForOresundJourneys(searchRequest)
        }

    private fun logSearchRequestStart(searchRequest: JourneySearchRequest) {
        searchRequest.passengers?.firstOrNull()?.type?.let { passengerType ->
            Logger.logVerbose("BUSINESS", "Using $passengerType for commuter card search")
        }
    }

    private fun parseSearchResult(
        flowStep: CommuterFlowStep.ChooseJourney,
        search: JourneySearchRequest,
        result: MiddlewareResult<JourneysResult>,
    ): AsyncState<CommuterFlowStep> {
        // There are two kinds of failure. With no data, the middleware error is passed on. If the
        // result cannot become a CommuterFlowSearchResult, or the step rejects it, the failure
        // carries null.
        val journeysResult = result.data ?: return AsyncState.Failure(result.middlewareError)
        val flowSearchResult =
            CommuterFlowSearchResult
                .from(flowType = flowStep.flowType, search, journeysResult)
        val newFlowStep = flowSearchResult?.let { flowStep.updateSearchResult(it) }

        return newFlowStep?.let { AsyncState.Success(it) }
            ?: AsyncState.Failure(null)
    }

    private fun initialState(step: CommuterFlowStep.ChooseJourney): State {
        val savedState = loadSavedState()
        return State(
            originalSearch = step.search,
            dateState = savedState?.dateState ?: step.dateRange,
        )
    }

    private fun loadSavedState() = savedStateHandle.get<SavedState>(KEY_STATE)

    private fun save(state: State) {
        savedStateHandle[KEY_STATE] = SavedState(state.dateState)
    }

    /**
     * Saving before posting keeps the saved dates current even before observers receive the posted
     * value, which arrives later on the main thread.
     */
    private fun updateState(state: State) {
        save(state)
        (this.state as MutableLiveData).postValue(state)
    }

    /**
     * The extra day still goes through setEndDate, so its range checks apply as well as
     * canIncrement.
     */
    fun incrementDayCount() {
        val state = state.value ?: return
        val dateRangeState = state.dateState ?: return
        if (!dateRangeState.canIncrement) {
            return
        }
        setEndDate(dateRangeState.end.plusDays(1))
    }

    fun decrementDayCount() {
        val state = state.value ?: return
        val dateRangeState = state.dateState ?: return
        if (!dateRangeState.canDecrement) {
            return
        }
        setEndDate(dateRangeState.end.minusDays(1))
    }

    /**
     * Any other step type is only logged, and state and flowStep stay as they were.
     */
    fun loadInitialSharedState(sharedState: CommuterFlowStep) {
        (sharedState as? CommuterFlowStep.ChooseJourney)?.let {
            flowStep = it
            updateState(initialState(it))
        } ?: Logger.logError("STATE", "ChoosePeriodViewModel $sharedState is not ChooseJourney")
    }

    fun setEndDate(date: LocalDate) {
        val state = state.value ?: return
        val dateRangeState = state.dateState ?: return

        // The end must be strictly after the start: with a start of 1 May, 1 May is rejected and 2
        // May is accepted.
        if (!date.isAfter(dateRangeState.start)) {
            return
        }

        // The upper limit is dynamicMaxEnd from the current selection, so it may move when the
        // start changes.
        if (date.isAfter(dateRangeState.dynamicMaxEnd)) {
            return
        }

        updateState(
            state.copy(
                dateState = dateRangeState.copy(end = date),
            ),
        )
    }

    fun setStartDate(date: LocalDate) {
        val state = state.value ?: return
        val dateRangeState = state.dateState ?: return

        // Start dates on fixedMinStart or fixedMaxStart are accepted; only dates outside that
        // range are rejected.
        if (date.isBefore(dateRangeState.fixedMinStart)) {
            return
        }

        if (date.isAfter(dateRangeState.fixedMaxStart)) {
            return
        }

        // The end is passed through withValidEnd after the start moves, so the new start is never
        // paired with the old end unchecked.
        updateState(
            state.copy(
                dateState = dateRangeState.copy(start = date).withValidEnd(),
            ),
        )
    }

    fun updateOriginalSearchDates() {
        val state = state.value ?: return
        val oldSearch = state.originalSearch
        val dateState = state.dateState ?: return

        // apply returns the same object, so newSearch is the existing originalSearch with its
        // dates changed in place. The copy below only republishes State with that object.
        val newSearch = oldSearch.apply {
            startDate = dateState.start.fromEpochToOffsetDateTime()
            endDate = dateState.end.fromEpochToOffsetDateTime()
        }

        updateState(state.copy(originalSearch = newSearch))
    }
}
