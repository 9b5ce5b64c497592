/*
 * Renders an outlined card button's label by handing btnText to y0_2.b in the headerMediumRegular
 * style. All other styling arguments are zero, null or false. The dirty value given to the
 * constructor supplies the first flag after composer. Each invoke call ends in either composer.B()
 * or this text call.
 */
package dk.valviza.nda.core.checkin.components

import dk.valviza.nda.core.compose.theme.DsbTypography
import h0.y0_2
import m0.k_2
import m0.m_2
import x.i0_2

internal class TextOutlineButtonCardContent(
    private val btnText: String,
    private val dirty: Int
) : (i0_2, k_2, Int) -> Unit {
    override fun invoke(rowScope: i0_2, composer: k_2, changed: Int) {
        // The else branch runs unless changed and 0x51 equals 0x10 and composer.t() returns true;
        // for example, changed 0x50 masks to 0x50 and always renders.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.B()
        } else {
            // This m_2.T call uses id 443828082 and is matched by the m_2.S() call after the text
            // under the same m_2.I() test.
            if (m_2.I()) {
                m_2.T(443828082, changed, -1, "dk.valviza.nda.core.checkin.components.TextOutlineButtonCard.<anonymous>.<anonymous>.<anonymous> (CheckinComponents.kt:171)")
            }
            // (dirty shr 3) and 0xE keeps bits 0x70 of dirty, moved down three places; for
            // example, dirty 0x70 gives 0xE.
            y0_2.b(
                text = btnText,
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = DsbTypography.headerMediumRegular,
                composer,
                (dirty shr 3) and 0xE,
                1572864,
                0xFFFE
            )
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
