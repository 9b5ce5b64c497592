/*
 * Object of type l_2<f_2, s_2> whose invoke calls a on the entry with f_2.a_2.a.c() and a j_2.k of
 * durationMillis 400, returning the s_2.
 */
package dk.valviza.nda.core.search.navigation

import ac.l_2

import r.f_2
import r.s_2

import s.j_2

internal object ExitTransitionTwo : l_2<f_2, s_2> {
    override fun invoke(
        animatedExit: f_2,
    ): s_2 {
        return animatedExit.a(
            f_2.a_2.a.c(),
            j_2.k(
                durationMillis = 400
            )
        )
    }
}
