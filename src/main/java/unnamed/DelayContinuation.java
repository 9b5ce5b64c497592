/*
 * Resumes a suspended delay. It stores the resumed value, sets the top bit of label, and calls the
 * scheduler's execute again with zero and itself.
 */
package unnamed;

public final class DelayContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final Scheduler delay;

    public DelayContinuation(Scheduler delay, BaseContinuation completion) {
        super(completion);
        this.delay = delay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delay.execute(0L, this);
    }
}
