package dk.valviza.nda.core.search.navigation

import ac.a_2
import kotlin.jvm.internal.s_2
import nb.w_2

/**
 * Stateless singleton that fills SeatSelectionView's second callback slot.
 */
internal object NavigationTicketFlowNoOp48 : s_2(0), a_2<Any> {
    fun doNothing() {}

    override fun invoke(): Any {
        doNothing()
        return w_2.a
    }
}
