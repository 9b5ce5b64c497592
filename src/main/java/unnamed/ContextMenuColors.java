/*
 * An immutable set of five packed color values for a context menu: background, text and icon, plus
 * disabled text and disabled icon. It provides value equality, hashing and a readable string form.
 * Colors are compared and printed through the packed color helpers, not as raw longs.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another ContextMenuColors whose five colors all match under the packed
        // color comparison. The colors are checked in field order, and the first mismatch ends the
        // test.
        if (obj != null && (obj instanceof ContextMenuColors)) {
            if (!PackedColor.areEqual(this.backgroundColor, ((ContextMenuColors) obj).backgroundColor)) {
                return false;
            }
            if (!PackedColor.areEqual(this.textColor, ((ContextMenuColors) obj).textColor)) {
                return false;
            }
            if (!PackedColor.areEqual(this.iconColor, ((ContextMenuColors) obj).iconColor)) {
                return false;
            }
            if (!PackedColor.areEqual(this.disabledTextColor, ((ContextMenuColors) obj).disabledTextColor)) {
                return false;
            }
            if (!PackedColor.areEqual(this.disabledIconColor, ((ContextMenuColors) obj).disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = PackedColor.stable;
        int hashCode = Long.hashCode(this.disabledIconColor);
        // Folds the colors in field order. The background hash is multiplied by 31, then the text,
        // icon and disabled text colors are each mixed in with multiplier 31. The disabled icon
        // hash is added last.
        return ComposerSpacing.mixLongHash(ComposerSpacing.mixLongHash(ComposerSpacing.mixLongHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor) + hashCode;
    }

    @Override
    public final String toString() {
        long j = this.disabledIconColor;
        StringBuilder stringBuilder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call is given the current color and the label of the next field, so the string is
        // built one field at a time. The final color and the closing parenthesis are appended
        // separately below.
        BuilderUtils.appendColor(this.backgroundColor, ", textColor=", stringBuilder);
        BuilderUtils.appendColor(this.textColor, ", iconColor=", stringBuilder);
        BuilderUtils.appendColor(this.iconColor, ", disabledTextColor=", stringBuilder);
        BuilderUtils.appendColor(this.disabledTextColor, ", disabledIconColor=", stringBuilder);
        stringBuilder.append((Object) PackedColor.describe(j));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
