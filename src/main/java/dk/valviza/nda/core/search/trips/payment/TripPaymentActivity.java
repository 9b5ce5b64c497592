/*
 * Shows the payment page for a trip payment session and reports back when the customer returns.
 * onCreate picks a content variant from the payment type given in the intent. onNewIntent loads
 * the provider's return URL into the view model's web state when the app is reopened through the
 * matching deep link. onResume finishes with a result once the view model's returnedToApp flag is
 * set, and these steps share state only through the lazily created PaymentViewModel.
 */
package dk.valviza.nda.core.search.trips.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import j$.net.URLDecoder;

import unnamed.SerializerHolder;
import unnamed.ContentSetter;
import unnamed.Unreachable;
import unnamed.MutableState;
import unnamed.PaymentContent;
import unnamed.PaymentMethods;
import unnamed.AnalyticsEvents;
import unnamed.PaymentType;
import unnamed.PaymentViewModelProducer;
import unnamed.PaymentViewModel;
import unnamed.ComposableLambda2;
import unnamed.EnumEntries;
import unnamed.TimerActivity;
import unnamed.RequestBuilder;
import unnamed.ObjectUtils;

public final class TripPaymentActivity extends TimerActivity {
    public static final int DEFAULT_PAYMENT_TYPE;
    /**
     * Lazily resolves PaymentViewModel from its Kotlin class and three producers built on this
     * activity.
     */
    public final RequestBuilder viewModel;

    static {
        DEFAULT_PAYMENT_TYPE = 0;
    }

    public TripPaymentActivity() {
        PaymentViewModelProducer producer = new PaymentViewModelProducer(this, 0);
        viewModel = new RequestBuilder(SerializerHolder.factory.getKotlinClass(PaymentViewModel.class), new PaymentViewModelProducer(this, 1), producer, new PaymentViewModelProducer(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String paymentSessionId = getIntent().getStringExtra("TRIP_PAYMENT_SESSION_ID");
        PaymentType[] emptyTypes = new PaymentType[0];
        EnumEntries entries = PaymentType.entries;
        // The int extra indexes the PaymentType entries and defaults to 0; an index outside the
        // entries throws ArrayIndexOutOfBoundsException.
        PaymentType paymentType = ((PaymentType[]) PaymentMethods.toArray(entries, emptyTypes))[getIntent().getIntExtra("TRIP_PAYMENT_TYPE", 0)];
        // Without a session id, no content is set.
        if (paymentSessionId != null) {
            int ordinal = paymentType.ordinal();
            // Ordinal 1 uses PaymentContent mode 0, ordinal 0 uses mode 1, and any other ordinal
            // reaches noBranchMatched.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    PaymentContent content = new PaymentContent(this, paymentSessionId, 0);
                    ContentSetter.setContent(this, new ComposableLambda2(content, 1198576989, true));
                    return;
                }
                Unreachable.noBranchMatched();
                return;
            }
            PaymentContent content = new PaymentContent(this, paymentSessionId, 1);
            ContentSetter.setContent(this, new ComposableLambda2(content, 465871365, true));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        String path;
        if (data != null) {
            path = data.getPath();
        } else {
            path = null;
        }
        // Only this deep-link path is handled; other paths and intents without data are ignored.
        if (ObjectUtils.areEqual(path, "/deep-link/mobilepay_trip")) {
            AnalyticsEvents.logDeepLink("mobilepay");
            RequestBuilder lazyViewModel = viewModel;
            ((PaymentViewModel) lazyViewModel.getValue()).returnedToApp = false;
            String returnUrl = data.getQueryParameter("returnUrl");
            // Only the payment provider's checkout page is shown as the payment page.
            if (returnUrl != null && returnUrl.startsWith("https://checkout.reepay.com/")) {
                String url = returnUrl;
                PaymentViewModel value = (PaymentViewModel) lazyViewModel.getValue();
                MutableState webState = value.webState;
                // The appended parameters start with an ampersand, so returnUrl is expected to
                // carry a query string already.
                String fullUrl = url.concat("&hideHeader=true&hideFooterCancel=true");
                webState.loadUrl(null, fullUrl);
                return;
            }
            // A missing returnUrl, or one that does not match the checkout prefix, is only logged.
            Log.e("TripPaymentActivity", "onNewIntent, can't handle deeplink, no returnUrl. Path=" + path);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RequestBuilder lazyViewModel = viewModel;
        // When the flag is set, the activity returns RESULT_OK with the manual-return extra set to
        // true and finishes; the flag is then cleared so later resumes do not repeat this.
        if (((PaymentViewModel) lazyViewModel.getValue()).returnedToApp) {
            Intent intent = new Intent();
            intent.putExtra("TRIP_PAYMENT_ARG_RESULT_DATA_CUSTOMER_RETURNED_TO_APP_MANUALLY", true);
            setResult(RESULT_OK, intent);
            finish();
            ((PaymentViewModel) lazyViewModel.getValue()).returnedToApp = false;
        }
    }
}
