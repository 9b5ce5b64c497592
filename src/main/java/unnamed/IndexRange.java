/*
 * An immutable pair of start and end positions with value equality, so two ranges with the same
 * bounds are interchangeable as map keys.
 */
package unnamed;

public final class IndexRange {
    public final int start;
    public final int end;

    public IndexRange(
            int start,
            int end
    ) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexRange)) return false;

        IndexRange th = (IndexRange) other;
        if (start != th.start) return false;
        return end == th.end;
    }

    @Override
    public int hashCode() {
        // For example, start 2 and end 5 hash to 2 * 31 + 5 = 67.
        return Integer.hashCode(this.start) * 31
                + Integer.hashCode(this.end);
    }

    @Override
    public String toString() {
        // Renders as, for example, "Group(start=2, end=5)".
        return "Group(start=" + start + ", end=" + end + ")";
    }
}
