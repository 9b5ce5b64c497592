/*
 * Wraps another mi5 and exposes only its classifiers. The name sets pass straight through. b()
 * narrows the kind filter and keeps only l71 results, and e() returns a classifier only when it is
 * a zn5 or a pe2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class y24 extends ni5 {
    public final mi5 b;

    public y24(mi5 workerScope) {
        this.b = workerScope;
    }

    @Override
    public final Set a() {
        return b.a();
    }

    @Override
    public final Collection b(cd2 kindFilter, bh3 nameFilter) {
        kindFilter.getClass();
        // The filter's bits are ANDed with cd2.l. When no bit survives, ir2.s is returned without
        // querying the wrapped scope.
        int i = cd2.l & kindFilter.b;
        final cd2 restrictedFilter = i == 0 ? null : new cd2(i, kindFilter.a);
        if (restrictedFilter == null) {
            return ir2.s;
        }
        Iterable iterable = (Iterable) b.b(restrictedFilter, nameFilter);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Results that are not l71 are dropped, even after the filter has been narrowed.
            if (obj instanceof l71) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public final Set c() {
        return b.c();
    }

    @Override
    public final k71 e(ct5 name, int i) {
        name.getClass();
        // An i of 0 is rejected by throw null, which raises a NullPointerException.
        if (i == 0) {
            throw null;
        }
        k71 classifier = b.e(name, i);
        if (classifier != null) {
            // zn5 is checked first and pe2 second. A classifier of any other type gives null.
            zn5 zn = classifier instanceof zn5 ? (zn5) classifier : null;
            if (zn != null) {
                return zn;
            }
            if (classifier instanceof pe2) {
                return (pe2) classifier;
            }
        }
        return null;
    }

    @Override
    public final Set f() {
        return b.f();
    }

    @Override
    public final String toString() {
        return "Classes from " + b;
    }
}
