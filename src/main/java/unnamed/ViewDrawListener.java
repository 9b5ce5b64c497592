/*
 * Reacts to each draw pass of a view tree by posting a DrawRunnable built from this listener to
 * the handler from PaymentMethods.getMainHandler.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawOwner owner;
    public final View view;

    public ViewDrawListener(DrawOwner owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        // Posting defers the work until after onDraw returns instead of running it during drawing.
        DrawRunnable runnable = new DrawRunnable(this, this, false, 4);
        PaymentMethods.getMainHandler().post(runnable);
    }
}
