/*
 * A set view over v. Membership is tested by v.get(obj) != null, and the size is the x field of v
 * seen as r87. Iteration, array copy and b() all go through w.
 */
package unnamed;

public final class p87 extends mz3 {
    public final transient kz3 v;
    public final transient q87 w;

    public p87(kz3 v, q87 w) {
        this.v = v;
        this.w = w;
    }

    @Override
    public final hz3 b() {
        return this.w;
    }

    @Override
    public final int c(Object[] objArr) {
        return this.w.c(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.v.get(obj) != null;
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final wl9 j_2() {
        return this.w.listIterator(0);
    }

    @Override
    public final int size() {
        return ((r87) this.v).x;
    }
}
