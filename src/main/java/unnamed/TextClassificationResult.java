/*
 * Value object pairing a text, a selection stored as a long, and the platform's text
 * classification for it. Equality, hashing and printing all cover the three fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification) {
        this.text = charSequence;
        this.selection = j;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        // The selection is compared through SessionResult.rangeEquals rather than with ==, and
        // toString prints it through SessionResult.format.
        return ObjectUtils.areEqual(this.text, textClassificationResult.text) && SessionResult.rangeEquals(this.selection, textClassificationResult.selection) && ObjectUtils.areEqual(this.textClassification, textClassificationResult.textClassification);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on text and textClassification directly, so both must be non-null for
        // hashing.
        return this.textClassification.hashCode() + ComposerSpacing.combineHash(this.text.hashCode() * 31, 31, this.selection);
    }

    @Override
    public final String toString() {
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + SessionResult.format(this.selection) + ", textClassification=" + this.textClassification + ')';
    }
}
