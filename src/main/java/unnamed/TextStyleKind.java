/*
 * A value wrapper for an int style code. 0 prints as Normal, 1 as Italic, and anything else as
 * Invalid. Equality and hashing use only the code, so two instances holding 1 are equal.
 */
package unnamed;

public final class TextStyleKind {

    public final int style;

    public TextStyleKind(int i) {
        style = i;
    }

    @Override
    public final String toString() {
        return style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(style);
    }

    @Override
    public final boolean equals(Object that$0) {
        if (!(that$0 instanceof TextStyleKind) || style != ((TextStyleKind) that$0).style) {
            return false;
        }
        return true;
    }
}
