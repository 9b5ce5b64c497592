package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * Treats a [ChildCancelledException] from a child as handled;
 * any other cause is passed on to [cancelImpl].
 */
public final class ChildCancelAwareContinuation extends CancellableContinuationBase {

    public ChildCancelAwareContinuation(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        if (cause instanceof ChildCancelledException) {
            return true;
        } else {
            return this.cancelImpl(cause);
        }
    }
}
