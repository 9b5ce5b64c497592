/*
 * Holds the resume state for SuspendRouteLoader.load: invokeSuspend stores the incoming result,
 * sets the label's sign bit, and calls load again with this object.
 */
package unnamed;

public final class SuspendRouteState extends wq1 {
    public int savedInt;
    public int label;
    public Object result;
    public final SuspendRouteLoader this$0;

    public SuspendRouteState(SuspendRouteLoader suspendRouteLoader, wq1 continuation) {
        super(continuation);
        this.this$0 = suspendRouteLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
