/*
 * Lays out a CoordinatorLayout child and then reapplies a stored offset through a
 * ViewOffsetHelper, so the offset survives each re-layout.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public int pendingOffset = 0;
    public ViewOffsetHelper offsetHelper;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View v, int i) {
        layoutChild(coordinatorLayout, v, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(v);
        }
        View view = this.offsetHelper.view;
        // The freshly laid-out position becomes the baseline that the offsets are measured from
        // before they are applied again.
        this.offsetHelper.initialTop = view.getTop();
        this.offsetHelper.initialLeft = view.getLeft();
        this.offsetHelper.applyOffsets();
        int i2 = this.pendingOffset;
        // An offset requested before the first layout is applied once and then cleared.
        if (i2 != 0) {
            this.offsetHelper.setTopOffset(i2);
            this.pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View v, int i) {
        coordinatorLayout.q(v, i);
    }

    public final int getOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            // Before the first layout there is no helper, so 0 is returned.
            return viewOffsetHelper.targetTop;
        }
        return 0;
    }

    public ViewOffsetBehavior(int i) {
    }
}
