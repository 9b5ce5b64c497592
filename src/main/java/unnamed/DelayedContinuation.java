/*
 * Continuation for a suspended AnimatablePropertyState.animateTo call: resuming stores the result,
 * sets the sign bit of label and calls animateTo again, passing itself.
 */
package unnamed;

public final class DelayedContinuation extends ContinuationImpl {
    public final AnimatablePropertyState this$0;
    public Object result;
    public int label;

    public DelayedContinuation(AnimatablePropertyState animatablePropertyState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = animatablePropertyState;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateTo(0.0f, this);
    }
}
