/*
 * A set view over one slice of a RangeIndex's elements array, with the slice bounds taken from its
 * offsets array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class RangeSet extends AbstractSet {
    public final RangeIndex owner;
    public final int index;

    public RangeSet(RangeIndex owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
    }

    public final int getStart() {
        int index = this.index;
        // Index -1 selects the slice from 0 up to offsets[0]; with offsets {3, 7, 10}, index 1
        // spans 7 to 10 and size returns 3.
        if (index == -1) {
            return 0;
        }
        return owner.offsets[index];
    }

    public final int getEnd() {
        return owner.offsets[index + 1];
    }

    @Override
    public final boolean contains(Object target) {
        int start = getStart();
        int end = getEnd();
        KeyComparator comparator = index == -1 ? RangeIndex.keyComparator : RangeComparators.elementComparator;
        // The binary search needs the slice sorted by the chosen comparator, and a non-negative
        // result means the target was found.
        int foundIndex = Arrays.binarySearch(owner.elements, start, end, target, comparator);
        return foundIndex >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new RangeIterator(this, 0);
    }

    @Override
    public final int size() {
        return getEnd() - getStart();
    }
}
