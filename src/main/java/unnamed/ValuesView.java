/*
 * Collection view over the values of an IndexedMap or a NestedMap, holding only a reference to the
 * map. contains, clear and size call the map directly, and the kind-0 remove, removeAll and
 * retainAll first call the map's c(). Other operations fall back to AbstractCollection, which
 * works through iterator and size. add throws UnsupportedOperationException for both kinds.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesView extends AbstractCollection implements Collection, CollectionMarker {
    public final Object backing;
    public final int kind; // 0 = IndexedMap, otherwise NestedMap

    public ValuesView(int kind, Object backing) {
        this.kind = kind;
        this.backing = backing;
    }
    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        switch (kind) {
            // For kind 0, a null collection fails in getClass and any other collection throws. The
            // other kind goes through AbstractCollection.addAll, which calls add per element, so
            // it returns false for an empty collection and throws otherwise.
            case 0: elements.getClass(); throw new UnsupportedOperationException();
            default: return super.addAll(elements);
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: ((IndexedMap) backing).clear(); return;
            default: ((NestedMap) backing).clear(); return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0: return ((IndexedMap) backing).containsValue(element);
            default: return ((NestedMap) backing).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0: return ((IndexedMap) backing).isEmpty();
            // AbstractCollection.isEmpty tests size() == 0, which for the nested kind is
            // NestedMap.c().
            default: return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                IndexedMap self = (IndexedMap) backing;
                self.getClass();
                // getClass throws NullPointerException on a null backing before the iterator is
                // built.
                return new IndexedMapIterator(self, 2);
            default:
                NestedMap nestedSelf = (NestedMap) backing;

                // the iterator walks the map with eight value cursors
                NestedCursor providers[] = new NestedCursor[8];
                for (int i = 0; i < 8; i++) providers[i] = new NestedValueCursor(2);

                return new ProviderArray(nestedSelf, providers); 
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 0:
                IndexedMap self = (IndexedMap) backing;
                self.c();
                // A negative index from h means the value is absent and nothing changes; otherwise
                // k is called once with that index.
                int idx = self.h(element);
                if (idx < 0) return false;
                self.k(idx);
                return true;
            // The nested kind relies on AbstractCollection.remove, which finds the first equal
            // element by iterating and removes it through the iterator.
            default: return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (kind) {
            // c() runs before the inherited bulk removal, which walks this view's iterator and
            // removes through it.
            case 0: elements.getClass(); ((IndexedMap) backing).c(); return super.removeAll(elements);
            default: return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (kind) {
            case 0: elements.getClass(); ((IndexedMap) backing).c(); return super.retainAll(elements);
            default: return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            // Kind 0 reads the map's A field directly instead of calling a method.
            case 0: return ((IndexedMap) backing).A;
            default: return ((NestedMap) backing).c();
        }
    }
}
