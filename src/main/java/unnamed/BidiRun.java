/*
 * Immutable value holding a run's start and end offsets and whether the run is right-to-left;
 * equality, hashing and the text form all use these three fields.
 */
package unnamed;

public final class BidiRun {

    public final int start;
    public final int end;
    public final boolean isRtl;

    /**
     * The arguments come in the order start, isRtl, end, not the field order, so callers must not
     * swap the two ints.
     */
    public BidiRun(int start, boolean isRtl, int end) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun other = (BidiRun) obj;
        if (this.start != other.start || this.end != other.end || this.isRtl != other.isRtl) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds start and end through BuilderUtils.combine, then adds the hash of the direction
        // flag.
        return Boolean.hashCode(this.isRtl) + BuilderUtils.combine(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        return BuilderUtils.finish(sb, this.isRtl, ')');
    }

}
