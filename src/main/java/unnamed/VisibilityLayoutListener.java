/*
 * On every layout change, tells the owner that the watched view is visible, but only when that
 * view's visibility is VISIBLE (value 0). The bounds arguments and the view passed in are ignored.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final LayoutVisibilityOwner owner;
    public final View view;

    public VisibilityLayoutListener(LayoutVisibilityOwner layoutVisibilityOwner, View view) {
        this.owner = layoutVisibilityOwner;
        this.view = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        View view2 = this.view;
        if (view2.getVisibility() == 0) {
            this.owner.notifyVisible(view2);
        }
    }
}
