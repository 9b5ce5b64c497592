/*
 * A singleton two-argument lambda that draws CheckedInContentToggle with three nulls, 0, the
 * composer, 0 and 15, and returns w_2.a.
 */
package dk.valviza.nda.core.checkin.components

import ac.p_2

import kotlin.jvm.internal.s_2

import m0.k_2
import m0.m_2

import nb.w_2

internal object CheckinComponentsLambda4 : s_2<w_2>(2), p_2<k_2, Int, w_2> {
    override fun invoke(composer: k_2, changed: Int): w_2 {
        // changed = 2 gives (2 and 0xb) = 2, so the toggle is skipped only if composer.t() is also
        // true. Any other masked value draws it.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(1421247095, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-12.<anonymous> (CheckinComponents.kt:794)")
            }
            CheckedInContentToggle(null, null, null, 0, composer, 0, 15)
            if (m_2.I()) {
                m_2.S()
            }
        }
        return w_2.a
    }
}
