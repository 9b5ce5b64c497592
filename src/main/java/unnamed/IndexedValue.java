/*
 * Value object pairing an int index with any value, with equality, hashing and text built from
 * both fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof IndexedValue)) return false;

        IndexedValue other = (IndexedValue) o;

        if (this.index != other.index) return false;
        // The value comparison goes through ObjectUtils.m.
        if (!ObjectUtils.m(this.value, other.value)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.index);

        // The hash is 31 times the index plus the value's hash, and null counts as 0; index 2 with
        // a null value gives 62.
        int mult = 31 * result;
        Object v = this.value;
        int hash = (v == null) ? 0 : v.hashCode();
        return mult + hash;
    }

    @Override
    public final String toString() {
        int idx = this.index;
        Object v = this.value;
        return "IndexedValue(index=" + idx + ", value=" + v + ")";
    }
}
