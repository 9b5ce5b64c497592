/*
 * Produces a 22-character Base64 identifier from a random UUID whose first byte gets fixed high
 * bits.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortUuid {
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    public static String generate() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = bb.array();
        // The first byte is copied to the spare 17th slot before its high four bits are replaced.
        // The 22 kept characters cover 132 bits, so the high half of that copy survives the cut.
        bytes[16] = bytes[0];
        bytes[0] = (byte) ((bytes[0] & VERSION_MASK) | VERSION_BITS);
        String encoded = new String(Base64.encode(bytes, 11), Charset.defaultCharset());
        return encoded.substring(0, 22);
    }
}
