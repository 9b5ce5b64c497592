/*
 * Immutable snapshot of a text field handle: whether it is visible, its packed position, line
 * height, resolved direction and whether the handles are crossed. EMPTY is the hidden default, and
 * equality compares the position through FloatVector.
 */
package unnamed;

public final class TextFieldHandleState {

    // The position is a packed pair of NaN coordinates.
    public static final TextFieldHandleState EMPTY = new TextFieldHandleState(false, 9205357640488583168L, 0.0f, ResolvedDirection.Ltr, false);

    public final ResolvedDirection direction;
    public final boolean handlesCrossed;
    public final float lineHeight;
    public final long position;
    public final boolean visible;

    /**
     * The arguments come in the order visible, position, lineHeight, direction, handlesCrossed,
     * which differs from the field declaration order.
     */
    public TextFieldHandleState(boolean visible, long position, float lineHeight, ResolvedDirection resolvedDirection, boolean handlesCrossed) {
        this.visible = visible;
        this.position = position;
        this.lineHeight = lineHeight;
        this.direction = resolvedDirection;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldHandleState)) {
            return false;
        }
        TextFieldHandleState textFieldHandleState = (TextFieldHandleState) obj;
        // Float.compare counts NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // so equals stays consistent with the hash of lineHeight.
        if (this.visible != textFieldHandleState.visible || !FloatVector.areEqual(this.position, textFieldHandleState.position) || Float.compare(this.lineHeight, textFieldHandleState.lineHeight) != 0 || this.direction != textFieldHandleState.direction || this.handlesCrossed != textFieldHandleState.handlesCrossed) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds visible, position, lineHeight and direction in that order, giving each helper 31
        // as its multiplier, and then adds handlesCrossed.
        return Boolean.hashCode(this.handlesCrossed) + ((this.direction.hashCode() + BoundaryGenerator.combineFloat(this.lineHeight, HttpUtils.combineHash(Boolean.hashCode(this.visible) * 31, 31, this.position), 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TextFieldHandleState(visible=");
        sb.append(this.visible);
        sb.append(", position=");
        // The position is printed through FloatVector.format, not as the raw long.
        sb.append((Object) FloatVector.format(this.position));
        sb.append(", lineHeight=");
        sb.append(this.lineHeight);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", handlesCrossed=");
        return BuilderUtils.finish(sb, this.handlesCrossed, ')');
    }

}
