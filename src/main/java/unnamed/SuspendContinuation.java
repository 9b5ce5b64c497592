/*
 * Continuation used by ItemAction.emit: on resume it stores the result, marks label and calls emit
 * again with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ItemAction owner;

    public SuspendContinuation(ItemAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, before emit is re-entered with a
        // null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
