/*
 * Loads one more page of journeys before or after the current result and publishes the merged
 * list. It raises loadingState, picks the repo call from the flow type, and passes along the
 * current pagination state. On an error it shows the message. On a usable response it merges the
 * page into the existing journeys in order and writes the combined result to the next or previous
 * flow.
 */
package unnamed

import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest.PaginationType
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationResponse
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.SingleSearchPaginationState
import java.time.OffsetDateTime

internal suspend fun JourneyContext.loadPage(
    paginationType: PaginationType,
    currentResult: JourneysResult,
    isNext: Boolean
) {

    // Reset to false at the end, whether the call returned an error or data.
    loadingState.value = true

    val request = JourneySearchPaginationRequest(
        paginationType = paginationType,
        searchPaginationState = currentResult.searchPaginationState
    )

    val result = when {
        flowType().isCommuter() -> {
            journeyRepo.getMoreOneTimeCommuterSeats(request)
        }

        flowType() == SearchFlowType.FLOW_TYPE_SEAT_ONLY -> {
            // Seat-only searches keep their state under COMMUTER_SEAT; if it is present, it is
            // sent again as the only entry, under SEAT.
            val state = currentResult.searchPaginationState["COMMUTER_SEAT"] as? SingleSearchPaginationState
            if (state != null) {
                request.searchPaginationState = ColorResources.singleEntryMap(ArrowPosition("SEAT", state))
            }
            journeyRepo.getMoreOneTimeSeats(request)
        }

        else -> {
            journeyRepo.getMoreOneTimeJourneys(request)
        }
    }

    val middlewareError = result.middlewareError
    if (middlewareError != null) {
        showError(middlewareError.message)
    } else {
        // A missing or differently typed payload with no error leaves both flows unchanged.
        val response = result.data as? JourneySearchPaginationResponse

        if (response != null) {
            // Also stored on the existing result, so the next request continues from this page.
            currentResult.searchPaginationState = response.searchPaginationState

            val newList = mutableListOf<Journey>()

            val current = currentResult.journeys
            val new = response.journeys

            // NEXT appends the page after the current journeys and PREVIOUS puts it before them;
            // current [A,B] with page [C] gives [A,B,C] or [C,A,B].
            when (paginationType) {
                PaginationType.NEXT -> {
                    newList.addAll(current)
                    newList.addAll(new)
                }

                PaginationType.PREVIOUS -> {
                    newList.addAll(new)
                    newList.addAll(current)
                }
            }

            val newResult = JourneysResult(
                origin = currentResult.origin,
                prevSearchTime = OffsetDateTime.now(),
                destination = currentResult.destination,
                journeys = newList,
                searchPaginationState = response.searchPaginationState,
                null,
                null,
            )

            // isNext chooses the output flow separately from paginationType.
            if (isNext) {
                nextJourneysFlow.value = newResult
            } else {
                previousJourneysFlow.value = newResult
            }
        }
    }

    loadingState.value = false
}
