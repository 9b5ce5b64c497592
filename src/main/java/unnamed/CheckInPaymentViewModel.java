/*
 * Holds the check-in payment screen's state as Compose MutableState values, each created with
 * structural equality, and sends one-off signals through three LiveData event streams. Its methods
 * either read or set that state directly, or log and launch a coroutine object in viewModelScope,
 * passing this view model and the call's arguments. The static applySummary folds a session, a
 * payment status and a product summary into the state in one pass. The preferred payment method
 * persists across launches in SharedPreferences as a SHA-256 hash of the method id, which
 * restorePreferredPaymentMethod and savePreferredPaymentMethod read and write together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.logging.Logger;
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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CheckInPaymentViewModel extends ViewModel {
    public final MutableLiveData navigationEvents;
    /**
     * sessionEvents receives a null value from changeCheckIn when a check-in change cannot be
     * started.
     */
    public final MutableLiveData sessionEvents;
    public final MutableLiveData errorEvents;
    public final MutableState location;
    public final MutableState position;
    public final CheckInRepo checkInRepo;
    public final MutableState selectedPaymentMethod;
    public final MutableState paymentState;
    public final MutableState productSummary;
    public final MutableState transportUuid;
    public final MutableState transportCategory;
    public final MutableState paymentContext;
    public final MutableState payerPhone;

    public final MutableState transportOption;
    public final MutableState isConfirmed;
    public final MutableState paymentMethods;
    public final MutableState isRefreshing;
    public final MutableState isCategoryLocked;
    public final MutableState businessInfo;
    public final MutableState locationResult;
    public final MutableState isDateLocked;
    public final AppDatabase database;
    public boolean paymentInProgress;
    public final MutableState isTimeoutActive;
    public final MutableState processing;
    public final MutableState searchText;
    public final MutableState pendingOrder;
    public final OrderRepo orderRepo;
    public final MutableState isSwipeEnabled;
    public final MutableState session;
    public final MutableState paymentStatus;
    public Job summaryJob;
    public final MutableState payerName;
    /**
     * Holds the running session-timeout job so startSessionTimeout can cancel it before starting
     * another, keeping at most one timer.
     */
    public Job sessionTimeoutJob;
    public Job checkInJob;

    public final MutableState isReady;
    public final MutableState isDirty;

    public final MutableState isCheckedIn;
    public final MutableState isBusy;

    /**
     * Repositories come from the RepoManager singleton and the database from
     * NdaApplication.instance, so the application instance must already be set. Every state starts
     * null or false except isReady (true), searchText (empty) and paymentContext (PRIVATE).
     * Because of structural equality, setting a value equal to the current one does not notify
     * readers.
     */
    public CheckInPaymentViewModel() {
        super();
        this.checkInRepo = RepoManager.Companion.getInstance().getCheckInRepo();
        this.orderRepo = RepoManager.Companion.getInstance().getOrderRepo();
        NdaApplication application = NdaApplication.instance;
        this.database = NdaApplication.instance.getAppDatabase();
        Boolean bool = false;
        this.processing = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.navigationEvents = new MutableLiveData();
        this.errorEvents = new MutableLiveData();
        this.sessionEvents = new MutableLiveData();
        this.isBusy = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.payerName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.payerPhone = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.paymentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.isRefreshing = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.session = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.productSummary = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.paymentStatus = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingOrder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.transportUuid = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.transportCategory = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.position = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.location = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.locationResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.transportOption = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.isConfirmed = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.paymentMethods = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.businessInfo = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedPaymentMethod = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.isSwipeEnabled = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isReady = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.isDirty = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.searchText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.paymentContext = SnapshotStateKt.mutableStateOf(PaymentContext.PRIVATE, SnapshotStateKt.structuralEqualityPolicy());
        this.isCategoryLocked = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isTimeoutActive = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isDateLocked = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isCheckedIn = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The ticketId of the session already held is carried over onto the freshly mapped session, or
     * set to null when none is held. A PENDING session is published together with the payment
     * status's state. Any other status is rewritten to FINALIZED, and paymentState is left as it
     * was. In both cases processing is cleared and the summary and status are stored.
     * productSummary must be non-null, and for a pending session paymentStatus must be too.
     */
    public static final void applySummary(CheckInPaymentViewModel checkInPaymentViewModel, SessionData sessionData, PaymentStatus paymentStatus, ProductSummary productSummary) {
        PriceInfo currentSession = checkInPaymentViewModel.getSession();
        String ticketId = currentSession != null ? currentSession.ticketId : null;
        PriceInfo session = SessionMapper.map(sessionData);
        session.ticketId = ticketId;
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
        PaymentChoice paymentChoice = productSummary.getPaymentChoice();
        // BUSINESS only when a payment choice exists and names a business; a missing choice or
        // business gives PRIVATE.
        PaymentContext context = paymentChoice != null && paymentChoice.getBusiness() != null ? PaymentContext.BUSINESS : PaymentContext.PRIVATE;
        context.getClass();
        checkInPaymentViewModel.paymentContext.setValue(context);
    }

    /**
     * Checks both arguments for null via getClass, then launches without keeping the Job, so only
     * clearing the view model, which cancels viewModelScope, stops it.
     */
    public static void launchCheckIn(final CheckInPaymentViewModel checkInPaymentViewModel, Context context) {
        checkInPaymentViewModel.getClass();
        context.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(checkInPaymentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiBodyCoroutine(checkInPaymentViewModel, true, context, null, 0));
    }

    /**
     * Returns as soon as the coroutine is launched; the Job is not kept, so callers cannot await
     * or cancel this one call.
     */
    public final void updatePaymentChoice2(PaymentChoice paymentChoice) {
        Logger.Companion.log(4, "BUSINESS", this.getClass().getSimpleName().concat(".updatePaymentChoice()"));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseCoroutine(this, paymentChoice, null, 23));
    }

    /**
     * Chooses from the methods allowed in the current payment context. With no list loaded, or no
     * enabled method, the selection becomes null and nothing is saved. Otherwise the chosen method
     * is written back through savePreferredPaymentMethod, so a fallback choice becomes the new
     * stored preference.
     */
    public final void restorePreferredPaymentMethod(Context context) {
        context.getClass();
        ArrayList<PaymentMethodItem> filteredPaymentMethods = getFilteredPaymentMethods();
        MutableState loadingState = this.selectedPaymentMethod;
        if (filteredPaymentMethods != null) {
            // Mode 0 is Context.MODE_PRIVATE; savePreferredPaymentMethod uses the same file and
            // key.
            SharedPreferences sharedPreferences = context.getSharedPreferences("dk.valviza.nda.PREFERENCE_FILE_KEY", 0);
            sharedPreferences.getClass();
            String string = sharedPreferences.getString("PREF_KEY_SWIPE_PREFERRED_PAYMENT_METHOD", null);
            PaymentMethodItem preferredPaymentMethod = null;
            // Prefer the stored method if it is still enabled, else the first enabled one
            for (PaymentMethodItem it2 : filteredPaymentMethods) {
                String productKey = FloatRounding.methodId(it2);
                // Only hashes are stored, so the comparison is hash to hash. A method with a null
                // id yields null and matches when no preference is stored, provided it is enabled.
                String hashValue = productKey != null ? StringExtensionsKt.sha256(productKey) : null;
                if (Intrinsics.areEqual(hashValue, string) && it2.getEnabled()) {
                    preferredPaymentMethod = it2;
                    break;
                }
            }
            // Example: the stored hash matches a method that is now disabled, so the first loop
            // finds nothing and this loop takes the first enabled method in list order.
            if (preferredPaymentMethod == null) {
                for (PaymentMethodItem it3 : filteredPaymentMethods) {
                    if (it3.getEnabled()) {
                        preferredPaymentMethod = it3;
                        break;
                    }
                }
            }
            if (preferredPaymentMethod != null) {
                loadingState.setValue(preferredPaymentMethod);
                savePreferredPaymentMethod(context, preferredPaymentMethod);
                return;
            }
        }
        loadingState.setValue(null);
    }

    /**
     * session.sessionId must be a valid UUID string, or UUID.fromString throws
     * IllegalArgumentException before anything is launched.
     */
    public final void changeCheckIn(TransportOption transportOption) {
        transportOption.getClass();
        Logger.Companion.log(4, "BUSINESS", this.getClass().getSimpleName().concat(".checkInChange()"));
        PriceInfo session = getSession();
        UUID uuid = session != null ? UUID.fromString(session.sessionId) : null;
        UUID uuid2 = (UUID) this.transportUuid.getValue();
        Job launch = null;
        // Only launched when both ids are known
        if (uuid != null && uuid2 != null) {
            launch = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppActionCoroutine(this, transportOption, new UUID[]{uuid, uuid2}, null, 17));
        }
        // Reached only when nothing was launched; postValue delivers the null on the main thread
        // and may be called from any thread.
        if (launch == null) {
            this.sessionEvents.postValue(null);
        }
    }

    public final void clearPaymentState() {
        this.paymentState.setValue(null);
    }

    /**
     * Rejects a null argument with NullPointerException before logging and launching.
     */
    public final void fetchSummary2(String str) {
        str.getClass();
        Logger.Companion.log(4, "BUSINESS", this.getClass().getSimpleName().concat(".fetchSummary()"));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppActionCoroutine(this, str, null, 18));
    }

    public final BusinessInfo getBusinessInfo() {
        return (BusinessInfo) this.businessInfo.getValue();
    }

    public final LocationFix getLocation() {
        return (LocationFix) this.location.getValue();
    }

    /**
     * A beacon reading takes priority over a location fix; with neither available the result is
     * null.
     */
    public final Position getCurrentPosition() {
        BeaconReading beaconReading = (BeaconReading) this.locationResult.getValue();
        if (beaconReading != null) {
            return beaconReading.toPosition();
        }
        LocationFix location = getLocation();
        if (location != null) {
            return AndroidLocationExtensionKt.toPosition(location.location, location.remoteTime, location.positionSource);
        }
        return null;
    }

    public final PriceInfo getSession() {
        return (PriceInfo) this.session.getValue();
    }

    /**
     * Returns null, not an empty list, when no methods are loaded. Otherwise it keeps the methods
     * that pass the predicate for the current paymentContext, so switching context changes the
     * result without reloading.
     */
    public final ArrayList<PaymentMethodItem> getFilteredPaymentMethods() {
        final List list = (List) this.paymentMethods.getValue();
        if (list != null) {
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
     * Removes the item locally first, comparing with equals, so every equal entry disappears and
     * readers update before any remote work; a null list stays null. The launch happens only when
     * the item has a method id, so an item without one is removed locally only.
     */
    public final void removePaymentMethod(PaymentMethodItem paymentMethodItem) {
        paymentMethodItem.getClass();
        MutableState loadingState = this.paymentMethods;
        List<PaymentMethodItem> list = (List) loadingState.getValue();
        List<PaymentMethodItem> result = null;
        if (list != null) {
            Iterable element = list;
            ArrayList destination = new ArrayList();
            for (Object element$iv : element) {
                PaymentMethodItem it = (PaymentMethodItem) element$iv;
                if (!Intrinsics.areEqual(it, paymentMethodItem)) {
                    destination.add(element$iv);
                }
            }
            result = (List) destination;
        }
        // If no element matched, the new list equals the old one by content, and structural
        // equality skips notifying readers.
        loadingState.setValue(result);
        String paymentMethodId = FloatRounding.methodId(paymentMethodItem);
        if (paymentMethodId != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseCoroutine(this, paymentMethodId, null, 22));
        }
    }

    /**
     * Re-sends the payment choice from the stored product summary through updatePaymentChoice2;
     * with no summary or no choice it only logs an error.
     */
    public final void retryPayment2() {
        PaymentChoice paymentChoice;
        ProductSummary productSummary = (ProductSummary) this.productSummary.getValue();
        if (productSummary != null && (paymentChoice = productSummary.getPaymentChoice()) != null) {
            PaymentChoice value = paymentChoice;
            updatePaymentChoice2(value);
            return;
        }
        Logger.logError("BUSINESS", this.getClass().getSimpleName().concat(".retryPayment() - productSummary.paymentChoice is null"));
    }

    public final void setPayer(String str, String str2) {
        this.payerName.setValue(str);
        this.payerPhone.setValue(str2);
    }

    /**
     * The date lock is set to z only when neither lock is on; otherwise it is forced off. Example:
     * with the date lock on and z true the result is off, so repeated true calls flip it. With the
     * category lock on, any call leaves the date lock off.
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
     * Does nothing unless the selected category offers more than one transport option; a null
     * category or option list counts as zero. Past that check it follows the same rule as
     * toggleDateLock: set to z only when both locks are off, otherwise forced off.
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

    /**
     * Cancelling the old job before launching keeps a single countdown; each call restarts the
     * full durationMillis.
     */
    public final void startSessionTimeout(long durationMillis) {
        Logger.Companion.log(4, "BUSINESS", CheckInPaymentViewModel.class.getSimpleName().concat(" startCiSessionTimeoutTimer"));
        Job childJobReference = this.sessionTimeoutJob;
        if (childJobReference != null) {
            childJobReference.cancel(null);
        }
        this.sessionTimeoutJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckInCoroutine(durationMillis, this, null));
    }

    public final void setTransportSelection(UUID transportUuid, TransportCategory transportCategory, Position position) {
        this.transportUuid.setValue(transportUuid);
        this.transportCategory.setValue(transportCategory);
        this.position.setValue(position);
    }

    /**
     * Stores only the SHA-256 hash of the method id, never the id itself. apply() updates the
     * in-memory preferences at once and writes to disk asynchronously.
     */
    public static void savePreferredPaymentMethod(Context context, PaymentMethodItem paymentMethodItem) {
        context.getClass();
        paymentMethodItem.getClass();
        SharedPreferences prefs = context.getSharedPreferences("dk.valviza.nda.PREFERENCE_FILE_KEY", 0);
        SharedPreferences.Editor editor = prefs.edit();
        String productKey = FloatRounding.methodId(paymentMethodItem);
        String hashValue = productKey != null ? StringExtensionsKt.sha256(productKey) : null;
        editor.putString("PREF_KEY_SWIPE_PREFERRED_PAYMENT_METHOD", hashValue);
        editor.apply();
    }
}
