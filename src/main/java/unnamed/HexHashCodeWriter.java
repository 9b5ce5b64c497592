/*
 * Writes an object's hashCode into a hash sink as hex, using the encoder held by ValueWriter.
 */
package unnamed;

public final class HexHashCodeWriter extends ValueWriter {
    public HexHashCodeWriter(ByteEncoder byteEncoder, int i) {
        super(byteEncoder, i);
    }

    @Override
    public final void write(HashSink hashSink, Object obj) {
        hashSink.putHashCode(obj.hashCode(), ByteEncoding.HEX, (ByteEncoder) this.encoder);
    }
}
