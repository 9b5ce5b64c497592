/*
 * Runs two separate journey searches for the UI, one for commuter journeys and one for Øresund
 * journeys. Posting a request into an input LiveData makes switchMap start the matching repository
 * call in a fresh liveData coroutine, and the result shows up on the paired output LiveData. A
 * newer request replaces the older source, so a superseded search's result is never delivered. The
 * calls run only while the output has an active observer.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult

class CommuterSearchViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The repository is fetched once from the shared RepoManager instance when the view model is
     * built.
     */
    private val journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo

    private val commuterSearchInput = MutableLiveData<JourneySearchRequest>()
    private val commuterSearchInputOresund = MutableLiveData<JourneySearchRequest>()

    // Runs a new commuter journey search each time a request is posted
    private val journeyList = commuterSearchInput.switchMap{ input->
        liveData {
            emit(journeyRepo.searchForCommuterJourneys(input))
        }
    }

    // Runs a new Øresund journey search each time a request is posted
    private val journeyListOresund = commuterSearchInputOresund.switchMap{ input->
        liveData {
            emit(journeyRepo.searchForOresundJourneys(input))
        }
    }

    /**
     * Returns the same LiveData on every call, and it emits once per posted request.
     */
    fun getCommuterCard(): LiveData<MiddlewareResult<JourneysResult>> {
        return journeyList
    }

    fun getCommuterCardOresund(): LiveData<MiddlewareResult<JourneysResult>> {
        return journeyListOresund
    }

    /**
     * This sets value rather than posting it, so it must be called on the main thread.
     */
    fun searchCommuterCard(journeySearch: JourneySearchRequest) {
        commuterSearchInput.value = journeySearch
    }

    fun searchCommuterCardOresund(journeySearch: JourneySearchRequest) {
        commuterSearchInputOresund.value = journeySearch
    }
}
