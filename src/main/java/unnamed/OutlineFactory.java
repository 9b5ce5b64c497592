/*
 * Builds a drawing outline for a box of a given packed size by combining two paths. The first is a
 * rounded rectangle whose four corner radii come from the two dj2 values, converted through
 * density.n0. The second traces the box edge and cuts a row of semicircular notches into its
 * bottom edge. The two paths are merged with result.h in mode 1. The result is a PathOutline, or
 * null after a report if merging fails, so callers must handle null.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class OutlineFactory implements ComposeState {
    public final dj2 horizontalSpacing;
    public final dj2 verticalSpacing;

    public OutlineFactory(dj2 dpCornerSize, dj2 dpCornerSize2) {
        this.horizontalSpacing = dpCornerSize;
        this.verticalSpacing = dpCornerSize2;
    }

    @Override
    public final ComposeUtils createOutline(long size, ip4 layoutDirection, tb2 density) {
        layoutDirection.getClass();
        density.getClass();
        // size holds the width in its high 32 bits and the height in its low 32 bits, as the later
        // shifts read them; the bounds start at the origin.
        PlaybackError bounds = ModifierKt.rectOf(0L, size);
        float f = this.horizontalSpacing.a;
        float n0 = density.n0(f);
        // Puts the same float bits in both halves, giving a corner radius with equal x and y; n0 =
        // 4.0 puts 4.0 in both halves.
        long floatToRawIntBits = (((long) Float.floatToRawIntBits(n0)) << 32) | (Float.floatToRawIntBits(n0) & 4294967295L);
        float n02 = density.n0(f);
        long floatToRawIntBits2 = (((long) Float.floatToRawIntBits(n02)) << 32) | (Float.floatToRawIntBits(n02) & 4294967295L);
        float f2 = this.verticalSpacing.a;
        float n03 = density.n0(f2);
        long floatToRawIntBits3 = (((long) Float.floatToRawIntBits(n03)) << 32) | (Float.floatToRawIntBits(n03) & 4294967295L);
        float n04 = density.n0(f2);
        // The first two radii come from horizontalSpacing and the last two from verticalSpacing,
        // in the order RoundRectPath takes them.
        RoundRectPath roundRectPath = new RoundRectPath(bounds.left, bounds.top, bounds.right, bounds.bottom, floatToRawIntBits, floatToRawIntBits2, (((long) Float.floatToRawIntBits(n04)) << 32) | (Float.floatToRawIntBits(n04) & 4294967295L), floatToRawIntBits3);
        al rounded = PathFactory.create();
        al.c(rounded, roundRectPath);
        // 32 is the edge margin, 6 the extra offset before the first notch, 7 the notch half-width
        // and 6 its half-height, all converted through density.
        float n05 = density.n0(32.0f);
        float n06 = density.n0(6.0f);
        float n07 = density.n0(7.0f);
        float n08 = density.n0(6.0f);
        // Counts how many notches fit in the width left after a 32 margin on each side; each takes
        // 3*7, the step between notches. Width 200 at density 1 gives 136/21 = 6.5, so 6 notches.
        float intBitsToFloat = (Float.intBitsToFloat((int) (size >> 32)) - (2.0f * n05)) / (n07 * 3.0f);
        al notched = PathFactory.create();
        notched.i();
        // Starts at top-left, goes to top-right, down to bottom-right, then left along the bottom
        // to the margin where notching begins.
        notched.f(0.0f, 0.0f);
        notched.f(Float.intBitsToFloat((int) (size >> 32)), 0.0f);
        notched.f(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
        notched.f(Float.intBitsToFloat((int) (size >> 32)) - n05, Float.intBitsToFloat((int) (size & 4294967295L)));
        // Cut semicircular notches along the bottom edge, right to left
        int i = ((int) intBitsToFloat) - 1;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                // Notch i2 is centred at width - 38 - 21*i2 at density 1; for width 200 the
                // centres run 162, 141, 120, 99, 78, 57.
                float intBitsToFloat2 = (Float.intBitsToFloat((int) (size >> 32)) - (((i2 * n07) * 3.0f) + n05 + n06)) - n07;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (size & 4294967295L)) - n08;
                float intBitsToFloat4 = (Float.intBitsToFloat((int) (size >> 32)) - (((i2 * n07) * 3.0f) + n05 + n06)) + n07;
                float intBitsToFloat5 = Float.intBitsToFloat((int) (size & 4294967295L)) + n08;
                // The RectF is created lazily once and then reused for every notch.
                RectF rectF = notched.b;
                if (rectF == null) {
                    rectF = new RectF();
                    notched.b = rectF;
                }
                rectF.getClass();
                rectF.set(intBitsToFloat2, intBitsToFloat3, intBitsToFloat4, intBitsToFloat5);
                Path path = notched.a;
                RectF rectF2 = notched.b;
                rectF2.getClass();
                // Starts at angle 0 and sweeps -180, so the arc bulges up into the box;
                // forceMoveTo false joins it to the previous point with a line.
                path.arcTo(rectF2, 0.0f, -180.0f, false);
                if (i2 == i) {
                    break;
                }
                i2++;
            }
        }
        // Closes the traced outline along the rest of the bottom and up the left side.
        notched.f(0.0f, Float.intBitsToFloat((int) (size & 4294967295L)));
        notched.f(0.0f, 0.0f);
        al result = PathFactory.create();
        if (result.h(rounded, notched, 1)) {
            return new PathOutline(result);
        }
        Logger4.report("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
        return null;
    }
}
