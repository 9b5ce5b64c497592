/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label while keeping its
 * lower bits, and calls ResumableOwner.resume again with null arguments and itself.
 */
package unnamed;

public final class ResumableCall extends ContinuationImpl {
    public int label;
    public final ResumableOwner owner;
    public Object result;

    public ResumableCall(ResumableOwner resumableOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResumableOwner.resume(this.owner, null, null, this);
    }
}
