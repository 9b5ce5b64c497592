/*
 * Four-argument suspend lambda that animates an anchored drag state's offset toward the anchor
 * position of a target value. invoke creates a fresh instance for each call and stores the drag
 * scope, the anchors and the target in fields before starting at label 0. invokeSuspend looks up
 * the target's position, starts from the current offset, or 0 when the offset is NaN, and runs
 * Animations.animateBetween with the threshold and the state's animation spec. Each step goes
 * through an object bound to the scope. Variants 0 and 1 differ in the scope and anchor types and
 * in how the spec is unwrapped.
 */
package unnamed

class ProgressAnimationCoroutine(
    val inputValue: Any?,
    val threshold: Float,
    completion: ContinuationHandle?,
    val variant: Int
) : SuspendBlock(4, completion), FourArgFunction {

    /**
     * 0 before the animation starts and 1 once it has been launched; resuming at any other value
     * reports an illegal state.
     */
    var label = 0
    var target: Any? = null
    /**
     * Read only at label 0, so clearing them before the animation starts does not affect a later
     * resume.
     */
    var dragScope: Any? = null
    var anchors: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        var start = 0.0f
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val dragState = inputValue as AnchoredDragState
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultFailures.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwIfFailed(result)
                    val scope = dragScope as AnchorDragScope
                    val position = (anchors as AnchorPositions).positionOf(target)
                    // A NaN position means the target has no anchor; nothing is animated and the
                    // result stays Unit.
                    if (!position.isNaN()) {
                        val current = FloatHolder()
                        // Example: an offset of 120f animates from 120f to the position, while a
                        // NaN offset starts from 0f.
                        if (!dragState.offset.floatValue().isNaN()) {
                            start = dragState.offset.floatValue()
                        }
                        current.value = start
                        // The drag state's spec is unwrapped through two layers; any other spec
                        // type fails the cast with a ClassCastException.
                        val spec = ((dragState.animationSpec as WrappedSpec).inner as SpecConfig).spec
                        val step = DragStep(scope, current, 0)
                        dragScope = null
                        anchors = null
                        label = 1
                        if (Animations.animateBetween(start, position, threshold, spec, step, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                // Unit when the animation finishes at once or no anchor exists, the suspension
                // marker while the animation runs, and null after an illegal resume.
                return outcome
            }
            else -> {
                val dragState = inputValue as AnchoredDragState
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultFailures.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwIfFailed(result)
                    val scope = dragScope as DragScope
                    val position = (anchors as DraggableAnchors).positionOf(target)
                    if (!position.isNaN()) {
                        val current = FloatHolder()
                        // Same NaN fallback as variant 0: an unset offset makes the animation
                        // start from 0f.
                        current.value =
                            if (!dragState.offset.floatValue().isNaN()) dragState.offset.floatValue() else start
                        val from = current.value
                        val spec = dragState.animationSpec as MotionSpec
                        val stepper = ValueStepper(5, scope, current)
                        dragScope = null
                        anchors = null
                        label = 1
                        if (Animations.animateBetween(from, position, threshold, spec, stepper, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Each call gets its own instance, so separate invocations never share label or the stored
     * scope, anchors and target.
     */
    override fun invoke(first: Any?, second: Any?, targetValue: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            0 -> {
                val next = ProgressAnimationCoroutine(inputValue, threshold, completion as ContinuationHandle, 0)
                next.dragScope = first
                next.anchors = second
                next.target = targetValue
                next.invokeSuspend(unit)
            }
            else -> {
                val next = ProgressAnimationCoroutine(inputValue, threshold, completion as ContinuationHandle, 1)
                next.dragScope = first
                next.anchors = second
                next.target = targetValue
                next.invokeSuspend(unit)
            }
        }
    }
}
