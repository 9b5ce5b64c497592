/*
 * Value object for a button's label, colours, corner radius, text size, caps, type and font, with
 * equals, hashCode and toString built from all eight fields.
 */
package unnamed;

import android.graphics.Typeface;

public final class UcButtonSettings {
    public static final Companion Companion = new Companion();
    public final String label;
    /**
     * null means no colour given; equals and hashCode accept null here, and hashCode counts it as
     * 0.
     */
    public final Integer backgroundColor;
    public final int cornerRadius;
    public final Integer textColor;
    public final float textSizeInSp;
    public final boolean isAllCaps;
    public final ButtonType type;
    public final Typeface font;

    public UcButtonSettings(String label, Integer backgroundColor, int cornerRadius, Integer textColor, float textSizeInSp,
                            boolean isAllCaps, ButtonType type, Typeface font) {
        // label and font must be non-null, since getClass throws NullPointerException on null; the
        // other reference fields are not checked here.
        label.getClass();
        font.getClass();
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.textColor = textColor;
        this.textSizeInSp = textSizeInSp;
        this.isAllCaps = isAllCaps;
        this.type = type;
        this.font = font;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UcButtonSettings) {
                UcButtonSettings settings = (UcButtonSettings) other;
                // Float.compare instead of == makes NaN equal to NaN and 0.0 differ from -0.0,
                // keeping equals consistent with hashCode.
                if (ObjectUtils.equal(this.label, settings.label) && ObjectUtils.equal(this.backgroundColor, settings.backgroundColor)
                        && this.cornerRadius == settings.cornerRadius && ObjectUtils.equal(this.textColor, settings.textColor)
                        && Float.compare(this.textSizeInSp, settings.textSizeInSp) == 0 && this.isAllCaps == settings.isAllCaps
                        && this.type == settings.type && ObjectUtils.equal(this.font, settings.font)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in equals order: each step adds one field's hash and multiplies by 31,
        // and the font hash is added last without multiplying.
        int result = this.label.hashCode() * 31;
        Integer backgroundColor = this.backgroundColor;
        int result1 = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        int result2 = IntHashing.combine(this.cornerRadius, result1, 31);
        Integer textColor = this.textColor;
        int result3 = (result2 + (textColor != null ? textColor.hashCode() : 0)) * 31;
        int result4 = BooleanHashing.combine(FloatHashing.combine(this.textSizeInSp, result3, 31), this.isAllCaps, 31);
        int result5 = (this.type.hashCode() + result4) * 31;
        return this.font.hashCode() + result5;
    }

    @Override
    public final String toString() {
        // Prints every field in the same order that equals compares them.
        return "UCButtonSettings(label=" + this.label + ", backgroundColor=" + this.backgroundColor + ", cornerRadius="
                + this.cornerRadius + ", textColor=" + this.textColor + ", textSizeInSp=" + this.textSizeInSp
                + ", isAllCaps=" + this.isAllCaps + ", type=" + this.type + ", font=" + this.font + ")";
    }
}
