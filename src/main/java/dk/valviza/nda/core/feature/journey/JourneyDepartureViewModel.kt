/*
 * Polls the departure-assist search for one Delivery and publishes journeys or failure through
 * LiveData. A Timer ticks every second, but fetches only once JOURNEY_POLL_INTERVAL_MINUTES have
 * passed since lastPollTimestamp; setting that to MIN forces a fetch on the next tick.
 * isDirectionOrigin picks whether the origin or destination zone is sent.
 */
package dk.valviza.nda.core.feature.journey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.DepartureAssistRequest
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.launch
import java.time.OffsetDateTime
import java.util.Timer
import java.util.TimerTask

class JourneyDepartureViewModel(
    private val delivery: Delivery
) : ViewModel() {

    private var pollTimer: Timer? = null
    private val journeyRepo = RepoManager.getInstance().journeyRepo
    val journeys = MutableLiveData<List<Journey>>()
    val pollError = MutableLiveData<Boolean>()
    private var isDirectionOrigin = true
    private lateinit var lastPollTimestamp: OffsetDateTime

    private fun fetchJourneys() {
        viewModelScope.launch {
            // orderId must be non-null or the coroutine throws; a missing zone number is sent as
            // an empty string.
            val departureRequest = DepartureAssistRequest(
                orderId = delivery.orderId!!,
                fromZone = if (isDirectionOrigin) delivery.ticket?.origin?.zone?.number ?: "" else delivery.ticket?.destination?.zone?.number ?: "",
                startDate = OffsetDateTime.now()
            )
            val journeyRes = journeyRepo.searchDepartureAssistJourneys(departureRequest)
            // A null data field counts as a failed poll: journeys keeps its last value and only
            // pollError turns true.
            journeyRes.data?.let {
                journeys.postValue(it.journeys)
                pollError.postValue(false)
            } ?: run {
                pollError.postValue(true)
            }
        }
    }

    // Departures from the origin zone between 04:00 and 11:59, otherwise from the destination zone
    private fun calcDirection() {
        val hourOfDay = OffsetDateTime.now().hour
        isDirectionOrigin = hourOfDay in 4..11
    }

    init {
        calcDirection()
        lastPollTimestamp = OffsetDateTime.MIN
    }

    override fun onCleared() {
        super.onCleared()
        pollTimer?.cancel()
    }

    fun startJourneyPolling() {
        // A cancelled Timer cannot be scheduled again, so each start makes a new one.
        pollTimer?.cancel()
        pollTimer = Timer()
        pollTimer?.schedule(object : TimerTask() {
            override fun run() {
                // With a fetch at 10:00:00, ticks up to 10:01:00 are skipped and the first later
                // tick fetches.
                if (lastPollTimestamp.plusMinutes(JOURNEY_POLL_INTERVAL_MINUTES) < OffsetDateTime.now()) {
                    lastPollTimestamp = OffsetDateTime.now()
                    fetchJourneys()
                }
            }
        }, 1000L, 1000L)
    }

    fun stopJourneyPolling() {
        pollTimer?.cancel()
    }

    fun swapDirection() {
        isDirectionOrigin = !isDirectionOrigin
        // The next tick, about a second later while polling runs, fetches for the new direction.
        lastPollTimestamp = OffsetDateTime.MIN
    }

    companion object {
        private const val JOURNEY_POLL_INTERVAL_MINUTES = 1L
    }

    class Factory(
        private val delivery: Delivery
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return JourneyDepartureViewModel(delivery) as T
        }
    }
}
