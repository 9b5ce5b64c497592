/*
 * Corner size fixed in dp, turned into pixels by the density alone, whatever the shape's size.
 */
package unnamed;

public final class DpCornerSize implements CornerSize {
    public final float size;

    public DpCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float toPx(long shapeSize, DensityScale density) {
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Sizes are compared with FloatValue.compare, so equality follows that helper rather than
        // plain ==.
        return (obj instanceof DpCornerSize) && FloatValue.compare(this.size, ((DpCornerSize) obj).size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        // E.g. size 4 prints "CornerSize(size = 4.0.dp)".
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
