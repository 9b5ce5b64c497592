/*
 * Live view over an ic5 map that acts as its entry set when mode is 0 and as its key set for any
 * other mode. Size, emptiness, clear and removal go straight to the backing map, so changes made
 * through the view show in the map, and adding is rejected in both modes. Removals call ic5.c()
 * first, then find the slot with g, where a negative result means the key is absent, and delete it
 * with k.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends b2 {
    public final int mode;
    public final ic5 map;

    public MapViewCollection(ic5 ic5Var, int i) {
        super(0);
        this.mode = i;
        this.map = ic5Var;
    }

    @Override
    public final boolean add(Object obj) {
        // The cast in mode 0 runs before the throw, so a non-entry argument fails with
        // ClassCastException instead of UnsupportedOperationException.
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int b() {
        switch (this.mode) {
            case 0:
                // Both modes report the map's field A, since each entry has exactly one key.
                return this.map.A;
            default:
                return this.map.A;
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // An entry counts as present only if its key is in the map and the value at that
                // slot in t matches through x74.m. A missing key (g below 0) or an argument that
                // is not an entry gives false.
                boolean z = obj instanceof Map.Entry;
                boolean z2 = false;
                if (!z) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                ic5 ic5Var = this.map;
                int g = ic5Var.g(entry.getKey());
                if (g >= 0) {
                    z2 = x74.m(ic5Var.t[g], entry.getValue());
                }
                return z2;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 0:
                ic5 ic5Var = this.map;
                // Entry mode hands the whole check to the map's e method, while key mode falls
                // back to the superclass.
                return ic5Var.e(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                ic5 ic5Var = this.map;
                // The iterator kind goes to fc5 as 0 in entry mode and 1 in key mode, matching the
                // view's mode.
                return new fc5(ic5Var, 0);
            default:
                ic5 ic5Var2 = this.map;
                return new fc5(ic5Var2, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.mode;
        ic5 ic5Var = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An entry is removed only when both key and value match. For example,
                    // removing (k, 2) when k maps to 3 finds the slot, but x74.m fails, so the map
                    // is left unchanged and false is returned.
                    ic5Var.c();
                    int g = ic5Var.g(entry.getKey());
                    if (g >= 0) {
                        if (x74.m(ic5Var.t[g], entry.getValue())) {
                            ic5Var.k(g);
                            return true;
                        }
                    }
                }
                return false;
            default:
                // Key mode removes by key alone, whatever value is stored.
                ic5Var.c();
                int g2 = ic5Var.g(obj);
                if (g2 < 0) {
                    return false;
                }
                ic5Var.k(g2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = this.mode;
        ic5 ic5Var = this.map;
        switch (i) {
            case 0:
                // c() runs on the map before the superclass bulk operation, as it does for single
                // removals.
                ic5Var.c();
                return super.removeAll(collection);
            default:
                ic5Var.c();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = this.mode;
        ic5 ic5Var = this.map;
        switch (i) {
            case 0:
                ic5Var.c();
                return super.retainAll(collection);
            default:
                ic5Var.c();
                return super.retainAll(collection);
        }
    }
}
