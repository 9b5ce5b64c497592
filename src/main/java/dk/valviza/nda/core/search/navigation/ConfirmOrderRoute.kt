/*
 * Serves as the composable content for the confirm-order destination. Each time it is invoked, it
 * shows ConfirmOrderView bound to the shared TicketFlowViewModel and passes a payment callback
 * that just calls launchPayment. The AnimatedContentScope and NavBackStackEntry arguments are
 * taken only so it fits the navigation content type.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import dk.valviza.nda.core.search.ConfirmOrderView
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class ConfirmOrderRoute(
    private val viewModel: TicketFlowViewModel,
    private val launchPayment: () -> Unit,
    private val dirty: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(composable: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Remembered callback, recreated only when launchPayment changes
        val onPayment = remember(launchPayment) {
            {
                launchPayment()
            }
        }
        // Arguments are positional, so the view's own parameter order decides which one receives
        // the model and which the payment callback.
        ConfirmOrderView(
            viewModel,
            onPayment)
    }
}
