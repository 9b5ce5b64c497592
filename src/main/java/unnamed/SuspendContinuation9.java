/*
 * A resumption record for a suspended process call on a ContinuationOwner. invokeSuspend stores
 * the result and re-enters process with this object.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationBase {
    public int label;
    public Object result;
    public final ContinuationOwner continuation;
    public ContinuationOwner api;
    public Dispatcher2 dispatcher;

    @Override
    public final Object invokeSuspend(Object result_) {
        this.result = result_;
        // Sets the top bit and keeps the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.continuation.process(null, this);
    }

    public SuspendContinuation9(ContinuationOwner api, CoroutineContinuation continuation) {
        super(continuation);
        this.continuation = api;
    }
}
