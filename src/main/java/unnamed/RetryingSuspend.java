/*
 * Saved state for a suspended RetryingLoader.load call. On resume it stores the result, sets the
 * label's sign bit to mark re-entry, and calls load(false, this) again.
 */
package unnamed;

public final class RetryingSuspend extends ContinuationImpl {
    public ResultCollector collector;
    public boolean isReturning;
    public Object result;
    public int label;
    public final RetryingLoader loader;

    public RetryingSuspend(RetryingLoader retryingLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = retryingLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(false, this);
    }
}
