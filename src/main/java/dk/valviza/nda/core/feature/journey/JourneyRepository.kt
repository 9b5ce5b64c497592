/*
 * Keeps the latest journey for one journey context and refreshes it from the remote JourneyRepo on
 * demand. update() builds a shared flow that fetches once while it has subscribers. It stores a
 * non-null result in the state flow that retrieve() exposes and reports success or failure to the
 * TicketOverviewRepository. handleJourney then clears the cached flow.
 */
package dk.valviza.nda.core.feature.journey

import dk.valviza.nda.core.feature.main.overview.repository.TicketOverviewRepository
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyContextRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class JourneyRepository(
    private val journeyContext: String,
    private val remoteJourneyRepo: JourneyRepo,
    private val ticketOverviewRepository: TicketOverviewRepository,
) {
    /**
     * Starts as null and afterwards only holds the last successful journey; a failed refresh
     * leaves it unchanged.
     */
    private val journeyStateFlow: MutableStateFlow<Journey?> = MutableStateFlow(null)
    /**
     * Set by update() and cleared when a result arrives, so update() calls in between return the
     * same shared flow and share one request.
     */
    private var updateFlow: Flow<Journey?>? = null

    private fun handleJourney(journey: Journey?){
        // The next update() call starts a fresh request
        updateFlow = null

        if(journey != null) {
            journeyStateFlow.value = journey
            ticketOverviewRepository.mapJourneyData(journey)
        } else {
            ticketOverviewRepository.mapJourneyError(journeyContext)
        }
    }

    fun retrieve(): Flow<Journey?> { return journeyStateFlow }

    fun update(): Flow<Journey?> {
        if(updateFlow == null) {
            updateFlow = flow {
                val middlewareResult =
                    remoteJourneyRepo.getUpdatedJourneyFromContext(JourneyContextRequest(journeyContext))
                emit(middlewareResult)
            }.map {
                it.data
            }.onEach {
                handleJourney(it)
            }.flowOn(Dispatchers.IO).shareIn(scope = CoroutineScope(Dispatchers.IO), started = SharingStarted.WhileSubscribed())
        }
        return updateFlow!!
    }
}
