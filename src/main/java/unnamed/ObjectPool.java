/*
 * Synchronized pool of reusable pair objects. release clears an item's two references and queues
 * it for reuse.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final ArrayDeque queue;

    public ObjectPool(int i) {
        // Selector 1 uses ArrayDeque's default initial capacity; any other value asks for capacity
        // 0.
        switch (i) {
            case 1:
                this.queue = new ArrayDeque();
                break;
            default:
                this.queue = new ArrayDeque(0);
                break;
        }
    }

    public synchronized void release(PooledItem instance) {
        // Both references are cleared before queueing, so pooled items do not keep alive the
        // objects they last held.
        instance.first = null;
        instance.second = null;
        this.queue.offer(instance);
    }
}
