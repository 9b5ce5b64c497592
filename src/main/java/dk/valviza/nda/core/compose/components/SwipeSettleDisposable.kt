/*
 * When the effect is disposed, settles a partly finished swipe by launching an animation in the
 * given scope. With tolerance 0.5, a fraction of 0.3 springs back to state 0, 0.7 animates on to
 * 1, and 1 leaves the state untouched.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.animation.core.spring
import h0.SwipeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m0.DisposableEffectResult

private class SwipeSettleDisposable(
    private val swipeState: SwipeState<Int>,
    private val tolerance: Float,
    private val coroutineScope: CoroutineScope,
) : DisposableEffectResult {

    override fun dispose() {
        val fraction = swipeState.progress.fraction
        // Below the tolerance the swipe springs back, otherwise it is completed.
        if (fraction < tolerance) {
            coroutineScope.launch { swipeState.animateTo(0, spring(0.3f, 1000f)) }
        } else if (fraction >= tolerance && fraction < 1f) {
            coroutineScope.launch { swipeState.animateTo(1) }
        }
    }
}
