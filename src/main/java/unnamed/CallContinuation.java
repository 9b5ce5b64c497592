/*
 * Holds the suspended state of one call on a FlowCollector: the spilled locals L$0 to L$2, the
 * resume result and the label.
 */
package unnamed;

public final class CallContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public Object L$1;
    public String L$2;
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public CallContinuation(FlowCollector flowCollector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // flag the state machine that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters call with null arguments and this continuation. A COROUTINE_SUSPENDED return
        // is passed up unchanged, and any other value is wrapped in ResultBox.
        Object call = this.this$0.call(null, null, this);
        if (call == CoroutineState.COROUTINE_SUSPENDED) {
            return call;
        }
        return new ResultBox(call);
    }
}
