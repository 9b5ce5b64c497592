/*
 * Loads journey details for a stop reference id and reloads them once a minute. A Timer posts a
 * random number every 60 seconds into a LiveData. While the mediator has an active observer, each
 * such value resends the stored refId into stopDetailsInput. switchMap then runs a new repository
 * call whose result the mediator forwards to listeners. The timer is cancelled in onCleared.
 */
package dk.valviza.nda.core.feature.stopdetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import dk.valviza.nda.repo.LocationRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.location.JourneyDetail
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

class StopDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private var refId: String? = null
    internal val locationRepo: LocationRepo = RepoManager.getInstance().locationRepo
    private val stopDetailsInput = MutableLiveData<String>()

    /**
     * Each input value, even a repeated id, builds a new liveData and repository call; switchMap
     * drops the previous one, so only the latest result is forwarded.
     */
    private val stopDetails = stopDetailsInput.switchMap {
        liveData {
            emit(locationRepo.getJourneyDetailsByStop(it))
        }
    }

    private val overallMediatorLiveData = MediatorLiveData<MiddlewareResult<JourneyDetail>>()

    /**
     * The timer thread is not a daemon and keeps running until onCleared cancels it.
     */
    private val timer = Timer("TimeSource", false)

    init {
        overallMediatorLiveData.addSource(stopDetails) {
            overallMediatorLiveData.value = it
        }

        // The emitted number is unused; only its arrival matters, and nothing happens until
        // setStopRefId has stored an id.
        overallMediatorLiveData.addSource(timeSource()) {
            refId?.let {
                stopDetailsInput.value = it
            }
        }
    }

    // Emits a fresh value every minute so the stop details get reloaded
    private fun timeSource(): MutableLiveData<Long> {
        return MutableLiveData<Long>().apply {
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // postValue is needed because run executes on the timer thread, not the main
                    // thread; the first run has no delay.
                    postValue(Random.nextLong())
                }
            }, 0, 60 * 1000)
        }
    }

    fun listenForStopDetails(): LiveData<MiddlewareResult<JourneyDetail>> {
        return overallMediatorLiveData
    }

    fun setStopRefId(refId: String) {
        this.refId = refId
    }

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }
}
