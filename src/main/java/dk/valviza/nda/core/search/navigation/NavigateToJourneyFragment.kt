/*
 * Navigates the given NavController to the "NAV_VIEW_JOURNEY_FRAGMENT" route each time it is
 * invoked.
 */
package dk.valviza.nda.core.search.navigation

import androidx.navigation.NavController

internal class NavigateToJourneyFragment(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("NAV_VIEW_JOURNEY_FRAGMENT")
    }
}
