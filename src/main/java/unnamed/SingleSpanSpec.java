/*
 * le9 subclass that takes its b48 from the source's o() once when it is built, then gives fixed
 * answers: 3 from a, true from c, and itself from d whatever is passed.
 */
package unnamed;

public final class SingleSpanSpec extends le9 {
    public final b48 dataSource;

    public SingleSpanSpec(on4 source) {
        this.dataSource = source.o();
    }

    @Override
    public final int a() {
        return 3;
    }

    @Override
    public final ao4 b() {
        return this.dataSource;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final le9 d(fo4 fo4Var) {
        return this;
    }
}
