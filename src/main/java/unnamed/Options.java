/*
 * Holds option values keyed by CacheOption and feeds them into a message digest. Equality and
 * hashing go through the same value map, so equal values give equal keys.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final CachedArrayMap values = new CachedArrayMap(0);

    @Override // unnamed.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
        // Entries are digested in the map's index order; each writer receives the option's key
        // bytes, its value and the digest.
        for (int i = 0; i < this.values.size; i++) {
            CacheOption option = (CacheOption) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyWriter writer = option.digest;
            // The key bytes are encoded once with CacheKey.CHARSET and cached on the option for
            // later digests.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            writer.update(option.keyBytes, value, messageDigest);
        }
    }

    public final Object getValue(CacheOption option) {
        IndexedArrayMap map = this.values;
        // An option that was never set falls back to its own default value instead of null.
        return map.containsKey(option) ? map.get(option) : option.defaultValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
