/*
 * A suspend-function continuation that, when resumed, records the result and calls
 * SessionConfigFetcher.updateConfigValues again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation2 extends Continuation2 {
    public final SessionConfigFetcher owner;
    public int resumeFlags;
    public Object result;

    public SuspendCallContinuation2(SessionConfigFetcher owner_1, Continuation2 completion) {
        super(completion);
        owner = owner_1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower bits of resumeFlags unchanged;
        // updateConfigValues is then called with a null first argument and this continuation.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.updateConfigValues(null, this);
    }
}
