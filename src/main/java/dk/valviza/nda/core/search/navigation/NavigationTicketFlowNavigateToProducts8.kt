package dk.valviza.nda.core.search.navigation

import ac.a_2
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import kotlin.jvm.internal.s_2
import nb.w_2
import q3.u_2

/**
 * Callback invoked from the journey view; it holds viewModel because the products step needs it as
 * well as navController.
 */
internal class NavigationTicketFlowNavigateToProducts8(
    private val viewModel: TicketFlowViewModel,
    private val navController: u_2,
) : s_2(0), a_2<Any> {
    override fun invoke(): Any {
        navigateToProducts()
        return w_2.a
    }

    fun navigateToProducts() {
        // Delegates so that this and any other journey-to-products path share one routine.
        navigateFromJourneysToProducts(viewModel, navController)
    }
}
