/*
 * Pairs an arbitrary payload with a count, passing the second constructor argument on to BaseTag.
 */
package unnamed;

public final class IndexedValue2 extends BaseTag {
    public final Object payload;
    public final int count;

    public IndexedValue2(int i, int i2, Object obj) {
        super(i2);
        this.payload = obj;
        this.count = i;
    }
}
