/*
 * A singleton two-argument lambda that draws LoadingList when the changed check fails and returns
 * w_2.a either way.
 */
package dk.valviza.nda.core.checkin.components

import ac.p_2

import kotlin.jvm.internal.s_2

import m0.k_2
import m0.m_2

import nb.w_2

internal object CheckinComponentsLambda11 : s_2<w_2>(2), p_2<k_2, Int, w_2> {
    override fun invoke(composer: k_2, changed: Int): w_2 {
        // With changed = 2, masking by 0xb leaves 2. B() is then called only if composer.t() also
        // returns true.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-671524968, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-8.<anonymous> (CheckinComponents.kt:724)")
            }
            LoadingList(composer, 0)
            if (m_2.I()) {
                m_2.S()
            }
        }
        return w_2.a
    }
}
