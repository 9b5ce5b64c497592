/*
 * Wraps a view in a FrameLayout that serves as an action view, keeping the view's collapsible
 * interface at hand.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionFrame extends FrameLayout implements ActionViewWrapper {
    public final CollapsibleActionView actionView;

    public CollapsibleActionFrame(View view) {
        super(view.getContext());
        // The view must implement CollapsibleActionView or this cast throws before the view is
        // added.
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }
}
