/*
 * Continuation for CoroutineUtils.suspendingCall. On resume it stores the result, sets the sign
 * bit of state, and re-enters the call with null arguments. It reports suspended whatever that
 * call returns.
 */
package unnamed;

public final class SuspendCallback extends ContinuationImpl {
    public Object result;
    public int state;

    public SuspendCallback(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        CoroutineUtils.suspendingCall(null, null, null, null, null, null, null, null, null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
