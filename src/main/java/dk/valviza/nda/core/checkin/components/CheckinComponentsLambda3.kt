/*
 * A singleton two-argument lambda that lays out one row holding two equal boxes side by side. The
 * first box shows a TransportItem built from a fresh random UUID and mockData("s-train", "S-tog");
 * the second shows a LoadingItem. The row and each box are set up the same way: open e(...) keys,
 * build or reuse the node, write the measure policy, local map and key hash through j3_2, run the
 * node's content, emit the children, then close with O()/P(). Every node shares the nodeFactory
 * taken from g_2.o. The closing calls at the end must match the opening ones in order, because the
 * boxes are nested inside the row.
 */
package dk.valviza.nda.core.checkin.components

import ac.p_2

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.e_2

import java.util.UUID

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

import s1.g_2

import x.b_2
import x.h0_2
import x.j0_2

internal object CheckinComponentsLambda3 : s_2<w_2>(2), p_2<k_2, Int, w_2> {
    override fun invoke(composer: k_2, changed: Int): w_2 {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(-587875073, changed, -1, "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-11.<anonymous> (CheckinComponents.kt:775)")
            }
            // Row layout node
            composer.e(693286680)
            val modifier = e_2.a_5
            // b_2.a.g() and alignment.l() feed h0_2.a to produce the row's measure policy. The
            // boxes instead use alignment.o() through d_2.h.
            val horizontalArrangement = b_2.a.g()
            val alignment = y0.b_2.a
            val rowMeasurePolicy: c0_2 = h0_2.a(horizontalArrangement, alignment.l(), composer, 0)
            composer.e(-1323940314)
            val rowKeyHash = i_2.a(composer, 0)
            val rowLocalMap: u_2 = composer.G()
            // The same nodeFactory supplies the constructor, policy setter, local-map setter and
            // hash setter for the row and both boxes.
            val nodeFactory = g_2.o
            val rowConstructor = nodeFactory.a()
            val rowContent = v_2.b(modifier)
            // This check comes before every node's s() call, in the row and in each box.
            if (composer.w() !is m0.e_2<*>) {
                i_2.c()
            }
            composer.s()
            if (composer.n()) {
                composer.A(rowConstructor)
            } else {
                composer.J()
            }
            val rowUpdater = j3_2.a(composer)
            j3_2.b(rowUpdater, rowMeasurePolicy, nodeFactory.e())
            j3_2.b(rowUpdater, rowLocalMap, nodeFactory.g())
            val rowSetKeyHash = nodeFactory.b()
            // The row's hash is rewritten only when rowUpdater.n() is true or the stored hash
            // differs from rowKeyHash.
            if (rowUpdater.n() || rowUpdater.f() != rowKeyHash) {
                rowUpdater.K(rowKeyHash)
                rowUpdater.l(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val rowScope = j0_2.a
            // 90f goes through k2.g_2.l and m_2.r for both boxes, so the two boxes always get the
            // same size. Changing this one value resizes both.
            val itemSize = 90f
            // First box: transport item
            val firstBoxModifier: e_2 = androidx.compose.foundation.layout.m_2.r(modifier, k2.g_2.l(itemSize))
            composer.e(733328855)
            // false is passed with alignment.o() for the first box, and the second box repeats the
            // same call with the same arguments.
            val firstBoxMeasurePolicy: c0_2 = d_2.h(alignment.o(), false, composer, 0)
            composer.e(-1323940314)
            val firstBoxKeyHash = i_2.a(composer, 0)
            val firstBoxLocalMap: u_2 = composer.G()
            val firstBoxConstructor = nodeFactory.a()
            val firstBoxContent = v_2.b(firstBoxModifier)
            if (composer.w() !is m0.e_2<*>) {
                i_2.c()
            }
            composer.s()
            if (composer.n()) {
                composer.A(firstBoxConstructor)
            } else {
                composer.J()
            }
            val firstBoxUpdater = j3_2.a(composer)
            j3_2.b(firstBoxUpdater, firstBoxMeasurePolicy, nodeFactory.e())
            j3_2.b(firstBoxUpdater, firstBoxLocalMap, nodeFactory.g())
            val firstBoxSetKeyHash = nodeFactory.b()
            // Same rule as for the row: K and l run only if n() is true or firstBoxKeyHash differs
            // from the stored value.
            if (firstBoxUpdater.n() || firstBoxUpdater.f() != firstBoxKeyHash) {
                firstBoxUpdater.K(firstBoxKeyHash)
                firstBoxUpdater.l(firstBoxKeyHash, firstBoxSetKeyHash)
            }
            firstBoxContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val firstBoxScope = androidx.compose.foundation.layout.e_2.a
            // UUID.randomUUID() runs every time this else branch runs, so each pass hands
            // TransportItem a different id.
            val uuid = UUID.randomUUID()
            TransportItem(uuid, mockData("s-train", "S-tog"), null, null, composer, 456, 8)
            // These four calls close the first box (three O() for its three e(...) keys, one P()
            // for its s()) before the second box opens inside the row.
            composer.O()
            composer.P()
            composer.O()
            composer.O()
            // Second box: loading placeholder
            val secondBoxModifier: e_2 = androidx.compose.foundation.layout.m_2.r(modifier, k2.g_2.l(itemSize))
            composer.e(733328855)
            val secondBoxMeasurePolicy: c0_2 = d_2.h(alignment.o(), false, composer, 0)
            composer.e(-1323940314)
            val secondBoxKeyHash = i_2.a(composer, 0)
            val secondBoxLocalMap: u_2 = composer.G()
            val secondBoxConstructor = nodeFactory.a()
            val secondBoxContent = v_2.b(secondBoxModifier)
            if (composer.w() !is m0.e_2<*>) {
                i_2.c()
            }
            composer.s()
            if (composer.n()) {
                composer.A(secondBoxConstructor)
            } else {
                composer.J()
            }
            val secondBoxUpdater = j3_2.a(composer)
            j3_2.b(secondBoxUpdater, secondBoxMeasurePolicy, nodeFactory.e())
            j3_2.b(secondBoxUpdater, secondBoxLocalMap, nodeFactory.g())
            val secondBoxSetKeyHash = nodeFactory.b()
            if (secondBoxUpdater.n() || secondBoxUpdater.f() != secondBoxKeyHash) {
                secondBoxUpdater.K(secondBoxKeyHash)
                secondBoxUpdater.l(secondBoxKeyHash, secondBoxSetKeyHash)
            }
            secondBoxContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.e(2058660585)
            LoadingItem(composer, 0)
            // The first four calls close the second box and the last four close the row. That
            // makes nine e(...) and nine O() in total, with three s() and three P().
            composer.O()
            composer.P()
            composer.O()
            composer.O()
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
