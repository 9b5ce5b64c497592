/*
 * Opens the date-time dialog for the first request, seeding it with the current time instead of
 * any start date already stored on the request.
 */
package dk.valviza.nda.core.search

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import java.time.OffsetDateTime

internal class SearchWizardStartNowAction(
    private val startDateTimeDialog: (JourneySearchRequest, OffsetDateTime) -> Unit,
    private val viewModel: TicketFlowViewModel,
) : () -> Unit {
    override fun invoke() {
        val journeySearchRequest = viewModel.requests.first()
        startDateTimeDialog(journeySearchRequest, OffsetDateTime.now())
    }
}
