/*
 * Moves a view to a requested top offset from its recorded starting position. setTopOffset stores
 * the target and, only when it changed, calls applyOffsets to shift the view.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int initialLeft;
    public int initialTop;
    public final View view;
    public int targetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int i = this.targetTop;
        View view = this.view;
        // This is the shift that makes top end at initialTop + targetTop. With initialTop 100,
        // targetTop 20 and top now 110, the shift is 10, giving 120. The left edge returns to
        // initialLeft. Both initial fields start at 0, and nothing here records them.
        int top = i - (view.getTop() - this.initialTop);
        WeakHashMap weakHashMap = ViewRegistry.views;
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.initialLeft));
    }

    public final boolean setTopOffset(int i) {
        if (this.targetTop != i) {
            this.targetTop = i;
            applyOffsets();
            return true;
        }
        return false;
    }
}
