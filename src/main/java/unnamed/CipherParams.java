/*
 * Builds the AlgorithmParameterSpec for a slice of an IV buffer and picks its type by platform. On
 * Android with SDK 19 or lower it returns a plain IvParameterSpec. Everywhere else it returns a
 * GCMParameterSpec.
 */
package unnamed;

import android.os.Build;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public abstract class CipherParams {
    public static final PerThreadCipherProvider defaultInstance = new PerThreadCipherProvider(2);

    public static AlgorithmParameterSpec createParameterSpec(byte[] iv, int offset, int length) {
        int platformFlags = CryptoPlatform.flags;

        Integer integer;
        // On a JVM whose vendor is not the Android one, integer stays null and the GCM branch is
        // always taken.
        if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            integer = null;
        } else {
            integer = Build.VERSION.SDK_INT;
        }

        // Android API 19 and below get a plain IV spec
        if (integer != null && integer.intValue() <= 19) {
            return new IvParameterSpec(iv, offset, length);
        } else {
            // GCMParameterSpec's first argument is the authentication tag length in bits, here
            // 128; the IV is the length bytes starting at offset.
            return new GCMParameterSpec(128, iv, offset, length);
        }
    }
}
