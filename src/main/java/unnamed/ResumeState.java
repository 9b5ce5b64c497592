/*
 * Saved frame for PasswordCollector.collect whose fields keep its progress across suspensions.
 * invokeSuspend stores the resume value, sets the top bit of resultFlags, then re-enters collect
 * with null arguments and this frame.
 */
package unnamed;

public final class ResumeState extends ContinuationImpl {

    public int label;

    public int index;

    public Object savedResult;

    public int resultFlags;

    public Object suspendResult;

    public CollectorOwner owner;

    public final PasswordCollector outer;

    public ResumeState(final PasswordCollector passwordCollector, final ContinuationImpl completion) {
        super(completion);
        this.outer = passwordCollector;
    }

    @Override
    public final Object invokeSuspend(final Object suspendResult) {
        this.suspendResult = suspendResult;
        this.resultFlags |= Integer.MIN_VALUE;
        return PasswordCollector.collect(this.outer, null, null, this);
    }
}
