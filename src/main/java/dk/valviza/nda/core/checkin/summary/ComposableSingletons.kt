/*
 * Defines five cached lambdas. Each is built once by c_2.c from its own integer key, the flag
 * false and an anonymous q_2 whose invoke draws a single item. Four of them pass j_2.m(e_2.a_5,
 * ...) to l0_2.a, with a dimension resource as the third argument: size_16, size_8, size_24 and
 * size_72, in field order. lambda_3 calls CheckinFeedback instead. The internal getters hand back
 * the fields as they stand.
 */
package dk.valviza.nda.core.checkin.summary

import ac.q_2

import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.e_2

import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.CheckinFeedback

import m0.k_2
import m0.m_2

import nb.w_2

import t0.c_2

import v1.f_2

import x.l0_2

internal object `ComposableSingletons$CheckoutSummaryViewKt` {

    /**
     * The integer passed to c_2.c is passed again as the first argument of m_2.T inside invoke,
     * and each field uses a different one.
     */
    @JvmField
    var lambda_1: q_2 = c_2.c(
        -498747732,
        false,
        object : q_2 {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                // p2 is cast to k_2 and p3 to Number, and p1 is never read, so a call with other
                // argument types fails with ClassCastException.
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                // The body is skipped only when changed and 81 equals 16 and composer.t() returns
                // true. For example, changed 16 gives 16 and 81 = 16, so t() decides; changed 17
                // gives 17 and 81 = 17, so the body always runs.
                if ((changed and 81) == 16 && composer.t()) {
                    composer.B()
                } else {
                    // The T call before the draw and the S call after it are each guarded by a
                    // separate m_2.I() check.
                    if (m_2.I())
                        m_2.T(-498747732, changed, -1, "dk.valviza.nda.core.checkin.summary.ComposableSingletons\$CheckoutSummaryViewKt.lambda-1.<anonymous> (CheckoutSummaryView.kt:102)")
                    // Among the four spacing fields only the resource passed to f_2.a differs; the
                    // other arguments, including 13 and null, are the same in each.
                    l0_2.a(j_2.m(e_2.a_5, 0.0F, f_2.a(R.dimen.size_16, composer, 0), 0.0F, 0.0F, 13, null), composer, 0)
                    if (m_2.I())
                        m_2.S()
                }
                // Both paths return w_2.a, whether the body ran or was skipped.
                return w_2.a
            }
        }
    )

    @JvmField
    var lambda_2: q_2 = c_2.c(
        -181905292,
        false,
        object : q_2 {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && composer.t()) {
                    composer.B()
                } else {
                    if (m_2.I())
                        m_2.T(-181905292, changed, -1, "dk.valviza.nda.core.checkin.summary.ComposableSingletons\$CheckoutSummaryViewKt.lambda-2.<anonymous> (CheckoutSummaryView.kt:152)")
                    l0_2.a(j_2.m(e_2.a_5, 0.0F, f_2.a(R.dimen.size_8, composer, 0), 0.0F, 0.0F, 13, null), composer, 0)
                    if (m_2.I())
                        m_2.S()
                }
                return w_2.a
            }
        }
    )

    @JvmField
    var lambda_3: q_2 = c_2.c(
        -1472557101,
        false,
        object : q_2 {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && composer.t()) {
                    composer.B()
                } else {
                    if (m_2.I())
                        m_2.T(-1472557101, changed, -1, "dk.valviza.nda.core.checkin.summary.ComposableSingletons\$CheckoutSummaryViewKt.lambda-3.<anonymous> (CheckoutSummaryView.kt:154)")
                    // CheckinFeedback receives only the composer and 0, with no modifier or
                    // dimension.
                    CheckinFeedback(composer, 0)
                    if (m_2.I())
                        m_2.S()
                }
                return w_2.a
            }
        }
    )

    @JvmField
    var lambda_4: q_2 = c_2.c(
        1531758386,
        false,
        object : q_2 {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && composer.t()) {
                    composer.B()
                } else {
                    if (m_2.I())
                        m_2.T(1531758386, changed, -1, "dk.valviza.nda.core.checkin.summary.ComposableSingletons\$CheckoutSummaryViewKt.lambda-4.<anonymous> (CheckoutSummaryView.kt:156)")
                    l0_2.a(j_2.m(e_2.a_5, 0.0F, f_2.a(R.dimen.size_24, composer, 0), 0.0F, 0.0F, 13, null), composer, 0)
                    if (m_2.I())
                        m_2.S()
                }
                return w_2.a
            }
        }
    )

    @JvmField
    var lambda_5: q_2 = c_2.c(
        -1049545232,
        false,
        object : q_2 {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && composer.t()) {
                    composer.B()
                } else {
                    if (m_2.I())
                        m_2.T(-1049545232, changed, -1, "dk.valviza.nda.core.checkin.summary.ComposableSingletons\$CheckoutSummaryViewKt.lambda-5.<anonymous> (CheckoutSummaryView.kt:160)")
                    l0_2.a(j_2.m(e_2.a_5, 0.0F, f_2.a(R.dimen.size_72, composer, 0), 0.0F, 0.0F, 13, null), composer, 0)
                    if (m_2.I())
                        m_2.S()
                }
                return w_2.a
            }
        }
    )

    /**
     * Each getter returns whatever its var field holds at call time, so a reassigned field is also
     * seen through the getter.
     */
    internal fun getLambda_1(): q_2 {
        return lambda_1
    }

    internal fun getLambda_2(): q_2 {
        return lambda_2
    }

    internal fun getLambda_3(): q_2 {
        return lambda_3
    }

    internal fun getLambda_4(): q_2 {
        return lambda_4
    }

    internal fun getLambda_5(): q_2 {
        return lambda_5
    }
}
