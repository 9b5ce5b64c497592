/*
 * Wraps an int axis value that is compared and hashed by that value alone.
 */
package unnamed;

public final class PointerMotionAxis {

    public final int value;

    public PointerMotionAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PointerMotionAxis) {
            return this.value == ((PointerMotionAxis) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Every value prints as the raw number, so 2 gives
        // IndirectPointerEventPrimaryDirectionalMotionAxis(value=2).
        int v = this.value;
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + v + ")";
    }
}
