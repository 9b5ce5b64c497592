/*
 * Two-argument callback that pushes a pair of float values into a pair of animations and records
 * the first value in a shared state.
 */
package unnamed;

public final class RangeUpdater implements SuspendFunction2 {
    public final int variant;
    public final PairAnimator animator;
    public final StateValue state;

    public RangeUpdater(PairAnimator pairAnimator, StateValue stateValue, int variant) {
        this.variant = variant;
        this.animator = pairAnimator;
        this.state = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        StateValue stateValue = this.state;
        PairAnimator pairAnimator = this.animator;
        // Both arguments are unboxed as Floats, so a null or non-Float argument throws before
        // anything is updated.
        float floatValue = (Float) obj;
        float floatValue2 = (Float) obj2;
        // Every variant runs the same steps: start takes the first value, end takes the second,
        // and the state keeps the first, e.g. (0.2, 0.8) stores 0.2.
        switch (variant) {
            case 0:
                AnimationPair animations = pairAnimator.animations;
                animations.start.update(floatValue);
                animations.end.update(floatValue2);
                stateValue.value = floatValue;
                return unit;
            default:
                AnimationPair animations2 = pairAnimator.animations;
                animations2.start.update(floatValue);
                animations2.end.update(floatValue2);
                stateValue.value = floatValue;
                return unit;
        }
    }
}
