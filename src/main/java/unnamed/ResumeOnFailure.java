/*
 * Completion node that passes any failure cause to a stored callback and reports that it can't be
 * cancelled.
 */
package unnamed;

public final class ResumeOnFailure extends CompletionNode {
    public final Function1 continuation;

    public ResumeOnFailure(Function1 handler) {
        this.continuation = handler;
    }

    @Override // unnamed.CompletionNode
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.CompletionNode
    public final void resumeWithException(Throwable cause) {
        this.continuation.invoke(cause);
    }
}
