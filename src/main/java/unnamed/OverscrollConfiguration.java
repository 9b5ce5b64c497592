/*
 * Value holder for an overscroll glow color and a draw padding, both fixed by the no-argument
 * constructor, with equality, hashing and text built from those two fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final PaddingSpec drawPadding;

    public OverscrollConfiguration() {
        long glowColor = ParcelWriter.color(4284900966L);
        PaddingSpec drawPadding = ComposeHelpers.defaultPaddingValues();

        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        Class<?> thisClass  = other == null ? null : other.getClass();
        Class<?> otherClass = OverscrollConfiguration.class;
        // Only an object of exactly this class can be equal; the color is compared with
        // PackedColor.equalsValue and the padding with Intrinsics.m.
        if (otherClass.equals(thisClass)) {
            OverscrollConfiguration that = (OverscrollConfiguration) other;
            return PackedColor.equalsValue(this.glowColor, that.glowColor) &&
                    Intrinsics.m(this.drawPadding, that.drawPadding);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int init = PackedColor.UNSPECIFIED;
        // Combines the two fields as the padding hash plus 31 times the color's Long.hashCode, so
        // equal values hash alike.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        BuilderUtils.appendColor(this.glowColor, ", drawPadding=", sb);
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
