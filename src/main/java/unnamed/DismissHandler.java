/*
 * Runs one of several dismissal actions on a ComposeRowScope, chosen by kind each time it is
 * invoked.
 */
package unnamed;

public final class DismissHandler implements Callable2 {
    public final int kind;
    public final ComposeRowScope host;

    public DismissHandler(ComposeRowScope host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        MutableLiveData0 unit = MutableLiveData0.INSTANCE;
        ComposeRowScope host = this.host;
        switch (this.kind) {
            case 0:
                host.dismiss();
                return unit;
            // Kind 1 returns Boolean.TRUE instead of the unit value, for callers that need a
            // boolean result.
            case 1:
                host.dismiss();
                return Boolean.TRUE;
            // Kind 2 resumes the host's pending continuation with ActionPerformed and does not
            // call dismiss.
            case 2: {
                PendingResult continuation = host.continuation;
                // Resume only while the continuation is still pending
                if (continuation.getState() instanceof IncompleteState) {
                    continuation.resumeWith(SnackbarOutcome.ActionPerformed);
                }
                return unit;
            }
            default:
                host.dismiss();
                return unit;
        }
    }
}
