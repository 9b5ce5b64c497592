/*
 * The static initializer builds lazySerializer from a ConstantSupplier and the PUBLICATION mode,
 * and serializer() casts its getValue() result to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@hu7
public final class LazySerializerHolder {
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    public static final uq4 lazySerializer;

    static {
        ConstantSupplier a = new ConstantSupplier(12);
        qv4 mode = qv4.PUBLICATION;
        lazySerializer = ce9.Y(mode, a);
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
