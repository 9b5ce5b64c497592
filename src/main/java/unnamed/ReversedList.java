/*
 * Read-only view of a FixedList in reverse order. Each index maps to size - 1 - index on the
 * wrapped list.
 */
package unnamed;

public final class ReversedList extends FixedList {

    public final transient FixedList forward;

    public ReversedList(final FixedList forward) {
        this.forward = forward;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.forward.contains(o);
    }

    @Override
    public final Object get(final int n) {
        final FixedList forward = this.forward;
        IndexChecks.checkElementIndex(n, forward.size());
        // Example: with size 5, index 0 maps to 4 and index 4 maps to 0. The check first rejects
        // any n outside 0 to size - 1.
        return forward.get(forward.size() - 1 - n);
    }

    @Override
    public final FixedList reverse() {
        return this.forward;
    }

    @Override
    public final int indexOf(final Object o) {
        // The first match from this end is the last match in the wrapped list.
        final int lastIndex = this.forward.lastIndexOf(o);
        int n;
        if (lastIndex >= 0) {
            n = this.forward.size() - 1 - lastIndex;
        }
        else {
            n = -1;
        }
        return n;
    }

    @Override
    public final int lastIndexOf(final Object o) {
        final int index = this.forward.indexOf(o);
        int n;
        if (index >= 0) {
            n = this.forward.size() - 1 - index;
        }
        else {
            n = -1;
        }
        return n;
    }

    @Override
    public final int size() {
        return this.forward.size();
    }

    @Override
    public final FixedList subList(final int n, final int n2) {
        IndexChecks.checkPositionIndexes(n, n2, this.forward.size());
        // Example: with size 5, the range [1, 3) maps to the forward range [2, 4), which is then
        // reversed.
        return this.forward.subList(this.forward.size() - n2, this.forward.size() - n).reverse();
    }
}
