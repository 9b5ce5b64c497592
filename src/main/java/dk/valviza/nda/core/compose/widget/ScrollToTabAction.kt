/*
 * A no-argument callback that, when invoked, passes its captured coroutineScope to g_2.d with a
 * block that calls tabPagerState.q(index).
 */
package dk.valviza.nda.core.compose.widget

import a0.y_2
import ue.g_2
import ue.j0_2

private class ScrollToTabAction(
    private val coroutineScope: j0_2,
    private val tabPagerState: y_2,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        g_2.d(coroutineScope) {
            tabPagerState.q(index)
        }
    }
}
