/*
 * Wraps a decay fling so that, once the fling ends, a page state left a negligible fraction off
 * its page is snapped exactly onto the current page; the velocity left by the fling is returned
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.launch

class SliderValueUpdater(
    val flingBehavior: DecayFlingBehavior,
    val sliderState: PageScrollState,
) : FlingHandler {
    override suspend fun fling(
        scope: ScrollHost,
        velocity: Float,
    ): Float {
        val velocityLeft = flingBehavior.fling(scope, velocity) { velocity ->
            scope.dispatch(velocity)
        }

        // Snaps only when 0 < |offset| < 0.001, e.g. 0.0005 snaps but 0.01 or 0 do not.
        if (sliderState.offsetFraction() == 0f || !(kotlin.math.abs(sliderState.offsetFraction()) < 0.001)) {
            sliderState.offsetFraction()
        } else {
            // Only a negligible offset is left: settle exactly on the current page.
            val targetValue = sliderState.currentPage()
            if (sliderState.scrollAnimation.isRunning()) {
                sliderState.scopeHolder.value.scope.launch(block = PageSnapCoroutine(sliderState, null, 2))
            }

            sliderState.snapToPage(0f, targetValue, false)
        }

        return velocityLeft
    }
}
