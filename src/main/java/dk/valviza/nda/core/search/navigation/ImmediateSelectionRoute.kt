/*
 * Serves as the composable content for the immediate-selection destination. It shows
 * ImmediatelySelectionView with the shared TicketFlowViewModel and its current selectionState, and
 * wires the view's confirm action to navigate onward.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import dk.valviza.nda.core.search.ImmediatelySelectionView
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class ImmediateSelectionRoute(
    private val viewModel: TicketFlowViewModel,
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(composable: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // selectionState is read from the view model on every recomposition. The route string must
        // exactly match a destination in the NavController's graph, because navigate throws when
        // no destination matches.
        ImmediatelySelectionView(
            viewModel = viewModel,
            selectionState = viewModel.selectionState,
            navigateToConfirmOrder = {
                navController.navigate("NAV_VIEW_CONFIRM_ORDER")
            })
    }
}
