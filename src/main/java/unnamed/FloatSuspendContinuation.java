/*
 * Suspension frame for FloatAnimationRunner.animate: on resume it stores the result and calls
 * animate again with this frame.
 */
package unnamed;

public final class FloatSuspendContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final FloatAnimationRunner runner;

    public FloatSuspendContinuation(FloatAnimationRunner runner, SuspendFrame completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Null and 0.0f are passed on resumption, and whatever animate returns goes straight back
        // to the caller.
        return this.runner.animate(null, 0.0f, this);
    }
}
