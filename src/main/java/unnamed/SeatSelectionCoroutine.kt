/*
 * Loads seat-selection data for a journey as a suspending function of a coroutine scope, with the
 * view model's loading flag raised for the duration. Products other than commuter seats first add
 * a seat reservation, then fetch available seats with the ids from that reservation. Commuter-seat
 * products fetch seats directly with the product's own ids. On success the selector stores each
 * response and the callback runs; on failure the view model shows the middleware error text.
 */
package unnamed

import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.model.journey.AddSeatsRequest
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.SeatSelectionResponse
import kotlinx.coroutines.CoroutineScope

class SeatSelectionCoroutine(
    val viewModel: JourneyContext,
    val selector: JourneySearchFilter,
    val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repo: JourneyRepo = viewModel.repo
        val loading = viewModel.loading
        // Every branch falls through to the final reset, so on normal completion the flag always
        // returns to false, even when nothing was requested.
        loading.setValue(true)
        // Commuter seats are looked up directly for the product; other products reserve seats first.
        if (selector.productCategory()?.code != "COMMUTER_SEAT") {
            // The passenger count comes from the first of the view model's search requests. A null
            // request skips the reservation entirely: no error is shown and the callback never
            // runs.
            val seatsRequest: AddSeatsRequest? = selector.buildSeatsRequest(
                nonDismissableIds.totalPassengers(
                    listSelector.first(viewModel.searchRequests) as JourneySearchRequest?,
                ),
                true,
            )
            if (seatsRequest != null) {
                val addSeatsResult = repo.addSeatReservation(seatsRequest)
                val addSeatsResponse = addSeatsResult.data as AddSeatsResponse?
                if (addSeatsResponse == null) {
                    val error: MiddlewareError? = addSeatsResult.middlewareError
                    viewModel.showError(error?.message)
                } else {
                    // The reservation response is stored on the selector before the seat lookup,
                    // which uses its search result and marketing product ids.
                    selector.setAddSeatsResponse(addSeatsResponse)
                    val seatsResult = viewModel.repo.getAvailableSeats(
                        addSeatsResponse.searchResultId,
                        addSeatsResponse.marketingProductId,
                    )
                    val seatSelectionResponse: SeatSelectionResponse? =
                        seatsResult.data as SeatSelectionResponse?
                    if (seatSelectionResponse != null) {
                        selector.setSeatSelection(seatSelectionResponse)
                        // The callback runs only after the seat selection has been stored on the
                        // selector.
                        callback.invoke()
                    } else {
                        val error: MiddlewareError? = seatsResult.middlewareError
                        viewModel.showError(error?.message)
                    }
                }
            }
        } else {
            val product: Product? = selector.product()
            // A null product ends this branch with no error shown and no callback.
            if (product != null) {
                val seatsResult = repo.getAvailableSeats(
                    product.searchResultId,
                    product.marketingProductId,
                )
                val seatSelectionResponse: SeatSelectionResponse? =
                    seatsResult.data as SeatSelectionResponse?
                if (seatSelectionResponse != null) {
                    selector.setSeatSelection(seatSelectionResponse)
                    callback.invoke()
                } else {
                    val error: MiddlewareError? = seatsResult.middlewareError
                    // This branch shows the error's original message, while the reservation path
                    // shows its message.
                    viewModel.showError(error?.originalMessage)
                }
            }
        }
        loading.setValue(false)
    }
}
