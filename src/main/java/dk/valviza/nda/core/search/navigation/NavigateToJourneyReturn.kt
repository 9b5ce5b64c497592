/*
 * Callback that navigates to the NAV_VIEW_JOURNEY_FRAGMENT_RETURN route each time it is invoked.
 */
package dk.valviza.nda.core.search.navigation

import androidx.navigation.NavController

internal class NavigateToJourneyReturn(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate("NAV_VIEW_JOURNEY_FRAGMENT_RETURN")
    }
}
