/*
 * Serializes a kotlinx JsonArray as a list of JSON elements and decodes such a list back into a
 * JsonArray. Both directions hand each element to JsonElementCodec, and callers reach the codec
 * through the shared INSTANCE and its fixed descriptor.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

public final class JsonArrayCodec implements KSerializer {
    public static final JsonArrayCodec INSTANCE = new JsonArrayCodec();
    public static final JsonArrayCodecDescriptor descriptor = JsonArrayCodecDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        CoroutineUtils.checkDecoder(decoder);
        // Decoding reads the whole element list through ElementListCodec first, then wraps that
        // list in a new JsonArray.
        return new JsonArray((List) new ElementListCodec(JsonElementCodec.INSTANCE, 0).decode(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonArray value = (JsonArray) obj;
        // getClass dereferences value, so a null obj throws NullPointerException before any
        // encoding starts.
        value.getClass();
        CoroutineUtils.checkEncoder(encoder);
        KSerializer elementSerializer = JsonElementCodec.INSTANCE;
        ElementListDescriptor listDescriptor = new ElementListDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), 1);
        int size = value.size();
        CompositeOutput output = encoder.beginStructure(listDescriptor);
        Iterator it = value.iterator();
        // Writes exactly size elements, pairing index i with the iterator's i-th element, so
        // encoded indexes follow the array order.
        for (int i = 0; i < size; i++) {
            output.encodeElement(listDescriptor, i, elementSerializer, it.next());
        }
        output.endStructure(listDescriptor);
    }
}
