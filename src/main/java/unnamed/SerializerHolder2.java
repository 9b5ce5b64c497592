/*
 * Holds one shared instance and a lazily resolved serializer. serializer() returns whatever
 * lazySerializer yields, built from SerializerFactory(19) in PUBLICATION mode.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableMarker
public final class SerializerHolder2 {
    public static final LazyRef lazySerializer;
    public static final SerializerHolder2 INSTANCE = new SerializerHolder2();

    static {
        SerializerFactory factory = new SerializerFactory(19);
        lazySerializer = ArrayHelper.lazy(LazyMode.PUBLICATION, factory);
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
