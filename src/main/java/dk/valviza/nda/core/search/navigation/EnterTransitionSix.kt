/*
 * Object of type l_2<f_2, q_2> whose invoke passes f_2.a_2.a.d() and j_2.k with durationMillis 400
 * to the entry's b and returns the resulting q_2.
 */
package dk.valviza.nda.core.search.navigation

import ac.l_2

import r.f_2
import r.q_2

import s.j_2

internal object EnterTransitionSix : l_2<f_2, q_2> {
    override fun invoke(
        animatedEntry: f_2,
    ): q_2 {
        return animatedEntry.b(
            f_2.a_2.a.d(),
            j_2.k(
                durationMillis = 400,
            )
        )
    }
}
