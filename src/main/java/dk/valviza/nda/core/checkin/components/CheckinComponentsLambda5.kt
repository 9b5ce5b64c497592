/*
 * A singleton three-argument lambda that receives an i0_2 scope it never reads. It draws d0_2.a
 * with the ic_tickets drawable, the ticket button description string and a modifier sized from the
 * size_24 dimension, then returns w_2.a.
 */
package dk.valviza.nda.core.checkin.components

import ac.q_2

import dk.valviza.nda.core.R

import h0.d0_2

import kotlin.jvm.internal.s_2

import m0.k_2
import m0.m_2

import nb.w_2

import v1.e_2
import v1.f_2
import v1.h_2

import x.i0_2

internal object CheckinComponentsLambda5 : s_2<w_2>(3), q_2<i0_2, k_2, Int, w_2> {
    override fun invoke(button: i0_2, composer: k_2, changed: Int): w_2 {
        // The 0x51 mask keeps bits 64, 16 and 1. changed = 16 gives 16 and can take the B() path,
        // while 17 gives 17 and always draws.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(541899903, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-2.<anonymous> (CheckinComponents.kt:505)")
            }
            // 0L, 8 and 8 are fixed arguments. Only the drawable, string and dimension ids come
            // from resources.
            d0_2.a(e_2.d(R.drawable.ic_tickets, composer, 0), h_2.a(R.string.sw_output_ticket_button_desc, composer, 0), androidx.compose.foundation.layout.m_2.n(androidx.compose.ui.e_2.a_5, f_2.a(R.dimen.size_24, composer, 0)), 0L, composer, 8, 8)
            if (m_2.I()) {
                m_2.S()
            }
        }
        return w_2.a
    }
}
