/*
 * Value wrapper around an Android KeyEvent whose equality, hash and string form all delegate to
 * the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof KeyEventWrapper)) {
            return false;
        }
        KeyEventWrapper keyEventWrapper = (KeyEventWrapper) o;
        return ObjectUtils.equal(nativeKeyEvent, keyEventWrapper.nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        // Hashing calls into the wrapped event, so a wrapper holding null cannot be hashed.
        return nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ')';
    }
}
