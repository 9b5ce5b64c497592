/*
 * Holds the locals of a suspended SyncedSource.fetch call. On resume it stores the incoming
 * result, sets the sign bit of label and calls fetch again, passing itself.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl {
    public final SyncedSource owner;
    public SuspendLock lock;
    public Object state;
    public int label;
    public Object result;

    public FlowContinuation(SyncedSource owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
