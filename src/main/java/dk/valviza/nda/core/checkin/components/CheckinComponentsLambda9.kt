/*
 * A singleton two-argument lambda that draws a TextOutlineButtonCard with the first-use output and
 * action string ids, each passed through h_2.a, and returns w_2.a.
 */
package dk.valviza.nda.core.checkin.components

import ac.p_2

import dk.valviza.nda.core.R

import kotlin.jvm.internal.s_2

import m0.k_2
import m0.m_2

import nb.w_2

import v1.h_2

internal object CheckinComponentsLambda9 : s_2<w_2>(2), p_2<k_2, Int, w_2> {
    override fun invoke(composer: k_2, changed: Int): w_2 {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-1269545611, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-6.<anonymous> (CheckinComponents.kt:700)")
            }
            // The arguments have the same shape as the missing-payment TextButtonCard (null third
            // argument, then 0 and 4), but a different card type and different string ids.
            TextOutlineButtonCard(h_2.a(R.string.js_output_beginpurchase_transport_first_use_title, composer, 0), h_2.a(R.string.js_action_beginpurchase_transport_first_use_title, composer, 0), null, composer, 0, 4)
            if (m_2.I()) {
                m_2.S()
            }
        }
        return w_2.a
    }
}
