package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import dk.valviza.nda.core.search.ProductSelectionView
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

private class NavigationTicketFlowProductSelection(private val viewModel: TicketFlowViewModel, private val navController: NavController):
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-2107968295, changed, -1, "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationTicketFlow.kt:132)")
        }
        // Multi-search flows pick the outbound search type and continue to the return search;
        // single flows go straight to order confirmation. The other two callbacks open seat
        // selection and the immediate selection screen.
        ProductSelectionView(viewModel, viewModel.selectionState, if (viewModel.flowType.isMultiSearch()) SearchType.JOURNEY_SEARCH_OUT else SearchType.JOURNEY_SEARCH_SINGLE, null, { if (viewModel.flowType.isMultiSearch()) navController.navigate("NAV_VIEW_MAIN_SEARCH_RETURN") else navController.navigate("NAV_VIEW_CONFIRM_ORDER") }, { navController.navigate("NAV_VIEW_SEAT_SELECTION") }, { navController.navigate("NAV_VIEW_IMMEDIATELY_SELECTION") }, composer, 0b0100_1000, 0b1000)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
