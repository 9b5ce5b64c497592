/*
 * Static helpers that map a Boolean to a byte code and back, with null as -1, and read a whole
 * InputStream into a String.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public abstract class StreamUtils {
    public static Boolean toBoolean(byte b) {
        if (b == 0) {
            return Boolean.FALSE;
        }
        // Any byte other than 0 or 1 maps to null, so the -1 that toByte(null) gives round-trips.
        if (b != 1) {
            return null;
        }
        return Boolean.TRUE;
    }

    public static String readAll(InputStream stream) throws IOException {
        if (stream != null) {
            // Decodes with the platform default charset in 1024-char chunks until read returns -1;
            // the stream is left open for the caller to close.
            Reader reader = new BufferedReader(new InputStreamReader(stream));
            char[] buffer = new char[1024];
            StringBuilder builder = new StringBuilder();
            while (true) {
                int read = reader.read(buffer);
                if (read == -1) {
                    return builder.toString();
                }
                builder.append(buffer, 0, read);
            }
        }
        Failures.raise("Input stream must not be null");
        return null;
    }

    public static byte toByte(Boolean bool) {
        if (bool == null) {
            return (byte) -1;
        }
        return !bool.booleanValue() ? (byte) 0 : (byte) 1;
    }
}
