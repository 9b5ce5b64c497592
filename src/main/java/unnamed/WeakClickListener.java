/*
 * A click listener that does nothing while ClickGuard has it blocked. Otherwise it runs its
 * delegate, then logs a tracking event for two weakly held views.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakClickListener implements View.OnClickListener {
    public WeakReference primaryViewRef;
    public WeakReference secondaryViewRef;
    public TrackingData trackingData;
    public View.OnClickListener delegate;
    public boolean enabled;

    @Override
    public final void onClick(View view) {
        if (ClickGuard.blockedObjects.contains(this)) {
            return;
        }
        try {
            view.getClass();
            View.OnClickListener v = this.delegate;
            if (v != null) {
                v.onClick(view);
            }
            View view2 = (View) this.primaryViewRef.get();
            View view3 = (View) this.secondaryViewRef.get();
            // If either weak view has been collected, the delegate has still run, but no event is
            // logged.
            if (view2 == null || view3 == null) {
                return;
            }
            TrackingData s = this.trackingData;
            s.getClass();
            BoundaryFactory.logEvent(s, view2, view3);
        } catch (Throwable e) {
            ClickGuard.handleThrowable(this, e);
        }
    }
}
