/*
 * Wraps another PrimitiveDescriptor. The getClass call makes a null argument fail with
 * NullPointerException before it is stored.
 */
package unnamed;

public final class DelegatingWrapper2 extends PrimitiveDescriptor {
    public final PrimitiveDescriptor delegate;

    public DelegatingWrapper2(PrimitiveDescriptor eltType) {
        super();
        eltType.getClass();
        this.delegate = eltType;
    }
}
