/*
 * Runs journey searches and page loads through LiveData. A request posted by searchJourney or
 * paginate triggers a repository call, and its result is emitted to observers of journeyList or
 * paginationJourneys. The flow type decides whether the commuter-seat or the one-time-journey
 * calls are used. A separate base request is kept for the screen, and saveJourneySearch stores a
 * search in the background.
 */
package dk.valviza.nda.core.search.journeysearch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationResponse
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.Location
import dk.valviza.nda.repo.model.journey.SingleSearchPaginationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JourneySearchViewModel(application: Application) : AndroidViewModel(application) {
    private var journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo

    /**
     * This is read when a request is processed, not when it is posted. Set it before calling
     * searchJourney or paginate for it to apply.
     */
    private var flowType : FlowType = FlowType.FLOW_TYPE_SINGLE
    private var journeySearchBase = MutableLiveData<JourneySearchRequest>()
    private val journeySearchInput = MutableLiveData<JourneySearchRequest>()
    /**
     * switchMap starts a new liveData block for each posted request and detaches the previous one,
     * so an older search's result no longer reaches observers. Nothing runs until journeyList is
     * observed.
     */
    private var journeysList = journeySearchInput.switchMap{ request ->
        liveData {
            val journeyListResult =
            when (flowType) {
                FlowType.FLOW_TYPE_COMMUTERSEAT -> journeyRepo.searchForOneTimeCommuterSeats(request)
                else -> journeyRepo.searchForOneTimeJourneys(request)
            }
            emit(journeyListResult)
        }
    }
    val journeySearchRequest : LiveData<JourneySearchRequest>
        get() = journeySearchBase

    fun setFlowType(flowType: FlowType) {
        this.flowType = flowType
    }

    fun searchJourney(journeySearchRequest: JourneySearchRequest) {
        journeySearchInput.value = journeySearchRequest
    }

    fun setJourneySearchRequest(journeySearchRequest: JourneySearchRequest) {
        journeySearchBase.value = journeySearchRequest
    }

    private val journeyPaginationRequest = MutableLiveData<JourneySearchPaginationRequest>()

    val paginationJourneys = journeyPaginationRequest.switchMap { request ->
        liveData {
            // Falls back to an empty response when the result carries no data
            val response =
            when (flowType){
                FlowType.FLOW_TYPE_COMMUTERSEAT -> journeyRepo.getMoreOneTimeCommuterSeats(request).data
                else -> journeyRepo.getMoreOneTimeJourneys(request).data
            } ?: JourneySearchPaginationResponse(ArrayList(), LinkedHashMap())
            emit(response)
        }
    }

    val journeyList
        get() = journeysList

    fun paginate(
        paginationTypeEnum: JourneySearchPaginationRequest.PaginationType,
        paginationState: Map<String, SingleSearchPaginationState>
    ) {
        // The state map is copied into a new mutable map, so later changes to the caller's map
        // don't alter the request.
        val request = JourneySearchPaginationRequest(
            paginationTypeEnum,
            paginationState.toMutableMap()
        )
        journeyPaginationRequest.value = request
    }

    fun saveJourneySearch(journeySearchRequest: JourneySearchRequest, origin: Location?, destination: Location?, maxJourneyCount: Int = Int.MAX_VALUE) {
        // Names are copied only when both locations are non-null. The passed request is changed in
        // place, so the caller's object changes too.
        if (origin != null && destination != null) {
            journeySearchRequest.origin.name = origin.name
            journeySearchRequest.destination.name = destination.name
        }
        // This runs on the application scope rather than viewModelScope, so the save carries on
        // after this view model is cleared. maxJourneyCount defaults to Int.MAX_VALUE.
        NdaApplication.getInstance().applicationScope.launch(Dispatchers.IO) {
            RepoManager.getInstance().databaseRepo.saveJourneySearch(journeySearchRequest, maxJourneyCount)
        }
    }
}
