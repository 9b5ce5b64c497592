/*
 * A singleton two-argument lambda that draws a TransportIcon for TransportEnum.S_TRAIN's drawable
 * and returns w_2.a.
 */
package dk.valviza.nda.core.checkin.components

import ac.p_2

import dk.valviza.nda.core.checkin.purchasetabcheckin.TransportEnum

import kotlin.jvm.internal.s_2

import m0.k_2
import m0.m_2

import nb.w_2

internal object CheckinComponentsLambda2 : s_2<w_2>(2), p_2<k_2, Int, w_2> {
    override fun invoke(composer: k_2, changed: Int): w_2 {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-1377815584, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-10.<anonymous> (CheckinComponents.kt:766)")
            }
            // 6 is passed as the changed value here, while the other lambdas in this package pass
            // 0 to their content calls.
            TransportIcon(TransportEnum.S_TRAIN.drawable, composer, 6)
            if (m_2.I()) {
                m_2.S()
            }
        }
        return w_2.a
    }
}
