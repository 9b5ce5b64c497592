/*
 * Passes the received w1.v_2 value to t_2.t, not to t_2.p as the sibling semantics objects do.
 */
package dk.valviza.nda.core.checkin.components

import w1.t_2

object TransportHistoryHelperSemantics : (w1.v_2) -> Unit {
    override fun invoke(semantics: w1.v_2) {
        t_2.t(semantics)
    }
}
