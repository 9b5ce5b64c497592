package dk.valviza.nda.core.checkin.start

import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.TransportBadgeKt
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import dk.valviza.nda.core.compose.text.TextComponentsKt
import dk.valviza.nda.repo.model.order.TransportOption
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.j_2
import k2.g_2
import m0.h2_2
import m0.i_2
import m0.j3_2
import m0.k_2
import m0.m_2
import q1.v_2
import v1.f_2
import v1.h_2
import x.e_2
import y0.b_2

/**
 * Draws a transport option as two stacked boxes: the badge first, then the title text.
 */
internal class TransportOptionContent(
    private val transportOption: TransportOption,
    private val viewModel: CheckInViewModel,
) : (e_2, k_2, Int) -> Unit {
    override fun invoke(
        boxWithConstraintsScope: e_2,
        composer: k_2,
        changed: Int,
    ) {
        var changed = changed

        // Mask 14 covers bits 1 to 3; if all are zero, the scope's state is filled in as 4 or 2
        // from composer.R.
        if ((changed and 14) == 0) {
            changed = changed or if (composer.R(boxWithConstraintsScope)) 4 else 2
        }
        // Skips the body only when the masked bits equal exactly 18 and composer.t() holds; any
        // other bit pattern redraws.
        if ((changed and 91) == 18 && composer.t()) {
            composer.B()
            return
        }
        if (m_2.I()) {
            m_2.T(-2144131566, changed, -1, "dk.valviza.nda.core.checkin.start.StartCheckInView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StartCheckinView.kt:88)")
        }

        // Vertical offset of the badge box in dp
        val backgroundOffsetFactor = -32

        // Align the badge box within the scope and shift it upwards
        val boxModifierWithOffset = androidx.compose.foundation.layout.g_2.c(
            boxWithConstraintsScope.c(androidx.compose.ui.e_2.a_5, b_2.a.m()),
            0f,
            g_2.l(backgroundOffsetFactor),
            1,
            null
        )

        // Box for badge
        composer.e(733328855)
        val badgeMeasurePolicy = d_2.h(b_2.a.o(), false, composer, 0)
        composer.e(-1323940314)
        // This hash is written again below only when the updater reports n() or its stored hash
        // differs.
        val badgeKeyHash = i_2.a(composer, 0)
        val badgeLocalMap = composer.G()
        val nodeFactory = s1.g_2.o
        val badgeConstructor = nodeFactory.a()
        val badgeContent = v_2.b(boxModifierWithOffset)
        if (composer.w() !is m0.e_2) {
            i_2.c()
        }
        composer.s()
        if (composer.n()) {
            composer.A(badgeConstructor)
        } else {
            composer.J()
        }
        val badgeUpdater = j3_2.a(composer)
        j3_2.b(badgeUpdater, badgeMeasurePolicy, nodeFactory.e())
        j3_2.b(badgeUpdater, badgeLocalMap, nodeFactory.g())
        val setBadgeKeyHash = nodeFactory.b()
        // The hash is rewritten only for a new node or a changed hash, so an unchanged hash costs
        // no update.
        if (badgeUpdater.n() || badgeUpdater.f() != badgeKeyHash) {
            badgeUpdater.K(badgeKeyHash)
            badgeUpdater.l(badgeKeyHash, setBadgeKeyHash)
        }
        // The badge is emitted after the node setup above, so it lands inside this box.
        badgeContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
        composer.e(2058660585)
        TransportBadgeKt.TransportBadgeWithPadding(
            transportOption.badge,
            transportOption.displayOption.iconType,
            null,
            ShowTransportSelectorAction(viewModel),
            composer,
            8,
            4
        )
        // These four calls close, in reverse order, the groups opened for the badge box.
        composer.O()
        composer.P()
        composer.O()
        composer.O()

        // Box for text
        val textBoxModifier = j_2.m(androidx.compose.ui.e_2.a_5, 0f, f_2.a(R.dimen.size_32, composer, 0), 0f, 0f, 13, null)
        // The text box repeats the badge box setup and reuses the same nodeFactory.
        composer.e(733328855)
        val textMeasurePolicy = d_2.h(b_2.a.o(), false, composer, 0)
        composer.e(-1323940314)
        val textKeyHash = i_2.a(composer, 0)
        val textLocalMap = composer.G()
        val textConstructor = nodeFactory.a()
        val textContent = v_2.b(textBoxModifier)
        if (composer.w() !is m0.e_2) {
            i_2.c()
        }
        composer.s()
        if (composer.n()) {
            composer.A(textConstructor)
        } else {
            composer.J()
        }
        val textUpdater = j3_2.a(composer)
        j3_2.b(textUpdater, textMeasurePolicy, nodeFactory.e())
        j3_2.b(textUpdater, textLocalMap, nodeFactory.g())
        val setTextKeyHash = nodeFactory.b()
        if (textUpdater.n() || textUpdater.f() != textKeyHash) {
            textUpdater.K(textKeyHash)
            textUpdater.l(textKeyHash, setTextKeyHash)
        }
        textContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
        composer.e(2058660585)

        // The title is the localized prefix, one space, then the option name, e.g. "Prefix" + " "
        // + "Bus".
        val title = h_2.a(R.string.sw_output_travel_type_title_prefix, composer, 0) + " " +
                transportOption.displayOption.name
        val textAlign = j2.j_2.b.a()

        TextComponentsKt.HeaderMediumStrongPrimary_F_q2mgY(
            androidx.compose.foundation.layout.m_2.h(
                w1.m_2.d(
                    androidx.compose.ui.e_2.a_5,
                    false,
                    TransportSemanticsBlock,
                    1,
                    null
                ),
                0f,
                1,
                null
            ),
            title,
            0L,
            0,
            0,
            textAlign,
            null,
            composer,
            0,
            92
        )
        // These four calls close the text box groups, just as for the badge box.
        composer.O()
        composer.P()
        composer.O()
        composer.O()

        if (m_2.I()) {
            m_2.S()
        }
    }
}
