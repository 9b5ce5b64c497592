/*
 * Consumes every touch event on the view it is set on: onTouch returns true for every variant, so
 * the view's own touch handling never sees the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    public final int variant;

    public ConsumeTouchListener(int n) {
        this.variant = n;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
