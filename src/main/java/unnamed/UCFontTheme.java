/*
 * Immutable font theme that pairs a regular and a bold Typeface with font sizes. Equality, hashing
 * and printing all use these three values.
 */
package unnamed;

import android.graphics.Typeface;

public final class UCFontTheme {
    public static final UCFontThemeCompanion Companion = new UCFontThemeCompanion();
    public final Typeface font;
    public final Typeface fontBold;
    public final FontSizes sizes;

    public UCFontTheme(Typeface typeface, Typeface typeface2, FontSizes sizes) {
        this.font = typeface;
        this.fontBold = typeface2;
        this.sizes = sizes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UCFontTheme)) {
            return false;
        }
        UCFontTheme uCFontTheme = (UCFontTheme) obj;
        // The typefaces are compared through ObjectUtils.areEqual, while sizes uses its own
        // equals.
        if (!ObjectUtils.areEqual(this.font, uCFontTheme.font) || !ObjectUtils.areEqual(this.fontBold, uCFontTheme.fontBold) || !this.sizes.equals(uCFontTheme.sizes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination: with hashes a, b and c it yields (a*31 + b)*31 + c.
        // All three fields must be non-null here.
        return (((this.font.hashCode() * 31) + this.fontBold.hashCode()) * 31) + this.sizes.hashCode();
    }

    @Override
    public final String toString() {
        return "UCFontTheme(font=" + this.font + ", fontBold=" + this.fontBold + ", sizes=" + this.sizes + ')';
    }
}
