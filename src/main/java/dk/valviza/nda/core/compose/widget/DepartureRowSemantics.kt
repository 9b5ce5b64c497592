/*
 * A singleton no-op callback, so invoking it with a v_2 has no effect.
 */
package dk.valviza.nda.core.compose.widget

import w1.v_2

internal object DepartureRowSemantics : (v_2) -> Unit {
    override fun invoke(semantics: v_2) {
    }
}
