/*
 * Resumption frame for AuthFlowLauncher.performLogout: it keeps the resumed result and a label,
 * and on resume calls back into performLogout with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AuthFlowLauncher owner;

    public SuspendCallContinuation(AuthFlowLauncher authFlowLauncher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = authFlowLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001
        // while the low bits stay readable.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performLogout(0, null, this);
    }
}
