/*
 * Resumption frame for a suspending check-in session call. It stores the resumed result, marks its
 * label, and re-enters the session's process method with itself.
 */
package unnamed;

public final class ContinuationWrapper extends SuspendFrame {
    public int label;
    public Object result;
    public final CheckInSession owner;

    public ContinuationWrapper(CheckInSession session, SuspendFrame completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit marks the frame but leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
