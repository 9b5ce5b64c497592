/*
 * Gives a corner the same size in pixels for every rectangle. Equality and the hash both depend
 * only on that size, so instances with the same value are interchangeable.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSizing {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override // unnamed.CornerSizing
    public final float getCornerSize(RectF rectF) {
        // The rectangle is ignored.
        return this.size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares with ==, so a NaN size never equals another instance.
        return (obj instanceof FixedCornerSize) && this.size == ((FixedCornerSize) obj).size;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    public final String toString() {
        // Prints, for example, "4.0px".
        return this.size + "px";
    }
}
