/*
 * Value object for one consent button's styling: the choice type, the font, and optional text and
 * background colors. Text size 16, corner radius 8 and all-caps off are fixed values, not stored
 * fields. equals, hashCode and toString still include them beside the fields, so every styling
 * property appears in their results.
 */
package unnamed;

import android.graphics.Typeface;

public final class ButtonSettings {
    public final ConsentChoice type;
    public final Typeface font;
    public final Integer textColor;
    public final Integer backgroundColor;

    public ButtonSettings(ConsentChoice type, Typeface font, Integer textColor, Integer backgroundColor) {
        this.type = type;
        this.font = font;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public final boolean equals(Object other) {
        float textSizeInSp = 16.0f;
        Float valueOf = textSizeInSp;
        Integer cornerRadius = 8;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonSettings)) {
            return false;
        }
        ButtonSettings that = (ButtonSettings) other;
        // type is compared by identity, not with equals().
        if (this.type != that.type) {
            return false;
        }
        if (!x74.m(this.font, that.font)) {
            return false;
        }
        if (!valueOf.equals(valueOf)) {
            return false;
        }
        // A null textColor or backgroundColor is compared like any other value.
        if (!x74.m(this.textColor, that.textColor)) {
            return false;
        }
        if (!x74.m(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!cornerRadius.equals(cornerRadius)) {
            return false;
        }
        Boolean isAllCaps = Boolean.FALSE;
        if (!isAllCaps.equals(isAllCaps)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds type, font, 16f, textColor, backgroundColor, 8 and false in that order with
        // multiplier 31. A null font or color adds 0, but a null type throws NullPointerException.
        int result = this.type.hashCode() * 31;
        Typeface typeface = this.font;
        return Boolean.FALSE.hashCode() + ((Integer.valueOf(8).hashCode() + (((this.backgroundColor == null ? 0 : this.backgroundColor.hashCode()) + (((this.textColor == null ? 0 : this.textColor.hashCode()) + ((Float.valueOf(16.0f).hashCode() + ((result + (typeface == null ? 0 : typeface.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        float textSizeInSp = 16.0f;
        Float valueOf = textSizeInSp;
        Integer cornerRadius = 8;
        Boolean isAllCaps = Boolean.FALSE;
        // Reports the fixed size, radius and caps values in the same form as the stored fields.
        return "ButtonSettings(type=" + this.type + ", font=" + this.font + ", textSizeInSp=" + valueOf + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", cornerRadius=" + cornerRadius + ", isAllCaps=" + isAllCaps + ')';
    }
}
