package dk.valviza.nda.core.search.navigation

import ac.a_2
import ac.r_2

import dk.valviza.nda.core.search.ConfirmOrderView
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

import m0.k_2
import m0.m_2

import nb.w_2

import q3.h_2

import r.d_2

internal class ConfirmOrderRoute(
    private val viewModel: TicketFlowViewModel,
    private val launchPayment: a_2<w_2>,
    private val dirty: Int,
) : r_2<d_2, h_2, k_2, Int, w_2> {
    override fun invoke(
        composable: d_2,
        navBackStackEntry: h_2,
        composer: k_2,
        changed: Int,
    ) {
        if (m_2.I()) {
            m_2.T(
                -1811398602,
                changed,
                -1,
                "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationTicketFlow.kt:191)"
            )
        }
        // Remembered callback, recreated only when launchPayment changes
        composer.e(1157296644)
        val launchPaymentChanged = composer.R(launchPayment)
        var onPayment = composer.f()
        // A new lambda is built on first composition, when the slot is empty, or when
        // launchPayment changed; otherwise the stored one is reused.
        if (launchPaymentChanged || onPayment == k_2.a.a()) {
            onPayment = {
                launchPayment()
            }
            // Stores the new lambda so later recompositions get the same instance.
            composer.K(onPayment)
        }
        // Ends the group opened by e() above; skipping it would unbalance the composer's groups.
        composer.O()
        // The slot value is untyped, but only a lambda of this type is ever stored here.
        @Suppress("UNCHECKED_CAST")
        ConfirmOrderView(
            viewModel,
            onPayment as a_2<w_2>,
            composer,
            8,
            0
        )
        if (m_2.I()) {
            m_2.S()
        }
    }
}
