package unnamed;

/**
 * Immutable pair of packed colour values for the selection handle and the selection background.
 * Equality uses PackedColor.areEqual on both fields, and the hash is the background hash plus 31
 * times the handle hash.
 */
public final class SelectionColors {

    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectionColors) {
            SelectionColors selectionColors = (SelectionColors) obj;
            if (!PackedColor.areEqual(this.selectionHandleColor, selectionColors.selectionHandleColor) || !PackedColor.areEqual(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = PackedColor.UNSPECIFIED;
        // The handle colour is weighted by 31 so that swapping the two colours usually changes the
        // hash.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // appendPacked writes the handle colour followed by the given separator, and the
        // background colour is appended after it.
        BuilderUtils.appendPacked(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) PackedColor.describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
