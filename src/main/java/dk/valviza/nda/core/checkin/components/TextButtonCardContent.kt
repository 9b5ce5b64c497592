/*
 * Draws a card button's label by passing btnText to y0_2.b in the headerMediumRegular style. All
 * other text parameters are left at zero, null or false. The dirty bits captured at construction
 * feed one of the flag arguments. The invoke method either calls composer.B() or renders the text.
 */
package dk.valviza.nda.core.checkin.components

import dk.valviza.nda.core.compose.theme.DsbTypography
import h0.y0_2
import m0.k_2
import m0.m_2
import x.i0_2

internal class TextButtonCardContent(
    private val btnText: String,
    private val dirty: Int
) : (i0_2, k_2, Int) -> Unit {
    override fun invoke(rowScope: i0_2, composer: k_2, changed: Int) {
        // Rendering is skipped only when masking changed with 0x51 gives exactly 0x10 and
        // composer.t() is true; for example, changed 0x10 reaches composer.t(), while 0x11 masks
        // to 0x11 and always renders.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.B()
        } else {
            // The same m_2.I() test also guards the m_2.S() call after the text, so both calls run
            // or neither does.
            if (m_2.I()) {
                m_2.T(-123175418, changed, -1, "dk.valviza.nda.core.checkin.components.TextButtonCard.<anonymous>.<anonymous>.<anonymous> (CheckinComponents.kt:196)")
            }
            // The flag after composer is (dirty shr 3) and 0xE; for example, dirty 0x30 shifts to
            // 0x6 and keeps 0x6, while dirty 0x01 yields 0.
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
