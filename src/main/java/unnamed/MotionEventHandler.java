/*
 * Takes a MotionEvent, releases the held Releasable if there is one, and always returns
 * Boolean.FALSE.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventHandler implements bh3 {
    public final int mode;
    public final Releasable callback;

    public MotionEventHandler(Releasable releasable, int i) {
        this.mode = i;
        this.callback = releasable;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.mode;
        Releasable obj2 = this.callback;
        MotionEvent motionEvent = (MotionEvent) obj;
        // Both branches do the same thing, so mode does not change the behaviour.
        switch (i) {
            case 0:
                // Throws on a null event before anything is released.
                motionEvent.getClass();
                if (obj2 != null) {
                    ((ResourceReleaser) obj2).release();
                }
                return Boolean.FALSE;
            default:
                motionEvent.getClass();
                if (obj2 != null) {
                    ((ResourceReleaser) obj2).release();
                }
                return Boolean.FALSE;
        }
    }
}
