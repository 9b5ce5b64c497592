/*
 * Computes the top-left offset that places a packed width/height size inside a larger packed
 * space. The horizontal position follows the bias, where -1 is the left edge, 0 the centre and 1
 * the right edge, and the result always sits at the top. Equality, hashing and the text form all
 * include the fixed vertical value of -1.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements TimeAdjuster {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long adjust(long size, long space, ip4 layoutDirection) {
        // packed (x, y) difference; the vertical bias is fixed at -1, so y always ends up 0
        long delta = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
        // The bias is mapped onto half the free width. With a space width of 100 and a size width
        // of 40, dx is 60, so a bias of -1 gives 0, 0 gives 30 and 1 gives 60.
        int x = Math.round((1.0F + horizontalBias) * ((int) (delta >> 32) / 2.0F));
        // x is packed back into the high 32 bits, which matches the input layout where the high
        // half holds the horizontal part.
        return Math.round((int) (delta & 0xffffffffL) / 2.0F * 0.0F) & 0xffffffffL | (long) x << 32;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BiasAbsoluteAlignment) {
                BiasAbsoluteAlignment a = (BiasAbsoluteAlignment) other;
                return Float.compare(horizontalBias, a.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(horizontalBias) * 31;
        return Float.hashCode(-1.0f) + result;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + horizontalBias + ", verticalBias=-1.0)";
    }
}
