package unnamed

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class TiltAnimationJob(
    private val targetValue: StateValue,
    private val offsetState: ErrorHolder,
    private val valueState: ErrorHolder,
    private val threshold: Float,
    private val controller: TiltAnimator,
    private val stepSize: Float,
    private val animationSpec: SliderController,
) {

    /**
     * Runs the tilt animation loop.
     *
     *  1. **Snap**  – when [SnapState.shouldApplyImmediately] is set or the remaining distance
     *     is below [threshold], apply the whole distance in a single step.
     *  2. **Chase** – otherwise move one [threshold]-sized step and animate the rest of the
     *     way towards the target.
     */
    suspend fun run(scope: ProgressState) {
        var needsAnimation = true

        while (needsAnimation) {
            needsAnimation = false

            // Remaining distance to target (positive or negative).
            val remainingDelta = targetValue.value -
                ((offsetState.value as AnimationState).valueState.value as Number).toFloat()
            val applyImmediately = (valueState.value as SnapState).shouldApplyImmediately

            // Snapping wins over distance: when shouldApplyImmediately is set the whole remaining
            // delta is applied even if it exceeds threshold.
            if (!applyImmediately && !(abs(remainingDelta) < threshold)) {
                // Far from target — take one threshold-sized step, then animate the rest.
                val chaseStep = remainingDelta.sign * threshold

                controller.applyOffset(scope, chaseStep)

                // The chase step is applied to the controller and recorded in offsetState, so the
                // distance below is measured from the stepped position.
                updateOffsetBy(chaseStep)
                // Duration comes from the distance left after the chase step, divided by stepSize;
                // e.g. 30 left with stepSize 0.5 gives 60 ms, while 80 left gives 160, capped to
                // 100.
                val perStepMs = calculateStepDurationMs(
                    totalMs = abs(
                        targetValue.value -
                            ((offsetState.value as AnimationState).valueState.value as Number).toFloat()
                    ) / stepSize
                )

                val animationState = offsetState.value as AnimationState
                val animationTarget = targetValue.value
                // Re-arms the loop when the controller asks for another pass.
                val onFrame: () -> Unit = {
                    if (controller.shouldRestart(valueState, targetValue, animationSpec)) {
                        needsAnimation = true
                    }
                }
                // Frames report absolute values, so the previous value is kept to forward only the
                // per-frame difference to the controller.
                var lastValue = (animationState.valueState.value as Number).toFloat()
                animateState(
                    animationState,
                    animationTarget,
                    timedSpec(perStepMs, easing = StepEasing),
                    true,
                ) {
                    // Forward the per-frame change to the controller.
                    val frameValue = (value as Number).toFloat()
                    controller.applyOffset(scope, frameValue - lastValue)
                    lastValue = frameValue
                    onFrame()
                }

                if (!needsAnimation) {
                    // The wait shrinks by the animation's duration so each pass takes about 50 ms;
                    // with the 100 ms cap the delay can be negative.
                    needsAnimation = controller.awaitStep(
                        animator = controller,
                        valueState = valueState,
                        targetValue = targetValue,
                        animationSpec = animationSpec,
                        offsetState = offsetState,
                        delayMs = 50L - perStepMs
                    )
                }
            } else {
                // Close enough or snapping requested — apply the remaining distance directly.
                controller.applyOffset(scope, remainingDelta)
                needsAnimation = controller.awaitStep(
                    animator = controller,
                    valueState = valueState,
                    targetValue = targetValue,
                    animationSpec = animationSpec,
                    offsetState = offsetState,
                    delayMs = 50L
                )
            }
        }
    }

    /**
     * Moves [offsetState] by [delta], using its current value as the base.
     */
    private fun updateOffsetBy(delta: Float) {
        val base = offsetState.value as AnimationState
        offsetState.value = base.copy(value = (base.valueState.value as Number).toFloat() + delta)
    }

    /**
     * Rounds [totalMs] to whole milliseconds, capped at 100.
     */
    private fun calculateStepDurationMs(totalMs: Float): Int {
        // Rounding happens before the cap, so any value of 100.5 or more yields 100.
        val ratio = roundToInt(totalMs)
        return min(ratio, 100)
    }
}
