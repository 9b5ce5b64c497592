package dk.valviza.nda.core.search.navigation

import ac.a_2
import kotlin.jvm.internal.s_2
import nb.w_2
import q3.k_2
import q3.u_2

/**
 * Confirm-order callback given to SeatSelectionView; it holds only navController.
 */
internal class NavigationTicketFlowConfirmOrder48(private val navController: u_2) : s_2(0), a_2<Any> {
    override fun invoke(): Any {
        navigateToConfirmOrder()
        return w_2.a
    }

    fun navigateToConfirmOrder() {
        k_2.V(navController, "NAV_VIEW_CONFIRM_ORDER")
    }
}
