/*
 * Turns navigation to the NAV_VIEW_SEAT_SELECTION_RETURN route into a no-argument callback, bound
 * to the NavController passed in.
 */
package dk.valviza.nda.core.search.navigation

import androidx.navigation.NavController

internal class NavigationTicketFlowSeatSelectionReturn43(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navigateToSeatSelectionReturn()
    }

    fun navigateToSeatSelectionReturn() {
        // The route must be registered in this controller's graph, or navigate throws.
        navController.navigate("NAV_VIEW_SEAT_SELECTION_RETURN")
    }
}
