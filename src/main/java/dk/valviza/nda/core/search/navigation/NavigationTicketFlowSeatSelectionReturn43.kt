package dk.valviza.nda.core.search.navigation

import ac.a_2
import kotlin.jvm.internal.s_2
import nb.w_2
import q3.k_2
import q3.u_2

/**
 * Zero-argument callback that ProductSelectionView receives; each call routes navController to the
 * return seat-selection destination.
 */
internal class NavigationTicketFlowSeatSelectionReturn43(private val navController: u_2) : s_2(0), a_2<Any> {
    override fun invoke(): Any {
        navigateToSeatSelectionReturn()
        return w_2.a
    }

    fun navigateToSeatSelectionReturn() {
        // The route string must match the registered seat-selection-return destination exactly.
        k_2.V(navController, "NAV_VIEW_SEAT_SELECTION_RETURN")
    }
}
