/*
 * Turns navigation to the NAV_VIEW_CONFIRM_ORDER route into a no-argument callback, bound to the
 * NavController given at construction.
 */
package dk.valviza.nda.core.search.navigation

import androidx.navigation.NavController

internal class NavigationTicketFlowConfirmOrder48(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navigateToConfirmOrder()
    }

    fun navigateToConfirmOrder() {
        // The route must match a destination registered in this controller's graph, or navigate
        // throws.
        navController.navigate("NAV_VIEW_CONFIRM_ORDER")
    }
}
