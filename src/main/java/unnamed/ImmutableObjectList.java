/*
 * Immutable list backed by an object array, exposing the first length slots starting at index 0
 * and never acting as a partial view. get checks the index against length and rejects null
 * elements. EMPTY is a shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends BaseImmutableList {
    public static final ImmutableObjectList EMPTY;
    /**
     * Backing array, exposed as-is by backingArray; only indices below length belong to the list.
     */
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(final int length, final Object[] elements) {
        super();
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyTo(final Object[] array) {
        final var elements = this.elements;
        final var length = this.length;
        System.arraycopy(elements, 0, array, 0, length);
        return length;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int arrayOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(final int n) {
        // The bounds check uses length rather than the array size, so slots past length are never
        // read.
        ComposableLambdaHelper.checkElementIndex(n, this.length);
        final Object element = this.elements[n];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    static {
        EMPTY = new ImmutableObjectList(0, new Object[0]);
    }
}
