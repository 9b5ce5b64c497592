/*
 * Ends a TaskScope once the observed work finishes; completion and error take the same path, and
 * subscribing does nothing.
 */
package unnamed;

public final class CancellableSubscriber implements CompositionObserver {
    public final TaskScope scope;

    public CancellableSubscriber(TaskScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onComplete() {
        TaskScope scope = this.scope;
        // A LazyObservableCache scope is released rather than cancelled; any other scope is
        // cancelled with a NoOpAction.
        if (scope instanceof LazyObservableCache) {
            ((LazyObservableCache) scope).release();
            return;
        }
        CoroutineScopes.cancel(scope, new NoOpAction(1));
    }

    @Override
    public final void onError() {
        TaskScope scope = this.scope;
        if (scope instanceof LazyObservableCache) {
            ((LazyObservableCache) scope).release();
            return;
        }
        CoroutineScopes.cancel(scope, new NoOpAction(1));
    }

    @Override
    public final void onSubscribe() {
    }
}
