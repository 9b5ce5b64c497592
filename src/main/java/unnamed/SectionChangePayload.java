/*
 * Wraps one data string, and equality and hash depend only on it. A null data makes both equals
 * and hashCode throw. toString labels the object GppSectionChangePayload.
 */
package unnamed;

public final class SectionChangePayload {
    public final String data;

    public SectionChangePayload(String data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SectionChangePayload)) {
            return false;
        }

        // Uses String.equals, so the comparison is case-sensitive.
        return data.equals(((SectionChangePayload) other).data);
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("GppSectionChangePayload(data=", data, ")");
    }
}
