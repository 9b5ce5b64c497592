/*
 * Value made of two packed colors and a shape; the colors are compared through PackedColor and the
 * shape through ObjectUtils.
 */
package unnamed;

public final class TwoColorBrush {

    public final long primary;
    public final long secondary;
    public final Shape shape;

    public TwoColorBrush(long getPrimary, long getSecondary, Shape getShape) {
        this.primary = getPrimary;
        this.secondary = getSecondary;
        this.shape = getShape;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TwoColorBrush)) {
            return false;
        }
        TwoColorBrush other = (TwoColorBrush) o;
        if (!PackedColor.areEqual(this.primary, other.primary)) {
            return false;
        }
        if (!PackedColor.areEqual(this.secondary, other.secondary)) {
            return false;
        }
        return ObjectUtils.equal(this.shape, other.shape);
    }
    @Override
    public int hashCode() {
        int i = PackedColor.UNSPECIFIED;
        // Combines primary and secondary through HttpUtils.combineHash and then adds the shape's
        // hash, so shape must not be null when hashing.
        return this.shape.hashCode() + HttpUtils.combineHash(Long.hashCode(this.primary) * 31, 31, this.secondary);
    }
}
