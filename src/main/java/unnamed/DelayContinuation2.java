/*
 * Keeps the suspended state of a DelayCoroutine.delay call, with remainingMillis and label held
 * between suspensions.
 */
package unnamed;

public final class DelayContinuation2 extends ContinuationImpl {
    public long remainingMillis;
    public Object result;
    public int label;
    public final DelayCoroutine this$0;

    public DelayContinuation2(DelayCoroutine delayCoroutine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = delayCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // On resume, delay is re-entered with a zero argument and this continuation, and whatever
        // it returns is passed up.
        return this.this$0.delay(0L, this);
    }
}
