/*
 * Saved state of a suspended flow collection, whose fields keep the locals across suspensions
 * while PropertyAccessor.collectFlow resumes from it.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public FlowHolder flow;
    public ValueCollector collector;
    public ValueFunction next;
    public ErrorHolder flowState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resumption, so collectFlow continues from
        // the saved step with the stored result.
        label |= 0x80000000;
        return PropertyAccessor.collectFlow(null, null, 0L, null, this);
    }

    public ContinuationState(ContinuationHandle continuation) {
        super(continuation);
    }
}
