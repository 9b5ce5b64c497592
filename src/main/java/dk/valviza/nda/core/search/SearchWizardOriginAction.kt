/*
 * Turns a tap into a location search for the origin field, passing the fixed key
 * "ORIGIN_INPUT_FIELD" and the first request's current origin to the injected callback.
 */
package dk.valviza.nda.core.search

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.repo.model.journey.LocationRequest

internal class SearchWizardOriginAction(
    private val startLocationSearch: (String, LocationRequest) -> Unit,
    private val viewModel: TicketFlowViewModel,
) : () -> Unit {
    override fun invoke() {
        startLocationSearch(
            "ORIGIN_INPUT_FIELD",
            viewModel.requests.first().origin,
        )
    }
}
