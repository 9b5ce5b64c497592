/*
 * Wraps the package-level navigateFromJourneysToProducts as a no-argument callback object. It
 * passes along the view model and the nav controller it was built with.
 */
package dk.valviza.nda.core.search.navigation

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

import androidx.navigation.NavController

internal class NavigateFromJourneysToProducts(
    private val viewModel: TicketFlowViewModel,
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        dk.valviza.nda.core.search.navigation.navigateFromJourneysToProducts(viewModel, navController)
    }
}
