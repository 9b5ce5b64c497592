/*
 * Serializes a binary image record into an object encoder context as four named fields, writing
 * the uuid string as bytes.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements Encoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldDescriptor BASE_ADDRESS_KEY = FieldDescriptor.of("baseAddress");
    public static final FieldDescriptor SIZE_KEY = FieldDescriptor.of("size");
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor UUID_KEY = FieldDescriptor.of("uuid");

    @Override
    public final void encode(Object binaryImage, Object encoderContext) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // The double cast requires the BinaryImageImpl implementation; any other BinaryImage fails
        // here with a ClassCastException.
        BinaryImageImpl image = (BinaryImageImpl) ((BinaryImage) binaryImage);
        context.add(BASE_ADDRESS_KEY, image.baseAddress);
        context.add(SIZE_KEY, image.size);
        context.add(NAME_KEY, image.name);
        String uuid = image.uuid;
        // A null uuid is still written, as a null field, rather than skipped; otherwise its bytes
        // use the shared default charset.
        context.add(UUID_KEY, uuid != null ? uuid.getBytes(EncodingDefaults.CHARSET) : null);
    }
}
