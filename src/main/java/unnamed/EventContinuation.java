/*
 * On invokeSuspend, stores the result, sets bit 31 of label without touching the lower bits, and
 * re-enters source.await with itself.
 */
package unnamed;

public final class EventContinuation extends wq1 {
    public final EventSource source;
    public int label;
    public Object result;

    public EventContinuation(EventSource eventSource, uq1 continuation) {
        super(continuation);
        this.source = eventSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.source.await(this);
    }
}
