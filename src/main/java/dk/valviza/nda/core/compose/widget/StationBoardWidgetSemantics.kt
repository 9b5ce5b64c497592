/*
 * A single shared semantics callback that passes the semantics receiver it gets to t_2.p.
 */
package dk.valviza.nda.core.compose.widget

import w1.t_2
import w1.v_2

private object StationBoardWidgetSemantics : (v_2) -> Unit {
    override fun invoke(semantics: v_2) {
        t_2.p(semantics)
    }
}
