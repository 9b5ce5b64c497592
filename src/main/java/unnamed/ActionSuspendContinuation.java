/*
 * Suspension frame that lets ActionRunner.execute pause and later resume. The saved fields carry
 * its locals across the pause, and invokeSuspend re-enters execute with this frame.
 */
package unnamed;

public final class ActionSuspendContinuation extends SuspendFrame {
    public ActionRunner savedRunner;
    public ActionScope savedScope;
    public ActionStep savedStep;
    public ActionLock savedLock;
    public Object savedValue;
    public Object result;
    public int label;
    public final ActionRunner runner;

    public ActionSuspendContinuation(ActionRunner runner, SuspendCallback completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Resumption passes null as the first argument and this frame as the second. The value
        // execute returns is discarded, and COROUTINE_SUSPENDED is returned regardless.
        this.runner.execute(null, this);
        return SuspensionState.COROUTINE_SUSPENDED;
    }
}
