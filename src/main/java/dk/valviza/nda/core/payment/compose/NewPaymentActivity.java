/*
 * Hosts the Compose payment screen for an order draft passed in the intent. It seeds two view
 * models, a PaymentViewModel and a CheckoutState, from that draft and returns paid references to
 * the caller. onCreate fills both models and sets the content, or finishes at once when no draft
 * is present. A MobilePay deep link arriving through onNewIntent clears each model's pending flag,
 * cancels its job and hands the provider's checkout address to the payment view. onResume launches
 * a result collector for whichever model is still flagged as recurring or confirmed, and a
 * collected success goes through setResultSuccess, which sets RESULT_OK with the encoded result
 * and closes the activity.
 */
package dk.valviza.nda.core.payment.compose;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import dk.valviza.nda.repo.model.order.BusinessInfo;
import dk.valviza.nda.repo.model.order.OrderDraft;
import dk.valviza.nda.repo.model.order.PaymentMethod;

import j$.net.URLDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewModelReflection;
import unnamed.ChildJobReference;
import unnamed.KClassRef;
import unnamed.ArrayHelper;
import unnamed.ActivityComposer;
import unnamed.WrappedCallback;
import unnamed.MutableState;
import unnamed.ActionLambda;
import unnamed.PaymentMethods;
import unnamed.AnalyticsEvents;
import unnamed.CollectionUtils;
import unnamed.LoadingState;
import unnamed.ResultContract;
import unnamed.ResultList;
import unnamed.DispatchAction;
import unnamed.ComposableLambda2;
import unnamed.PaymentViewModel;
import unnamed.PaymentResult;
import unnamed.StringUtils2;
import unnamed.ContentLambda;
import unnamed.ResultCollector;
import unnamed.ActivityResultLauncher;
import unnamed.ProfileStore;
import unnamed.ScopeProvider;
import unnamed.TimerActivity;
import unnamed.RequestBuilder2;
import unnamed.CheckoutState;
import unnamed.ObjectUtils;
import unnamed.CoroutineLauncher2;
import unnamed.ComposeHelpers;
import unnamed.ViewModelProducer;

public final class NewPaymentActivity extends TimerActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Read once at construction, so a later change to the feature flag affects only new instances
     * of the screen.
     */
    public final boolean isRecurringEnabled;
    /**
     * Lazy holders: each model is created or fetched only when getValue is first called through
     * the getters below.
     */
    public final RequestBuilder2 paymentViewModel;
    public final RequestBuilder2 paymentMethodViewModel;
    public final ActivityResultLauncher resultLauncher;
    public final DispatchAction resultCallback;

    static {
        DEFAULT_INDEX = 0;
    }

    public NewPaymentActivity() {
        isRecurringEnabled = StringUtils2.isFeatureEnabled("FEATURE_MOBILEPAY_RECURRING_ENABLED");
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        KClassRef reflection = ViewModelReflection.reflection;
        paymentViewModel = new RequestBuilder2(reflection.getOrCreateKotlinClass(PaymentViewModel.class),
                new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
        ViewModelProducer methodFactoryProducer = new ViewModelProducer(this, 3);
        paymentMethodViewModel = new RequestBuilder2(reflection.getOrCreateKotlinClass(CheckoutState.class),
                new ViewModelProducer(this, 4), methodFactoryProducer, new ViewModelProducer(this, 5));
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity reaches the started state.
        resultLauncher = (ActivityResultLauncher) registerForActivityResult(new ResultContract(2),
                new WrappedCallback(6, this));
        resultCallback = new DispatchAction(26, this);
    }

    /**
     * Static so it can be bound as the success callback in onResume. The reference list is
     * wrapped, encoded, deflated and stored under TICKET_FLOW_ARG_RESULT_DATA; -1 is
     * Activity.RESULT_OK.
     */
    public static final void setResultSuccess(NewPaymentActivity activity, List references) {
        PaymentResult result = new PaymentResult(new ResultList(references));
        Bundle bundle = new Bundle();
        bundle.putByteArray("TICKET_FLOW_ARG_RESULT_DATA", ComposeHelpers.deflate(ProfileStore.encode(result)));
        Intent intent = new Intent();
        intent.putExtras(bundle);
        activity.setResult(-1, intent);
        activity.finish();
    }

    public final CheckoutState getPaymentMethodViewModel() {
        return (CheckoutState) paymentMethodViewModel.getValue();
    }

    public final PaymentViewModel getPaymentViewModel() {
        return (PaymentViewModel) paymentViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        OrderDraft orderDraft;
        if (intent != null) {
            Parcelable parcelableExtra;
            // From API 34 the typed overload is used. Older versions fetch the extra untyped and
            // drop anything that is not an OrderDraft, which then leads to the no-draft exit
            // below.
            if (Build.VERSION.SDK_INT > 33) {
                parcelableExtra = intent.getParcelableExtra("TICKET_FLOW_ORDER_DRAFT", OrderDraft.class);
            } else {
                Parcelable legacyExtra = intent.getParcelableExtra("TICKET_FLOW_ORDER_DRAFT");
                parcelableExtra = legacyExtra instanceof OrderDraft ? legacyExtra : null;
            }
            orderDraft = (OrderDraft) parcelableExtra;
        } else {
            orderDraft = null;
        }
        if (orderDraft != null) {
            PaymentViewModel vm = getPaymentViewModel();
            BusinessInfo businessInfo = orderDraft.getBusinessInfo();
            // A draft with business info is a business order. optionsFor receives the inverse, so
            // a draft without business info asks for private-customer options.
            boolean isBusiness = businessInfo != null;
            vm.draft = orderDraft;
            // The first option becomes the initial selection, or null when the draft yields none.
            vm.selectedOption.emitValue(CollectionUtils.firstOrNull(PaymentMethods.optionsFor(orderDraft, !isBusiness)));
            if (!isBusiness) {
                vm.privateCustomer.update(null, Boolean.TRUE);
            }
            CheckoutState checkoutState = getPaymentMethodViewModel();
            MutableState paymentMethod = checkoutState.paymentMethod;
            boolean hasBusinessInfo = orderDraft.getBusinessInfo() != null;
            checkoutState.draft = orderDraft;
            Iterable paymentMethodOptions = orderDraft.getPaymentMethodOptions();
            LoadingState invoiceMethods = checkoutState.invoiceMethods;
            ArrayList invoiceList = new ArrayList<>();
            // Codes are sorted into two lists: INVOICE, SAVED_CREDIT_CARD and MOBILE_PAY_RECURRING
            // go to invoiceMethods, while CREDIT_CARD and MOBILE_PAY go to cardMethods. Any other
            // code appears in neither. For example, a draft offering MOBILE_PAY and INVOICE puts
            // one entry in each list. The options are iterated twice, once per list.
            for (Object option : paymentMethodOptions) {
                PaymentMethod method = (PaymentMethod) option;
                if (ArrayHelper.listOf(new String[]{"INVOICE", "SAVED_CREDIT_CARD", "MOBILE_PAY_RECURRING"})
                        .contains(method.getCode())) {
                    invoiceList.add(option);
                }
            }
            invoiceMethods.setValue(invoiceList);
            LoadingState cardMethods = checkoutState.cardMethods;
            ArrayList cardList = new ArrayList<>();
            for (Object option : paymentMethodOptions) {
                PaymentMethod method = (PaymentMethod) option;
                if (ArrayHelper.listOf(new String[]{"CREDIT_CARD", "MOBILE_PAY"}).contains(method.getCode())) {
                    cardList.add(option);
                }
            }
            cardMethods.setValue(cardList);
            // Chosen only after both lists are set, taking the first available method or null.
            paymentMethod.emitValue((PaymentMethod) CollectionUtils.firstOrNull(checkoutState.availablePaymentMethods()));
            if (!hasBusinessInfo) {
                checkoutState.privateCustomer.update(null, Boolean.TRUE);
            }
            // With no method to preselect, the checkout model is put into its loading state.
            if (paymentMethod.getValue() == null) {
                checkoutState.loading.setValue(Boolean.TRUE);
            }
            ContentLambda content = new ContentLambda(12, this);
            ActivityComposer.setContent(this, new ComposableLambda2(content, 703618020, true));
            return;
        }
        // Without a draft the screen has nothing to show, so it closes without setting a result.
        Log.e("NewPaymentActivity", "There is no orderDraft. Finishing activity");
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        String path = uri != null ? uri.getPath() : null;
        // areEqual tolerates a null path, so intents without data are ignored.
        if (ObjectUtils.areEqual(path, "/deep-link/mobilepay")) {
            AnalyticsEvents.logDeepLink("mobilepay");
            // Clearing confirmed and recurring and cancelling both jobs stops onResume from
            // restarting a result collector for the abandoned attempt. onResume follows this
            // callback when the activity returns to the foreground.
            getPaymentViewModel().confirmed = false;
            ChildJobReference paymentJob = getPaymentViewModel().job;
            if (paymentJob != null) {
                paymentJob.cancel(null);
            }
            getPaymentMethodViewModel().recurring = false;
            ChildJobReference methodJob = getPaymentMethodViewModel().job;
            if (methodJob != null) {
                methodJob.cancel(null);
            }
            // uri is non-null here because its path matched.
            String returnUrl = uri.getQueryParameter("returnUrl");
            // Only the payment provider's checkout page is shown as the payment page.
            if (returnUrl != null && returnUrl.startsWith("https://checkout.reepay.com/")) {
                // The URL is used as received. The appended parameters start with & so they join
                // the query string already present; for example, a returnUrl ending in ?id=1 ends
                // in ?id=1&hideHeader=true&hideFooterCancel=true.
                String decodedUrl = returnUrl;
                PaymentViewModel vm = getPaymentViewModel();
                MutableState paymentUrl = vm.paymentUrl;
                paymentUrl.update(null, decodedUrl.concat("&hideHeader=true&hideFooterCancel=true"));
                return;
            }
            // Reached when returnUrl is missing or does not start with the checkout prefix; the
            // screen is left as it was.
            Log.e("NewPaymentActivity", "onNewIntent, can't handle deeplink, no  returnUrl in path=" + path);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes waiting for the payment result after returning from the external payment app
        if (isRecurringEnabled && getPaymentMethodViewModel().recurring) {
            CheckoutState checkoutState = getPaymentMethodViewModel();
            ActionLambda onSuccess = new ActionLambda(1, this, NewPaymentActivity.class, "setResultSuccess",
                    "setResultSuccess(Ljava/util/List;)V", 0, 16);
            // The launched job is stored on the model so a later MobilePay deep link can cancel
            // it. Returning here means the confirmed branch is not checked in the same resume.
            checkoutState.job = CoroutineLauncher2.launch(ScopeProvider.scopeFor(checkoutState), null, null,
                    new ResultCollector(checkoutState, onSuccess, this, null, 5), 3);
            return;
        }
        // Covers a confirmed payment that is not being resumed as recurring: a collector on the
        // payment model reports success through setResultSuccess.
        if (getPaymentViewModel().confirmed) {
            PaymentViewModel vm = getPaymentViewModel();
            ActionLambda onSuccess = new ActionLambda(1, this, NewPaymentActivity.class, "setResultSuccess",
                    "setResultSuccess(Ljava/util/List;)V", 0, 17);
            vm.job = CoroutineLauncher2.launch(ScopeProvider.scopeFor(vm), null, null,
                    new ResultCollector(vm, onSuccess, this, null, 6), 3);
        }
    }
}
