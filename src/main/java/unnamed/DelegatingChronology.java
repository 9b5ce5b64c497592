/*
 * Type model that forwards to a fixed base model and rebuilds itself when nullability or
 * attributes change.
 */
package unnamed;

public abstract class DelegatingChronology extends DelegatingTypeRef {
    public final TypeModel base;

    public DelegatingChronology(TypeModel base) {
        this.base = base;
    }

    @Override
    public final TypeModel getDelegate() {
        return this.base;
    }

    @Override
    public final TypeModel withNullability(boolean z) {
        return z == isResolved() ? this : this.base.withNullability(z).withAttributes(getOwnerType());
    }

    @Override
    public final TypeModel withAttributes(TypeAttributeSet attributes) {
        attributes.getClass();
        // Attribute sets are compared by identity, so an equal but distinct set still creates a
        // new AttributedType.
        return attributes != getOwnerType() ? new AttributedType(this, attributes) : this;
    }
}
