/*
 * A singleton two-argument lambda that draws one TextButtonCard with the missing-payment output
 * and action string ids, each passed through h_2.a with the composer. It then returns w_2.a.
 */
package dk.valviza.nda.core.checkin.components

import ac.p_2

import dk.valviza.nda.core.R

import kotlin.jvm.internal.s_2

import m0.k_2
import m0.m_2

import nb.w_2

import v1.h_2

internal object CheckinComponentsLambda10 : s_2<w_2>(2), p_2<k_2, Int, w_2> {
    override fun invoke(composer: k_2, changed: Int): w_2 {
        // 0xb keeps bits 8, 2 and 1. changed = 2 or 6 both give 2 and can take the B() path, while
        // changed = 0 or 3 gives 0 or 3 and always draws the card.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-2014646523, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-7.<anonymous> (CheckinComponents.kt:712)")
            }
            // The third argument is null and the trailing 0 and 4 stay fixed, so only the two
            // resource ids decide what this card shows.
            TextButtonCard(h_2.a(R.string.js_output_beginpurchase_transport_missing_payment_title, composer, 0), h_2.a(R.string.js_action_beginpurchase_transport_missing_payment_title, composer, 0), null, composer, 0, 4)
            if (m_2.I()) {
                m_2.S()
            }
        }
        return w_2.a
    }
}
