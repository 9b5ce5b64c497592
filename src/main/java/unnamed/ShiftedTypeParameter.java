/*
 * Presents a type parameter descriptor under a different owner, with its index shifted by offset,
 * and always reports itself as captured. Every other call, including getOriginal, the bounds and
 * visitor calls, is forwarded to the wrapped descriptor.
 */
package unnamed;

import java.util.List;

public final class ShiftedTypeParameter implements TypeParameterDescriptor {

    public final ClassifierHolder owner;
    public final TypeParameterDescriptor delegate;
    public final int offset;

    public ShiftedTypeParameter(TypeParameterDescriptor delegate,
            ClassifierHolder owner,
            int offset) {
        this.delegate = delegate;
        this.owner = owner;
        this.offset = offset;
    }

    @Override public boolean isCaptured() {
        return true;
    }

    @Override public int getIndex() {
        // For example, a wrapped index of 1 with offset 2 reports 3.
        return offset + delegate.getIndex();
    }

    @Override public List getUpperBounds() {
        return delegate.getUpperBounds();
    }

    @Override public TypeConstructor getTypeConstructor() {
        return delegate.getTypeConstructor();
    }

    @Override public boolean isReified() {
        return delegate.isReified();
    }

    @Override public NameUtils getName() {
        return delegate.getName();
    }

    @Override
    public Defaults getDefaults() {
        return delegate.getDefaults();
    }

    @Override public DeclarationNode getContainingDeclaration() {
        // Returns the owner passed in, not the delegate's container.
        return owner;
    }

    @Override public TypeParameterDescriptor getOriginal() {
        // Returns the delegate's original rather than this wrapper.
        return delegate.getOriginal();
    }

    @Override public TypeBase getTypeBase() {
        return delegate.getTypeBase();
    }

    @Override public Annotations getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override public int getVariance() {
        return delegate.getVariance();
    }

    @Override public Object accept(DescGroup visitor, Object data) {
        return delegate.accept(visitor, data);
    }

    @Override
    public Source4 getSource() {
        return delegate.getSource();
    }

    @Override
    public String toString() {
        return delegate + "[inner-copy]";
    }
}
