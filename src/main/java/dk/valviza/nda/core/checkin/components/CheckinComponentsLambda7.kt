/*
 * A singleton two-argument lambda that draws a CheckedinCard for a Transport whose badgeType is
 * "icon" and icon is "s-train", and returns w_2.a.
 */
package dk.valviza.nda.core.checkin.components

import ac.p_2

import dk.valviza.nda.repo.model.order.Transport

import kotlin.jvm.internal.s_2

import m0.k_2
import m0.m_2

import nb.w_2

internal object CheckinComponentsLambda7 : s_2<w_2>(2), p_2<k_2, Int, w_2> {
    override fun invoke(composer: k_2, changed: Int): w_2 {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(1791972186, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-4.<anonymous> (CheckinComponents.kt:673)")
            }
            // The first two arguments are null. The Transport is created anew on each pass and
            // receives only these two fields, with 512 and 3 passed as fixed values.
            CheckedinCard(null, null, Transport().apply {
                badgeType = "icon"
                icon = "s-train"
            }, composer, 512, 3)
            if (m_2.I()) {
                m_2.S()
            }
        }
        return w_2.a
    }
}
