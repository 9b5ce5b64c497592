/*
 * Opens the date-time dialog for the last request, seeded with the first request's start date;
 * with a single request, first and last are the same request.
 */
package dk.valviza.nda.core.search

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import java.time.OffsetDateTime

internal class SearchWizardReturnDateAction(
    private val startDateTimeDialog: (JourneySearchRequest, OffsetDateTime) -> Unit,
    private val viewModel: TicketFlowViewModel,
) : () -> Unit {
    override fun invoke() {
        val journeySearchRequest = viewModel.requests.last()
        startDateTimeDialog(journeySearchRequest, viewModel.requests.first().startDate)
    }
}
