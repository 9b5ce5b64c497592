package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * State of a swipeable component.
 *
 * Holds the current and target values, the offset and the anchors the offset is bound to.
 */
class ig(confirmValueChange: (Any?) -> Boolean) {
    var confirmValueChange: (Any?) -> Boolean = confirmValueChange

    var swipeStart: SwipeStartConfig? = null
    var swipeEnd: SwipeEndConfig? = null
    var swipeSize: SwipeSizeConfig? = null
    var swipeOffsetProvider: SwipeOffsetConfig? = null

    val isInitialized: Boolean
        get() = swipeStart != null && swipeEnd != null && swipeSize != null && swipeOffsetProvider != null

    val mutatorMutex = MutatorMutex()

    val currentState: MutableState<Any?> = mutableStateOf(SwipeState.Start)
    val targetState: MutableState<Any?> = mutableStateOf(SwipeState.Start)

    val offsetAnimation: State<Any?> = derivedStateOf(vf(this, 0))


    /**
     * NaN marks an offset not yet set; requireOffset throws while it stays NaN.
     */
    val offset = mutableFloatStateOf(Float.NaN)

    init {
        // Derived state that is created but not kept
        derivedStateOf(structuralEqualityPolicy(), vf(this, 1))
    }

    val previousOffset =
        mutableFloatStateOf(0f)

    val lastCompletion: MutableState<Any?> = mutableStateOf(null)

    val anchors: MutableState<SwipeAnchors> = mutableStateOf(SwipeAnchors(emptyList(), FloatArray(0)))

    val dragCallback = SwipeDragCallback(this)

    /**
     * Runs [block] under the mutator mutex towards [targetValue]. If [targetValue] is not one of the
     * anchors, the value is set directly when [confirmValueChange] accepts it.
     */
    suspend fun dragTo(
        targetValue: Any?,
        priority: MutatePriority,
        block: suspend (Any?, Any?) -> Unit
    ) {
        // A target that is not an anchor is applied at once, without the mutex or animation, and
        // only if confirmValueChange accepts it.
        if (currentAnchors().keys.indexOf(targetValue) == -1) {
            if (confirmValueChange(targetValue)) {
                targetState.value = targetValue
                setCurrentValue(targetValue)
            }
            return
        }
        try {
            mutatorMutex.mutate(priority, zc(this, targetValue, block, null, 3) as suspend () -> Unit)
        } finally {
            lastCompletion.value = null
        }
    }

    fun currentAnchors(): SwipeAnchors = anchors.value

    /**
     * Adds [delta] to the current offset (0 when not yet set) and keeps the result within the
     * smallest and largest anchor positions.
     */
    fun coerceOffset(delta: Float): Float {
        val newOffset = (if (offset.floatValue.isNaN()) 0f else offset.floatValue) + delta
        // With no anchors both bounds are NaN, and coerceIn returns the value unchanged when the
        // bounds are NaN.
        val minOffset = currentAnchors().positions.minOrNull() ?: Float.NaN
        val maxOffset = currentAnchors().positions.maxOrNull() ?: Float.NaN
        return newOffset.coerceIn(minOffset, maxOffset)
    }

    /**
     * The fraction of the way from the start anchor to the end anchor.
     */
    val progress: Float
        get() {
            val start = currentAnchors().positionOf(SwipeState.Start)
            val end = currentAnchors().positionOf(SwipeState.End)
            // For start 0, end 100 and offset 25 the fraction is 0.25; swapping min and max lets
            // end lie below start.
            val fraction =
                (offset.floatValue.coerceIn(min(start, end), max(start, end)) - start) / (end - start)
            if (!fraction.isNaN()) {
                // Values within 1e-6 of either end snap to 0 or 1; a NaN fraction from equal or
                // missing anchors also yields 1.
                if (fraction < 1e-6f) {
                    return 0f
                }
                if (!(fraction > 0.999999f)) {
                    return abs(fraction)
                }
            }
            return 1f
        }

    /**
     * Require the current offset (with or without fractional part).
     *
     * @throws IllegalStateException If the offset has not been initialized yet
     */
    fun requireOffset(): Float {
        check(!offset.floatValue.isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a phase " +
                    "before layout, like effects or composition?"
        }
        return offset.floatValue
    }

    fun setCurrentValue(value: Any?) {
        currentState.value = value
    }
}
