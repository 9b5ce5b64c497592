/*
 * Stateless singleton that passes its composable argument to f_2.b with f_2.a_2.a.c() and
 * j_2.k(400), and returns the resulting q_2.
 */
package dk.valviza.nda.core.search.navigation

import ac.l_2
import kotlin.jvm.internal.s_2
import r.f_2
import r.q_2
import s.j_2

internal object NavigationTicketFlowEnterC44 : s_2(1), l_2<f_2, q_2> {
    override fun invoke(composable: f_2): q_2 {
        return f_2.b(composable, f_2.a_2.a.c(), j_2.k(400))
    }
}
