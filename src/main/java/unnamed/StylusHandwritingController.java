/*
 * Input session variant that starts handwriting by calling
 * InputMethodManager.startStylusHandwriting on its view.
 */
package unnamed;

import android.view.View;

public final class StylusHandwritingController extends InputMethodSession {
    @Override
    public final void startHandwriting() {
        inputMethodManager().startStylusHandwriting((View) this.view);
    }

    public StylusHandwritingController(View textView, int mode) {
        super(textView, mode);
    }
}
