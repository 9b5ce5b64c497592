/*
 * Encodes bytes as text with a 64-character alphabet and '=' padding. Each full three-byte group
 * becomes four characters, and any shorter tail is handed to the base class.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {

    public Base64Encoder(String name, String alphabet) {
        super(new EncodingAlphabet(name, alphabet.toCharArray()), '=');
        // The alphabet must hold exactly 64 characters so that every 6-bit index lands inside it.
        ComposableLambdaHelper.checkState(alphabet.toCharArray().length == 64);
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bytes, int len) throws IOException {
        int length = bytes.length;
        int pos = 0;
        ComposableLambdaHelper.checkPositionIndexes(0, len, length);
        // Bytes 0x01 0x02 0x03 pack into 0x010203, whose four 6-bit slices are the indices 0, 16,
        // 8 and 3.
        for (int remaining = len; remaining >= 3; remaining -= 3) {
            int second = pos + 1;
            int firstBits = (bytes[pos] & 255) << 16;
            pos = second + 1;
            int twoBytes = firstBits | ((bytes[second] & 255) << 8);
            int next = pos + 1;
            int triple = twoBytes | (bytes[pos] & 255);
            char[] chars = this.alphabet.chars;
            sb.append(chars[triple >>> 18]);
            sb.append(chars[(triple >>> 12) & 63]);
            sb.append(chars[(triple >>> 6) & 63]);
            sb.append(chars[triple & 63]);
            pos = next;
        }
        // One or two leftover bytes go to encodeChunkTo.
        if (pos < len) {
            encodeChunkTo(sb, bytes, pos, len - pos);
        }
    }
}
