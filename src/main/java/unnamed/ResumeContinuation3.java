/*
 * Continuation frame for owner.f: invokeSuspend records the result and re-enters owner.f with a
 * null first argument, passing itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends wq1 {
    public final SuspendHost owner;
    public Object result;
    public int label;

    public ResumeContinuation3(SuspendHost owner, uq1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
