/*
 * Click listener shared by several controls of PurchaseDoneFragment2, where kind picks the action:
 * open the system notification settings for this app, switch to a loading view, submit the text
 * field's content for the current order, or open MainActivity on its dashboard tab.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.extension.StringExtensionsKt;

public final class FragmentClickHandler implements View.OnClickListener {
    /**
     * 0 opens notification settings, 1 shows progress, 2 submits the input, and any other value
     * opens the dashboard tab.
     */
    public final int kind;
    public final PurchaseDoneFragment2 fragment;

    public FragmentClickHandler(PurchaseDoneFragment2 purchaseDoneFragment2, int i) {
        this.kind = i;
        this.fragment = purchaseDoneFragment2;
    }

    @Override
    public final void onClick(View view) {
        ObservableLiveData observableLiveData;
        switch (this.kind) {
            case 0:
                PurchaseDoneFragment2 purchaseDoneFragment2 = this.fragment;
                UtilityHub utilityHub = PurchaseDoneFragment2.DEFAULT_SPACING;
                Context context = purchaseDoneFragment2.getContext();
                // No Intent is sent when the fragment has no context, for example when it is not
                // attached.
                if (context != null) {
                    Intent intent = new Intent();
                    // The package name is put under two extra keys, plus the app's uid, so the
                    // settings screen can read it under either key.
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    purchaseDoneFragment2.startActivity(intent);
                    return;
                }
                return;
            case 1:
                PurchaseDoneFragment2 purchaseDoneFragment22 = this.fragment;
                // Only acts when the fragment reports journey data: the progress view becomes
                // visible and the empty and content views are hidden; otherwise the click does
                // nothing.
                if (purchaseDoneFragment22.hasJourneyData) {
                    purchaseDoneFragment22.getBinding().progressView.setVisibility(0);
                    purchaseDoneFragment22.getBinding().emptyView.setVisibility(8);
                    purchaseDoneFragment22.getBinding().contentView.setVisibility(8);
                    return;
                }
                return;
            case 2:
                PurchaseDoneFragment2 purchaseDoneFragment23 = this.fragment;
                UtilityHub utilityHub2 = PurchaseDoneFragment2.DEFAULT_SPACING;
                Editable text = purchaseDoneFragment23.getBinding().inputField.getText();
                if (text == null) {
                    return;
                }
                String obj = text.toString();
                if (obj != null) {
                    // The click stops here when nullIfBlank returns null, so no request is made
                    // for that text.
                    String nullIfBlank = StringExtensionsKt.nullIfBlank(obj);
                    if (nullIfBlank != null) {
                        FlowPurchaseDoneViewModel viewModel2 = purchaseDoneFragment23.getViewModel();
                        // The request needs the current delivery state and its journey's order id;
                        // if either is missing observableLiveData stays null and nothing is
                        // observed.
                        JourneyDelivery journeyDelivery2 = (JourneyDelivery) viewModel2.deliveryState.getValue();
                        observableLiveData = null;
                        if (journeyDelivery2 != null) {
                            String orderId = journeyDelivery2.journey.getOrderId();
                            if (orderId != null) {
                                // Wraps a CoroutineTask carrying the text, view model and order id
                                // in a state holder, whose emissions are observed with the view
                                // lifecycle owner and passed to the fragment through
                                // DispatchAction.
                                CoroutineTask function2 = new CoroutineTask(nullIfBlank, viewModel2, orderId, null, 12);
                                observableLiveData = ComposeHelpersKt.createComposeStateHolder(EmptyObservable.EMPTY, function2);
                            }
                        }
                        if (observableLiveData != null) {
                            observableLiveData.observe(purchaseDoneFragment23.getViewLifecycleOwner(), new ActionObserver(new DispatchAction(1, purchaseDoneFragment23), 0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                PurchaseDoneFragment2 purchaseDoneFragment24 = this.fragment;
                UtilityHub utilityHub3 = PurchaseDoneFragment2.DEFAULT_SPACING;
                // Opens MainActivity with an action string naming the dashboard tab and the given
                // flags.
                Intent intent2 = new Intent(purchaseDoneFragment24.getContext(), MainActivity.class);
                intent2.setAction("INTENT_ACTION_SELECT_DASHBOARD_TAB");
                intent2.setFlags(67108864);
                purchaseDoneFragment24.startActivity(intent2);
                return;
        }
    }
}
