/*
 * Builds the saved-journeys list. Saved journeys are paired with ticket deliveries on a background
 * thread, then filtered, sorted by departure and split into day groups with date sub-headers. A
 * MediatorLiveData merges the journey stream with a one-minute timer, and both run update, so
 * ended journeys drop out without a database change. The timer starts in init and is cancelled in
 * onCleared.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import dk.valviza.nda.core.adapter.MyJourneysAdapter
import dk.valviza.nda.core.extension.JourneyWrapper
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey

import kotlin.concurrent.fixedRateTimer
import kotlin.random.Random

import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.Timer

class AllSavedJourneysViewModel(application: Application) : AndroidViewModel(application) {
    private val databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo

    private val overallMediatorLiveData = MediatorLiveData<List<Any>>()
    private val savedJourneyLiveData: LiveData<List<JourneyWrapper>>

    private var lastSavedMyJourneys: List<JourneyWrapper> = emptyList()

    private var timeSourceTimer: Timer? = null

    private fun fetchTicketsForJourney(savedJourneys: List<JourneyWithRelations>): LiveData<List<JourneyWrapper>> {
        val allJourneysLiveData = MutableLiveData<List<JourneyWrapper>>()

        Thread {
            // This runs off the main thread, hence the synchronous ticket read and postValue.
            val deliveries = databaseRepo.allTicketsSync
            val journeys = mutableListOf<JourneyWrapper>()
            savedJourneys.forEach { journey ->
                journeys.add(
                    JourneyWrapper(
                        journeyWithRelations = journey,
                        ticketWithRelations = deliveries.firstOrNull { delivery ->
                            delivery.ticketRecord.deliveryId == journey.associatedTicketRecords.firstOrNull()?.associatedTicketDeliveryId
                        })
                )
            }
            allJourneysLiveData.postValue(journeys)
        }.start()

        return allJourneysLiveData
    }

    private fun timeSource(): LiveData<Long> {
        val liveData = MutableLiveData<Long>()

        // Ticks once a minute so the list is re-filtered against the current time
        timeSourceTimer = fixedRateTimer("TimeSource", false, 0L, 60000L) {
            // Only the tick matters, and the posted value is never read.
            liveData.postValue(Random.nextLong())
        }

        return liveData
    }

    private fun update() {
        // Journeys with an empty or null context are removed from the stored list itself.
        lastSavedMyJourneys = lastSavedMyJourneys.filter { !TextUtils.isEmpty(it.journey.context) }
        val now = OffsetDateTime.now()
        // Only journeys without a paired delivery are listed.
        val myJourneys = lastSavedMyJourneys
            .filter { it.delivery == null }
            .filter {
                // A journey stays until 30 minutes after its last arrival, so arrival 14:00 keeps
                // it until 14:30. With no arrival, it is dropped.
                val destArrival = it.journey.trips.last().destination.schedule?.arrival?.plusMinutes(30)
                destArrival != null && now.isBefore(destArrival)
            }
            .sortedBy {
                it.journey.trips.first().origin.schedule?.departure
            }
        val result = mutableListOf<Any>()
        var last: OffsetDateTime = OffsetDateTime.MIN

        // Journeys without a departure sort first and are skipped here. Departures on the 3rd, 3rd
        // and 4th yield header, journey, journey, header, journey.
        myJourneys.forEach { journeyWrapper ->
            val truncatedDepartureDate = journeyWrapper.journey.trips.first().origin.schedule?.departure?.truncatedTo(
                ChronoUnit.DAYS) ?: return@forEach
            if (truncatedDepartureDate != last) {
                last = truncatedDepartureDate
                // Add a sub-header if the truncated date (year, month, day) does not match the last one
                result.add(MyJourneysAdapter.DateSubHeader(truncatedDepartureDate))
            }
            result.add(journeyWrapper)
        }

        overallMediatorLiveData.value = result
    }

    init {
        // Each database emission starts a new ticket lookup, and switchMap follows only the
        // newest.
        savedJourneyLiveData = (databaseRepo.getSavedMyJourneys() as LiveData<List<JourneyWithRelations>>).switchMap { fetchTicketsForJourney(it) }

        overallMediatorLiveData.addSource(savedJourneyLiveData) {
            lastSavedMyJourneys = it ?: emptyList()
            update()
        }

        overallMediatorLiveData.addSource(timeSource()) { update() }
    }

    override fun onCleared() {
        // Stops the non-daemon timer thread, which would otherwise keep posting every minute.
        timeSourceTimer?.cancel()
        super.onCleared()
    }

    fun getAllJourneysData(): LiveData<List<Any>> = overallMediatorLiveData

    fun deleteMySavedJourney(journey: Journey?) {
        // Does nothing when the journey or its id is null.
        journey?.id?.let {
            databaseRepo.deleteSavedMyJourney(it)
        }
    }
}
