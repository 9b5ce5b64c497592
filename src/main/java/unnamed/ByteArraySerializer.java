/*
 * Serializes byte arrays element by element on top of ArraySerializerBase. writeContent encodes
 * each byte in turn. Reading goes through a ByteArrayBuilder, whose buffer and position track the
 * bytes decoded so far.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends ArraySerializerBase {


    public static final ByteArraySerializer instance = new ByteArraySerializer(ByteSerializers.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        byte[] byterray = (byte[]) obj;
        byterray.getClass();
        return byterray.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        ByteArrayBuilder capacity = (ByteArrayBuilder) builder;
        capacity.getClass();
        // BuilderUtils.checkBuilder runs first, then the decoded byte is written at the builder's
        // position, and the position advances by one.
        byte elementDecoder = decoder.decodeByte(descriptor, index);
        BuilderUtils.checkBuilder(capacity);
        byte[] buffer = capacity.buffer;
        int position = capacity.position;
        capacity.position = position + 1;
        buffer[position] = (byte) elementDecoder;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] elementDesc = (byte[]) obj;
        elementDesc.getClass();
        ByteArrayBuilder target = new ByteArrayBuilder();
        // The builder takes the given array itself as its buffer, with position at its end.
        // ensureCapacity is then asked for at least 10.
        target.buffer = elementDesc;
        target.position = elementDesc.length;
        int minCapacity = 10;
        target.ensureCapacity(minCapacity);
        return target;
    }


    @Override
    public final Object createBuilder() {
        return new byte[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        byte[] data = (byte[])obj;
        encoder.getClass();
        data.getClass();
        // size must not exceed the array length, or indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeByte(descriptor, index, data[index]);
        }
    }

    public ByteArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}
