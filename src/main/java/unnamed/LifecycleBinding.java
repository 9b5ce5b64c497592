/*
 * Ties a disposable resource to remember lifetime. When remembered, it invokes the factory with
 * EffectScope and keeps the returned Disposer; when forgotten, it disposes that Disposer and
 * clears the handle.
 */
package unnamed;

public final class LifecycleBinding implements RememberCallbacks {
    public Disposer handle;
    public final Function1 factory;

    public LifecycleBinding(Function1 onSubscribe) {
        this.factory = onSubscribe;
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        Disposer binding = this.handle;
        if (binding != null) {
            binding.dispose();
        }
        this.handle = null;
    }

    @Override
    public final void onRemembered() {
        this.handle = (Disposer) this.factory.invoke(EffectScope.INSTANCE);
    }
}
