/*
 * Composable destination body that renders ProductSelectionView against
 * viewModel.selectionStateReturn under SearchType.JOURNEY_SEARCH_HOME. The callbacks are an empty
 * lambda, a navigation to NAV_VIEW_CONFIRM_ORDER, a navigation to NAV_VIEW_SEAT_SELECTION_RETURN,
 * and NoOp43.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import dk.valviza.nda.core.search.ProductSelectionView
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class NavigationTicketFlowProductSelection43(
    private val viewModel: TicketFlowViewModel,
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The scope and back-stack entry arguments are unused, and the navigation callbacks are
     * created anew on each invocation.
     */
    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // Callback order matters: confirm order, return seat selection, then the no-op.
        ProductSelectionView(viewModel, viewModel.selectionStateReturn, SearchType.JOURNEY_SEARCH_HOME, {}, NavigationTicketFlowConfirmOrder43(navController), NavigationTicketFlowSeatSelectionReturn43(navController), NavigationTicketFlowNoOp43)
    }
}
