/*
 * Keeps a singleton whose serializer() returns the KSerializer held by a static lazy value. The
 * value is built by ConstantSupplier(14) on first use and then reused on every later call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableAnnotation
public final class LazySerializerHolder2 {

    public static final LazySerializerHolder2 INSTANCE = new LazySerializerHolder2();

    public static final Lazy serializerLazy = ArrayHelper.lazy(LazyThreadSafetyMode.PUBLICATION, new ConstantSupplier(14));

    public final KSerializer serializer() {
        KSerializer serializer = (KSerializer) serializerLazy.getValue();
        return serializer;
    }
}
