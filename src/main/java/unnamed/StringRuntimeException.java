/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class StringRuntimeException extends AndroidRuntimeException {
    public StringRuntimeException(String str) {
        super(str);
    }
}
