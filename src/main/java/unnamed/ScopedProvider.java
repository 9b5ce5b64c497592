/*
 * Wraps a provider so that its value is created at most once and then reused. ofProvider returns
 * an existing ScopedProvider unchanged, so wrapping twice adds no layer. get first does a
 * lock-free volatile read and locks only while instance still holds the UNINITIALIZED marker, then
 * checks again under the lock.
 */
package unnamed;

public final class ScopedProvider implements Provider3 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider3 delegate;
    public volatile Object instance;

    public static Provider3 ofProvider(Provider3 provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    // Monitors are reentrant, so a recursive get() on the same thread from inside
                    // delegate.get() can store a value before this call returns.
                    result = this.delegate.get();
                    Object current = this.instance;
                    // A different object already stored by such a recursive call causes an
                    // IllegalStateException; the same object is accepted.
                    if (!(current == uninitialized || current == result)) {
                        StringBuilder stringBuilder = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        stringBuilder.append(current);
                        stringBuilder.append(" & ");
                        stringBuilder.append(result);
                        stringBuilder.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(stringBuilder.toString());
                    } else {
                        this.instance = result;
                        // Later calls never reach the delegate because instance no longer holds
                        // the marker, so the reference is released.
                        this.delegate = null;
                    }
                }
            }
        }
        return result;
    }
}
