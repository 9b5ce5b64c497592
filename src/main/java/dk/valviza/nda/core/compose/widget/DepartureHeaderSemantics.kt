/*
 * A singleton callback that takes a v_2 value and does nothing with it.
 */
package dk.valviza.nda.core.compose.widget

import w1.v_2

internal object DepartureHeaderSemantics : (v_2) -> Unit {
    override fun invoke(semantics: v_2) {
    }
}
