/*
 * Kotlinx-serialization serializer for JsonPrimitive that goes through JSON-specific encoder and
 * decoder views. Decoding reads one whole JSON element and returns it only if it is a primitive;
 * any other element throws JsonDecodingException. Encoding sends JsonNull to the null serializer
 * and every other primitive, cast to JsonLiteral, to the literal serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    /**
     * The descriptor is of SEALED kind with no element descriptors and is named after
     * JsonPrimitive.
     */
    public static final BuiltSerialDescriptor descriptor = ComposeHelpers.createKindSerialDescriptor(
            "kotlinx.serialization.json.JsonPrimitive",
            DescriptorKind.SEALED,
            new SerialDescriptor[0]
    );

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = CoroutineUtils.asJsonDecoder(decoder);
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        StringBuilder sb = new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ");
        String type = Unsupported.buildMessage(SerializerHolder.factory, element.getClass(), sb);
        String fullMessage;
        // Source text is added to the error only when the Json configuration has includeSource
        // set. The element's text is ellipsized around offset -1, and -1 is also the offset given
        // to the message builder.
        if (jsonDecoder.getJson().configuration.includeSource) {
            String json = ComposeHelpersKt.ellipsizeAround(element.toString(), -1).toString();
            fullMessage = json;
        } else {
            fullMessage = null;
        }
        throw new JsonDecodingException(ComposeHelpersKt.buildJsonErrorMessage(-1, type, null, null, fullMessage));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonPrimitive primitive = (JsonPrimitive) value;
        // Calling getClass() throws NullPointerException on a null value before anything is
        // written.
        primitive.getClass();
        CoroutineUtils.verifyEncoder(encoder);
        if (primitive instanceof JsonNull) {
            JsonNullSerializer serializer = JsonNullSerializer.INSTANCE;
            encoder.encodeSerializableValue(serializer, JsonNull.INSTANCE);
        } else {
            // Any primitive other than JsonNull is cast to JsonLiteral before encoding.
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) primitive);
        }
    }
}
