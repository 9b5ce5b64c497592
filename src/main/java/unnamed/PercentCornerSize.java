/*
 * Corner size given as a fraction of a rectangle's shorter side. A 200 by 100 rect with percent
 * 0.25 gets 100 × 0.25 = 25. Instances compare equal and hash alike by that fraction alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentCornerSize)) {
            return false;
        }
        return this.percent == ((PercentCornerSize) o).percent;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override // java.lang.Object
    public final String toString() {
        // The cast truncates toward zero, so a fraction of 0.257 prints as 25%, not 26%.
        int percent = (int) (this.percent * 100.0f);
        StringBuilder sb = new StringBuilder();
        return BoundaryGenerator.format(percent, "%", sb);
    }
}
