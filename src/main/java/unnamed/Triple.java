/*
 * A holder of three final values with value-based equality, hashing, and a string form of "(a, b,
 * c)".
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {

    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once; otherwise the components are compared in order
        // with ObjectUtils.equal, and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof Triple)) {
                return false;
            }
            Triple triple = (Triple) obj;
            if (!ObjectUtils.equal(this.first, triple.first)) {
                return false;
            }
            if (!ObjectUtils.equal(this.second, triple.second)) {
                return false;
            }
            if (!ObjectUtils.equal(this.third, triple.third)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object f = this.first;
        // The + 0 changes nothing and null counts as 0, so component hashes 1, 2 and 3 give (1 *
        // 31 + 2) * 31 + 3 = 1026.
        int hashCode = ((f == null ? 0 : f.hashCode()) * 31) + 0;
        Object s = this.second;
        int hashCode2 = (hashCode + (s == null ? 0 : s.hashCode())) * 31;
        Object t = this.third;
        return hashCode2 + (t != null ? t.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null component prints as "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        sb.append(", ").append(this.second);
        sb.append(", ").append(this.third);
        sb.append(")");
        return sb.toString();
    }
}
