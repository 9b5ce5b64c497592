/*
 * Joins two Modifier2 values into one, treating outer as coming before inner in every traversal.
 */
package unnamed;

public final class CombinedFilter implements Modifier2 {
    public final Modifier2 outer;
    public final Modifier2 inner;

    public CombinedFilter(final Modifier2 outer, final Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override // unnamed.Modifier2
    public final boolean all(final Function1 predicate) {
        // Short-circuits: inner is not consulted when outer already fails the predicate.
        if (this.outer.all(predicate)) {
            final Modifier2 inner = this.inner;
            if (inner.all(predicate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CombinedFilter)) {
            return false;
        }
        final CombinedFilter combinedFilter = (CombinedFilter)other;
        final Modifier2 otherOuter = combinedFilter.outer;
        final Modifier2 thisOuter = this.outer;
        // Both parts must match by position; swapping outer and inner gives an unequal object.
        if (!thisOuter.equals(otherOuter)) {
            return false;
        }
        other = combinedFilter.inner;
        final Modifier2 thisInner = this.inner;
        return ObjectUtils.areEqual(thisInner, other);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both parts feed the hash.
        return this.inner.hashCode() * 31 + this.outer.hashCode();
    }

    @Override // unnamed.Modifier2
    public final Object foldIn(final SuspendFunction2 operation, final Object initial) {
        final Object folded = this.outer.foldIn(operation, initial);
        // Outer's fold result seeds inner's fold, so elements are visited outer first.
        return this.inner.foldIn(operation, folded);
    }

    @Override
    public final String toString() {
        // Folds the element strings from an empty start and wraps the result in square brackets.
        return BuilderUtils.appendWithSuffix(new StringBuilder("["), (String)this.foldIn(ComposeNodeKey.ELEMENT_TO_STRING, ""), ']');
    }
}
