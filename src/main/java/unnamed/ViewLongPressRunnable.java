/*
 * Runs one of two touch actions for a TouchTracker's view, chosen by mode: stopping the parent
 * from intercepting touches, or starting event forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ViewLongPressRunnable implements Runnable {
    public final int mode;

    public final TouchTracker host;

    public ViewLongPressRunnable(TouchTracker host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TouchTracker host = this.host;
        switch (mode) {
            case 0:
                ViewParent parent = host.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            default:
                // Pending work is cancelled first, and startForwarding is tried only on an enabled
                // view that is not long-clickable.
                host.cancelPending();
                View view = host.view;
                if (view.isEnabled() && !view.isLongClickable() && host.startForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptime = SystemClock.uptimeMillis();
                    // A synthetic ACTION_CANCEL ends the view's own handling of the current
                    // gesture before forwarding is marked true, and the event is recycled after
                    // use.
                    MotionEvent event = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                    view.onTouchEvent(event);
                    event.recycle();
                    host.forwarding = true;
                }
        }
    }
}
