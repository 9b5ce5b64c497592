/*
 * Float range from 0.0 up to upperBound, treated as empty when upperBound is below zero or NaN,
 * since 0 <= NaN is false.
 */
package unnamed;

public final class FloatRange {
    public final float upperBound;

    public FloatRange(float f) {
        this.upperBound = f;
    }

    public static boolean lessOrEqual(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    public final boolean isEmpty() {
        return !lessOrEqual(Float.valueOf(0.0f), Float.valueOf(this.upperBound));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        // Any two empty ranges are equal, e.g. bounds -1 and -5; non-empty ranges compare their
        // bounds with ==.
        return isEmpty() ? ((FloatRange) obj).isEmpty() : (obj instanceof FloatRange) && !((FloatRange) obj).isEmpty() && this.upperBound == ((FloatRange) obj).upperBound;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return isEmpty() ? -1 : (Float.hashCode(0.0f) * 31) + Float.hashCode(this.upperBound);
    }

    @Override
    public final String toString() {
        return "0.0.." + this.upperBound;
    }
}
