/*
 * Reacts to a pause by clearing the purchase controller's state and then sending a trace label
 * through the activity.
 */
package unnamed;

import android.app.Activity;

public final class PurchasePauseListener implements PauseListener {
    public final Activity activity;
    public final PurchaseController controller;

    public PurchasePauseListener(FragmentFactory fragmentFactory, PurchaseController purchaseController, Activity activity) {
        this.controller = purchaseController;
        this.activity = activity;
    }

    @Override
    public final void onPause() {
        // State is cleared before the trace call. The cast that follows needs the activity to be a
        // FragmentHost, or it throws ClassCastException.
        this.controller.clearState();
        ((FragmentHost) this.activity).trace("MainPurchaseFragment.onPause");
    }
}
