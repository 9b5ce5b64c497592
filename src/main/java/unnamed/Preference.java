/*
 * Immutable key and Long value pair with value-based equals, hashCode and toString.
 */
package unnamed;

// =============================================================================
// Preference — simple key/value record with a Long value.
// =============================================================================
public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Preference)) return false;
        Preference other = (Preference) obj;
        // Both fields are compared with equals, and hashCode combines the same two fields, keeping
        // the two methods consistent.
        if (!this.key.equals(other.key)) return false;
        if (!this.value.equals(other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // e.g. key hash 2 and value hash 5 give 2 * 31 + 5 = 67.
        return key.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "Preference(key=" + key + ", value=" + value + ')';
    }
}
