/*
 * Chain of binding maps, each linked to a parent that must already be frozen. merge combines two
 * chains into one new frozen map holding every binding of both, while hasBinding and toString walk
 * the whole chain through parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class SpanExtras {
    public static final BindingKey ROOT_KEY = new BindingKey();
    public final IndexedMapStore bindings;
    /**
     * Set once by freeze; the constructor checks that any parent is already frozen.
     */
    public boolean frozen;
    public final SpanExtras parent;

    public SpanExtras(SpanExtras spanExtras, IndexedMapStore indexedMap) {
        this.frozen = false;
        if (spanExtras != null) {
            ComposableLambdaHelper.checkState(spanExtras.frozen);
        }
        this.parent = spanExtras;
        this.bindings = indexedMap;
    }

    public static SpanExtras merge(SpanExtras spanExtras, SpanExtras spanExtras2) {
        Objects.requireNonNull(spanExtras);
        SpanExtras spanExtrasImpl = SpanExtrasImpl.EMPTY;
        // EMPTY acts as the identity, so merging with it returns the other argument unchanged.
        if (spanExtras == spanExtrasImpl) {
            return spanExtras2;
        }
        Objects.requireNonNull(spanExtras2);
        if (spanExtras2 == spanExtrasImpl) {
            return spanExtras;
        }
        Set of = ImmutableSetSource.of(2, spanExtras, spanExtras2);
        if (of.isEmpty()) {
            return spanExtrasImpl;
        }
        // A set of one element returns that element directly.
        if (of.size() == 1) {
            return (SpanExtras) of.iterator().next();
        }
        // The total binding count over both chains sizes the new map, e.g. chains holding 2+1 and
        // 3 bindings give capacity 6, and a total of 0 gives EMPTY.
        int i = 0;
        Iterator it = of.iterator();
        while (it.hasNext()) {
            for (SpanExtras spanExtras3 = (SpanExtras) it.next(); spanExtras3 != null; spanExtras3 = spanExtras3.parent) {
                i += spanExtras3.bindings.size;
            }
        }
        if (i == 0) {
            return SpanExtrasImpl.EMPTY;
        }
        IndexedMapStore indexedMap = new IndexedMapStore(i);
        Iterator it2 = of.iterator();
        while (it2.hasNext()) {
            SpanExtras spanExtras4 = (SpanExtras) it2.next();
            do {
                for (int i2 = 0; i2 < spanExtras4.bindings.size; i2++) {
                    // put returns a previous value when a key repeats, so a key found at two
                    // levels or in both chains fails the check with a Duplicate bindings message.
                    ComposableLambdaHelper.checkArgumentWithMessage(indexedMap.put((BindingKey) spanExtras4.bindings.keyAt(i2), spanExtras4.bindings.valueAt(i2)) == null, "Duplicate bindings: %s", spanExtras4.bindings.keyAt(i2));
                }
                spanExtras4 = spanExtras4.parent;
            } while (spanExtras4 != null);
        }
        return new SpanExtrasImpl(null, indexedMap).freeze();
    }

    public final SpanExtras freeze() {
        if (this.frozen) {
            // Freezing twice logs a warning and returns null rather than this.
            Logger4.warn("Already frozen");
            return null;
        }
        this.frozen = true;
        SpanExtras spanExtras = this.parent;
        // A level with no bindings but a parent returns the parent, so callers must use the
        // returned value.
        return (spanExtras == null || !this.bindings.isEmpty()) ? this : spanExtras;
    }

    public final boolean hasBinding() {
        SpanExtras spanExtras;
        // True when ROOT_KEY is bound at this level or at any ancestor.
        if (this.bindings.containsKey(ROOT_KEY) || ((spanExtras = this.parent) != null && spanExtras.hasBinding())) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanExtras<");
        for (SpanExtras spanExtras = this; spanExtras != null; spanExtras = spanExtras.parent) {
            for (int i = 0; i < spanExtras.bindings.size; i++) {
                sb.append("[");
                sb.append(spanExtras.bindings.valueAt(i));
                sb.append("], ");
            }
        }
        sb.append(">");
        return sb.toString();
    }
}
