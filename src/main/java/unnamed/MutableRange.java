/*
 * Range builder for annotated text. start is fixed, while end can be assigned later, and build
 * turns the range into an immutable one with an item and a tag. Integer.MIN_VALUE marks an end
 * that is not yet known.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    // mask bits select the default end and tag
    public MutableRange(AnnotationItem item, int start, int end, int mask) {
        // Mask value 4 leaves end at Integer.MIN_VALUE even when an end is passed, and mask value
        // 8 stores an empty tag instead of the inline content tag. For example, mask 4 with end 10
        // still stores MIN_VALUE.
        this(start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item,
                (mask & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    /**
     * The argument is only a fallback end. A stored end of 7 wins over an argument of 12. An unset
     * end takes 12 from the argument.
     */
    public final AnnotatedRange build(int i) {
        int i2 = this.end;
        if (i2 != Integer.MIN_VALUE) {
            i = i2;
        }
        if (i == Integer.MIN_VALUE) {
            // Reached only when neither the stored end nor the argument supplies a value.
            StateChecks.fail("Item.end should be set first");
        }
        return new AnnotatedRange(this.start, i, this.item, this.tag);
    }

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MutableRange)) return false;
        MutableRange range = (MutableRange) other;
        // end is not final, so assigning it later changes both this equality and the hash.
        if (!Equality.areEqual(this.item, range.item)) return false;
        if (this.start != range.start) return false;
        if (this.end != range.end) return false;
        if (!Equality.areEqual(this.tag, range.tag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The item hash (0 when the item is null) is multiplied by 31, then start and end are
        // mixed in turn, and the tag hash is added. tag must be non-null for this to succeed.
        int hash = BuilderUtils.mixHash(this.end, BuilderUtils.mixHash(this.start, (this.item == null ? 0 : this.item.hashCode()) * 31, 31), 31);
        int hashCode = this.tag.hashCode();
        return hash + hashCode;
    }

    @Override
    public final String toString() {
        Object obj = this.item;
        int i = this.start;
        int i2 = this.end;
        String str = this.tag;
        StringBuilder stringBuilder = new StringBuilder("MutableRange(item=");
        stringBuilder.append(obj);
        stringBuilder.append(", start=");
        stringBuilder.append(i);
        stringBuilder.append(", end=");
        stringBuilder.append(i2);
        stringBuilder.append(", tag=");
        return BuilderUtils.finish(stringBuilder, str, ')');
    }
}
