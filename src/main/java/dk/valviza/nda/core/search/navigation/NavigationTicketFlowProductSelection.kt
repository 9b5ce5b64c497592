/*
 * Destination content for product selection: it renders ProductSelectionView for the outbound
 * selection state and turns the view's callbacks into navigation to the next routes.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import dk.valviza.nda.core.search.ProductSelectionView
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class NavigationTicketFlowProductSelection(private val viewModel: TicketFlowViewModel, private val navController: NavController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // The multi-search flag picks both the search type (outbound versus single) and the target
        // of the second callback: return search when multi-search is on, order confirmation
        // otherwise. The first callback does nothing, and the last two open seat selection and
        // immediate selection.
        ProductSelectionView(viewModel, viewModel.selectionState, if (viewModel.flowType.isMultiSearch()) SearchType.JOURNEY_SEARCH_OUT else SearchType.JOURNEY_SEARCH_SINGLE, {}, { if (viewModel.flowType.isMultiSearch()) navController.navigate("NAV_VIEW_MAIN_SEARCH_RETURN") else navController.navigate("NAV_VIEW_CONFIRM_ORDER") }, { navController.navigate("NAV_VIEW_SEAT_SELECTION") }, { navController.navigate("NAV_VIEW_IMMEDIATELY_SELECTION") })
    }
}
