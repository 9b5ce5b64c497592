/*
 * Draws the ticket flow for one pass: it reads whether the exit dialog is shown, gets a dismiss
 * handler that is reused unless the delegate changes, shows the dialogs through
 * NavigationTicketFlowKt.Dialogs, and then hands navController, the start route and a new
 * NavHostBuilder to j_2.a. The constructor values are passed unchanged to those calls.
 */
package dk.valviza.nda.core.search.navigation

import ac.a_2
import ac.p_2

import androidx.fragment.app.f0_2
import androidx.navigation.compose.j_2

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

import m0.e1_2
import m0.k_2
import m0.m_2

import q3.u_2

/**
 * Shows the ticket flow dialogs and hosts the ticket flow navigation graph, starting at the main search.
 */
internal class NavHostContent(
    private val viewModel: TicketFlowViewModel,
    private val showExitDialogDelegate: e1_2<Boolean>,
    private val navController: u_2,
    private val launchLocationSearch: p_2<*, *, *>,
    private val dirty: Int,
    private val startDateTimeDialog: p_2<*, *, *>,
    private val fragmentManager: f0_2,
    private val launchPayment: a_2<*>,
) : (k_2, Int) -> Unit {
    override fun invoke(p1: k_2, p2: Int) {
        // The body runs when p2 masked with 0b1011 is anything but 0b0010, or when p1.t() returns
        // false. For example, p2 = 3 masks to 3 and runs the body, while p2 = 2 masks to 2 and
        // leaves the choice to p1.t(). Otherwise only p1.B() is called.
        if ((p2 and 0b1011) != 0b0010 || !p1.t()) {
            if (m_2.I())
                m_2.T(1872653619, p2, -1, "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous> (NavigationTicketFlow.kt:81)")

            val showExitDialog = showExitDialogDelegate.isExitDialogShown()
            // Dismiss handler is remembered and only recreated when the delegate changes
            p1.e(1157296644)
            val delegateChanged = p1.R(showExitDialogDelegate)
            var onDismiss = p1.f()
            // onDismiss is replaced when delegateChanged is true or the stored value equals
            // k_2.a.a(), and the new handler is passed to p1.K. p1.O follows in both cases.
            if (delegateChanged || onDismiss == k_2.a.a()) {
                onDismiss = showExitDialogDelegate.exitDialogHandler()
                p1.K(onDismiss)
            }
            p1.O()
            // The cast throws ClassCastException if the stored value is not an a_2.
            NavigationTicketFlowKt.Dialogs(viewModel, showExitDialog, onDismiss as a_2<*>, p1, 8)
            // This start route must equal a route that NavHostBuilder registers; here it is the
            // first one, NAV_VIEW_MAIN_SEARCH.
            j_2.a(
                navController,
                "NAV_VIEW_MAIN_SEARCH",
                null, null, null, null, null, null, null,
                NavHostBuilder(viewModel, launchLocationSearch, dirty, startDateTimeDialog, navController, fragmentManager, launchPayment),
                p1, 56, 508)

            // The m_2.I() check is repeated so that m_2.S() pairs with the m_2.T call made under
            // the same check at the start.
            if (m_2.I())
                m_2.S()
        } else {
            p1.B()
        }
    }
}
