/*
 * Continuation that records a resumed result and re-enters ItemAction.execute.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ItemAction this$0;

    public SuspendContinuation4(ItemAction itemAction, Continuation continuation) {
        super(continuation);
        this.this$0 = itemAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so execute can tell it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }

}
