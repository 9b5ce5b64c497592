/*
 * One measured line of items. It keeps the children, their slot positions, span weights and
 * spacing, and derives the largest main-axis child size and the line's total size. placeChildren
 * then positions each child using the slot position its span covers.
 */
package unnamed;

import java.util.List;

public final class MeasuredLayoutSet {
    public final MeasuredItem[] children;
    public final int maxChildSize;
    public final IntArrayHolder positions;
    public final int spacing;
    public final int spanCount;
    public final int totalSize;
    public final List weights;

    public MeasuredLayoutSet(int spanCount, MeasuredItem[] children, IntArrayHolder holder, List list, int i) {
        this.spanCount = spanCount;
        this.children = children;
        this.positions = holder;
        this.weights = list;
        this.spacing = i;
        // The parameter i is reused: it first holds the spacing, then the child count, and finally
        // the total size.
        i = children.length;
        int max = 0;
        for (int i2 = 0; i2 < i; i2++) {
            max = Math.max(max, children[i2].mainAxisSize);
        }
        this.maxChildSize = max;
        // Total size is the largest child plus spacing, floored at 0. For example, children of 40
        // and 56 with spacing 8 give 64, while no children with spacing -8 give 0.
        i = max + this.spacing;
        if (i < 0) {
            i = 0;
        }
        this.totalSize = i;
    }

    public final MeasuredItem[] placeChildren(int i, int i2, int i3) {
        MeasuredItem[] displayItems = this.children;
        int i4 = 0;
        int i5 = 0;
        for (MeasuredItem item : displayItems) {
            // Each child's span weight advances the slot index used for the next child. For
            // example, weights 1, 2 and 1 read positions 0, 1 and 3.
            int i6 = (int) ((ItemSpan) this.weights.get(i4)).value;
            item.position(i, ((int[]) this.positions.array)[i5], i2, i3, this.spanCount, i5);
            i5 += i6;
            i4++;
        }
        return displayItems;
    }
}
