/*
 * Suspend frame that stores the resumed value, sets the sign bit of label and re-enters the
 * owner's invoke with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation4 extends SuspendFrame
{
    public Object spill;
    public Object input;
    public int label;
    public final AnchorSettleAction owner;
    
    public ResumeContinuation4(final AnchorSettleAction owner, final Resumable completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
