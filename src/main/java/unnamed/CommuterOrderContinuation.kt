/*
 * Looks up a commuter extension ticket and turns it into an order draft, publishing progress,
 * results and errors through the view model's state holders. Loading is switched on first, and the
 * search starts at the stored start date, or at now if that date has passed. A product is chosen
 * from the first journey's first category by passenger type, and a draft is created from its ids.
 * Every exit clears loading, but only the draft step waits a second before doing so.
 */
package unnamed

import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.PassengerResponse
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.OrderDraftRequest

import java.time.OffsetDateTime

class CommuterOrderContinuation(
	private val viewModel: CommuterViewModel,
	private val onComplete: UseCaseHolder
) {

	suspend fun invoke(scope: WorkScope) {
		val inFlightState = viewModel.selectedProduct
		val timeState = viewModel.startDate
		val dataState = viewModel.journeysResult
		val errorState = viewModel.error
		val progressState = viewModel.isLoading

		progressState.value = true
		var startTime = OffsetDateTime.now()
		val searchRequest = ProductRequestFactory.create()
		val cached = timeState.value
		// A start date equal to or after now is kept; a start date in the past is replaced by now.
		if (!cached.isBefore(startTime)) {
			startTime = cached
		}

		searchRequest.setStartDate(startTime)
		val searchResponse = viewModel.journeyRepo.getCommuterExtensionTicket(searchRequest) as MiddlewareResult
		val result = searchResponse.data as JourneysResult?

		if (result == null) {
			errorState.value = searchResponse.middlewareError
			progressState.value = false
			return
		}

		dataState.value = result

		// The value is read after the assignment above. A missing selected product also ends here,
		// with an unknown error.
		if (dataState.value == null || inFlightState.value == null) {
			val errorCode = MiddlewareError.Companion.buildUnknownError()
			errorState.value = errorCode
			progressState.value = false
			return
		}

		val commuterResult = dataState.value!!
		val selectedRequest = inFlightState.value!!
		// Only the first journey, and below it only its first category, are searched. An empty
		// list leaves product null.
		val journey = commuterResult.journeys.firstOrNull() as Journey?
		var product: Product? = null

		// Pick the product whose first passenger type matches the selected product's
		if (journey != null) {
			val categories = journey.productCategories
			if (categories != null) {
				val category = categories.firstOrNull() as ProductCategory?
				if (category != null) {
					val products = category.products
					if (products != null) {
						for (candidate in products) {
							val passengerType =
								(candidate.passengers.firstOrNull() as PassengerResponse?)?.type?.value
							val selectedType =
								(selectedRequest.passengers?.firstOrNull() as PassengerResponse?)?.type?.value
							// The first match wins. When both sides lack a passenger type, null
							// equals null and the candidate matches.
							if (passengerType == selectedType) {
								product = candidate
								break
							}
						}
					}
				}
			}
		}

		if (product == null) {
			val errorCode = MiddlewareError.Companion.buildUnknownError()
			errorState.value = errorCode
			progressState.value = false
			return
		}

		val searchResultId = product.searchResultId
		val marketingProductId = product.marketingProductId
		val draftRequest = OrderDraftMultiJourneyRequest(
			listOf(
				OrderDraftRequest(
					searchResultId,
					marketingProductId
				)
			)
		)
		val orderResult = viewModel.orderRepo.createOrderDraft(draftRequest) as MiddlewareResult
		val orderDraft = orderResult.data as OrderDraft?

		if (orderDraft != null) {
			viewModel.orderDraft.value = orderDraft
			// Completion runs while loading is still true.
			onComplete.complete()
		} else {
			val errorCode = orderResult.middlewareError
			errorState.value = errorCode
		}

		// Keeps loading visible for one more second after either draft outcome.
		Timing.delay(1000L)
		progressState.value = false
	}
}
