package dk.valviza.nda.core.search.navigation

import ac.a_2

import nb.w_2

import q3.u_2

internal class NavigateToJourneyFragment(
    private val navController: u_2,
) : a_2<w_2> {
    /**
     * Each call pushes the journey destination onto the navigation stack.
     */
    override fun invoke() {
        navController.V("NAV_VIEW_JOURNEY_FRAGMENT")
    }
}
