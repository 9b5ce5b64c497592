/*
 * Fixed-capacity last-in-first-out pool, 256 slots by default. acquire pops the most recently
 * stored object. release pushes after an identity-based duplicate check. addUnchecked pushes
 * without that check.
 */
package unnamed;

import androidx.core.util.Pools;

public class ObjectPool2 implements Pools.Pool {
    public final Object[] pool;

    public int size;

    public ObjectPool2() {
        this.pool = new Object[256];
    }

    public ObjectPool2(int maxSize) {
        // A size of zero or below logs an error and then throws a NullPointerException via throw
        // null.
        if (maxSize <= 0) {
            Logger4.logError("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[maxSize];
    }

    @Override
    public Object acquire() {
        if (size > 0) {
            --size;
            Object obj = pool[size];
            // Clearing the slot drops the pool's reference to the handed-out object.
            pool[size] = null;
            return (Object) obj;
        }
        return null;
    }

    @Override
    public boolean release(Object element) {
        // Linear identity scan, costing time proportional to size.
        for (int i = 0; i < size; i++) {
            if (pool[i] == element) {
                Logger4.logWarning("Already in the pool!");
                return false;
            }
        }
        if (size < pool.length) {
            pool[size++] = (Object) element;
            return true;
        }
        // A full pool rejects the element and returns false.
        return false;
    }

    public void  addUnchecked(rz resultTask) {
        // When full, the task is dropped silently.
        if (size < pool.length) {
            pool[size++] = resultTask;
        }
    }
}
