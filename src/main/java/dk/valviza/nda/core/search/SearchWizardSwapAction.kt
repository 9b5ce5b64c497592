/*
 * Binds the view model into a no-argument callback that asks it to swap origin and destination.
 */
package dk.valviza.nda.core.search

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class SearchWizardSwapAction(
    private val viewModel: TicketFlowViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.swapOriginDestination()
    }
}
