/*
 * Scrolls a paged list to a target page plus an extra offset. It stores the coerced target on the
 * source and jumps at once when the target is outside the visible pages and at least three pages
 * away. Then it animates over the remaining distance.
 */
package unnamed

import kotlin.math.abs

internal suspend fun JourneyScrollCoroutine(
    scope: ScrollSession,
    source: PageSource,
    target: Int,
    offset: Float,
    animation: AnimationParams,
) {
    val globalPagerState = PagerScrollState(scope, source, 1)
    source.targetPage.update(source.coercePage(target))
    val traveling = target > source.firstVisibleIndex
    val visibleCount = globalPagerState.lastVisibleIndex() - source.firstVisibleIndex + 1
    // Jump close to the target first when it lies far outside the visible pages
    if ((traveling && target > globalPagerState.lastVisibleIndex() || !traveling && target < source.firstVisibleIndex) &&
        abs(target - source.firstVisibleIndex) >= 3
    ) {
        // The jump lands one visible span short of the target. With pages 2 to 4 visible, target
        // 10 jumps to 7; with first page 10, three visible and target 2, it jumps to 5.
        val jumpIndex = if (traveling) {
            (target - visibleCount).coerceAtLeast(source.firstVisibleIndex)
        } else {
            (visibleCount + target).coerceAtMost(source.firstVisibleIndex)
        }
        globalPagerState.jumpTo(jumpIndex)
    }
    val delta = globalPagerState.distanceTo(target) + offset
    var previous = 0f
    // previous adds up what scrollBy actually used, so each frame asks only for the difference,
    // and any shortfall is asked for again on the next frame.
    animateValue(0f, delta, animation) { value, _ ->
        previous += globalPagerState.scrollBy(value - previous)
    }
}
