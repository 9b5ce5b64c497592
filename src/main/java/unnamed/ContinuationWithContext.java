/*
 * Wraps a continuation so that it reports a replacement coroutine context while forwarding every
 * result unchanged to the wrapped continuation. getCallerFrame exposes the wrapped continuation as
 * the caller frame only when it is itself a stack frame, and null otherwise.
 */
package unnamed;

public final class ContinuationWithContext implements Continuation, CoroutineStackFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContinuationWithContext(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        return continuation instanceof CoroutineStackFrame
                ? (CoroutineStackFrame) continuation
                : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
