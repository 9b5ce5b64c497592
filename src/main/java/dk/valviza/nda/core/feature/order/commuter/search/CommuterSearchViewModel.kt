/*
 * Holds the commuter-card search form (origin, destination, start date) in saved state, runs the
 * journey search for the current flow type and turns the result into the next flow step.
 * loadInitialSharedState must run first: it stores the Search step and seeds an empty State, and
 * until both exist every setter does nothing and searchForJourneys returns null. A search builds a
 * request from the state and returns a LiveData that emits Loading, then Success or Failure. For
 * FULL and DSB_1 flows it also records the search among the saved journey searches.
 */
package dk.valviza.nda.core.feature.order.commuter.search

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
import dk.valviza.nda.core.extension.nonBlank
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowSearchResult
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.entity.JourneySearchRecord
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.location.Location
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class CommuterSearchViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Added to the start date to get the end date, so a start of 1 March gives an end of 30
         * March, which is thirty days counting both ends.
         */
        private const val INITIAL_SEARCH_PERIOD_OFFSET = 29L
        /**
         * Sets how far ahead a start date may lie; it is only exposed through maxStartDate, so
         * callers must apply the limit themselves.
         */
        private const val MAX_START_DATE_OFFSET = 60L
    }

    @Parcelize
    data class State(
        val origin: LocationRequest?,
        val destination: LocationRequest?,
        val startDate: LocalDate
    ) : Parcelable {

        /**
         * Computed on each read, so it follows any copy that changes startDate and is never stored
         * in the parcel.
         */
        val endDate get() = startDate.plusDays(INITIAL_SEARCH_PERIOD_OFFSET)

        /**
         * Read from the clock each time, so the allowed range moves with the current day even for
         * a restored State.
         */
        val minStartDate get() = LocalDate.now()

        val maxStartDate get() = minStartDate.plusDays(MAX_START_DATE_OFFSET)

        // A location is usable if it has a name, an id, or full coordinates
        private fun isValid(location: LocationRequest?): Boolean {
            if (location == null) return false
            if (location.name?.nonBlank != null) return true
            if (location.id?.nonBlank != null) return true
            // With no usable name or id, both coordinates are required; a location with only a
            // latitude is rejected.
            if (location.latitude == null || location.longitude == null) return false
            return true
        }

        /**
         * Both ends must pass isValid; a null origin or destination always makes this false.
         */
        fun isSearchAvailable(): Boolean {
            return isValid(origin) && isValid(destination)
        }

    }

    private val journeyRepo = RepoManager.getInstance().journeyRepo
    internal val databaseRepo = RepoManager.getInstance().databaseRepo

    /**
     * getLiveData hands back a MutableLiveData, which updateState relies on when it casts. Its
     * value is null until loadInitialSharedState seeds it or saved state restores it.
     */
    val state: LiveData<State> = savedStateHandle.getLiveData<State>("state")

    private var flowStep: CommuterFlowStep.Search? = null

    fun loadInitialSharedState(sharedState: CommuterFlowStep) {
        // Any step that is not a Search step is ignored, and flowStep keeps its previous value.
        val commuterStep = sharedState as? CommuterFlowStep.Search ?: return
        this.flowStep = commuterStep
        // A State restored from saved state is kept, so recreation does not clear what the user
        // entered.
        if (state.value != null) return
        val now = LocalDate.now()
        updateState(State(origin = null, destination = null, startDate = now))
    }

    fun setOrigin(location: Location) {
        val state = state.value ?: return
        updateState(state.copy(origin = location.toLocationRequest()))
    }

    fun setDestination(location: Location) {
        val state = state.value ?: return
        updateState(state.copy(destination = location.toLocationRequest()))
    }

    /**
     * A null selection is ignored. Both ends are replaced from the stored record while the chosen
     * start date is kept.
     */
    fun selectSavedJourney(journeySearch: JourneySearchWithRelations?) {
        val state = state.value ?: return
        journeySearch ?: return
        updateState(
            state.copy(
                origin = journeySearch.journeySearchRecord.createOrigin(),
                destination = journeySearch.journeySearchRecord.createDestination()
            )
        )
    }

    fun setStartDate(date: LocalDate) {
        val state = state.value ?: return
        updateState(state.copy(startDate = date))
    }

    /**
     * postValue applies the value on the main thread later, so state.value read right after a
     * setter may still show the previous State.
     */
    private fun updateState(state: State) {
        (this.state as MutableLiveData<State>).postValue(state)
    }

    /**
     * True when either end has both coordinates but a null or empty name, for example an origin
     * with latitude and longitude and name "".
     */
    fun isCurrentLocationSet(): Boolean {
        val state = state.value ?: return false
        val originHasCoordsButHasNotName =
            state.origin?.latitude != null &&
                    state.origin?.longitude != null &&
                    state.origin?.name.isNullOrEmpty()
        val destinationHasCoordsButHasNotName =
            state.destination?.latitude != null &&
                    state.destination?.longitude != null &&
                    state.destination?.name.isNullOrEmpty()
        return originHasCoordsButHasNotName || destinationHasCoordsButHasNotName
    }

    /**
     * Returns null when there is no state or flow step yet. The request is built and logged at
     * once, but the search only runs once the returned LiveData is observed.
     */
    fun searchForJourneys(): LiveData<AsyncState<CommuterFlowStep>>? {
        val state = state.value ?: return null
        val flowStep = flowStep ?: return null
        val searchRequest = createSearchRequest(state)
        logSearchRequestStart(searchRequest)
        return liveData {
            emit(AsyncState.Loading)
            val result = searchForJourneys(flowStep.flowType, searchRequest)
            emit(parseSearchResult(flowStep, searchRequest, result))
        }
    }

    private suspend fun searchForJourneys(flowType: CommuterFlowType, searchRequest: JourneySearchRequest):
        MiddlewareResult<JourneysResult> {
            // FULL and DSB_1 share the commuter search, while ORESUND uses its own endpoint; the
            // when covers every flow type.
            return when (flowType) {
                CommuterFlowType.FULL, CommuterFlowType.DSB_1 -> {
                    return journeyRepo.searchForCommuterJourneys(searchRequest)
                }
                CommuterFlowType.ORESUND -> {
                    return journeyRepo.searchForOresundJourneys(searchRequest)
                }
            }
    }

    private fun logSearchRequestStart(searchRequest: JourneySearchRequest) {
        // Only the first passenger's type is logged; createSearchRequest always puts exactly one
        // passenger in the request.
        val passengerType = searchRequest.passengers?.firstOrNull()?.type
        if (passengerType != null) {
            Logger.logVerbose("BUSINESS", "Using $passengerType for commuter card search")
        }
    }

    private fun createSearchRequest(state: State): JourneySearchRequest {
        val passengerType = getCommuterCardPassengerRequestType()
        val passengers = listOf(PassengerRequest(type = passengerType, count = 1))

        // A missing end is sent as an empty LocationRequest, because this builder does not check
        // isSearchAvailable.
        return JourneySearchRequest(
            origin = state.origin ?: LocationRequest(),
            destination = state.destination ?: LocationRequest(),
            startDate = state.startDate.fromEpochToOffsetDateTime(),
            departing = true,
            endDate = state.endDate.fromEpochToOffsetDateTime(),
            passengers = passengers
        )
    }

    private fun getCommuterCardPassengerRequestType(): PassengerRequest.Type {
        // The 12–15 fare is chosen only when the user is signed in and is not yet 16 today;
        // signed-out users always search as ADULT.
        val is12to15 =
            AuthStateManager.isAuthorized && !NdaApplication.isAgeOrOlder(16, LocalDate.now())

        return if (is12to15) {
            PassengerRequest.Type.CHILD_12_15
        } else {
            PassengerRequest.Type.ADULT
        }
    }

    private suspend fun parseSearchResult(
        flowStep: CommuterFlowStep.Search,
        search: JourneySearchRequest,
        result: MiddlewareResult<JourneysResult>
    ): AsyncState<CommuterFlowStep> {
        // A result without data becomes a Failure carrying the middleware error, and recent
        // searches are left untouched.
        val journeySearchResult = result.data ?: return AsyncState.Failure(result.middlewareError)
        if (flowStep.flowType == CommuterFlowType.FULL || flowStep.flowType == CommuterFlowType.DSB_1) {
            updateRecentSearches(search, journeySearchResult)
        }
        val searchResult = CommuterFlowSearchResult.from(
            flowType = flowStep.flowType,
            search = search,
            result = journeySearchResult
        )
        // The value returned by setSearchResult becomes the Success payload; a null from either
        // from or setSearchResult ends as Failure(null).
        return searchResult
            ?.let {
                flowStep.setSearchResult(it)
            }
            ?.let {
                AsyncState.Success(it)
            }
            ?: AsyncState.Failure(null)
    }

    private suspend fun updateRecentSearches(
        search: JourneySearchRequest,
        result: JourneysResult
    ) {
        // Saved searches are matched on the names the server resolved in the result, not on the
        // names in the request.
        val savedSearches = databaseRepo.getSavedJourneySearchesDeffered()
        val now = Instant.now()
        val existingSearches =
            savedSearches.filter { isSameJourney(result, it.journeySearchRecord) }
        // Every matching saved entry gets its timestamp moved to now, so duplicates are all
        // refreshed.
        existingSearches.forEach {
            it.journeySearchRecord.timestamp = now
            databaseRepo.updateSavedJourneySearch(it)
        }
        // The request is changed in place to carry the resolved names. Because this runs before
        // CommuterFlowSearchResult.from, that call sees the new names. The save runs in the
        // application scope on IO, so it can outlive this ViewModel.
        if (existingSearches.isEmpty()) {
            search.origin.name = result.origin.name
            search.destination.name = result.destination.name
            search.departing = true
            NdaApplication.instance.applicationScope.launch(Dispatchers.IO) {
                databaseRepo.saveJourneySearch(search, 10)
            }
        }
    }

    /**
     * Only an exact, case-sensitive match of both names counts; ids and coordinates are ignored.
     */
    private fun isSameJourney(result: JourneysResult, record: JourneySearchRecord): Boolean {
        return result.origin.name == record.origin &&
                result.destination.name == record.destination
    }
}
