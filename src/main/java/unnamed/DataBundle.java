/*
 * Immutable-style map of keyed values with value-based equality and hashing. Both constructors
 * copy the source into a private HashMap, so later changes to the source map do not reach the
 * bundle, though the values themselves are shared. equals and hashCode treat Object[] values by
 * content, which keeps the two consistent. EMPTY is a shared bundle built from an empty map.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataBundle {
    public final HashMap values;

    static {
        // The shared empty instance is registered through ComposableLambdaHelper.markImmutable
        // before it is published as EMPTY.
        LinkedHashMap values = new LinkedHashMap();
        DataBundle data = new DataBundle(values);
        ComposableLambdaHelper.markImmutable(data);
        EMPTY = data;
    }

    public DataBundle(DataBundle other) {
        // getClass() throws NullPointerException, so a null source fails here before any copy is
        // made.
        other.getClass();
        this.values = new HashMap(other.values);
    }

    public DataBundle(LinkedHashMap values) {
        // Same null check as the copy constructor; a null map throws before the HashMap is built.
        values.getClass();
        this.values = new HashMap(values);
    }

    /**
     * Returns false for a missing key and for a key mapped to null. Otherwise it returns true only
     * when the stored value's class is String.
     */
    public final boolean containsString(String key) {
        Object value = values.get(key);
        if (value == null) {
            return false;
        } else {
            return String.class.isAssignableFrom(value.getClass());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Requires the exact class, so an instance of any other type never compares equal.
            if (other != null && DataBundle.class.equals(other.getClass())) {
                DataBundle data = (DataBundle) other;
                HashMap v2 = data.values;
                HashMap v1 = values;
                Set v1Key = v1.keySet();
                // Values are compared key by key only after the key sets match. Because the sets
                // match, every key looked up in v2 is present, and a null there is a stored null.
                if (ObjectUtils.setEquals(v1Key, v2.keySet())) {
                    for (Object key: v1Key) {
                        Object element1 = v1.get(key);
                        Object element2 = v2.get(key);
                        boolean isEqual;
                        if (element1 != null && element2 != null) {
                            // Arrays use deep comparison because equals on an array compares
                            // identity. Two separate arrays holding "x" therefore still match.
                            if (element1 instanceof Object[] && element2 instanceof Object[]) {
                                isEqual = ArrayUtils.deepEquals((Object[]) element1, (Object[]) element2);
                            } else {
                                isEqual = element1.equals(element2);
                            }
                        } else {
                            // When either value is null, the pair matches only if both are null.
                            isEqual = element1 == element2;
                        }
                        if (!isEqual) return false;
                    }
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Sums one hash per entry, so the result does not depend on iteration order.
        int hash = 0;
        for (final Map.Entry entry: (Set<Map.Entry>) values.entrySet()) {
            Object entryValue = entry.getValue();
            int entryHash;
            if (entryValue instanceof Object[]) {
                // Mirrors a map entry's key-hash XOR value-hash, but hashes arrays by content.
                // Bundles that equals treats as equal therefore get the same hash.
                entryHash = Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) entryValue);
            } else {
                entryHash = entry.hashCode();
            }
            hash += entryHash;
        }
        // The sum is multiplied by 31 at the end. Integer overflow wraps silently, which is
        // harmless for hashing.
        return hash * 31;
    }

    @Override
    public final String toString() {
        // Produces "Data {" followed by the joined entries, formatted by EntryFormatter, and then
        // "}".
        return Unsupported.concat(
            new StringBuilder("Data {"),
            CollectionUtils.joinToString(
                (Iterable) values.entrySet(),
                null, null, null, new EntryFormatter(3), 31),
            "}");
    }

    public static final DataBundle EMPTY;
}
