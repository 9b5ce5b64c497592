/*
 * A singleton two-argument lambda that builds one layout node and places a single Error inside it,
 * with text from the old-location error string. The node takes its measure policy from g_2.a with
 * b_2.a.h() and y0.b_2.a.k(). The node is either created with A(constructor) or reused with J(),
 * then updated with that policy, the composer's local map and a key hash before its content runs.
 * The opening e(...) keys and the closing O()/P() calls must stay equal in number, or the
 * composer's groups will not line up.
 */
package dk.valviza.nda.core.checkin.components

import ac.p_2

import androidx.compose.ui.e_2

import dk.valviza.nda.core.R

import kotlin.jvm.internal.s_2

import m0.h2_2
import m0.i_2
import m0.j3_2
import m0.k_2
import m0.m_2
import m0.u_2

import nb.w_2

import q1.c0_2
import q1.v_2

import v1.h_2

import x.b_2
import x.g_2

internal object CheckinComponentsLambda12 : s_2<w_2>(2), p_2<k_2, Int, w_2> {
    override fun invoke(composer: k_2, changed: Int): w_2 {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-1440695258, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-9.<anonymous> (CheckinComponents.kt:755)")
            }
            // Column layout node holding the error message
            composer.e(-483455358)
            val modifier = e_2.a_5
            val measurePolicy: c0_2 = g_2.a(b_2.a.h(), y0.b_2.a.k(), composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash = i_2.a(composer, 0)
            val localMap: u_2 = composer.G()
            val nodeFactory = s1.g_2.o
            val constructor = nodeFactory.a()
            val content = v_2.b(modifier)
            // If composer.w() is not an m0.e_2, i_2.c() is called first; the node setup below
            // still follows.
            if (composer.w() !is m0.e_2<*>) {
                i_2.c()
            }
            composer.s()
            // composer.n() picks between building a new node from constructor and calling J().
            // Exactly one of them runs before the updater is taken.
            if (composer.n()) {
                composer.A(constructor)
            } else {
                composer.J()
            }
            val updater = j3_2.a(composer)
            j3_2.b(updater, measurePolicy, nodeFactory.e())
            j3_2.b(updater, localMap, nodeFactory.g())
            val setCompositeKeyHash = nodeFactory.b()
            // The hash is written only when updater.n() is true or updater.f() differs from
            // compositeKeyHash. With an equal hash and n() false, both K and l are skipped.
            if (updater.n() || updater.f() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.l(compositeKeyHash, setCompositeKeyHash)
            }
            // content is invoked only after the measure policy and local map are set on the
            // updater.
            content.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScope = x.i_2.a
            Error(h_2.a(R.string.js_output_beginpurchase_transport_error_old_location_title, composer, 0), composer, 0)
            // Three e(...) keys were opened, so there are three O() calls. The single P() matches
            // the single s() above.
            composer.O()
            composer.P()
            composer.O()
            composer.O()
            if (m_2.I()) {
                m_2.S()
            }
        }
        return w_2.a
    }
}
