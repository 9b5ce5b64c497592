/*
 * Runs the same steps as the return-date action: it hands the last request and the first request's
 * start date to the dialog callback, so with one request the dialog edits that request.
 */
package dk.valviza.nda.core.search

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import java.time.OffsetDateTime

internal class SearchWizardStartDateAction(
    private val startDateTimeDialog: (JourneySearchRequest, OffsetDateTime) -> Unit,
    private val viewModel: TicketFlowViewModel,
) : () -> Unit {
    override fun invoke() {
        val journeySearchRequest = viewModel.requests.last()
        startDateTimeDialog(journeySearchRequest, viewModel.requests.first().startDate)
    }
}
