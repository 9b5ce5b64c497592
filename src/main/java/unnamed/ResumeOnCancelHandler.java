/*
 * Turns cancellation into a failed resumption of the held continuation. Calling cancel() first
 * drops both references, so a later onCancelled does nothing.
 */
package unnamed;

public final class ResumeOnCancelHandler extends CancelHandlerBase {
    public CancellableContinuation continuation;
    public Function1 pendingJob;

    @Override
    public final void cancel() {
        this.pendingJob = null;
        this.continuation = null;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        CancellableContinuation c = continuation;
        // Once cancel() has cleared the field, this is skipped and nothing is resumed.
        if (c != null)
            c.resumeWith(Coroutines.createFailure(cause));
    }
}
