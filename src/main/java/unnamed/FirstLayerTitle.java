/*
 * Immutable value describing a title: its text plus an optional font, text size, color and
 * alignment, where null means no custom value. equals, hashCode and toString all cover the same
 * five fields, so two titles built from equal arguments compare equal and hash alike.
 */
package unnamed;

import android.graphics.Typeface;

public final class FirstLayerTitle {
    public final Typeface customFont;
    public final TitleAlignment customAlignment;
    public final Float customTextSize;
    public final String text;
    public final Integer customTextColor;

    public FirstLayerTitle(String text, Typeface customFont, Float customTextSize, Integer customTextColor, TitleAlignment customAlignment) {
        this.text = text;
        this.customFont = customFont;
        this.customTextSize = customTextSize;
        this.customTextColor = customTextColor;
        this.customAlignment = customAlignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FirstLayerTitle)) {
            return false;
        }
        FirstLayerTitle firstLayerTitle = (FirstLayerTitle) obj;
        if (!ObjectUtils.areEqual(text, firstLayerTitle.text)) {
            return false;
        }
        if (!ObjectUtils.areEqual(customFont, firstLayerTitle.customFont)) {
            return false;
        }
        if (!ObjectUtils.areEqual(customTextSize, firstLayerTitle.customTextSize)) {
            return false;
        }
        if (!ObjectUtils.areEqual(customTextColor, firstLayerTitle.customTextColor)) {
            return false;
        }
        // Alignment is compared by reference with ==, not with equals.
        return this.customAlignment == firstLayerTitle.customAlignment;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly, so hashCode needs non-null text, while each nullable
        // field adds 0 when null. With only text set, and its hash written as h, each later step
        // multiplies by 31 and adds 0, so the result is h × 31^4 = h × 923521.
        int hashCode = this.text.hashCode() * 31;
        Typeface typeface = this.customFont;
        int i = 0;
        int hashCode2 = (hashCode + (typeface == null ? 0 : typeface.hashCode())) * 31;
        Float f = this.customTextSize;
        int hashCode3 = (hashCode2 + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.customTextColor;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        TitleAlignment alignment = this.customAlignment;
        if (alignment != null) {
            i = alignment.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        String str = this.text;
        Typeface typeface = this.customFont;
        Float f = this.customTextSize;
        Integer num = this.customTextColor;
        TitleAlignment alignment = this.customAlignment;
        // The text size is printed under the label customTextSizeInSp, although the field is named
        // customTextSize.
        return "UCFirstLayerTitle(text=" + str + ", customFont=" + typeface + ", customTextSizeInSp=" + f + ", customTextColor=" + num + ", customAlignment=" + alignment + ")";
    }
}
