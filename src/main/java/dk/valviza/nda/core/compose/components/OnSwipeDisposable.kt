/*
 * Runs the swipe callback when the effect is disposed, but only if the swipeable state has settled
 * at value 1 at that moment.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectResult

@OptIn(ExperimentalMaterialApi::class)
private class OnSwipeDisposable(
    private val swipeState: SwipeableState<Int>,
    private val onSwipe: () -> Unit
) : DisposableEffectResult {

    override fun dispose() {
        if (swipeState.currentValue == 1) {
            onSwipe()
        }
    }
}
