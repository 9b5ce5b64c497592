/*
 * Runs a fling as a decay-driven scroll inside a context built from flingSpec, and returns the
 * velocity left over. fling hands off to flingDelta, which calls decayScroll; decayScroll sets the
 * remaining-distance callback to zero once the FlingTask finishes. The companion's flingWithDecay
 * picks a decay approach or a snap approach by comparing the decay's projected distance with the
 * requested offset. Equality and hashing both use density, decay and scope.
 */
package unnamed

import kotlin.math.absoluteValue

class DecayFlingBehavior(
    val scope: FlingScope,
    val decay: ValueHolder4,
    val density: AnimationParams
) : FlingBehavior {

    val flingSpec = ZeroOneSpec

    companion object {
        suspend fun flingWithDecay(
            behavior: DecayFlingBehavior,
            scrollScope: FlingScrollScope,
            offset: Float,
            velocity: Float,
            listener: FlingProgressListener
        ): FlingState =
            if (offset.absoluteValue == 0.0f || velocity.absoluteValue == 0.0f) {
                // A zero offset or zero velocity skips both approaches and returns a default state
                // straight away.
                createDefaultSpacing(offset, velocity, 28)
            } else {
                val decay = behavior.decay
                val milliseconds = DecayMath.target(decay, 0.0f, velocity)
                // Decay is chosen only when its projection from 0 reaches the offset's magnitude:
                // projecting 300 against an offset of -200 decays, while projecting 150 snaps.
                if (milliseconds.absoluteValue >= offset.absoluteValue) {
                    DecayApproach(19, decay).approach(scrollScope, offset, velocity, listener).state
                } else {
                    SnapApproach(22, behavior.density).approach(scrollScope, offset, velocity, listener).state
                }
            }
    }

    override suspend fun fling(
        scrollScope: FlingScrollScope,
        velocity: Float
    ): Float =
        flingDelta(scrollScope, velocity, EmptyCallbacks.distance)

    suspend fun decayScroll(
        scrollScope: FlingScrollScope,
        velocity: Float,
        callback: RemainingDistanceCallback
    ): FlingResult =
        withContext(flingSpec, FlingTask(this, velocity, callback, scrollScope, null)).also {
            callback.update(0.0f)
        }

    suspend fun flingDelta(
        scrollScope: FlingScrollScope,
        velocity: Float,
        callback: RemainingDistanceCallback
    ): Float {
        val result = decayScroll(scrollScope, velocity, callback)
        val value = result.offset
        // A zero offset in the result returns 0; otherwise the final state's velocity is returned.
        return if (value != 0.0f) result.state.velocity else 0.0f
    }

    override fun equals(other: Any?): Boolean =
        other is DecayFlingBehavior &&
                other.density == density &&
                other.decay == decay &&
                other.scope == scope

    override fun hashCode(): Int =
        (((density.hashCode() * 31) + decay.hashCode()) * 31) + scope.hashCode()

}
