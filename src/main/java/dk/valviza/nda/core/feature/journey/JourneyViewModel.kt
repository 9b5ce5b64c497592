/*
 * Serves a journey screen with two LiveData sources: a periodic tick signal, and a one-shot
 * request that fills a journey's trips with polylines. The ticker owns a Timer that runs only
 * while its LiveData has active observers.
 */
package dk.valviza.nda.core.feature.journey

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.TravelInfoContextRequest
import dk.valviza.nda.repo.model.journey.Trip

import java.util.Timer

import kotlin.concurrent.fixedRateTimer
import kotlin.random.Random

class JourneyViewModel(application: Application): AndroidViewModel(application) {
    private val journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo

    private fun timeSource(): LiveData<Long> {
        // While observed, the first tick comes after 5 s, then every 5 s on a timer thread, so postValue is needed
        // rather than setValue.
        val liveData = object : MutableLiveData<Long>() {
            private var timer: Timer? = null

            override fun onActive() {
                // Cancelling first keeps at most one timer alive per LiveData instance.
                timer?.cancel()
                timer = fixedRateTimer("TimeSource", false, 5000, 5000) {
                    // Only the tick matters; the posted number is random, not a time value.
                    postValue(Random.nextLong())
                }
            }

            override fun onInactive() {
                timer?.cancel()
                timer = null
            }
        }
        return liveData
    }

    /**
     * Each call returns a new LiveData with its own timer, so separate callers do not share ticks.
     */
    fun listenForTimeChanges(): LiveData<Long> {
        return timeSource()
    }


    /**
     * Runs when first observed, emitting Loading and then exactly one Success or Failure built
     * from the repository result.
     */
    fun updateTripsWithPolylines(journey: Journey): LiveData<AsyncState<List<Trip>>> = liveData {
        emit(AsyncState.Loading)
        val result = journeyRepo.updateTripsWithPolylines(
            TravelInfoContextRequest(
                context = journey.context ?: "",
                trips = journey.trips
            )
        )
        val data = result.data
        // A null data field counts as a failure, which carries the middleware error as given.
        if (data != null) {
            emit(AsyncState.Success(data))
        } else {
            emit(AsyncState.Failure<List<Trip>>(result.middlewareError))
        }
    }
}
