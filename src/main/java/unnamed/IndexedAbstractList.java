/*
 * Base list whose subclasses supply count and getItem; size() reports count(), so AbstractList's
 * iteration and equality see whatever count returns.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedAbstractList extends AbstractList implements List, dj4 {
    public IndexedAbstractList() {
    }

    public IndexedAbstractList(int i) {
    }

    public abstract int count();

    public abstract Object getItem(int i);

    @Override
    public final Object remove(int i) {
        return getItem(i);
    }

    @Override  // java.util.AbstractCollection
    public final int size() {
        return count();
    }
}
