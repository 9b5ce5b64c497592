/*
 * Implements the compare-and-set and exchange operations of AtomicAccess by locking on the
 * FlagBase passed in, so each check and its write run together under that monitor. Matches compare
 * references with ==. The two waiter-node setters write plain fields without taking any lock.
 */
package unnamed;

public final class QueueNodeCas extends AtomicAccess {

    @Override
    public final boolean compareAndSetTail(FlagBase queue, TailNode expected, TailNode next) {
        synchronized (queue) {
            if (queue.tail == expected) {
                queue.tail = next;
                return true;
            }
        }
        // Returns false, leaving the field untouched, when tail no longer holds expected. The same
        // pattern holds for slot and waiters.
        return false;
    }

    @Override
    public final boolean compareAndSetSlot(FlagBase queue, Object expected, Object update) {
        synchronized (queue) {
            if (queue.slot == expected) {
                queue.slot = update;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean compareAndSetWaiter(FlagBase queue, WaiterNode expected, WaiterNode next) {
        synchronized (queue) {
            if (queue.waiters == expected) {
                queue.waiters = next;
                return true;
            }
        }
        return false;
    }

    @Override
    public final TailNode exchangeTailToEmpty(FlagBase queue) {
        TailNode empty = TailNode.EMPTY;
        synchronized (queue) {
            TailNode current = queue.tail;
            // Returns the previous tail. When the tail is already EMPTY, the field is not written
            // and EMPTY is returned.
            if (current != empty) {
                queue.tail = empty;
            }
            return current;
        }
    }

    @Override
    public final WaiterNode exchangeWaitersToEmpty(FlagBase queue) {
        WaiterNode empty = WaiterNode.EMPTY;
        synchronized (queue) {
            WaiterNode current = queue.waiters;
            // As with the tail, the previous head is returned and EMPTY is written only when it
            // differs.
            if (current != empty) {
                queue.waiters = empty;
            }
            return current;
        }
    }

    @Override
    public final void setNextWaiter(WaiterNode node, WaiterNode next) {
        // No lock is taken here; this is a plain field store.
        node.next = next;
    }

    @Override
    public final void setOwnerThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }
}
