/*
 * Singleton that supplies a serializer built lazily on first request; PUBLICATION mode lets
 * concurrent first calls each compute it but publishes one value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableType
public final class SerializerHolder4 {
    public static final SerializerHolder4 INSTANCE = new SerializerHolder4();
    public static final Lazy serializerLazy = ArrayHelper.lazy(LazyThreadSafetyMode.PUBLICATION, new ConstantSupplier(11));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
