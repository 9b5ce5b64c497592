/*
 * Performs the same two steps as NavigateToProductSelectionReturn. It navigates to
 * NAV_VIEW_PRODUCT_SELECTION_RETURN, then updates the journey with seat data from the return
 * selection state.
 */
package dk.valviza.nda.core.search.navigation

import androidx.navigation.NavController

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class NavigateToProductSelectionReturnFromJourney(
    private val navController: NavController,
    private val viewModel: TicketFlowViewModel,
) : () -> Unit {

    override fun invoke() {
        navController.navigate("NAV_VIEW_PRODUCT_SELECTION_RETURN")
        val viewModel = viewModel
        viewModel.updateJourneyWithSeatData(viewModel.selectionStateReturn)
    }
}
