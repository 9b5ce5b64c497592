/*
 * Value object whose equality, hash and text form all come from the single set of updated keys it
 * holds.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigUpdate {
    public final HashSet updatedKeys;

    public ConfigUpdate(HashSet hashSet) {
        // The set is kept by reference, so changing it later also changes this object's equals and
        // hashCode.
        this.updatedKeys = hashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigUpdate)) {
            return false;
        }
        return this.updatedKeys.equals(((ConfigUpdate) obj).updatedKeys);
    }

    @Override
    public final int hashCode() {
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}
