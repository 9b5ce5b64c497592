/*
 * Serves as the composable content for the seat-selection destination. It shows SeatSelectionView
 * for the shared TicketFlowViewModel, and whether the flow is a multi-search decides both the
 * search type shown and where confirming leads.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.SeatSelectionView
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class SeatSelectionRoute(
    private val viewModel: TicketFlowViewModel,
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(composable: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        SeatSelectionView(
            viewModel = viewModel,
            selectionState = viewModel.selectionState,
            searchType = if (viewModel.flowType.isMultiSearch()) {
                SearchType.JOURNEY_SEARCH_OUT
            } else {
                SearchType.JOURNEY_SEARCH_SINGLE
            },
            navigateToConfirmOrder = {
                if (viewModel.flowType.isMultiSearch()) {
                    navController.navigate("NAV_VIEW_MAIN_SEARCH_RETURN")
                } else {
                    navController.navigate("NAV_VIEW_CONFIRM_ORDER")
                }
            },
            navigateToImmediatelySelection = {
                navController.navigate("NAV_VIEW_IMMEDIATELY_SELECTION")
            })
    }
}
