/*
 * An animation spec with zoom, stiffness and an optional anchor value. vectorize turns it into a
 * UiSettingsHandle and converts the anchor through the given converter only when the anchor is
 * present.
 */
package unnamed;

public final class TransitionSpec2 implements VectorizableSpec {
    public final Object anchor;
    public final float stiffness;
    public final float zoom;

    public TransitionSpec2(int i, Object obj) {
        // The 4 bit of i drops obj: i = 4 gives a null anchor and i = 0 keeps obj. Zoom defaults
        // to 1 and stiffness to 1500.
        this(1.0F, 1500.0F, (i & 4) != 0 ? null : obj);
    }

    public TransitionSpec2(float zoom2, float stiffness2, Object obj) {
        this.zoom = zoom2;
        this.stiffness = stiffness2;
        this.anchor = obj;
    }

    @Override
    public final VectorizedSpec vectorize(ValueConverter converter) {
        ValueArray threshold;
        Object obj = this.anchor;
        if (obj == null) {
            threshold = null;
        } else {
            threshold = (ValueArray) converter.convertToVector.apply(obj);
        }
        return new UiSettingsHandle(this.zoom, this.stiffness, threshold);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TransitionSpec2) && ((TransitionSpec2) other).zoom == this.zoom && ((TransitionSpec2) other).stiffness == this.stiffness && Intrinsics.areEqual(((TransitionSpec2) other).anchor, this.anchor);
    }

    @Override
    public final int hashCode() {
        Object obj = this.anchor;
        // The hash combines the same three fields that equals compares: anchor, then zoom, then
        // stiffness.
        int i = (obj != null ? obj.hashCode() : 0) * 31;
        int d = BoundaryGenerator.mixHash(this.zoom, i, 31);
        return Float.hashCode(this.stiffness) + d;
    }
}
