/*
 * Suspension state for ResultProducer.produce. invokeSuspend records the resumed value, sets the
 * sign bit of label, and then re-enters produce with this object as its continuation.
 */
package unnamed;

/**
 * Continuation for ResultProducer.produce; wraps the returned value in a ResultWrapper.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public final ResultProducer outer;
    public Object result;
    public int label;
    public ResultProducer stateHolder;
    public boolean savedFlag;

    public FlowCollectContinuation(ResultProducer outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object produced = this.outer.produce(null, this);
        // The suspension marker is returned as it is, so the caller keeps waiting; only a finished
        // value is wrapped.
        if (produced == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return produced;
        }
        return new ResultWrapper(produced);
    }
}
