/*
 * Doubly linked list of key/value entries, searched linearly from head, that records its live
 * iterators as weak keys. iterator() registers each new iterator, and removeNode notifies every
 * registered listener before unlinking the node. equals, hashCode and toString are all built on
 * iteration, so each of them also registers an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedHistoryMap implements Iterable {
    public LinkedMapEntry head;
    public LinkedMapEntry tail;

    /**
     * Weak keys let iterators that are no longer referenced drop out without explicit
     * unregistration.
     */
    public final WeakHashMap activeIterators;
    public int size = 0;

    public LinkedHistoryMap() {
        this.activeIterators = new WeakHashMap<>();
    }

    public LinkedMapEntry findNode(Object key) {
        for (LinkedMapEntry node = head; node != null; node = node.next) {
            // Linear scan from head; the first entry whose key equals the argument is returned.
            if (node.key.equals(key)) return node;
        }
        return null;
    }

    public Object removeNode(Object key) {
        LinkedMapEntry node = findNode(key);
        if (node == null) return null;

        size--;

        // Listeners see the node while its previous and next links are still set, before the
        // unlinking below.
        if (!activeIterators.isEmpty()) {
            for (RemovalListener listener : (Set<RemovalListener>) activeIterators.keySet()) {
                listener.onNodeRemoved(node);
            }
        }

        LinkedMapEntry prev = node.previous;
        LinkedMapEntry next = node.next;
        // Removing the head advances head and removing the tail moves tail back; removing the only
        // node leaves both null.
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }
        if (node.next != null) {
            node.next.previous = prev;
        } else {
            tail = prev;
        }
        // Clearing the removed node's own links detaches it completely from the list.
        node.next = null;
        node.previous = null;

        return node.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LinkedHistoryMap)) return false;

        LinkedHistoryMap that = (LinkedHistoryMap) other;
        if (this.size != that.size) return false;

        Iterator entries1 = this.iterator();
        Iterator entries2 = that.iterator();

        while (entries1.hasNext() && entries2.hasNext()) {
            Map.Entry a = (Map.Entry) entries1.next();
            Object b = entries2.next();
            if ((a == null ? b != null : !a.equals(b))) return false;
        }

        // Equal only if both iterations end together; with the size check above this means same
        // length and pairwise-equal entries.
        return (entries1.hasNext() || entries2.hasNext()) == false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            // Sums entry hashes, so the result does not depend on entry order.
            hash += ((Map.Entry) iterator.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        LinkedHistoryIterator iterator = new LinkedHistoryIterator(this.head, this.tail, 0);
        // Only the key is used here; the value is never read, so the map acts as a weak set of
        // iterators.
        activeIterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");

        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        return builder.append("]").toString();
    }
}
