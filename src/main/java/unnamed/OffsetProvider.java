/*
 * Supplies values for a magnifier owner, chosen by kind. Kind 0 refreshes the magnifier, kind 1
 * returns its last centre wrapped as a vector, and every other kind returns the current position
 * mapped to a root offset.
 */
package unnamed;

public final class OffsetProvider implements NullaryFunction {
    public final int kind;
    public final MagnifierController owner;

    public OffsetProvider(final MagnifierController magnifierNode, final int i) {
        kind = i;
        owner = magnifierNode;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                owner.updateMagnifier();
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                // Wraps the stored packed centre value without recomputing it.
                return new FloatVector((owner.lastCenter));
            }
            default -> {
                final var position = (PositionValue) this.owner.positionState.getValue();
                // A missing position yields the fixed packed fallback value; otherwise offset 0 is
                // converted to root coordinates.
                return new FloatVector((position != null) ? position.toRootOffset(0L) : 9205357640488583168L);
            }
        }
    }
}
