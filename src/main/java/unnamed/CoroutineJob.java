/*
 * Declares the contract of a cancellable job inside a coroutine context: state queries, start and
 * cancel, completion handlers that return disposable handles, child attachment, a join that
 * suspends through a continuation, and access to its children.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends CoroutineContextElement {
    CancellationException getCancellationException();

    void cancel(CancellationException cause);

    boolean isCancelled();

    boolean isActive();

    boolean start();

    ChildHandle attachChild(ChildJobReference childJob);

    DisposableHandle invokeOnCompletion(ClickCallback handler);

    DisposableHandle invokeOnCompletionWithOptions(boolean onCancelling, boolean invokeImmediately, HandlerFunction handler);

    Object join(Continuation2 continuation);

    Sequence getChildren();
}
