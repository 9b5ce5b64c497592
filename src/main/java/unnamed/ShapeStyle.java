/*
 * Holds a shape's style, color stops, positions and radius, and derives paints and packed offsets
 * from them at construction; equality and hashing use only the four given values.
 */
package unnamed;

import android.graphics.Paint;

import java.util.List;

public final class ShapeStyle {
    public final sk glowPaint;
    public final long inverseOffset;
    public final sk paint;
    public final List positions;
    public final float radius;
    public final long shadowOffset;
    public final zn offsetX;
    public final y14 style;
    public final float[] transformMatrix;
    public final List colorStops;

    public ShapeStyle(y14 style, List colorStops, List positions, float radius) {
        super();
        this.style = style;
        this.colorStops = colorStops;
        this.positions = positions;
        this.radius = radius;
        this.offsetX = du1.a(0.0f);
        this.transformMatrix = tg5.a();
        // packs (-radius / 2, 0) as two float bit patterns into one long
        long offset = ((long) Float.floatToRawIntBits(-radius / 2.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        this.shadowOffset = offset;
        // The XOR flips the sign bit of both packed floats: radius 8 gives shadowOffset (-4, 0)
        // and inverseOffset (4, -0).
        this.inverseOffset = offset ^ 0x8000000080000000L;
        sk basePaint = wg7.j();
        ((Paint) basePaint.t).setAntiAlias(true);
        basePaint.x(0);
        basePaint.m(6);
        this.paint = basePaint;
        this.glowPaint = wg7.j();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShapeStyle other = (ShapeStyle) obj;
        // radius is compared with ==, so two instances with a NaN radius are unequal, while 0 and
        // -0 count as equal.
        return this.style.equals(other.style) && this.colorStops.equals(other.colorStops) && this.positions.equals(other.positions) && this.radius == other.radius;
    }

    public final int hashCode() {
        return Float.hashCode(this.radius) + oo8.j(oo8.j(do2.d(15.0f, if4.c(6, this.style.hashCode() * 31, 31), 31), 31, this.colorStops), 31, this.positions);
    }
}
