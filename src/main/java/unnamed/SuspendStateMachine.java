/*
 * Continuation frame for a suspending method of StateMachine. It stores the resumed result and a
 * label and keeps two pending values across suspension. On resume it sets label's sign bit, the
 * Kotlin resume marker, and calls machine.l again with itself.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation2
{
    public final StateMachine machine;

    public SuspendedState pendingState;

    public Source2 pendingValue;

    public Object result;

    public int label;


    public SuspendStateMachine(StateMachine machine, Continuation2 continuation)
    {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.machine.l(this);
    }
}
