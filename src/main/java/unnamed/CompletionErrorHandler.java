/*
 * Reports itself as not cancellable, and on a cancellation callback disposes the completion handle
 * it holds, ignoring the cause passed in.
 */
package unnamed;

public final class CompletionErrorHandler extends CompletionNode {
    public final CompletionHandle completion;

    public CompletionErrorHandler(CompletionHandle completion) {
        this.completion = completion;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        completion.dispose();
    }
}
