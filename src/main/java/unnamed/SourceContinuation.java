/*
 * Keeps the count, entry and pending result of a suspended PageSource.load call; resuming stores
 * the result, sets the high bit of label and calls load again with this object.
 */
package unnamed;

public final class SourceContinuation extends SuspendStep {
    public int count;
    public SourceEntry entry;
    public Object result;
    public int label;
    public final PageSource this$0;

    public SourceContinuation(PageSource pageSource, SuspendStep continuationImpl) {
        super(continuationImpl);
        this.this$0 = pageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0, null, this);
    }
}
