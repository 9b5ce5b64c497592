/*
 * Serializer for LongArrayHolder with one shared instance, built on PrimitiveArraySerializerBase,
 * which drives encoding and decoding through these hooks. Decoding reads each element as an inline
 * long and appends it to a growable LongArrayBuilder. Encoding writes the first size elements back
 * out by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends PrimitiveArraySerializerBase {
    public static final LongArraySerializer instance = new LongArraySerializer(LongSerializerHolder.serializer);

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int getSize(Object obj) {
        return ((LongArrayHolder) obj).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        LongArrayBuilder longBuilder = (LongArrayBuilder) builder;
        long value = decoder.decodeInlineElement(descriptor, index).decodeLong();
        // Capacity is ensured before the write so array[size] stays in bounds; size is incremented
        // before the value is stored at the old index.
        ArrayBuilderBase.ensureCapacityDefault(longBuilder);
        long[] array = longBuilder.array;
        int size = longBuilder.size;
        longBuilder.size = size + 1;
        array[size] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = ((LongArrayHolder) obj).storage;
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder adopts the holder's array without copying, and its size starts at that
        // array's length.
        builder.array = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // The empty value is a holder over a new zero-length array on each call.
        return new LongArrayHolder(new long[0]);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        long[] array = ((LongArrayHolder) obj).storage;
        int i = 0;
        // Only the first size elements are encoded, each as an inline element at its own
        // descriptor index.
        while (i < size) {
            encoder.encodeInlineElement(descriptor, i).encodeLong(array[i]);
            i++;
        }
    }
}
