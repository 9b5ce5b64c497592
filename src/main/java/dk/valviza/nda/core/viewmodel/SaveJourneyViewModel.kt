/*
 * Exposes the saved journeys stored in the local database and forwards add, delete and
 * subscription updates for them to the database repo. Unsubscribing runs through a request
 * LiveData: each subscription id set on it is switch-mapped to a new coroutine LiveData that emits
 * the middleware delete result. Observers of unsubscribeResults therefore see only the latest
 * request's outcome.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SubscriptionsRepo
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

/**
 * Provide access to local database
 */
class SaveJourneyViewModel(application: Application) : AndroidViewModel(application) {

    private var databaseRepo = RepoManager.getInstance().databaseRepo

    @Suppress("UNCHECKED_CAST")
    private var savedJourneyLiveData: LiveData<List<JourneyWithRelations>> = databaseRepo.getSavedMyJourneys() as LiveData<List<JourneyWithRelations>>
    val savedjourneys: LiveData<List<JourneyWithRelations>>
        get() = savedJourneyLiveData

    fun addJourneyToMyJourneys(journey: Journey?, delivery: Delivery?, subscriptionId: String?){
        // A null journey is ignored, so nothing is saved.
        journey?.let {
            val deliveryIfExists = if (delivery != null) delivery else null
            databaseRepo.addJourneyToMyJourneys(it, deliveryIfExists, subscriptionId)
        }
    }

    fun deleteMySavedJourney(journey: Journey) {
        // Journeys without an id are silently skipped.
        journey.id?.let {
            databaseRepo.deleteSavedMyJourney(it)
        }
    }

    // ---- Traffic Subscriptions updates ----

    var subscriptionsRepo: SubscriptionsRepo = RepoManager.getInstance().subscriptionRepo

    private val unsubscribeRequests = MutableLiveData<String>()
    /**
     * switchMap drops the previous request's LiveData, and the delete only runs while
     * unsubscribeResults has an active observer.
     */
    val unsubscribeResults: LiveData<MiddlewareResult<Unit>> = unsubscribeRequests.switchMap { subscriptionId ->
        liveData { emit( subscriptionsRepo.deleteTrafficInfoSubscription(subscriptionId) ) }
    }

    fun unsubscribe(journey: JourneyRecord) {
        // setValue must be called on the main thread.
        unsubscribeRequests.value = journey.subscriptionId
    }

    fun updateJourneySubscription(journeyRecord: JourneyRecord, subscriptionId: String?) {
        // Mutates the caller's record in place before persisting it, and a null id clears the
        // stored subscription.
        journeyRecord.subscriptionId = subscriptionId
        databaseRepo.updateJourneyRecord(journeyRecord)

    }


}
