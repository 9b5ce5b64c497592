/*
 * Keeps the saved locals, resume label and closeable of a suspended FileLocker.withLock call.
 * Resuming stores the result, sets the sign bit of label and re-enters withLock with this object.
 */
package unnamed;

/**
 * Continuation state of a suspending {@link FileLocker} call.
 */
public final class ResultContinuation extends wq1 {
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    public int label;
    public AutoCloseable closeable;
    public final FileLocker owner;

    public ResultContinuation(FileLocker owner, wq1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withLock(null, this);
    }
}
