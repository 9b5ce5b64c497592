/*
 * Turns a single-element adapter into one for whole collections. Reading gathers the elements
 * produced by elementAdapter into a new collection, and kind picks the collection type. Writing
 * hands each element to elementAdapter between the writer calls d() and f(1, 2, ']').
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class CollectionAdapter extends qd4 {
    public static final dz FACTORY = new dz(2);
    public final int kind;
    public final qd4 elementAdapter;

    public CollectionAdapter(qd4 elementAdapter, int i) {
        this.kind = i;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public Object a(rf4 rf4Var) {
        Collection collection;
        // Kind 0 gives an ArrayList, which keeps duplicates. Any other kind gives a LinkedHashSet,
        // so reading x, y, x yields [x, y] in first-seen order.
        switch (this.kind) {
            case 0:
                collection = new ArrayList<>();
                break;
            default:
                collection = new LinkedHashSet<>();
                break;
        }
        rf4Var.a();
        // Elements are read one by one while A() returns true, and j() runs only after the loop,
        // so an element that throws means j() is never reached.
        while (rf4Var.A()) {
            collection.add(this.elementAdapter.a(rf4Var));
        }
        rf4Var.j();
        return collection;
    }

    @Override
    public final String toString() {
        return this.elementAdapter + ".collection()";
    }

    @Override
    public void e(tf4 tf4Var, Object obj) throws IOException {
        Collection collection = (Collection) obj;
        tf4Var.d();
        for (Object element : collection) {
            this.elementAdapter.e(tf4Var, element);
        }
        tf4Var.f(1, 2, ']');
    }
}
