/*
 * Non-cancelable dialog fragment that shows a web view with accept and decline buttons and reacts
 * to a view model's consent state. The view model is reached through ConfigHolder3, and the view
 * binding through a delegate keyed by the one entry in $$delegatedProperties. onViewCreated sets
 * the web view client, the consent observer and both button listeners, picks texts by mode, and
 * then launches a coroutine in the view model's scope. onResume logs a screen view every time the
 * dialog resumes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import java.util.Locale;

/**
 * Dialog that asks the user for marketing permission.
 */
public final class MarketingPermissionDialog extends BaseLogFragment {

    public final CallFrameHandler host;

    public final int mode;

    public final ConsentSet binding$delegate = FragmentBindings.viewBinding(this, ViewBindings.BIND);

    public final ConfigHolder3 viewModel$delegate;

    // Turns an "#AARRGGBB" resource string into "#RRGGBB"; other lengths are returned upper-cased as they are.
    public final String toWebPrefLink(int id) {
        String t = getBinding().root.getResources().getString(id).toUpperCase(Locale.ROOT);
        // For example, "#ff112233" is upper-cased to "#FF112233" and then cut to "#112233", while
        // "#abc" comes back as "#ABC".
        return (t.length() != 9) ? t : ("#" + t.substring(3));
    }

    public MarketingPermissionDialog(CallFrameHandler host, int mode) {
        this.host = host;
        this.mode = mode;
        // Because the factory lambda is wrapped in ConfigHolder3, later code reaches the view
        // model only through getValue(), as onViewCreated does twice.
        this.viewModel$delegate = new ConfigHolder3(new ActionLambda2(10, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.Theme_Shop_PermissionPopupDialog);
        // Back presses and touches outside the dialog do not dismiss it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_marketing_permission_dialog, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.logScreenViewSimple(requireActivity(), AnalyticsScreen.MARKETING_PERMISSION);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a plain WebViewClient set, the web view loads navigated pages itself instead of
        // handing them to another app.
        getBinding().webView.setWebViewClient(new WebViewClient());
        ((BonusViewModel) viewModel$delegate.getValue()).consentState.observe(this, new DelegatingConsumer(new ObserverAction(10, this), 8));
        // Both buttons use BindingClickListener; the second argument, 0 for accept and 1 for
        // decline, tells the two apart.
        getBinding().acceptButton.setOnClickListener(new BindingClickListener(this, 0));
        getBinding().declineButton.setOnClickListener(new BindingClickListener(this, 1));
        // Only modes 1 and 2 replace the default texts.
        switch (mode) {
            case 1:
                DateFormatter.setText(getBinding().titleView, getString(R.string.marketing_permission_dialog_title));
                DateFormatter.setText(getBinding().messageView, getString(R.string.marketing_permission_dialog_message));
                // Both modes also show the details view; in other modes it stays as the layout
                // inflated it.
                getBinding().detailsView.setVisibility(View.VISIBLE);
                break;
            case 2:
                DateFormatter.setText(getBinding().titleView, getString(R.string.after_purchase_marketing_permission_dialog_title));
                DateFormatter.setText(getBinding().messageView, getString(R.string.after_purchase_marketing_permission_dialog_message));
                getBinding().detailsView.setVisibility(View.VISIBLE);
                break;
        }
        BonusViewModel bonusViewModel = (BonusViewModel) viewModel$delegate.getValue();
        bonusViewModel.getClass();
        // The view model's work starts in its own scope only after the view is wired; the null
        // context and start arguments, with mask 3, leave those at their defaults.
        CoroutineBuilders.launch(ScopeProvider.scopeOf(bonusViewModel), null, null, new SuspendedBlock(bonusViewModel, null, 5), 3);
    }


    /**
     * Single property reference that serves as the key for the binding delegate; getBinding always
     * reads index 0.
     */
    public static final KProperty[] $$delegatedProperties = {
            new PropertyRef(MarketingPermissionDialog.class, "ui", "getUi()Ldk/valviza/nda/core/databinding/FragmentMarketingPermissionDialogBinding;")
    };

    public final FragmentMarketingPermissionDialogBinding getBinding() {
        // Every call goes through the delegate, which resolves the binding for this fragment.
        return (FragmentMarketingPermissionDialogBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

}
