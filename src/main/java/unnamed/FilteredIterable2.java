/*
 * Lazy filtered view of a source sequence: it stores the source, a boolean flag and a predicate,
 * and each iterator() call builds a fresh FilteredIterator over this object.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable2 implements LazySequence {
    public final LazySequence source;
    public final boolean sendWhen;
    public final Lambda1 predicate;

    public FilteredIterable2(LazySequence sequence, boolean z, Lambda1 function1) {
        this.source = sequence;
        this.sendWhen = z;
        this.predicate = function1;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
