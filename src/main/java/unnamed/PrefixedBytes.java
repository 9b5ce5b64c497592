package unnamed;

import java.nio.ByteBuffer;

public abstract class PrefixedBytes {
    public static final ByteSequence EMPTY;

    static {
        byte[] empty = new byte[0];
        EMPTY = ByteSequence.copyOf(empty);
    }

    // Five bytes: a 0 marker byte followed by the big-endian id.
    public static final ByteSequence zeroPrefixed(int id) {
        return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    // Five bytes: a 1 marker byte followed by the big-endian id.
    public static final ByteSequence onePrefixed(int id) {
        return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
