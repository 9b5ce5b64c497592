/*
 * A singleton lambda taking an item scope, an index, a composer and a changed mask that draws one
 * LoadingItem and returns w_2.a. It never reads items or index.
 */
package dk.valviza.nda.core.checkin.components

import ac.r_2

import kotlin.jvm.internal.s_2

import m0.k_2
import m0.m_2

import nb.w_2

import y.c_2

internal object CheckinComponentsLambda1 : s_2<w_2>(4), r_2<c_2, Int, k_2, Int, w_2> {
    override fun invoke(items: c_2, index: Int, composer: k_2, changed: Int): w_2 {
        // The 0x281 mask keeps bits 512, 128 and 1. changed = 128 gives 128, so B() can run if
        // composer.t() is true. changed = 129 gives 129 and always reaches the else branch.
        if ((changed and 0x281) == 128 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-1457436671, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-1.<anonymous> (CheckinComponents.kt:234)")
            }
            LoadingItem(composer, 0)
            if (m_2.I()) {
                m_2.S()
            }
        }
        return w_2.a
    }
}
