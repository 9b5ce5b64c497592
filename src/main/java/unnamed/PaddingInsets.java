/*
 * Immutable padding held as four floats, with start and end resolved against layout direction; the
 * constructor rejects negative values.
 */
package unnamed;

public final class PaddingInsets implements FloatSource {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingInsets(final float start, final float top, final float end, final float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four comparisons; NaN fails >= 0, so a NaN side is
        // rejected just like -1f. The fields are assigned first, but the throw leaves no instance
        // for the caller.
        if (!(start >= 0.0f & top >= 0.0f & end >= 0.0f & bottom >= 0.0f)) {
            ArgumentChecks.throwIllegalArgument("Padding must be non-negative");
        }
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    /**
     * Ltr returns start and any other direction swaps sides: with start 4 and end 8, a non-Ltr
     * direction gives a start of 8 and getEndFor an end of 4.
     */
    @Override
    public final float getStartFor(final LayoutDir direction) {
        if (direction == LayoutDir.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float getEndFor(final LayoutDir direction) {
        if (direction == LayoutDir.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof PaddingInsets)) {
            return false;
        }
        final PaddingInsets other = (PaddingInsets) o;
        return FloatValue.sameValue(this.start, other.start) && FloatValue.sameValue(this.top, other.top) && FloatValue.sameValue(this.end, other.end) && FloatValue.sameValue(this.bottom, other.bottom);
    }

    @Override
    public final int hashCode() {
        // Combines start, top, end and bottom in that order with a multiplier of 31.
        return Float.hashCode(this.bottom) + BoundaryGenerator.hashWith(this.end, BoundaryGenerator.hashWith(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Each side is printed through FloatValue.toDpString under the label PaddingValues.
        final StringBuilder sb = new StringBuilder("PaddingValues(start=");
        sb.append((Object) FloatValue.toDpString(this.start));
        sb.append(", top=");
        sb.append((Object) FloatValue.toDpString(this.top));
        sb.append(", end=");
        sb.append((Object) FloatValue.toDpString(this.end));
        sb.append(", bottom=");
        sb.append((Object) FloatValue.toDpString(this.bottom));
        sb.append(')');
        return sb.toString();
    }
}
