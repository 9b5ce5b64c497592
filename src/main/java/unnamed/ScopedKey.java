/*
 * Lookup key made of a name and a kind, where the kind is always DefaultCallback.INSTANCE because
 * the only constructor sets it. Equality compares both fields and the hash XORs their hashes, so a
 * null name makes either one throw NullPointerException.
 */
package unnamed;

public final class ScopedKey {

    public final DefaultCallback kind;
    public final String name;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ScopedKey)) {
            return false;
        }
        ScopedKey scopedKey = (ScopedKey) obj;
        return this.kind.equals(scopedKey.kind) && this.name.equals(scopedKey.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ this.kind.hashCode();
    }

    public ScopedKey(String str) {
        DefaultCallback defaultCallback = DefaultCallback.INSTANCE;
        this.kind = defaultCallback;
        this.name = str;
    }
}
