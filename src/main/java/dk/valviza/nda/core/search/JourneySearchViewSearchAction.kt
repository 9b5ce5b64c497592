/*
 * Binds a view model and a context into a no-argument callback that starts a journey search by
 * calling searchJourneys.
 */
package dk.valviza.nda.core.search

import android.content.Context
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class JourneySearchViewSearchAction(
    private val viewModel: TicketFlowViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.searchJourneys(context)
    }
}
