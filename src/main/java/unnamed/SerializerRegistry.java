/*
 * Builds, once at class load, a shared holder that pairs seven value types with serializer
 * instances, together with a second map and the default callback from ImageComposables.
 */
package unnamed;

import java.util.HashMap;

/** Registry mapping value types to their serializers. */
public abstract class SerializerRegistry {

    /** Pre-built registry with all serializers mapped. */
    public static final ConsentDataHolder DEFAULT_REGISTRY;

    static {
        HashMap serializerMap = new HashMap();
        HashMap loaderMap = new HashMap();
        CallbackHolder callbackHolder = ImageComposables.defaultCallback;
        // Each put is followed by removing the same key from loaderMap, so a type never appears in
        // both maps.
        serializerMap.put(SerializerRegistry.class, NoOpSerializer.INSTANCE);
        loaderMap.remove(SerializerRegistry.class);
        serializerMap.put(SingleLineValue.class, SingleLineSerializer.INSTANCE);
        loaderMap.remove(SingleLineValue.class);
        serializerMap.put(StringValue.class, StringSerializer.INSTANCE);
        loaderMap.remove(StringValue.class);
        serializerMap.put(MapValue.class, MapSerializer.INSTANCE);
        loaderMap.remove(MapValue.class);
        serializerMap.put(MapEntryValue.class, MapEntrySerializer.INSTANCE);
        loaderMap.remove(MapEntryValue.class);
        serializerMap.put(LocaleValue.class, LocaleSerializer.INSTANCE);
        loaderMap.remove(LocaleValue.class);
        serializerMap.put(AnnotatedStringValue.class, AnnotatedStringSerializer.INSTANCE);
        loaderMap.remove(AnnotatedStringValue.class);
        // Both maps are copied into new HashMaps, so the holder does not share the local maps. A
        // repeated put for the same class would replace the earlier serializer.
        DEFAULT_REGISTRY = new ConsentDataHolder(new HashMap(serializerMap), new HashMap(loaderMap), callbackHolder);
    }
}
