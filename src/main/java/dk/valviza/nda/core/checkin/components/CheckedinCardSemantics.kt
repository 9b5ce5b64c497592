/*
 * Forwards the received w1.v_2 value to t_2.p and does nothing else.
 */
package dk.valviza.nda.core.checkin.components

import w1.t_2

object CheckedinCardSemantics : (w1.v_2) -> Unit {
    override fun invoke(semantics: w1.v_2) {
        t_2.p(semantics)
    }
}
