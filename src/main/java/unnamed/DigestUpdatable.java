/*
 * Single-method contract that takes bytes, a value and a MessageDigest to update.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdatable {
    void updateDigest(byte[] data, Object value, MessageDigest messageDigest);
}
