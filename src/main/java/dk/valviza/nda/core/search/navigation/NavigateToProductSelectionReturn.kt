/*
 * Callback that first navigates to the NAV_VIEW_PRODUCT_SELECTION_RETURN route. After that call
 * returns, it asks the view model to update the journey with seat data from its return selection
 * state.
 */
package dk.valviza.nda.core.search.navigation

import androidx.navigation.NavController

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class NavigateToProductSelectionReturn(
    private val navController: NavController,
    private val viewModel: TicketFlowViewModel,
) : () -> Unit {

    override fun invoke() {
        navController.navigate("NAV_VIEW_PRODUCT_SELECTION_RETURN")
        val viewModel = viewModel
        viewModel.updateJourneyWithSeatData(viewModel.selectionStateReturn)
    }
}
