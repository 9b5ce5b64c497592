/*
 * Iterates two kinds of set view, chosen by classId at construction, with one shared cursor that
 * starts at 0. Kind 0 walks a RangeSet, a window from start to end over its owner's elements
 * array. Any other classId walks the BitSetStorage held by a SetHolder. Both kinds refuse removal.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator {
    public int index;
    public final int classId;
    public final AbstractSet this$0;

    public SetIterator(AbstractSet set, int classId) {
        this.classId = classId;
        this.this$0 = set;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        AbstractSet set = this.this$0;
        boolean hasNext = false;
        switch (this.classId) {
            case 0:
                int current = this.index;
                RangeSet rangeSet = (RangeSet) set;
                // The window holds end - start elements, so with start 2 and end 5, hasNext holds
                // while index is 0, 1 or 2.
                if (current < rangeSet.getEnd() - rangeSet.getStart()) {
                    hasNext = true;
                }
                return hasNext;
            default:
                // Any classId other than 0 assumes the set is a SetHolder whose value is a
                // BitSetStorage; any other type throws ClassCastException.
                BitSetStorage bitSetStorage = (BitSetStorage) ((SetHolder) set).value;
                if (this.index < bitSetStorage.size) {
                    hasNext = true;
                }
                return hasNext;
        }
    }

    @Override
    public final Object next() {
        AbstractSet abstractSet = this.this$0;
        Object obj = null;
        switch (this.classId) {
            case 0:
                int i = this.index;
                RangeSet rangeSet = (RangeSet) abstractSet;
                // Reads owner.elements at start + i. With start 2, the three calls return elements
                // 2, 3 and 4. Past the end, it calls CameraMove.checkNoElement instead of reading
                // past the window.
                if (i < rangeSet.getEnd() - rangeSet.getStart()) {
                    this.index = i + 1;
                    obj = rangeSet.owner.elements[rangeSet.getStart() + i];
                } else {
                    CameraMove.checkNoElement();
                }
                return obj;
            default:
                // This branch advances the cursor before reading and makes no bounds check of its
                // own. The element index is taken from the low five bits of words[i2], so it falls
                // in the range 0 to 31.
                int i2 = this.index;
                this.index = i2 + 1;
                BitSetStorage bitSetStorage = (BitSetStorage) ((SetHolder) abstractSet).value;
                return bitSetStorage.elementAt(bitSetStorage.words[i2] & 31);
        }
    }

    @Override
    public final void remove() {
        // Both kinds are read-only views; remove always throws UnsupportedOperationException.
        switch (this.classId) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
