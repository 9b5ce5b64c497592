/*
 * Composable destination body that renders SeatSelectionView against
 * viewModel.selectionStateReturn under SearchType.JOURNEY_SEARCH_HOME.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.SeatSelectionView
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class NavigationTicketFlowSeatSelection48(
    private val viewModel: TicketFlowViewModel,
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // Its callbacks are a navigation to NAV_VIEW_CONFIRM_ORDER followed by NoOp48, and the
        // scope and entry arguments go unused.
        SeatSelectionView(viewModel, viewModel.selectionStateReturn, SearchType.JOURNEY_SEARCH_HOME, NavigationTicketFlowConfirmOrder48(navController), NavigationTicketFlowNoOp48)
    }
}
