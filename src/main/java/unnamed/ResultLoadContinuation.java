/*
 * On resume, stores the resumed value, sets the top bit of label, and calls the state machine's
 * load again with a null first argument. A suspended marker is returned as it is, and any other
 * result is wrapped in a ResultWrapper.
 */
package unnamed;

public final class ResultLoadContinuation extends BaseContinuation {
    public Object resultValue;
    public final ResultSource stateMachine;
    public int label;

    public ResultSource owner;
    public long startTime;
    public String tag;

    public ResultLoadContinuation(ResultSource stateMachine, BaseContinuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        Object objC = this.stateMachine.load(null, this);
        if (objC == CoroutineState.COROUTINE_SUSPENDED) {
            return objC;
        }
        return new ResultWrapper(objC);
    }
}
