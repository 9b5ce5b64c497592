package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.CheckInRepo;
import dk.valviza.nda.repo.OrderRepo;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.extension.AndroidLocationExtensionKt;
import dk.valviza.nda.repo.model.checkin.BusinessInfo;
import dk.valviza.nda.repo.model.checkin.PaymentChoice;
import dk.valviza.nda.repo.model.checkin.PaymentContext;
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem;
import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.PaymentStatus;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.ProductSummary;
import dk.valviza.nda.repo.model.checkin.SessionData;
import dk.valviza.nda.repo.model.checkin.TransportCategory;
import dk.valviza.nda.repo.model.checkin.TransportOption;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds the Compose state for check-in payment. Most fields are observable states that start as
 * null or false; isReady starts as true, and the context starts as PRIVATE.
 */
public final class CheckInPaymentViewModel extends BaseViewModel {
    public final Function2 navigationEvents;
    public final Function2 sessionEvents;
    public final Function2 errorEvents;
    public final LoadingState location;
    public final LoadingState position;
    public final CheckInRepo checkInRepo;
    public final LoadingState selectedPaymentMethod;
    public final LoadingState paymentState;
    public final LoadingState productSummary;
    public final LoadingState transportUuid;
    public final LoadingState transportCategory;
    public final LoadingState paymentContext;
    public final LoadingState payerPhone;

    public final LoadingState transportOption;
    public final LoadingState isConfirmed;
    public final LoadingState paymentMethods;
    public final LoadingState isRefreshing;
    public final LoadingState isCategoryLocked;
    public final LoadingState businessInfo;
    public final LoadingState locationResult;
    public final LoadingState isDateLocked;
    public final AppDatabase database;
    public boolean paymentInProgress;
    public final LoadingState isTimeoutActive;
    public final LoadingState processing;
    public final LoadingState searchText;
    public final LoadingState pendingOrder;
    public final OrderRepo orderRepo;
    public final LoadingState isSwipeEnabled;
    public final LoadingState session;
    public final LoadingState paymentStatus;
    public ResultCallback summaryJob;
    public final LoadingState payerName;
    public ResultCallback sessionTimeoutJob;
    public ResultCallback checkInJob;

    public final LoadingState isReady;
    public final LoadingState isDirty;

    public final LoadingState isCheckedIn;
    public final LoadingState isBusy;

    public CheckInPaymentViewModel() {
        super();
        this.checkInRepo = RepoManager.Companion.getInstance().getCheckInRepo();
        this.orderRepo = RepoManager.Companion.getInstance().getOrderRepo();
        NdaApplication application = NdaApplication.instance;
        this.database = PriceFormatter.getApp().getDatabase();
        Boolean bool = false;
        this.processing = ComposeUiUtils.mutableStateOf(bool);
        this.navigationEvents = new Function2();
        this.errorEvents = new Function2();
        this.sessionEvents = new Function2();
        this.isBusy = ComposeUiUtils.mutableStateOf(bool);
        this.payerName = ComposeUiUtils.mutableStateOf(null);
        this.payerPhone = ComposeUiUtils.mutableStateOf(null);
        this.paymentState = ComposeUiUtils.mutableStateOf(null);
        this.isRefreshing = ComposeUiUtils.mutableStateOf(bool);
        this.session = ComposeUiUtils.mutableStateOf(null);
        this.productSummary = ComposeUiUtils.mutableStateOf(null);
        this.paymentStatus = ComposeUiUtils.mutableStateOf(null);
        this.pendingOrder = ComposeUiUtils.mutableStateOf(null);
        this.transportUuid = ComposeUiUtils.mutableStateOf(null);
        this.transportCategory = ComposeUiUtils.mutableStateOf(null);
        this.position = ComposeUiUtils.mutableStateOf(null);
        this.location = ComposeUiUtils.mutableStateOf(null);
        this.locationResult = ComposeUiUtils.mutableStateOf(null);
        this.transportOption = ComposeUiUtils.mutableStateOf(null);
        this.isConfirmed = ComposeUiUtils.mutableStateOf(bool);
        this.paymentMethods = ComposeUiUtils.mutableStateOf(null);
        this.businessInfo = ComposeUiUtils.mutableStateOf(null);
        this.selectedPaymentMethod = ComposeUiUtils.mutableStateOf(null);
        this.isSwipeEnabled = ComposeUiUtils.mutableStateOf(bool);
        this.isReady = ComposeUiUtils.mutableStateOf(Boolean.TRUE);
        this.isDirty = ComposeUiUtils.mutableStateOf(bool);
        this.searchText = ComposeUiUtils.mutableStateOf("");
        this.paymentContext = ComposeUiUtils.mutableStateOf(PaymentContext.PRIVATE);
        this.isCategoryLocked = ComposeUiUtils.mutableStateOf(bool);
        this.isTimeoutActive = ComposeUiUtils.mutableStateOf(bool);
        this.isDateLocked = ComposeUiUtils.mutableStateOf(bool);
        this.isCheckedIn = ComposeUiUtils.mutableStateOf(bool);
    }

    /**
     * Copies a fetched session into state while keeping the ticketId held by the current session,
     * because the mapped session does not carry it over.
     */
    public static final void applySummary(CheckInPaymentViewModel checkInPaymentViewModel, SessionData sessionData, PaymentStatus paymentStatus, ProductSummary productSummary) {
        PriceInfo currentSession = checkInPaymentViewModel.getSession();
        String ticketId = currentSession != null ? currentSession.ticketId : null;
        PriceInfo session = SessionMapper.map(sessionData);
        session.ticketId = ticketId;
        // The payment state is published only while the session is PENDING. Any other status is
        // forced to FINALIZED.
        if (session.status == TicketStatus.PENDING) {
            checkInPaymentViewModel.session.setValue(session);
            checkInPaymentViewModel.processing.setValue(Boolean.FALSE);
            PaymentState state = paymentStatus.getState();
            checkInPaymentViewModel.paymentState.setValue(state);
        } else {
            session.status = TicketStatus.FINALIZED;
            checkInPaymentViewModel.session.setValue(session);
            checkInPaymentViewModel.processing.setValue(Boolean.FALSE);
        }
        checkInPaymentViewModel.productSummary.setValue(productSummary);
        checkInPaymentViewModel.paymentStatus.setValue(paymentStatus);
        // The context is BUSINESS exactly when the payment choice names a business, and PRIVATE
        // otherwise.
        PaymentContext context = productSummary.getPaymentChoice().getBusiness() != null ? PaymentContext.BUSINESS : PaymentContext.PRIVATE;
        context.getClass();
        checkInPaymentViewModel.paymentContext.setValue(context);
    }

    public static void launchCheckIn(final CheckInPaymentViewModel checkInPaymentViewModel, Context context) {
        checkInPaymentViewModel.getClass();
        context.getClass();
        CoroutineLauncher2.launch(ScopeProvider.scopeOf(checkInPaymentViewModel), null, null, new MultiBodyCoroutine(checkInPaymentViewModel, true, context, null, 0), 3);
    }

    public final void updatePaymentChoice2(PaymentChoice paymentChoice) {
        AnalyticsEvents.logMessage(4, "BUSINESS", this.getClass().getSimpleName().concat(".updatePaymentChoice()"));
        CoroutineLauncher2.launch(ScopeProvider.scopeOf(this), null, null, new MultiCaseCoroutine(this, paymentChoice, null, 23), 3);
    }

    /**
     * Chooses the selected method from the list filtered by the current context. If no list is
     * loaded, or no method is enabled, the selection is cleared.
     */
    public final void restorePreferredPaymentMethod(Context context) {
        context.getClass();
        ArrayList<PaymentMethodItem> filteredPaymentMethods = getFilteredPaymentMethods();
        LoadingState loadingState = this.selectedPaymentMethod;
        if (filteredPaymentMethods != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("dk.valviza.nda.PREFERENCE_FILE_KEY", 0);
            sharedPreferences.getClass();
            // The preference stores a SHA-256 hash of the method id, so it is compared against
            // hashed ids and never against raw ids.
            String string = sharedPreferences.getString("PREF_KEY_SWIPE_PREFERRED_PAYMENT_METHOD", null);
            PaymentMethodItem preferredPaymentMethod = null;
            // Prefer the stored method if it is still enabled, else the first enabled one
            for (PaymentMethodItem it2 : filteredPaymentMethods) {
                String productKey = FloatRounding.methodId(it2);
                String hashValue = productKey != null ? StringExtensionsKt.sha256(productKey) : null;
                if (ObjectUtils.areEqual(hashValue, string) && it2.getEnabled()) {
                    preferredPaymentMethod = it2;
                    break;
                }
            }
            if (preferredPaymentMethod == null) {
                for (PaymentMethodItem it3 : filteredPaymentMethods) {
                    if (it3.getEnabled()) {
                        preferredPaymentMethod = it3;
                        break;
                    }
                }
            }
            // The chosen method is saved back, so a fallback choice becomes the new stored
            // preference.
            if (preferredPaymentMethod != null) {
                loadingState.setValue(preferredPaymentMethod);
                savePreferredPaymentMethod(context, preferredPaymentMethod);
                return;
            }
        }
        loadingState.setValue(null);
    }

    public final void changeCheckIn(TransportOption transportOption) {
        transportOption.getClass();
        AnalyticsEvents.logMessage(4, "BUSINESS", this.getClass().getSimpleName().concat(".checkInChange()"));
        PriceInfo session = getSession();
        // UUID.fromString throws if the session id is not a valid UUID.
        UUID uuid = session != null ? UUID.fromString(session.sessionId) : null;
        UUID uuid2 = (UUID) this.transportUuid.getValue();
        ResultCallback launch = null;
        // Only launched when both ids are known
        if (uuid != null && uuid2 != null) {
            launch = CoroutineLauncher2.launch(ScopeProvider.scopeOf(this), null, null, new AppActionCoroutine(this, transportOption, new UUID[]{uuid, uuid2}, null, 17), 3);
        }
        // When either id is missing, a session event is posted in place of launching the change.
        if (launch == null) {
            this.sessionEvents.post(null);
        }
    }

    public final void clearPaymentState() {
        this.paymentState.setValue(null);
    }

    public final void fetchSummary2(String str) {
        str.getClass();
        AnalyticsEvents.logMessage(4, "BUSINESS", this.getClass().getSimpleName().concat(".fetchSummary()"));
        CoroutineLauncher2.launch(ScopeProvider.scopeOf(this), null, null, new AppActionCoroutine(this, str, null, 18), 3);
    }

    public final BusinessInfo getBusinessInfo() {
        return (BusinessInfo) this.businessInfo.getValue();
    }

    public final LocationFix getLocation() {
        return (LocationFix) this.location.getValue();
    }

    public final Position getCurrentPosition() {
        BeaconReading beaconReading = (BeaconReading) this.locationResult.getValue();
        if (beaconReading != null) {
            return beaconReading.getPosition();
        }
        LocationFix location = getLocation();
        if (location != null) {
            return AndroidLocationExtensionKt.toPosition(location.latitude, location.longitude, location.accuracy);
        }
        return null;
    }

    public final PriceInfo getSession() {
        return (PriceInfo) this.session.getValue();
    }

    public final ArrayList<PaymentMethodItem> getFilteredPaymentMethods() {
        final List list = (List) this.paymentMethods.getValue();
        if (list != null) {
            // The filter depends on paymentContext, so changing the context changes which methods
            // are offered.
            return FloatRounding.filterBy(list, ColorCache.predicateFor((PaymentContext) this.paymentContext.getValue()));
        }
        return null;
    }

    public final boolean isConfirmed() {
        return (Boolean) this.isConfirmed.getValue();
    }

    public final PaymentMethodItem getSelectedPaymentMethod() {
        return (PaymentMethodItem) this.selectedPaymentMethod.getValue();
    }

    public final TransportOption getTransportOption() {
        return (TransportOption) this.transportOption.getValue();
    }

    /**
     * Removes the item locally first, by equality, and then launches the removal only when the
     * item has an id.
     */
    public final void removePaymentMethod(PaymentMethodItem paymentMethodItem) {
        paymentMethodItem.getClass();
        LoadingState loadingState = this.paymentMethods;
        List<PaymentMethodItem> list = (List) loadingState.getValue();
        List<PaymentMethodItem> result = null;
        if (list != null) {
            Iterable element = list;
            ArrayList destination = new ArrayList();
            for (Object element$iv : element) {
                PaymentMethodItem it = (PaymentMethodItem) element$iv;
                if (!ObjectUtils.areEqual(it, paymentMethodItem)) {
                    destination.add(element$iv);
                }
            }
            result = (List) destination;
        }
        loadingState.setValue(result);
        String paymentMethodId = FloatRounding.methodId(paymentMethodItem);
        if (paymentMethodId != null) {
            CoroutineLauncher2.launch(ScopeProvider.scopeOf(this), null, null, new MultiCaseCoroutine(this, paymentMethodId, null, 22), 3);
        }
    }

    public final void retryPayment2() {
        PaymentChoice paymentChoice;
        ProductSummary productSummary = (ProductSummary) this.productSummary.getValue();
        if (productSummary != null && (paymentChoice = productSummary.getPaymentChoice()) != null) {
            PaymentChoice value = paymentChoice;
            updatePaymentChoice2(value);
            return;
        }
        AnalyticsEvents.logErrorMessage("BUSINESS", this.getClass().getSimpleName().concat(".retryPayment() - productSummary.paymentChoice is null"));
    }

    public final void setPayer(String str, String str2) {
        this.payerName.setValue(str);
        this.payerPhone.setValue(str2);
    }

    /**
     * Turning the lock on is allowed only when neither lock is active. In every other case the
     * date lock is cleared, so the two locks never become active through this path.
     */
    public final void toggleDateLock(boolean z) {
        Boolean bool = (Boolean) this.isCategoryLocked.getValue();
        if (!bool.booleanValue() && !((Boolean) this.isDateLocked.getValue()).booleanValue()) {
            this.isDateLocked.setValue(Boolean.valueOf(z));
            return;
        }
        this.isDateLocked.setValue(Boolean.FALSE);
    }

    /**
     * This has no effect unless the category has more than one transport option. The lock rule
     * mirrors toggleDateLock.
     */
    public final void toggleCategoryLock(boolean z) {
        TransportCategory transportCategory = (TransportCategory) this.transportCategory.getValue();
        int size = 0;
        if (transportCategory != null) {
            final List<TransportOption> list = transportCategory.getTransportOptions();
            if (list != null) {
                size = list.size();
            }
        }
        if (size > 1) {
            Boolean bool = (Boolean) this.isCategoryLocked.getValue();
            if (!bool.booleanValue() && !((Boolean) this.isDateLocked.getValue()).booleanValue()) {
                this.isCategoryLocked.setValue(Boolean.valueOf(z));
                return;
            }
            this.isCategoryLocked.setValue(Boolean.FALSE);
        }
    }

    public final void setTimeoutActive(boolean isActive) {
        this.isTimeoutActive.setValue(isActive);
    }

    public final void startSessionTimeout(long durationMillis) {
        LogHelper.logForClass(4, CheckInPaymentViewModel.class, " startCiSessionTimeoutTimer", "BUSINESS");
        // Any earlier timer is cancelled, so only one session timeout runs at a time.
        ChildJobReference childJobReference = this.sessionTimeoutJob;
        if (childJobReference != null) {
            childJobReference.cancel(null);
        }
        this.sessionTimeoutJob = CoroutineLauncher2.launch(ScopeProvider.scopeOf(this), null, null, new CheckInCoroutine(durationMillis, this, null), 3);
    }

    public final void setTransportSelection(UUID transportUuid, TransportCategory transportCategory, Position position) {
        this.transportUuid.setValue(transportUuid);
        this.transportCategory.setValue(transportCategory);
        this.position.setValue(position);
    }

    /**
     * Stores the hashed method id; a method without an id clears the preference by writing null.
     */
    public static void savePreferredPaymentMethod(Context context, PaymentMethodItem paymentMethodItem) {
        context.getClass();
        paymentMethodItem.getClass();
        SharedPreferences prefs = PreferencesStore.getPreferences(context, "dk.valviza.nda.PREFERENCE_FILE_KEY");
        SharedPreferences.Editor editor = prefs.edit();
        String productKey = FloatRounding.methodId(paymentMethodItem);
        String hashValue = productKey != null ? StringExtensionsKt.sha256(productKey) : null;
        editor.putString("PREF_KEY_SWIPE_PREFERRED_PAYMENT_METHOD", hashValue);
        editor.apply();
    }
}
