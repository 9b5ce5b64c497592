/*
 * Continuation for SyncManager.requestSync: result keeps the value it resumes with, label keeps
 * the state machine position, and resuming re-enters requestSync with this same object.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public final SyncManager syncManager;
    public int label;

    public SuspendContinuation6(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.requestSync(this);
    }
}
