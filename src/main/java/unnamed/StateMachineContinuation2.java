/*
 * Resumes a suspended SuspendingCollector.collect call by storing the result and re-entering
 * collect with this continuation.
 */
package unnamed;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public Object result;
    public PendingStep stateMachine;
    public boolean isStarted;
    public final SuspendingCollector owner;
    public int suspendFlags;

    public StateMachineContinuation2(SuspendingCollector collector, ContinuationImpl continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 2147483647 + 1 overflows to Integer.MIN_VALUE, so this sets bit 31 of suspendFlags.
        this.suspendFlags |= ((1 << 31) - 1) + 1;
        return this.owner.collect(null, this);
    }
}
