/*
 * Exposes a mutable java.util.List over one of two backing stores, picked by an integer kind.
 * Every method switches on kind and casts delegate to the matching type. It then either forwards
 * the call or works directly on the store's elements array and size fields. Index checks go
 * through ListIndexChecks or ArraySetIndexChecks with this view. Iterators and sublists are built
 * over the view itself, with a mode of 0 or 1 that matches the store.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// List view backed by an EventBuffer (kind 0) or an ArraySet (any other kind)
public final class CollectionListView implements List, KMutableListMarker {
    /**
     * Fixed at construction. Each method casts delegate by this value alone, so a kind that does
     * not match the delegate's real type fails with ClassCastException on the first call.
     */
    public final int kind;
    /**
     * Holds the reference it was given, so changes made through this view show up in the store and
     * the other way round.
     */
    public final Object delegate;

    public CollectionListView(int kind, Object source) {
        this.kind = kind;
        this.delegate = source;
    }

    @Override
    public final void add(int i, Object obj) {
        switch (this.kind) {
            case 0: {
                EventBuffer eventBuffer = (EventBuffer) delegate;
                if (i >= 0 && i <= eventBuffer.size) {
                    // Capacity needed after the insertion; grow is called only when the array is
                    // shorter. For example, length 4 with size 4 needs 5, so it grows.
                    int i2 = eventBuffer.size + 1;
                    Object[] objArr = eventBuffer.elements;
                    if (objArr.length < i2) {
                        eventBuffer.grow(i2, objArr);
                    }
                    // Read again after the possible grow, so the shift and the store use the
                    // current array rather than the one captured earlier.
                    Object[] objArr2 = eventBuffer.elements;
                    if (i != eventBuffer.size) {
                        // Shifts the slots from i up to size one place right to free slot i. For
                        // example, with size 3, inserting at 1 moves the items at 1 and 2 to 2 and
                        // 3. Skipped when appending, since nothing lies past size.
                        ArrayUtils.copyRange(i + 1, i, eventBuffer.size, objArr2, objArr2);
                    }
                    objArr2[i] = obj;
                    eventBuffer.size++;
                    return;
                }
                eventBuffer.throwIndexError(i);
                // throw null only closes the path for the compiler; if throwIndexError returned,
                // it would raise a NullPointerException.
                throw null;
            }
            // Other kinds leave index checking and shifting to ArraySet.insert.
            default:
                ((ArraySet) delegate).insert(i, obj);
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        switch (this.kind) {
            case 0: {
                int i2 = i;
                // Forces a NullPointerException on a null collection before anything is changed.
                collection.getClass();
                EventBuffer eventBuffer = (EventBuffer) delegate;
                // Same accepted range as the single add: 0 through size inclusive.
                if (i2 < 0 || i2 > eventBuffer.size) {
                    eventBuffer.throwIndexError(i2);
                    throw null;
                }
                boolean z = false;
                // An empty collection skips all work and returns false.
                if (!collection.isEmpty()) {
                    int collectionSize = collection.size() + eventBuffer.size;
                    Object[] objArr2 = eventBuffer.elements;
                    if (objArr2.length < collectionSize) {
                        eventBuffer.grow(collectionSize, objArr2);
                    }
                    Object[] objArr3 = eventBuffer.elements;
                    if (i2 != eventBuffer.size) {
                        // Opens a gap as wide as the collection. For example, with size 2,
                        // inserting 3 items at 0 moves items 0 and 1 to 3 and 4, and the loop then
                        // fills 0 to 2.
                        ArrayUtils.copyRange(collection.size() + i2, i2, eventBuffer.size, objArr3, objArr3);
                    }
                    int i3 = 0;
                    for (Object next : collection) {
                        int i4 = i3 + 1;
                        // Guards the counter against int overflow on huge collections.
                        if (i3 < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        objArr3[i3 + i2] = next;
                        i3 = i4;
                    }
                    int i6 = eventBuffer.size;
                    // Size is raised only after every slot is filled, using collection.size()
                    // again, so the collection must not change size during the call.
                    eventBuffer.size = collection.size() + i6;
                    z = true;
                }
                return z;
            }
            default:
                return ((ArraySet) delegate).insertAll(i, collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0: {
                ((EventBuffer) delegate).clear();
                return;
            }
            default: {
                ((ArraySet) delegate).clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0: {
                // Membership is a forward search; any non-negative index counts as found.
                return ((EventBuffer) delegate).indexOf(obj) >= 0;
            }
            default: {
                return ((ArraySet) delegate).contains(obj);
            }
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                // Stops at the first element not found and returns false; an empty collection
                // returns true.
                collection.getClass();
                EventBuffer eventBuffer = (EventBuffer) delegate;
                Iterator it = collection.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (eventBuffer.indexOf(it.next()) < 0) {
                            break;
                        }
                    } else {
                        return true;
                    }
                }
                return false;
            }
            default: {
                ArraySet arraySet = (ArraySet) delegate;
                Iterator it2 = collection.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (!arraySet.contains(it2.next())) {
                            return false;
                        }
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0: {
                int i2 = i;
                // Checked against this view's size before reading, so an out-of-range index fails
                // here rather than inside the buffer.
                ListIndexChecks.checkIndex(i2, this);
                return ((EventBuffer) delegate).get(i2);
            }
            default: {
                ArraySetIndexChecks.checkIndex(i, this);
                // Reads the ArraySet's array slot directly once the index has been checked.
                return ((ArraySet) delegate).elements[i];
            }
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0: {
                return ((EventBuffer) delegate).indexOf(obj);
            }
            default: {
                return ((ArraySet) delegate).indexOf(obj);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0: {
                return ((EventBuffer) delegate).isEmpty();
            }
            default: {
                // Emptiness comes from the size field rather than from a call on the store.
                return ((ArraySet) delegate).size == 0;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                // Iterators start at 0 and work through this view. They take mode 0 for the
                // EventBuffer case and 1 otherwise.
                return new CollectionIterator(0, 0, this);
            }
            default: {
                return new CollectionIterator(0, 1, this);
            }
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0: {
                EventBuffer eventBuffer = (EventBuffer) delegate;
                Object[] objArr = eventBuffer.elements;
                // Scans from the last element down to 0, so the first match is the highest index.
                // A null argument matches only null slots; any other argument is compared with
                // equals.
                for (int i2 = eventBuffer.size - 1; -1 < i2; i2--) {
                    if (obj == null) {
                        if (objArr[i2] == null) {
                            return i2;
                        }
                    } else if (obj.equals(objArr[i2])) {
                        return i2;
                    }
                }
                return -1;
            }
            default: {
                ArraySet arraySet = (ArraySet) delegate;
                int i3 = arraySet.size - 1;
                Object[] objArr2 = arraySet.elements;
                // An empty set returns -1 before the loop starts.
                if (i3 < 0) {
                    return -1;
                }
                for (int i4 = i3; -1 < i4; i4--) {
                    if (Equality.areEqual(obj, objArr2[i4])) {
                        return i4;
                    }
                }
                return -1;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0: {
                return new CollectionIterator(0, 0, this);
            }
            default: {
                return new CollectionIterator(0, 1, this);
            }
        }
    }

    @Override
    public final Object remove(int i) {
        switch (this.kind) {
            case 0: {
                int i2 = i;
                ListIndexChecks.checkIndex(i2, this);
                // The index check comes first; the returned element is whatever removeAt gives
                // back.
                return ((EventBuffer) delegate).removeAt(i2);
            }
            default: {
                ArraySetIndexChecks.checkIndex(i, this);
                return ((ArraySet) delegate).removeAt(i);
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                collection.getClass();
                EventBuffer eventBuffer = (EventBuffer) delegate;
                Iterator it = ((Iterable) collection).iterator();
                // Size is recorded first, so the result shows whether any call removed something.
                // Each element of the argument is passed to remove once.
                int i2 = eventBuffer.size;
                while (it.hasNext()) {
                    eventBuffer.remove(it.next());
                }
                return i2 != eventBuffer.size;
            }
            default: {
                ArraySet arraySet = (ArraySet) delegate;
                // An empty argument returns false without touching the set.
                if (!collection.isEmpty()) {
                    int i2 = arraySet.size;
                    Iterator it2 = collection.iterator();
                    while (it2.hasNext()) {
                        arraySet.remove(it2.next());
                    }
                    if (i2 != arraySet.size) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                collection.getClass();
                EventBuffer eventBuffer = (EventBuffer) delegate;
                int i3 = eventBuffer.size;
                Object[] objArr = eventBuffer.elements;
                // Walks from the end, so removeAt shifting later elements left never moves one
                // that is still unchecked. For example, with size 3, removing index 1 only moves
                // index 2, which was already visited.
                for (int i4 = i3 - 1; -1 < i4; i4--) {
                    if (!collection.contains(objArr[i4])) {
                        eventBuffer.removeAt(i4);
                    }
                }
                // True only when at least one element was removed.
                return i3 != eventBuffer.size;
            }
            default: {
                ArraySet arraySet = (ArraySet) delegate;
                int i5 = arraySet.size;
                // Same backward walk as the EventBuffer case, but it reads the set's elements
                // field again on each pass.
                for (int i6 = i5 - 1; -1 < i6; i6--) {
                    if (!collection.contains(arraySet.elements[i6])) {
                        arraySet.removeAt(i6);
                    }
                }
                return i5 != arraySet.size;
            }
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        switch (this.kind) {
            case 0: {
                int i2 = i;
                ListIndexChecks.checkIndex(i2, this);
                return ((EventBuffer) delegate).set(i2, obj);
            }
            default: {
                int i3 = i;
                // After the index check, the slot is overwritten in place and its previous value
                // is returned.
                ArraySetIndexChecks.checkIndex(i3, this);
                Object[] objArr = ((ArraySet) delegate).elements;
                Object obj2 = objArr[i3];
                objArr[i3] = obj;
                return obj2;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                return ((EventBuffer) delegate).size;
            }
            default: {
                return ((ArraySet) delegate).size;
            }
        }
    }

    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0: {
                // Bounds are checked against this view before the SubList is built over it with
                // mode 0.
                ListIndexChecks.checkRange(i, i2, this);
                return new SubList(this, i, i2, 0);
            }
            default: {
                ArraySetIndexChecks.checkRange(i, i2, this);
                return new SubList(this, i, i2, 1);
            }
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0: {
                Object[] objArr2 = objArr;
                // A null target array fails here in the EventBuffer case; both cases then copy
                // through the same helper over this view.
                objArr2.getClass();
                return PaymentMethods.copyToArray(this, objArr2);
            }
            default: {
                return PaymentMethods.copyToArray(this, objArr);
            }
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0: {
                return PaymentMethods.toArray(this);
            }
            default: {
                return PaymentMethods.toArray(this);
            }
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0: {
                // The starting index is passed on as given; this method does not check it.
                return new CollectionIterator(i, 0, this);
            }
            default: {
                return new CollectionIterator(i, 1, this);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0: {
                return ((EventBuffer) delegate).remove(obj);
            }
            default: {
                return ((ArraySet) delegate).remove(obj);
            }
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0: {
                ((EventBuffer) delegate).add(obj);
                // Both cases report true, whatever the store did with the element.
                return true;
            }
            default: {
                ((ArraySet) delegate).add(obj);
                return true;
            }
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                collection.getClass();
                EventBuffer eventBuffer = (EventBuffer) delegate;
                Iterator it = ((Iterable) collection).iterator();
                // Adds one element at a time at the end and reports true only if the size changed.
                int i2 = eventBuffer.size;
                while (it.hasNext()) {
                    eventBuffer.add(it.next());
                }
                return i2 != eventBuffer.size;
            }
            default: {
                ArraySet arraySet = (ArraySet) delegate;
                // Appends by inserting at the current size, reusing the indexed insertAll.
                return arraySet.insertAll(arraySet.size, collection);
            }
        }
    }
}
