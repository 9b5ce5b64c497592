/*
 * Wraps any non-null object so that equals and hashCode behave as the object's own. Wrappers are
 * taken from a shared pool when one is available.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Internal wrapping class that keeps the hashcode and equals as the Object itself.
 */
public final class PooledValue {
    /**
     * An ArrayDeque is not thread-safe on its own, so every access here locks on the pool itself.
     */
    public static final ArrayDeque pool = new ArrayDeque(0);
    public Object value;

    public static PooledValue obtain(Object value) {
        PooledValue pooledValue;
        synchronized (pool) {
            pooledValue = (PooledValue) pool.poll();
        }

        // When the pool is empty a new wrapper is made, so obtain always returns a wrapper.
        if (pooledValue == null)
            pooledValue = new PooledValue();

        pooledValue.value = value;
        return pooledValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Calls value.equals, so value must not be null.
        return obj instanceof PooledValue && value.equals(((PooledValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
