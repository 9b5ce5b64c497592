/*
 * Stateless singleton that passes its composable argument to f_2.a with f_2.a_2.a.d() and
 * j_2.k(400), and returns the resulting r.s_2.
 */
package dk.valviza.nda.core.search.navigation

import ac.l_2
import kotlin.jvm.internal.s_2
import r.f_2
import s.j_2

internal object NavigationTicketFlowExitD42 : s_2(1), l_2<f_2, r.s_2> {
    override fun invoke(composable: f_2): r.s_2 {
        return f_2.a(composable, f_2.a_2.a.d(), j_2.k(400))
    }
}
