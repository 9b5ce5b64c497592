/*
 * Animates owner.animatable to target using animationSpec and returns what animateTo returns. Both
 * switching branches make the same call, so the code value does not change the behaviour.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

class FloatSuspendAction(
    private val owner: AnimationOwner,
    private val target: Float,
    private val animationSpec: AnimationSpec<Float>,
    private val switching: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (switching) {
            0 -> owner.animatable.animateTo(target, animationSpec)
            else -> owner.animatable.animateTo(target, animationSpec)
        }
    }
}
