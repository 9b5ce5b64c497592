/*
 * Stateless singleton lambda that forwards each semantics receiver unchanged to t_2.p.
 */
package dk.valviza.nda.core.search.components

import w1.t_2
import w1.v_2

internal object CheckInProductCategorySemantics : (v_2) -> Unit {
    override fun invoke(semantics: v_2) { t_2.p(semantics) }
}
