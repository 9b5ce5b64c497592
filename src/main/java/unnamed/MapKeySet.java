/*
 * Presents the keys of a CompactArrayMap as a live Set. Lookups, removals and clearing go straight
 * to the map, so a change through either one shows in the other. Adding is refused, because a key
 * alone brings no value. Size, hashing and array copies walk the map's first count slots by index
 * through keyAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final CompactArrayMap map;

    public MapKeySet(CompactArrayMap compactArrayMap) {
        this.map = compactArrayMap;
    }

    /**
     * A key set has no value to store with a new key, so adding always throws.
     */
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    /**
     * Follows the Set contract: equal when the sizes match and the map holds every element of the
     * other set. A NullPointerException or ClassCastException thrown during the lookup counts as
     * not equal.
     */
    public final boolean equals(Object obj) {
        CompactArrayMap compactArrayMap = this.map;
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (compactArrayMap.count == set.size() && compactArrayMap.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Sums the key hashes, with null counting as 0. The sum is independent of order, so this set
     * hashes the same as any other set with the same keys.
     */
    public final int hashCode() {
        CompactArrayMap compactArrayMap = this.map;
        int hash = 0;
        for (int index = compactArrayMap.count - 1; index >= 0; index--) {
            Object key = compactArrayMap.keyAt(index);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new MapKeyIterator(this.map, 0);
    }

    /**
     * Removes the whole map entry for the key. A negative index means the key is absent, and the
     * map is left unchanged.
     */
    public final boolean remove(Object obj) {
        CompactArrayMap compactArrayMap = this.map;
        int index = compactArrayMap.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        compactArrayMap.removeAt(index);
        return true;
    }

    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    public final int size() {
        return this.map.count;
    }

    /**
     * Fills the caller's array when it is big enough; otherwise it allocates a new array of the
     * same component type, sized to count.
     */
    public final Object[] toArray(Object[] objArr) {
        CompactArrayMap compactArrayMap = this.map;
        int count = compactArrayMap.count;
        Object[] result;
        if (objArr.length < count) {
            result = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), count);
        } else {
            result = objArr;
        }
        for (int index = 0; index < count; index++) {
            result[index] = compactArrayMap.keyAt(index);
        }
        // Marks the end of the keys with a null when the array is longer. For example, 3 keys
        // copied into an array of length 5 fill slots 0 to 2 and put null in slot 3.
        if (result.length > count) {
            result[count] = null;
        }
        return result;
    }

    public final Object[] toArray() {
        CompactArrayMap compactArrayMap = this.map;
        int count = compactArrayMap.count;
        Object[] result = new Object[count];
        for (int index = 0; index < count; index++) {
            result[index] = compactArrayMap.keyAt(index);
        }
        return result;
    }
}
