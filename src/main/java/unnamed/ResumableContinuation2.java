/*
 * A continuation frame that stores the resumed result and marks its label, then re-enters
 * CommonHelpers.resumeCoroutineOnce with itself, always reporting COROUTINE_SUSPENDED.
 */
package unnamed;

public final class ResumableContinuation2 extends wq1 {
    public Object result;
    public int label;

    public ResumableContinuation2(uq1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, which leaves the step number in the
        // lower bits intact.
        this.label |= Integer.MIN_VALUE;
        CommonHelpers.resumeCoroutineOnce(this);
        return vs1.COROUTINE_SUSPENDED;
    }
}
