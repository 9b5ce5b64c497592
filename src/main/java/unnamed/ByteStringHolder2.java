/*
 * Wraps a Tink shaded protobuf value e by passing it to the superclass, returns it from a(), and
 * clones through d_2().
 */
package unnamed;

public final class ByteStringHolder2 extends yk3 implements ik5 {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.e a() {
        return this.s;
    }

    public ByteStringHolder2(com.google.crypto.tink.shaded.protobuf.e eVar) {
        super(eVar);
    }

    @Override
    public final Object clone() {
        return d_2();
    }
}
