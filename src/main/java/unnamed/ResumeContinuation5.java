package unnamed;

public final class ResumeContinuation5 extends ContinuationImpl {

    public final Month owner;

    public DispatchType res;
    public int label;
    public Object rawResult;
    public SuspendLambda step;

    public ResumeContinuation5(Month owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    // Stores the result, marks the call as resumed and re-enters the suspending function
    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Setting the sign bit marks this as a resume rather than a fresh call. For example, label
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }

}
