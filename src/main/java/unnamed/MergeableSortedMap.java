/*
 * Immutable string-keyed map kept in two arrays. The first offsets[0] slots of elements hold the
 * entries in key order, and each entry's values follow as a run in the value heap after those
 * slots. The merging constructor walks both sources in key order. It copies the value run of a key
 * found on one side and interleaves both sorted runs for a key found on both sides, then compacts
 * the arrays. entryAt drives that walk, and hashCode and toString are computed once and cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergeableSortedMap extends AbstractMap {
    public static final OrderComparator keyComparator = new OrderComparator(7);
    public final RangeSet entries = new RangeSet(this, -1);
    public Integer cachedHash = null;
    public String cachedString = null;
    public final Object[] elements;
    /**
     * Entry i's values sit in elements from offsets[i] up to offsets[i+1]; offsets[0] is the entry
     * count and offsets[offsets[0]] is the heap end.
     */
    public final int[] offsets;

    public MergeableSortedMap(MergeableSortedMap left, MergeableSortedMap right) {
        int leftSize = left.size();
        // total first reserves one entry slot per source key, as if no key were shared, then
        // serves as the next free heap index.
        int total = right.size() + leftSize;
        // Each source's last offset is its used length, entries plus values: maps using 5 and 3
        // slots give an 8-slot array.
        int totalHeap = left.offsets[left.size()] + right.offsets[right.size()];
        int offsetCount = total + 1;

        Object[] elements = new Object[totalHeap];
        int[] offsets = new int[offsetCount];
        offsets[0] = total; // heap starts right after the entry slots

        Map.Entry e1 = left.entryAt(0);
        Map.Entry e2 = right.entryAt(0);
        int rightIndex = 0;
        int leftIndex = 0;
        int u = 0; // index of merged offsets

        merge:
        while (e1 != null || e2 != null) {
            int next = u + 1;
            if (e1 != null) {
                if (e2 != null) {
                    // Both sources must already be in String.compareTo key order; a null from
                    // entryAt marks an exhausted side.
                    int cmp = ((String) e1.getKey()).compareTo((String) e2.getKey());
                    // A shared key makes one entry whose two value runs are interleaved. That
                    // inner loop leaves only through continue merge, so the cmp >= 0 test below
                    // sees only cmp > 0.
                    if (cmp == 0) {
                        rightIndex++;
                        leftIndex++;
                        String key = (String) e1.getKey();
                        elements[u] = new AbstractMap.SimpleImmutableEntry<>(key, new RangeSet(this, u));
                        RangeSet leftEntry = (RangeSet) e1.getValue();
                        RangeSet rightEntry = (RangeSet) e2.getValue();
                        int offL = 0;
                        int offR = 0;

                        while (true) {
                            int leftEnd = leftEntry.getEnd();
                            MergeableSortedMap leftMap = leftEntry.owner;
                            if (offL >= leftEnd - leftEntry.getStart() && offR >= rightEntry.getEnd() - rightEntry.getStart()) {
                                offsets[next] = total;
                                e1 = left.entryAt(leftIndex);
                                e2 = right.entryAt(rightIndex);
                                u = next;
                                continue merge;
                            }

                            int order;
                            // An exhausted run forces taking from the other: 1 takes from the
                            // right, -1 from the left, and 0 means the two head values are
                            // compared.
                            if (offL == leftEntry.getEnd() - leftEntry.getStart()) {
                                order = 1;
                            } else if (offR == rightEntry.getEnd() - rightEntry.getStart()) {
                                order = -1;
                            } else {
                                order = 0;
                            }

                            int currentL;
                            if (order == 0) {
                                OrderComparator cmpL = SortedMapSupport.valueComparator;
                                int leftOffset = leftEntry.getStart() + offL;
                                Object leftVal = leftMap.elements[leftOffset];
                                int rightOffset = rightEntry.getStart() + offR;
                                currentL = offL;
                                Object rightVal = rightEntry.owner.elements[rightOffset];
                                order = cmpL.compare(leftVal, rightVal);
                            } else {
                                currentL = offL;
                            }

                            Object value;
                            if (order < 0) {
                                offL = currentL + 1;
                                value = leftMap.elements[leftEntry.getStart() + currentL];
                            } else {
                                int nextR = offR + 1;
                                value = rightEntry.owner.elements[rightEntry.getStart() + offR];
                                offR = nextR;
                                // Equal values are kept once, taking the right copy: runs [a, c]
                                // and [b, c] with a < b < c under valueComparator give [a, b, c].
                                if (order == 0) {
                                    offL = currentL + 1;
                                } else {
                                    offL = currentL;
                                }
                            }
                            elements[total++] = value; // directly append
                        }
                    }
                    if (cmp >= 0) {
                        rightIndex++;
                        total = copyEntry(e2, u, total, elements, offsets);
                        e2 = right.entryAt(rightIndex);
                    } else {
                        leftIndex++;
                        total = copyEntry(e1, u, total, elements, offsets);
                        e1 = left.entryAt(leftIndex);
                    }
                } else {
                    leftIndex++;
                    total = copyEntry(e1, u, total, elements, offsets);
                    e1 = left.entryAt(leftIndex);
                }
            } else {
                rightIndex++;
                total = copyEntry(e2, u, total, elements, offsets);
                e2 = right.entryAt(rightIndex);
            }
            u = next;
        }

        // shift counts shared keys, since each one left a reserved entry slot empty: 3 and 2 keys
        // with one shared reserve 5 slots and fill 4, giving shift 1.
        int heapStart = offsets[0];
        int shift = heapStart - u;
        if (shift != 0) {
            for (int m = 0; m <= u; m++) {
                offsets[m] -= shift; // shift offsets
            }
            int heapEnd = offsets[u];
            int usedHeap = heapEnd - u;
            Object[] trimmed;
            // A shorter array is allocated only when isSparse says so. Otherwise the heap slides
            // down in place, which System.arraycopy handles despite the overlap, and the tail
            // keeps stale slots.
            if (isSparse(totalHeap, heapEnd)) {
                trimmed = new Object[heapEnd];
                System.arraycopy(elements, 0, trimmed, 0, u);
            } else {
                trimmed = elements;
            }
            System.arraycopy(elements, heapStart, trimmed, u, usedHeap); // shift elements
            elements = trimmed;
        }

        this.elements = elements;

        // trim unused offsets
        int offsetsLength = offsets[0] + 1;
        // With 21 offsets reserved and 17 needed, 21 * 9 = 189 exceeds 17 * 10 = 170, so the array
        // is cut to 17.
        this.offsets = isSparse(offsetCount, offsetsLength) ? Arrays.copyOf(offsets, offsetsLength) : offsets;
    }

    /**
     * Copies entry for merge, updates offsets.
     */
    public final int copyEntry(Map.Entry e, int u, int offset, Object[] elements, int[] offsets) {
        // Copies e's value run from its owner's heap to offset, puts a new entry in slot u that
        // points at this map, records the run end in offsets[u + 1] and returns it as the next
        // free heap index.
        RangeSet entry = (RangeSet) e.getValue();
        int len = entry.getEnd() - entry.getStart();
        System.arraycopy(entry.owner.elements, entry.getStart(), elements, offset, len);
        String key = (String) e.getKey();
        elements[u] = new AbstractMap.SimpleImmutableEntry<>(key, new RangeSet(this, u));
        int end = offset + len;
        offsets[u + 1] = end;
        return end;
    }

    /**
     * True when size exceeds 16 and capacity is below nine tenths of size: 100 against 80 gives
     * 900 > 800, true; against 95 it gives 900 > 950, false.
     */
    public static boolean isSparse(int size, int capacity) {
        return size > 16 && size * 9 > capacity * 10;
    }

    /**
     * Builds the empty map: zero entries, an empty heap and offsets {0}; the checks on the empty
     * list never throw.
     */
    public MergeableSortedMap() {
        super();
        List list = Collections.emptyList();
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw BoundaryGenerator.unexpectedElement(iterator);
        }
        int size = list.size();
        Object[] objArr = new Object[size];
        Iterator iterator1 = list.iterator();
        if (iterator1.hasNext()) {
            throw BoundaryGenerator.unexpectedElement(iterator1);
        }
        int[] iArr = new int[]{0};
        this.elements = isSparse(size, 0) ? Arrays.copyOf(objArr, 0) : objArr;
        this.offsets = iArr;
    }

    /**
     * Any n at or past the entry count yields null.
     */
    public final Map.Entry entryAt(int n) {
        if (n < this.offsets[0]) {
            return (Map.Entry) elements[n];
        }
        return null;
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }

    @Override
    public final int hashCode() {
        // Cached on first call, which holds only while the arrays stay unchanged.
        if (this.cachedHash == null) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        if (this.cachedString == null) {
            this.cachedString = super.toString();
        }
        return this.cachedString;
    }
}
