/*
 * Forwards each two-argument call to compute on the LazyInvoker held lazily in the owner's
 * lazyInvoker, and reports the owner as both its scope and its store.
 */
package unnamed;

public final class LazyInvoker extends LazyFunctionBase implements SuspendFunction2 {
    public final LazyFunctionHolder owner;

    public LazyInvoker(LazyFunctionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final KProperty getScope() {
        return this.owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((LazyInvoker) this.owner.lazyInvoker.getValue()).compute(first, second);
    }

    @Override
    public final StoreProvider getStore() {
        return this.owner;
    }
}
