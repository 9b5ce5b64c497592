/*
 * Resumes ItemAction.execute. It stores the resumed value in result, sets the top bit of label
 * while keeping its lower bits, and re-enters execute with a null first argument and itself.
 */
package unnamed;

public final class SuspendResultContinuation extends SuspendContinuationImpl {
    public Object result;
    public int label;
    public final ItemAction owner;

    public SuspendResultContinuation(ItemAction itemAction, SuspendContinuation completion) {
        super(completion);
        this.owner = itemAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.execute(null, this);
    }
}
