/*
 * Wraps navigateFromJourneysToProducts as a no-argument callback, binding the view model and
 * NavController given at construction so that a view can fire it later.
 */
package dk.valviza.nda.core.search.navigation

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import androidx.navigation.NavController

internal class NavigationTicketFlowNavigateToProducts8(
    private val viewModel: TicketFlowViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navigateToProducts()
    }

    fun navigateToProducts() {
        navigateFromJourneysToProducts(viewModel, navController)
    }
}
