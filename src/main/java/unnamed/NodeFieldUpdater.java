/*
 * Gives compare-and-set updates for the listeners, value and waiters fields of a FutureNode by
 * locking on the node, plus plain writes to a WaiterNode2's next and thread fields.
 */
package unnamed;

public final class NodeFieldUpdater extends ComposeUtils {

    @Override
    public final boolean onStatusChanged(FutureNode node, ListenerNode expected, ListenerNode newValue) {
        synchronized (node) {
            // The comparison is by reference, not equals(); the field is written only while it
            // still holds expected, and the result tells the caller whether its update took
            // effect.
            if (node.listeners != expected) {
                return false;
            }
            node.listeners = newValue;
            return true;
        }
    }

    @Override
    public final boolean onStatusChangedWith(FutureNode node, Object expected, Object newValue) {
        synchronized (node) {
            if (node.value != expected) {
                return false;
            }
            node.value = newValue;
            return true;
        }
    }

    @Override
    public final boolean onStatusUpdate(FutureNode node, WaiterNode2 expected, WaiterNode2 newValue) {
        synchronized (node) {
            if (node.waiters != expected) {
                return false;
            }
            node.waiters = newValue;
            return true;
        }
    }

    /**
     * No lock is taken here; next is written directly.
     */
    @Override
    public final void notifyPair(WaiterNode2 node, WaiterNode2 value) {
        node.next = value;
    }

    @Override
    public final void onThreadChanged(WaiterNode2 node, Thread thread) {
        node.thread = thread;
    }
}
