/*
 * A composable content lambda that draws one tab title as body text, choosing its colour by
 * whether this tab's index matches the current tab index.
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import m0.k_2
import m0.m_2
import v1.b_2

private class StationBoardTabTitle(
    private val title: String,
    private val tabIndex: Int,
    private val index: Int,
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // When the change flags masked with 0x0000000B equal 2 and composer.t() returns true, the
        // title is not drawn and only composer.B() runs.
        if ((changed and 0x0000000B) == 2 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(
                    -2080769058,
                    changed,
                    -1,
                    "dk.valviza.nda.core.compose.widget.StationBoardWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StationBoardWidget.kt:151)",
                )
            }
            BodySmallRegularPrimary(
                text = this.title,
                color = b_2.a(
                    if (this.tabIndex == this.index) {
                        R.color.colorGraphicQuarternary
                    } else {
                        R.color.colorBodyPrimary
                    },
                    composer,
                    0,
                ),
            )
            // Pairs with the m_2.T call above and is guarded by the same m_2.I() check.
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
