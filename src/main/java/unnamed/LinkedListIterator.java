/*
 * Walks the entries of a LinkedHistoryMap from head along next links, returning each entry itself
 * as the element. The first flag marks that iteration has not started, so the first call to next
 * jumps to head. onNodeRemoved keeps the cursor usable when the current entry is removed from the
 * map.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedListIterator extends LinkedListIteratorBase implements Iterator {
    public LinkedMapEntry current;
    public final LinkedHistoryMap map;
    public boolean first;


    @Override
    public final void onNodeRemoved(LinkedMapEntry node) {
        LinkedMapEntry curr = this.current;
        if (node == curr) {
            // Steps the cursor back to the removed node's previous entry, so next continues from
            // previous.next instead of the removed node. If there is no previous entry, first is
            // set again and iteration restarts at the map's head.
            curr = curr.previous;
            this.current = curr;
            this.first = curr == null;
        }
    }

    public LinkedListIterator(LinkedHistoryMap map) {
        this.map = map;
        this.first = true;
    }

    @Override
    public final boolean hasNext() {
        if (this.first) {
            return this.map.head != null;
        } else {
            LinkedMapEntry curr = this.current;
            return curr != null && curr.next != null;
        }
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.map.head;
        } else {
            LinkedMapEntry curr = this.current;
            // Once the cursor is null it stays null, and next returns null.
            this.current = curr != null ? curr.next : null;
        }

        return this.current;
    }
}
