/*
 * A singleton callback that only forwards its v_2 argument to t_2.t.
 */
package dk.valviza.nda.core.compose.widget

import w1.t_2
import w1.v_2

internal object DepartureTimeSemantics : (v_2) -> Unit {
    override fun invoke(semantics: v_2) {
        t_2.t(semantics)
    }
}
