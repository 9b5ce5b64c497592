/*
 * KeyListener that intercepts delete keys and forwards everything else to a wrapped listener.
 * Backspace and forward delete first go to ConsentSet.handleDeleteKey. If it handles the key, the
 * meta state is adjusted and the event is consumed; otherwise the delegate gets the key.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {

    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        // KEYCODE_DEL passes false and KEYCODE_FORWARD_DEL passes true to handleDeleteKey; any
        // other key code skips it and goes straight to the delegate.
        if (keyCode != KeyEvent.KEYCODE_DEL ? keyCode != KeyEvent.KEYCODE_FORWARD_DEL ? false : ConsentSet.handleDeleteKey(editable, event, true) : ConsentSet.handleDeleteKey(editable, event, false)) {
            // Resets meta-key state the way a normal key press would, because the delegate never
            // sees this key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else if (this.delegate.onKeyDown(view, editable, keyCode, event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        boolean onKeyOther = this.delegate.onKeyOther(view, editable, event);
        return onKeyOther;
    }

    @Override
    public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        boolean onKeyUp = this.delegate.onKeyUp(view, editable, keyCode, event);
        return onKeyUp;
    }

}
