/*
 * Horizontal alignment strategy that places content of width i inside the width packed into the
 * high 32 bits of j, delegating to an AlignmentBias unless the content does not fit.
 */
package unnamed;

public final class HorizontalAlignment implements AlignmentStrategy {
    public final AlignmentBias alignment;

    public HorizontalAlignment(AlignmentBias biasAlignmentStrategy) {
        this.alignment = biasAlignmentStrategy;
    }

    @Override
    public final int align(LayoutScope layoutModifier, long j, int i, LayoutDirection layoutDirection) {
        int measuredWidth = (int) (j >> 32);
        // content at least as wide as the space is centered
        if (i >= measuredWidth) {
            // Offset is half the negative overflow, rounded: a width of 100 with content 120 gives
            // -10.
            return Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? 0.0f : -0.0f)) * ((measuredWidth - i) / 2.0f));
        }
        // The bias position is clamped to 0..measuredWidth-i so content stays inside; for width
        // 100 and content 40 it lies in 0..60.
        return CoroutineUtils.coerceIn(this.alignment.biasAt(i, measuredWidth, layoutDirection), 0, measuredWidth - i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HorizontalAlignment) {
            HorizontalAlignment horizontalAlignment = (HorizontalAlignment) other;
            if (this.alignment.equals(horizontalAlignment.alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash mixes the bias with Integer.hashCode(0), matching the fixed margin of 0 shown by
        // toString.
        return (Float.hashCode(this.alignment.bias) * 31) + Integer.hashCode(0);
    }

    @Override
    public String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
