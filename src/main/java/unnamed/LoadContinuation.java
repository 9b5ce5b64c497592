/*
 * Suspension state for DelayCoroutine.delay, holding two timestamps, the resumed value and a
 * label.
 */
package unnamed;

/**
 * Continuation for DelayCoroutine.delay; resumes by calling DelayCoroutine.delay(0, 0, this).
 */
public final class LoadContinuation extends ContinuationImpl {
    public final DelayCoroutine outer;
    public long firstTimestamp;
    public long lastTimestamp;
    public Object result;
    public int label;

    public LoadContinuation(DelayCoroutine outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Sets the sign bit of label before re-entry. Whatever delay returns, whether the
        // suspension marker or a value, is passed back unchanged.
        this.label = i | Integer.MIN_VALUE;
        return this.outer.delay(0L, 0L, this);
    }
}
