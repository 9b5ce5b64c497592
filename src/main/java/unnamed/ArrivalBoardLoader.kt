/*
 * Runs one of three coroutine bodies chosen by the switching code, all working on shared state
 * held by ArrivalBoardOwner. Code 0 posts a LoadRequest to the owner's loadRequests channel. Code
 * 1 fetches arrivals for the owner's location and writes them into the owner's departures flow.
 * Any other code runs a refresh loop that replaces owner.refreshJob on every cycle.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.model.search.Departure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Being a suspend (CoroutineScope) -> Unit lets an instance be passed directly as the block of
 * launch, as the refresh branch does with itself.
 */
class ArrivalBoardLoader(private val owner: ArrivalBoardOwner, private val switching: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (switching) {
            // Asks the owner to load again
            0 -> owner.loadRequests.send(LoadRequest)

            // Loads the arrivals and publishes them as departures
            1 -> {
                val location = owner.location
                // A location with no searchId is searched by its plain id.
                val searchId = location.searchId ?: location.id
                // The search starts one minute before the current time
                val time = OffsetDateTime.ofInstant(NdaApplication.now(), ZoneOffset.UTC).minusMinutes(1L)
                val result = owner.boardsRepo.searchLocationArrivals(
                    searchId,
                    time,
                    owner.searchFlag,
                    owner.searchLimit,
                    owner.searchOffset
                )

                // If result.data or its arrivals list is null, departures is null, and the update
                // below publishes null in place of any earlier list.
                val departures = result.data?.arrivals?.map { arrival ->
                    Departure(
                        arrival.transport,
                        arrival.notes,
                        arrival.messages,
                        arrival.stops,
                        arrival.detailRef,
                        arrival.cancellationStatus
                    )
                }

                owner.departures.update { departures }
            }

            // Refreshes, then starts itself again after one second
            else -> {
                owner.refresh()
                delay(1000L)
                owner.refreshJob?.cancel(null)
                // The new instance gets code 2, which lands back in this else branch, so the cycle
                // repeats every second plus however long refresh() takes.
                owner.refreshJob = owner.viewModelScope.launch(block = ArrivalBoardLoader(owner, 2))
            }
        }
    }
}
