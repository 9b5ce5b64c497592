/*
 * Runs one journey search for a JourneyContext and reports every outcome through that context's
 * observable values. The commuter flag chooses the route to search and the field that receives the
 * result. The flow type chooses which repository search runs. A non-commuter success also
 * refreshes or adds the route in the recent searches. Every success restarts the purchase timeout
 * timer and logs a "journey_search" analytics event. journeySearchActive is set to true on entry
 * and cleared on each exit path, so observers can show progress while run suspends.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.order.Passenger
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Handles actions for when searching for journeys. */
class JourneySearchAction(
    private val viewModel: JourneyContext,
    private val commuter: Boolean,
    private val context: Context,
) {
    suspend fun run(scope: CoroutineScope) {
        val repo = viewModel.repo
        val error = viewModel.error
        val isSearching = viewModel.journeySearchActive
        isSearching.value = true
        error.value = false
        // Commuter searches use the last route in optimizedSeasonBuyFlowRoutes, and all others use
        // the first.
        val searchRequest =
            if (commuter) viewModel.optimizedSeasonBuyFlowRoutes
                .last() else viewModel.optimizedSeasonBuyFlowRoutes.first()
        val result =
            when {
                // The commuter check comes first, so a commuter flow never reaches the seat-only
                // or plain journey search.
                viewModel.flowType.isCommuterFlow() ->
                    repo.searchForOneTimeCommuterSeats(searchRequest = searchRequest)
                viewModel.flowType == SearchFlowType.FLOW_TYPE_SEAT_ONLY -> repo.searchForOneTimeSeats(searchRequest = searchRequest)
                else -> repo.searchForOneTimeJourneys(searchRequest = searchRequest)
            }

        // Handle error result
        result.middlewareError?.let {
            // An upgrade-required error only shows the error through showError. Any other error
            // stores its message, but sets error to true only when there is no
            // currentJourneysResult, so an earlier result stays on screen.
            when {
                it.isUpgradeRequiredStatus() -> showError(context, it)
                else -> {
                    viewModel.defaultErrorMessage.value = it.message
                    error.value = viewModel.currentJourneysResult == null
                }
            }

            isSearching.value = false
            return
        }

        // Data that is null without an error ends the search quietly, with nothing stored and no
        // analytics event.
        val journeysResult =
            result.data as JourneysResult? ?: run {
                isSearching.value = false
                return
            }

        // Store the result
        if (commuter) {
            // Store the result
            viewModel.optimizedSeasonBitFlowJourneys.value = journeysResult
        } else {
            // Store the result
            viewModel.journeysJourneyDetails.value = journeysResult
            // Recent searches are matched by origin and destination names. Each match gets the
            // current time as its timestamp and is saved through the DAO.
            var exists = false
            viewModel.recentJourneySearches.value.forEach {
                if (journeysResult.origin.name == it.journeySearchRecord.origin && journeysResult.destination.name == it.journeySearchRecord.destination) {
                    exists = true
                    it.journeySearchRecord.timestamp = Instant.now()
                    viewModel.journeySearchDao.updateSavedJourneySearch(it)
                }
            }
            // The request takes its names from the result, so the new recent search and the
            // analytics bundle use the result's names.
            searchRequest.origin.name = journeysResult.origin.name
            searchRequest.destination.name = journeysResult.destination.name
            // updateStopsForSearch runs on the IO dispatcher, and only for a route that was not
            // already among the recent searches.
            if (!exists) withContext(Dispatchers.IO) {
                updateStopsForSearch(viewModel, searchRequest)
            }
        }
        // Cancelling the old job before launching a new purchaseTimeout keeps a single timer
        // running, counted from this search.
        viewModel.setTimeoutLoadingQueued(false)
        viewModel.timeoutTimerJob?.cancel()
        viewModel.timeoutTimerJob =
            viewModel.viewModelScope.launch(block = { purchaseTimeout(viewModel) })
        // Analytics for successful journey search request
        val originName = searchRequest.origin.name
        val originLatitude = journeysResult.origin.latitude
        val originLongitude = journeysResult.origin.longitude
        val destinationName = searchRequest.destination.name
        val destinationLatitude = journeysResult.destination.latitude
        val destinationLongitude = journeysResult.destination.longitude
        val startDate = searchRequest.startDate.toEpochSecond()
        val departing = searchRequest.departing
        // Each count is the number of passengers of that type; for example, two ADULT and one
        // CHILD give ADULT=2 and CHILD_0_11=1. ACCOMPANYING_CHILD is logged under CHILD_12_15.
        val adults = PassengerUtils.countPassengersByType(searchRequest, Passenger.PassengerType.ADULT)
        val adultOver65 = PassengerUtils.countPassengersByType(searchRequest, Passenger.PassengerType.ADULT_OVER_65)
        val child1215 = PassengerUtils.countPassengersByType(searchRequest, Passenger.PassengerType.ACCOMPANYING_CHILD)
        val child011 = PassengerUtils.countPassengersByType(searchRequest, Passenger.PassengerType.CHILD)
        val young = PassengerUtils.countPassengersByType(searchRequest, Passenger.PassengerType.YOUNG)
        // A null passenger list gives false.
        val train = searchRequest.passengers?.any { it.type.equals(JourneySearchRequest.Transports.TRAIN) } == true
        val isLoggedIn = AuthStateManager.instance.isAuthorized

        // Every string is cut to at most 100 characters. A missing name is sent as an empty
        // string, while a missing coordinate is left out of the bundle.
        val bundle =
            Bundle().apply {
                putString(
                    "journey_origin_name",
                    originName?.let { it.take(100) } ?: "",
                )
                originLatitude?.let {
                    putString("journey_origin_latitude", it.take(100))
                }
                originLongitude?.let {
                    putString("journey_origin_longitude", it.take(100))
                }
                putString(
                    "journey_destination_name",
                    destinationName?.let { it.take(100) } ?: "",
                )
                destinationLatitude?.let {
                    putString(
                        "journey_destination_latitude",
                        it.take(100),
                    )
                }
                destinationLongitude?.let {
                    putString(
                        "journey_destination_longitude",
                        it.take(100),
                    )
                }
                putLong("journey_start_date", startDate)
                putBoolean("journey_departing", departing)
                putLong("ADULT", adults.toLong())
                putLong("ADULT_OVER_65", adultOver65.toLong())
                putLong("CHILD_12_15", child1215.toLong())
                putLong("CHILD_0_11", child011.toLong())
                putLong("YOUNG", young.toLong())
                putBoolean("TRAIN", train)
                putBoolean("is_logged_in", isLoggedIn)
            }

        FirebaseInstances.analytics.get()!!.logEvent(
            "journey_search",
            bundle,
        )
        // The flag is cleared only after the analytics event has been logged.
        isSearching.value = false
    }
}
