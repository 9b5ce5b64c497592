/*
 * Composable destination body that renders CJourneyFragmentView from the fragment manager, a
 * generated view id, the view model's selected journey and its first request. The view also gets a
 * callback that moves on to products through the same view model and NavController.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import android.view.View
import androidx.fragment.app.FragmentManager

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class NavigationTicketFlowJourneyFragment8(
    private val fragmentManager: FragmentManager,
    private val viewModel: TicketFlowViewModel,
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The scope and back-stack entry are ignored. requests must hold at least one element when
     * this runs, because first() needs one, and the products callback is rebuilt on each call.
     */
    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {

        // View.generateViewId() runs on every invocation, so each pass supplies a fresh id.
        CJourneyFragmentView(fragmentManager, View.generateViewId(), viewModel.selectionState.journey, viewModel.requests.first(), NavigationTicketFlowNavigateToProducts8(viewModel, navController))
    }
}
