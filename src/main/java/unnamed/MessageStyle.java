/*
 * Holds a font and two colors for message text. Equality, hashing and the string form also include
 * a fixed 14 sp size, START alignment and underlined links, which are the same for every instance.
 */
package unnamed;

import android.graphics.Typeface;

// Text size, alignment and link underlining are fixed values.
public final class MessageStyle {
    public final Typeface font;
    public final Integer textColor;
    public final Integer linkTextColor;

    public MessageStyle(Typeface font, Integer textColor, Integer linkTextColor) {
        this.font = font;
        this.textColor = textColor;
        this.linkTextColor = linkTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        Float valueOf = 14.0F;
        if (this == obj) {
            return true;
        }
        if (obj instanceof MessageStyle) {
            MessageStyle messageStyle = (MessageStyle) obj;
            // The constant comparisons always succeed, so two styles are equal exactly when the
            // fonts match and both color pairs are equal. The font may be null, but a null
            // textColor or linkTextColor on this instance throws NullPointerException.
            if (Equality.areEqual(this.font, messageStyle.font) && valueOf.equals(valueOf) && this.textColor.equals(messageStyle.textColor) && this.linkTextColor.equals(messageStyle.linkTextColor)) {
                Boolean underline = Boolean.TRUE;
                if (underline.equals(underline)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Typeface typeface = this.font;
        // A null font contributes 0. The constants add the same amount to every instance in this
        // multiply-by-31 chain, so only the font and the colors vary the hash.
        int result = (typeface == null ? 0 : typeface.hashCode()) * 31;
        result = (Float.valueOf(14.0F).hashCode() + result) * 31;
        result = (TextAlign.START.hashCode() + result) * 31;
        result = (this.textColor.hashCode() + result) * 31;
        result = (this.linkTextColor.hashCode() + result) * 31;
        return Boolean.TRUE.hashCode() + result;
    }

    @Override
    public final String toString() {
        Float valueOf = 14.0F;
        Boolean bool = Boolean.TRUE;
        // Prints the fixed size, alignment and underline values next to the stored fields.
        return "MessageSettings(font=" + this.font + ", textSizeInSp=" + valueOf + ", alignment=" + TextAlign.START + ", textColor="
                + this.textColor + ", linkTextColor=" + this.linkTextColor + ", underlineLink=" + bool + ")";
    }
}
