/*
 * Implements a sorted map that keeps at most maxSize of the smallest keys in a sorted ArrayList of
 * SortedEntry objects and puts every larger key in a TreeMap overflow, so list keys stay below
 * overflow keys. Lookups binary-search the list first and fall back to the overflow map. When an
 * insert would exceed maxSize, putEntry evicts the list's last entry into overflow, and
 * removeEntryAt refills the list from the overflow's smallest entry. Both containers start as
 * shared empty collections and are replaced with real ones on the first write, and each mutator
 * first checks the immutable flag through checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class BoundedSortedMap extends AbstractMap {
    public static final int DEFAULT_SIZE = 0;
    /**
     * Cached entry-set view, created on the first call to entrySet; volatile so a view written by
     * one thread is seen by others, though two racing threads may each build one.
     */
    public volatile MapEntrySet entrySetView;
    /**
     * When true, checkMutable hands off to ImmutabilityGuard.fail() before any change is made.
     */
    public boolean immutable;
    public final int maxSize;
    /**
     * Sorted by key and holding at most maxSize entries; an immutable empty list until the first
     * insert that misses the list.
     */
    public List entryList;
    public Map overflowMap;
    /**
     * Descending view of the overflow TreeMap, replaced together with overflowMap in
     * ensureOverflowMap.
     */
    public Map descendingOverflow;

    public BoundedSortedMap(int i) {
        this.maxSize = i;
        this.entryList = Collections.emptyList();
        Map emptyMap = Collections.emptyMap();
        this.descendingOverflow = emptyMap;
        this.overflowMap = emptyMap;
    }

    /**
     * Returns the key's list index, or -(insertionPoint + 1) when absent. The last entry is
     * checked first, so appending keys in ascending order costs one comparison: with keys [1, 3,
     * 5], searching 7 returns -(2 + 2) = -4, insertion point 3. Otherwise a binary search runs
     * over the list: searching 4 probes index 1 (key 3), then index 2 (key 5), and returns -(2 +
     * 1) = -3.
     */
    public final int binarySearch(Comparable comparable) {
        int i;
        int size = this.entryList.size() - 1;
        if (size >= 0) {
            int compareTo = comparable.compareTo(((SortedEntry) this.entryList.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
            i = size;
        } else {
            // On an empty list the loop is skipped and -1, insertion point 0, is returned.
            i = -1;
        }
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) / 2;
            int compareTo2 = comparable.compareTo(((SortedEntry) this.entryList.get(i3)).key);
            if (compareTo2 < 0) {
                i = i3 - 1;
            } else if (compareTo2 > 0) {
                i2 = i3 + 1;
            } else {
                return i3;
            }
        }
        return -(i2 + 1);
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        ImmutabilityGuard.fail();
    }

    public final Map.Entry getEntry(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        if (binarySearch(comparable) >= 0 || this.overflowMap.containsKey(comparable)) {
            return true;
        }
        return false;
    }

    public final Iterable getOverflowIterable() {
        if (this.overflowMap.isEmpty()) {
            return EmptyCollections.EMPTY_ITERABLE;
        }
        return this.overflowMap.entrySet();
    }

    /**
     * Swaps the shared empty map for a TreeMap on first use; an overflow that is non-empty or
     * already a TreeMap is returned unchanged.
     */
    public final SortedMap ensureOverflowMap() {
        checkMutable();
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapEntrySet(1, this);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundedSortedMap)) {
            return super.equals(obj);
        }
        BoundedSortedMap boundedSortedMap = (BoundedSortedMap) obj;
        int size = size();
        if (size != boundedSortedMap.size()) {
            return false;
        }
        // When both maps split their entries the same way, the sorted lists can be compared
        // position by position; otherwise entry sets are compared as a whole.
        int size3 = this.entryList.size();
        if (size3 != boundedSortedMap.entryList.size()) {
            return this.entrySet().equals(boundedSortedMap.entrySet());
        }
        for (int i = 0; i < size3; i++) {
            if (!getEntry(i).equals(boundedSortedMap.getEntry(i))) {
                return false;
            }
        }
        // Overflow maps are compared only when this map has overflow entries; equal totals and
        // equal list sizes imply the other map's overflow has the same size.
        if (size3 != size) {
            return this.overflowMap.equals(boundedSortedMap.overflowMap);
        }
        return true;
    }

    /**
     * Replaces the value in place when the key is in the list. Otherwise the insertion point
     * decides: past maxSize the entry goes to overflow, and inside the list a full list first
     * evicts its last entry into overflow. With maxSize 2 and keys [1, 3], putting 2 moves 3 to
     * overflow and yields [1, 2]; putting 5 gives insertion point 2, so it goes straight to
     * overflow. Returns the previous value, the overflow map's previous value, or null for a new
     * list entry.
     */
    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((SortedEntry) this.entryList.get(binarySearch)).setValue(obj);
        }
        checkMutable();
        // Allocates the real list with capacity maxSize on the first insert.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxSize);
        }
        int i = -(binarySearch + 1);
        int i2 = this.maxSize;
        if (i >= i2) {
            return ensureOverflowMap().put(comparable, obj);
        }
        if (this.entryList.size() == i2) {
            SortedEntry lastEntry = (SortedEntry) this.entryList.remove(i2 - 1);
            ensureOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        this.entryList.add(i, new SortedEntry(this, comparable, obj));
        return null;
    }

    /**
     * Removes the entry at index i. If overflow is non-empty, it appends the overflow's smallest
     * entry to the end of the list, which keeps the list full and still below the overflow keys.
     * Returns the removed value.
     */
    public final Object removeEntryAt(int i) {
        checkMutable();
        Object obj = ((SortedEntry) this.entryList.remove(i)).value;
        if (!this.overflowMap.isEmpty()) {
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((SortedEntry) this.entryList.get(binarySearch)).value;
        }
        return this.overflowMap.get(comparable);
    }

    /**
     * Sums the list entries' hash codes and adds the overflow map's hash code only when that map
     * has entries.
     */
    @Override
    public final int hashCode() {
        int size = this.entryList.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((SortedEntry) this.entryList.get(i2)).hashCode();
        }
        if (this.overflowMap.size() > 0) {
            return this.overflowMap.hashCode() + i;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    /**
     * A list hit goes through removeEntryAt so the list is refilled from overflow; a miss consults
     * overflow only when it is non-empty.
     */
    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeEntryAt(binarySearch);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        return this.overflowMap.size() + this.entryList.size();
    }
}
