/*
 * Presents one slot of a BackingMap as a Map.Entry. The slot is a fixed index into the map's
 * parallel keys and values arrays. The entry stores the map's modCount when it is created, and
 * each key or value access first checks that the count is unchanged. setValue creates the values
 * array on first use, sized to the keys array.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableEntry {
    public final int index;
    /**
     * A snapshot taken at construction. Any later change to the map's modCount invalidates this
     * entry for every access.
     */
    public final int expectedModCount;
    public final BackingMap map;

    public MapEntryView(BackingMap backingMap, int i) {
        this.map = backingMap;
        this.index = i;
        this.expectedModCount = backingMap.modCount;
    }

    public final void checkNotModified() {
        if (this.map.modCount == this.expectedModCount) return;
        throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality accepts any Map.Entry whose key and value match, so it also works against
        // entries of other map types.
        boolean z = obj instanceof Map.Entry;
        boolean z2 = false;
        if (!z) return z2;

        Map.Entry entry = (Map.Entry) obj;

        if (!Equality.areEqual(entry.getKey(), getKey())) return z2;

        Object otherValue = entry.getValue();
        if (!Equality.areEqual(otherValue, getValue())) return z2;

        return true;
    }

    @Override
    public final Object getKey() {
        this.checkNotModified();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkNotModified();
        Object[] obj = this.map.values;
        return obj[this.index];
    }

    /**
     * Null keys and values hash as 0. For example, a key hashing to 5 with a null value gives 5 ^
     * 0 = 5.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        Object key = getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) result = value.hashCode();
        return keyHash ^ result;
    }

    /**
     * Checks modCount first, then requires the map to be mutable before writing, and returns the
     * value previously stored at this index.
     */
    @Override
    public final Object setValue(Object obj) {
        this.checkNotModified();
        BackingMap backing = this.map;
        backing.checkMutable();
        Object[] valuesArray = backing.values;
        if (valuesArray == null) {
            // The values array is created lazily with the keys' capacity
            int capacityTmp = backing.keys.length;
            if (capacityTmp < 0) {
                Checks.invalidArgument("capacity must be non-negative.");
                return null;
            }
            valuesArray = new Object[capacityTmp];
            backing.values = valuesArray;
        }
        int i = this.index;
        Object oldValue = valuesArray[i];
        valuesArray[i] = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
