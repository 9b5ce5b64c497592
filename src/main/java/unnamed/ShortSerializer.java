/*
 * kotlinx.serialization serializer for Short. deserialize reads through decoder.C() and boxes the
 * result with Short.valueOf, and serialize narrows any Number to a short.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final es6 descriptor = new es6("kotlin.Short", as6.v);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Short.valueOf(decoder.C());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed. For example, an Int of 70000 is encoded as 70000 -
        // 65536 = 4464.
        Number value = (Number) obj;
        encoder.encodeShort(value.shortValue());
    }
}
