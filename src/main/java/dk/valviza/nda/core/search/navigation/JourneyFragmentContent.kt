/*
 * Shows the return-leg journey screen as a navigation destination. It hands CJourneyFragmentView
 * the fragment manager, a view id, the return selection's journey, the first entry of
 * viewModel.requests, and a callback that moves on to return product selection.
 */
package dk.valviza.nda.core.search.navigation

import android.view.View

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class JourneyFragmentContent(
    private val fragmentManager: FragmentManager,
    private val viewModel: TicketFlowViewModel,
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // View.generateViewId() is called on every run of invoke, because the id is not
        // remembered.
        CJourneyFragmentView(
            fragmentManager,
            View.generateViewId(),
            viewModel.selectionStateReturn.journey,
            viewModel.requests.first(),
            NavigateToProductSelectionReturnFromJourney(navController, viewModel),
        )
    }
}
