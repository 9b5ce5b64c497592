/*
 * Immutable holder for three float sizes, with value equality, hashing and printing over all
 * three.
 */
package unnamed;

public final class JourneyDetailSizes {
    public final float dotHeight;
    public final float dotWidth;
    public final float timestampWidth;

    /**
     * Arguments run timestampWidth, dotWidth, dotHeight, the reverse of the field declaration
     * order.
     */
    public JourneyDetailSizes(float timestampWidth, float dotWidth, float dotHeight) {
        this.timestampWidth = timestampWidth;
        this.dotWidth = dotWidth;
        this.dotHeight = dotHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JourneyDetailSizes)) {
            return false;
        }
        JourneyDetailSizes journeyDetailSizes = (JourneyDetailSizes) obj;
        // Float comparison goes through FloatValue.areEqual rather than ==, in the same field
        // order as hashCode.
        return FloatValue.areEqual(this.timestampWidth, journeyDetailSizes.timestampWidth) && FloatValue.areEqual(this.dotWidth, journeyDetailSizes.dotWidth) && FloatValue.areEqual(this.dotHeight, journeyDetailSizes.dotHeight);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, starting from timestampWidth.
        return (((Float.hashCode(this.timestampWidth) * 31) + Float.hashCode(this.dotWidth)) * 31) + Float.hashCode(this.dotHeight);
    }

    @Override
    public final String toString() {
        // Each size is formatted by FloatValue.format before it is placed in the string.
        String d = FloatValue.format(this.timestampWidth);
        String d2 = FloatValue.format(this.dotWidth);
        String d3 = FloatValue.format(this.dotHeight);
        return "JourneyDetailSizes(timestampWidth=" + d + ", dotWidth=" + d2 + ", dotHeight=" + d3 + ")";
    }
}
