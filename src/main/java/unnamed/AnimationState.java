/*
 * Tracks one animation: its current value in an observable holder from h8b.c0, its velocity as a
 * vector mapped through the converter, the last-frame and finish times in nanoseconds, and whether
 * it is running.
 */
package unnamed;

public final class AnimationState implements bc8 {
    public final yb9 converter;
    public final hd6 valueState;
    public hq velocityState;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(yb9 converter, Object initialValue, hq initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = h8b.c0(initialValue);
        // A given velocity is passed through cc1.x before it is stored. Without one, a vector is
        // built from the initial value with converter.a, and d() is called on it first.
        if (initialVelocityVector != null) {
            hq extendedInitialVelocityVector = cc1.x(initialVelocityVector);
            this.velocityState = extendedInitialVelocityVector;
        } else {
            hq extendedInitialVelocityVector2 = (hq)converter.a.j(initialValue);
            extendedInitialVelocityVector2.d();
            this.velocityState = extendedInitialVelocityVector2;
        }

        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public AnimationState(yb9 converter, Object initialValue, hq initVelocity, int mask) {
        // Mask bit 4 discards initVelocity, so the velocity is derived from the value instead.
        // Both timestamps start at Long.MIN_VALUE and isRunning starts false.
        this(converter, initialValue, (mask & 4) != 0 ? null : initVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public final Object getVelocity() {
        // Maps the stored vector back to the value type through converter.b.
        return this.converter.b.j(this.velocityState);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + this.getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
