/*
 * Sets the first request's start date to the current time, then refreshes the view model's date
 * text; the refresh comes after the assignment, so it runs once the new time is stored.
 */
package dk.valviza.nda.core.search

import android.content.Context
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import java.time.OffsetDateTime

internal class SearchWizardResetAction(
    private val viewModel: TicketFlowViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val journeySearchRequest = viewModel.requests.first()
        journeySearchRequest.startDate = OffsetDateTime.now()
        viewModel.updateDateText(context)
    }
}
