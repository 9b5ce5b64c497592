/*
 * Animates the swipe offset to the position of a target anchor, passing each animated value and
 * velocity to the drag scope so the controller's offset follows along.
 */
package unnamed

class FloatAnimationJob(
    private val owner: SwipeController,
    private val velocity: Float,
    private val animationSpec: SettleAnimationSpec,
) {

    suspend operator fun invoke(dragScope: AnchorDragScope, anchors: AnchorSet, target: SwipeAnchor) {
        val targetOffset = anchors.positionOf(target)
        // A NaN position means the anchor set has no place for the target, so no animation runs.
        if (!targetOffset.isNaN()) {
            // Start from the current offset, or from 0 while it is not yet known
            var previousOffset =
                if (owner.dragState.offsetState.floatValue.isNaN()) 0f else owner.dragState.offsetState.floatValue
            animateValue(previousOffset, targetOffset, velocity, animationSpec) { value, currentVelocity ->
                dragScope.dragTo(value, currentVelocity)
                previousOffset = value
            }
        }
    }
}
