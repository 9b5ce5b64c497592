/*
 * Single-method contract for animating a Float from an initial value to a target value, given a
 * spec and an update callback.
 */
package unnamed;

public interface FloatTransition {
    Object invoke(TransitionScope transitionScope, Float initialValue, Float targetValue, Function1 onUpdate, FloatSpec animationSpec);
}
