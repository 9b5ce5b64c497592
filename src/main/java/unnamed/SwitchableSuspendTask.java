/*
 * Runs one of thirty small coroutine bodies, chosen by the label field, behind a single
 * two-argument suspend-lambda shape. The bodies do unrelated app work: they load tickets, push
 * consent choices into analytics and attribution SDKs, build Usercentrics consent screen data,
 * throttle and store check-in positions, post commuter card expiry notifications, and update small
 * pieces of UI state. Each instance holds a label, a receiver and an argument. invoke first calls
 * create, which copies those into a fresh instance bound to the given continuation, and then calls
 * invokeSuspend with Unit. invokeSuspend switches on the same label and either runs the body
 * inline or hands it to a private helper. For some labels the receiver comes from invoke's first
 * parameter rather than from construction, so create must run before invokeSuspend for those
 * bodies.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.usercentrics.sdk.AdTechProvider;
import com.usercentrics.sdk.models.settings.ServicesIdStrategy$Companion;
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObject;
import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;
import com.usercentrics.sdk.v2.settings.data.FirstLayer;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCustomization;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import com.usercentrics.sdk.v2.translation.data.TranslationLabelsDto;
import com.usercentrics.tcf.core.model.gvl.VendorUrl;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService;
import dk.valviza.nda.core.commutercard.CommuterCardExpiryReceiver;
import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.core.wear.DsbWearWatch2PhoneListenerService;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.persistency.dao.TicketRecordDao;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;
import dk.valviza.nda.repo.extension.AndroidLocationExtensionKt;
import dk.valviza.nda.repo.model.checkin.Coordinate;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.PositionSource;
import dk.valviza.nda.repo.model.family.UserGroup;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.subscription.SyncAppMessagesResponse;

import java.net.HttpURLConnection;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * All three switches, in create, invoke and invokeSuspend, are keyed by the same label. Adding or
 * changing a body therefore means keeping three cases in step: the same receiver and argument
 * casts, the same constructor form, and a consistent choice in invoke between returning the body's
 * value and returning Unit.
 */
public final class SwitchableSuspendTask extends SuspendLambda implements SuspendFunction2 {
    /**
     * Picks the body to run. Labels 0 to 28 each have their own case. Any other value reaches the
     * default case of every switch, and create always rebuilds such a task with label 29.
     */
    public final int label;
    /**
     * First captured value. It is not final because create assigns it after construction for
     * labels 13, 14, 15, 19, 21, 22, 27 and 28. For those labels it holds the first value given to
     * invoke, such as a scope, a ConsentSet or a Journey, rather than anything captured when the
     * task was first built.
     */
    public Object receiver;
    /**
     * Second captured value, cast to the type its label expects. create hands the same reference
     * to every copy it builds, so all copies of one task work on one shared object and see each
     * other's changes to it.
     */
    public final Object argument;

    /**
     * Used for labels whose receiver is known when the task is built. The 2 passed to the
     * superclass matches the two parameters that invoke takes.
     */
    public SwitchableSuspendTask(Object receiver, Object argument, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Label 18. Brackets a blocking read of every stored ticket between two calls on the view
     * model's loading state, TRUE before the read and FALSE after it. The converted list reaches
     * the caller through argument.j, and this happens before loading receives FALSE.
     */
    private final Object publishTickets(Object result) {
        Coroutines.W(result);
        DeliveryViewModel deliveryViewModel = (DeliveryViewModel) this.receiver;
        // The same loading reference receives both values, so observers see TRUE for the whole
        // time of the read, the mapping and the callback.
        MutableState loading = deliveryViewModel.loading;
        Boolean loadingStarted = Boolean.TRUE;
        loading.getClass();
        loading.m(null, loadingStarted);
        // The read happens on whatever thread runs this body. Each TicketWithRelations row is
        // mapped one to one by TicketMapper.c, so the list keeps the database order and size. An
        // empty table yields an empty list, and that empty list is still converted and passed on.
        Iterable allTicketsBlocking = deliveryViewModel.database.getAllTicketsBlocking();
        ArrayList tickets = new ArrayList<>(CollectionSizes.m0(allTicketsBlocking, 10));
        for (TicketWithRelations relations : (Iterable<TicketWithRelations>) allTicketsBlocking) {
            tickets.add(TicketMapper.c(relations));
        }
        ((MultiActionFunction) argument).j(new TicketListConverter().a(tickets));
        // At this point the whole mapped list has gone through TicketListConverter.a once and the
        // result has been given to argument.j. Only after that callback returns does loading
        // receive FALSE.
        Boolean loadingFinished = Boolean.FALSE;
        loading.getClass();
        loading.m(null, loadingFinished);
        return Unit.a;
    }

    /**
     * Label 19. The receiver is the ConsentSet given to create. The holder's accepted and denied
     * service sets are emptied and refilled from it. Then, if a Firebase holder exists, the
     * analytics and advertising consent flags are applied to Firebase Analytics.
     */
    private final Object applyFirebaseConsent(Object result) {
        ConsentSet consent = (ConsentSet) this.receiver;
        Coroutines.W(result);
        AnalyticsEventsHolder holder = (AnalyticsEventsHolder) this.argument;
        // Clearing before addAll makes the set mirror only the current consent. A service dropped
        // from the consent therefore does not linger from an earlier call. The denied set below
        // follows the same clear-then-fill order.
        Set acceptedServices = holder.f;
        acceptedServices.clear();
        ServiceRegistry registry = holder.c;
        // StringResources.q gives the accepted names and StringResources.r gives the denied names.
        // Both are derived from the same consent and registry, never from the sets' previous
        // contents.
        LinkedHashSet accepted = StringResources.q(consent, registry);
        boolean analyticsAllowed = consent.c;
        acceptedServices.addAll(accepted);
        Set deniedServices = holder.g;
        deniedServices.clear();
        deniedServices.addAll(StringResources.r(consent, registry));
        FirebaseHolder firebaseHolder = holder.b;
        // With no Firebase holder, only the two sets change and nothing reaches analytics. The
        // consent flags read here are then simply unused.
        if (firebaseHolder != null) {
            boolean adsAllowed = consent.d;
            ConsentStatus denied = ConsentStatus.DENIED;
            ConsentStatus granted = ConsentStatus.GRANTED;
            // consent.c drives only analytics storage, while consent.d drives all three
            // advertising types. For example, with c true and d false, ANALYTICS_STORAGE is
            // GRANTED and AD_STORAGE, AD_USER_DATA and AD_PERSONALIZATION are all DENIED.
            ConsentStatus analyticsStorage = analyticsAllowed ? granted : denied;
            ConsentStatus adStorage = adsAllowed ? granted : denied;
            ConsentStatus adUserData = adsAllowed ? granted : denied;
            ConsentStatus adPersonalization = adsAllowed ? granted : denied;
            // The map holds exactly four consent types, each mapped to GRANTED or DENIED, and is
            // applied in a single analytics.c call at the end.
            Map consentMap = MapBuilders.W(new KeyValuePair(ConsentType.ANALYTICS_STORAGE, analyticsStorage),
                    new KeyValuePair(ConsentType.AD_STORAGE, adStorage),
                    new KeyValuePair(ConsentType.AD_USER_DATA, adUserData),
                    new KeyValuePair(ConsentType.AD_PERSONALIZATION, adPersonalization));
            FirebaseAnalytics analytics = firebaseHolder.a();
            // analytics.b receives the analytics flag before the user property and the consent map
            // are sent, so all three updates in this body share the same consent snapshot.
            analytics.b(analyticsAllowed);
            String adsAllowedText = String.valueOf(adsAllowed);
            MeasurementClient client = analytics.a;
            client.getClass();
            // The personalised-ads user property is written as the text form of consent.d, so it
            // reads true or false. The task carrying it is handed to the measurement client before
            // the consent map reaches analytics.c.
            client.c(new UserPropertyTask(client, null, "allow_personalized_ads", adsAllowedText, false));
            analytics.c(consentMap);
        }
        return Unit.a;
    }

    /**
     * Label 20. Performs a GET request for the captured url through the loader's ApiClient, using
     * headers built by the loader. It returns whatever ApiClient.d yields for the connection, and
     * invoke passes that value back to its caller.
     */
    private final Object fetchPage(Object result) {
        try {
            Coroutines.W(result);
            PageCacheLoader pageCacheLoader = (PageCacheLoader) this.receiver;
            String url = (String) this.argument;
            pageCacheLoader.getClass();
            // ThreadChecks.o runs before any header is built or any connection is opened.
            ThreadChecks.o();
            ApiClient apiClient = pageCacheLoader.a;
            // Headers come from pageCacheLoader.a called with a null argument. The map is handed
            // to ApiClient.a together with the url, and that call yields the HttpURLConnection
            // used below.
            LinkedHashMap headers = pageCacheLoader.a(null);
            apiClient.getClass();
            HttpURLConnection connection = apiClient.a(url, headers);
            // The request method is set before ApiClient.d uses the connection. HttpURLConnection
            // refuses a method change once it is connected, so this order has to stay.
            connection.setRequestMethod("GET");
            return ApiClient.d(connection);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Label 21. The receiver is the Journey given to create and may be null. The body clears
     * mutableValue.d, stores a non-null journey as the selected one, and passes a list sorted with
     * Ordering(7) back to the boards state.
     */
    private final Object applySelectedJourney(Object result) {
        Journey journey = (Journey) this.receiver;
        Coroutines.W(result);
        MutableValue mutableValue = (MutableValue) this.argument;
        BoardsState boardsState = mutableValue.c;
        // d is reset before either branch runs, so it is null afterwards whatever journey arrived.
        mutableValue.d = null;
        if (journey != null) {
            // Only a non-null journey reaches selectedJourney. When the journey is null, the
            // earlier selection stays as it was.
            MutableState selectedJourney = mutableValue.e;
            selectedJourney.getClass();
            selectedJourney.m(null, journey);
            boardsState.getClass();
            MutableState boards = boardsState.a;
            Iterable currentBoards = (List) boards.getValue();
            currentBoards.getClass();
            ArrayList updatedBoards = new ArrayList<>(CollectionSizes.m0(currentBoards, 10));
            Iterator iterator = currentBoards.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    journey.getContext();
                    throw null;
                }
                Unsupported.k();
                return null;
            }
            boards.m(null, CollectionUtils.i1(updatedBoards, new Ordering(7)));
        } else {
            String journeyId = mutableValue.a;
            boardsState.getClass();
            // The null branch requires mutableValue.a to be non-null. getClass throws
            // NullPointerException on null, so the call works as a null check before the boards
            // are read.
            journeyId.getClass();
            MutableState boards = boardsState.a;
            Iterable currentBoards = (List) boards.getValue();
            currentBoards.getClass();
            ArrayList updatedBoards = new ArrayList<>(CollectionSizes.m0(currentBoards, 10));
            Iterator iterator = currentBoards.iterator();
            if (iterator.hasNext()) {
                throw UnsupportedIteration.f(iterator);
            }
            boards.m(null, CollectionUtils.i1(updatedBoards, new Ordering(7)));
        }
        return Unit.a;
    }

    /**
     * Label 22. The receiver is the scope given to create. The registry's handle s is compared
     * with LifecycleState.INITIALIZED. Depending on the result, either the handle receives the
     * registry through a, or the scope's y() goes to DateFormatter.q with a null second argument.
     */
    private final Object observeLifecycle(Object result) {
        Coroutines.W(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) this.argument;
        LifecycleHandle lifecycle;
        LifecycleHandle handle = lifecycle = lifecycleRegistry.s;
        // A state that compares at or above INITIALIZED takes the first branch. A state ordered
        // below INITIALIZED takes the DateFormatter.q branch instead.
        if (((RegistryValue) lifecycle).d.compareTo(LifecycleState.INITIALIZED) >= 0) {
            handle.a(lifecycleRegistry);
        } else {
            DateFormatter.q(coroutineScope.y(), null);
        }
        return Unit.a;
    }

    /**
     * Label 23. Copies the incoming connection state into the view model's state d, then logs it
     * under the STATE tag. The value observers receive is the same one that appears in the log
     * line.
     */
    private final Object updateConnectionState(Object result) {
        Coroutines.W(result);
        MainActivity activity = (MainActivity) this.receiver;
        int unusedId = MainActivity.G0;
        // The view model is fetched from the activity's tripsViewModel when the body runs, not
        // when the task is built. The receiver is the activity itself, so the lookup reflects the
        // activity at run time.
        ConnectionViewModel viewModel = (ConnectionViewModel) activity.tripsViewModel.getValue();
        ConnectionState connectionState = (ConnectionState) this.argument;
        MutableState state = viewModel.d;
        state.getClass();
        state.m(null, connectionState);
        // The log text names MainActivity::onCreate together with the state's string form.
        // Searching logs for that prefix finds every state change routed through here.
        AnalyticsEvents.n(3, "STATE", "MainActivity::onCreate(connectionState=" + connectionState + ")");
        return Unit.a;
    }

    /**
     * Label 24. Shows the bike-parking tooltip at most once per stored preference. The flag is
     * read from the PREF_FILE_APP_SETTINGS file with a default of false, so a fresh install, or a
     * file without the key, shows the tooltip.
     */
    private final Object showBikeParkingTooltipOnce(Object result) {
        Coroutines.W(result);
        PreferencesStore preferencesStore = (PreferencesStore) this.receiver;
        // Only a stored true skips the tooltip. A missing key reads as false, so the state is set
        // to TRUE and the key is written.
        if (!PreferencesStore.g(preferencesStore.a, "PREF_FILE_APP_SETTINGS").getBoolean("PREF_KEY_BIKE_PARKING_TOOLTIP_SHOWN", false)) {
            ((MutableState2) argument).setValue(Boolean.TRUE);
            // The flag is written after the state is set to TRUE, so the next run finds true and
            // leaves the state alone. Removing the key from the settings file would make the
            // tooltip show once more.
            preferencesStore.o("PREF_FILE_APP_SETTINGS", "PREF_KEY_BIKE_PARKING_TOOLTIP_SHOWN", true);
        }
        return Unit.a;
    }

    /**
     * Label 25. Adds a BackStackListener that wraps the shown state to the navigation controller's
     * list p. If the back stack already holds an entry, the body also calls z.a on the last entry
     * and sets shown to TRUE straight away.
     */
    private final Object registerBackStackListener(Object result) {
        Coroutines.W(result);
        PurchaseState purchaseState = (PurchaseState) this.receiver;
        MutableState2 shown = (MutableState2) this.argument;
        BackStackListener listener = new BackStackListener(shown);
        purchaseState.getClass();
        NavigationController controller = purchaseState.b;
        controller.getClass();
        // The listener is added before the back stack is inspected, so entries pushed after this
        // point go through the listener, while the check below handles an entry that is already
        // present.
        controller.p.add(listener);
        EntryDeque backStack = controller.f;
        // An empty back stack leaves shown untouched. A non-empty one sets shown to TRUE whatever
        // the last entry is.
        if (!backStack.isEmpty()) {
            RouteState lastEntry = (RouteState) backStack.last();
            RouteDestination destination = lastEntry.t;
            // z.a() is called on the last entry before shown changes, so anything it updates is in
            // place by the time observers react to TRUE.
            lastEntry.z.a();
            shown.setValue(Boolean.TRUE);
        }
        return Unit.a;
    }

    /**
     * Label 26. The body reads the shown state, which must hold a non-null Boolean because the
     * cast value is unboxed for the if.
     */
    private final Object hideCheckinTooltip(Object result) {
        Coroutines.W(result);
        // Only a TRUE state writes FALSE under show_checkin_tooltip into the route entry's saved
        // values A. A FALSE state leaves the stored flag as it is, so the flag is cleared only
        // after the tooltip has been shown.
        if ((Boolean) ((MutableState2) argument).getValue()) {
            ((SavedValues) ((RouteState) receiver).A.getValue()).b(Boolean.FALSE, "show_checkin_tooltip");
        }
        return Unit.a;
    }

    /**
     * Label 28. The receiver is the ConsentSet given to create. The body refills the holder's
     * accepted and denied service sets the same way label 19 does. When an attribution SDK is
     * present, it also stores an advertising id in f and updates three UserSettingsStore settings
     * with consent.d and the current time.
     */
    private final Object applyConsentToSdks(Object result) {
        ConsentSet consent = (ConsentSet) this.receiver;
        Coroutines.W(result);
        ConsentStateHolder consentStateHolder = (ConsentStateHolder) this.argument;
        // The sets are cleared before being filled, so after this body they reflect only the
        // incoming consent, as in label 19.
        Set acceptedServices = consentStateHolder.g;
        acceptedServices.clear();
        ServiceRegistry registry = consentStateHolder.d;
        acceptedServices.addAll(StringResources.q(consent, registry));
        Set deniedServices = consentStateHolder.h;
        deniedServices.clear();
        deniedServices.addAll(StringResources.r(consent, registry));
        // Without an attribution SDK, only the two sets change. f, the three settings and the
        // lifecycle tracker are all left as they were.
        AttributionSdk attributionSdk = consentStateHolder.b;
        if (attributionSdk != null) {
            boolean adsAllowed = consent.d;
            String advertisingId;
            // With ads allowed, the id is read from the SDK client's b.s. It stays null if the
            // client is in CrashShield.a or if the read throws. With ads denied, it becomes the
            // empty string. So f can end up null, empty, or whatever the client held.
            if (adsAllowed) {
                SdkClient client = ((SdkAccessor) attributionSdk.b.getValue()).a;
                client.getClass();
                // When the client is in CrashShield.a, the read is skipped entirely. If the read
                // throws, the error goes to CrashShield.a(client, e) and is not rethrown, so the
                // body carries on and stores null.
                boolean shielded = CrashShield.a.contains(client);
                advertisingId = null;
                if (!shielded) {
                    try {
                        advertisingId = client.b.s;
                    } catch (Throwable e) {
                        CrashShield.a(client, e);
                    }
                }
            } else {
                advertisingId = "";
            }
            consentStateHolder.f = advertisingId;
            SdkSettings sdkSettings = SdkSettings.a;
            UserSettingsStore firstStore = UserSettingsStore.a;
            // Each of the three blocks follows one pattern. If UserSettingsStore.class is in
            // CrashShield.a, the block is skipped. Otherwise adsAllowed goes into c and the
            // current time in milliseconds into d of one setting. Then m(setting) is called when
            // UserSettingsStore.b is true, and e() otherwise. An exception in one block is passed
            // to CrashShield.a and does not stop the next block.
            if (!CrashShield.a.contains(UserSettingsStore.class)) {
                try {
                    UserSetting setting = UserSettingsStore.d;
                    // c and d are written before the branch, so the setting object carries the new
                    // values whether m or e() runs afterwards.
                    setting.c = adsAllowed;
                    setting.d = System.currentTimeMillis();
                    if (UserSettingsStore.b.get()) {
                        firstStore.m(setting);
                    } else {
                        firstStore.e();
                    }
                } catch (Throwable e) {
                    CrashShield.a(UserSettingsStore.class, e);
                }
            }
            if (adsAllowed) {
                SdkSettings.o = true;
            }
            SdkSettings.o = true;
            // getClass on consentStateHolder.c throws NullPointerException if c is null. A missing
            // c therefore ends the body before the second and third settings are written.
            consentStateHolder.c.getClass();
            UserSettingsStore secondStore = UserSettingsStore.a;
            if (!CrashShield.a.contains(UserSettingsStore.class)) {
                try {
                    // Second block: the same steps as the first, applied to setting e with a fresh
                    // timestamp.
                    UserSetting setting = UserSettingsStore.e;
                    setting.c = adsAllowed;
                    setting.d = System.currentTimeMillis();
                    if (UserSettingsStore.b.get()) {
                        secondStore.m(setting);
                    } else {
                        secondStore.e();
                    }
                } catch (Throwable e) {
                    CrashShield.a(UserSettingsStore.class, e);
                }
            }
            if (adsAllowed) {
                // ActivityLifecycleTracker.c runs only when ads are allowed, after the second
                // setting and before the third. It receives SdkSettings.a() cast to Application,
                // so that value has to be an Application instance.
                ActivityLifecycleTracker.c((Application) SdkSettings.a(), SdkSettings.b());
            }
            UserSettingsStore thirdStore = UserSettingsStore.a;
            if (!CrashShield.a.contains(UserSettingsStore.class)) {
                try {
                    // Third block: the same steps once more, applied to setting f. Each of the
                    // three settings gets its own System.currentTimeMillis reading, so the three d
                    // values can differ by a few milliseconds.
                    UserSetting setting = UserSettingsStore.f;
                    setting.c = adsAllowed;
                    setting.d = System.currentTimeMillis();
                    if (UserSettingsStore.b.get()) {
                        thirdStore.m(setting);
                    } else {
                        thirdStore.e();
                    }
                } catch (Throwable e) {
                    CrashShield.a(UserSettingsStore.class, e);
                }
            }
        }
        return Unit.a;
    }

    /**
     * Label 7. Limits beacon readings to one per configured number of trigger seconds. When the
     * installation has a swipe checked-in delivery with both an order id and a check-in id, it
     * stores the beacon station's coordinates as a BEACON location change and logs a SWIPE_CHECKIN
     * analytics event.
     */
    private final Object recordBeaconPosition(Object result) {
        Coroutines.W(result);
        NdaApplication ndaApplication = NdaApplication.instance;
        // now comes from the app clock through PriceFormatter.D().f().a(). The same instant is
        // used for the throttle check, stored in N, saved with the row and written into the
        // REQUEST_TIMESTAMP log entry.
        OffsetDateTime now = ComposeHelpers.W(PriceFormatter.D().f().a());
        // The trigger interval is read from configuration on every reading, so a changed value
        // applies to the next reading without restarting the service.
        long triggerSeconds = PriceFormatter.D().h().d("SWIPE_TRACKING_POSITIONFIX_TRIGGER_SECONDS");
        CheckInTrackingService checkInTrackingService = (CheckInTrackingService) this.receiver;
        OffsetDateTime lastFix = checkInTrackingService.N;
        // isAfter is strict. With a 30 second trigger and N at time t, a reading at t+30s is
        // dropped and one at t+31s passes. A null N, as on the service's first reading, always
        // lets the reading through.
        if (lastFix == null || now.isAfter(lastFix.plusSeconds(triggerSeconds))) {
            // N moves forward before the delivery lookup. A reading that ends up storing nothing,
            // because there is no delivery, an id is missing or there is no station, still starts
            // a new throttle window.
            checkInTrackingService.N = now;
            // The lookup is keyed by the installation id, so only a delivery checked in by swipe
            // on this installation is considered.
            TicketWithRelations swipeCheckedInDelivery = checkInTrackingService.database.ticketRecordDao()
                    .getSwipeCheckedInDelivery(PriceFormatter.D().getInstallationId());
            if (swipeCheckedInDelivery != null) {
                BeaconReading beaconReading = (BeaconReading) this.argument;
                String orderId = swipeCheckedInDelivery.getTicketRecord().getOrderId();
                String checkInId = swipeCheckedInDelivery.getTicketRecord().getCheckInId();
                // Both ids must be present. A delivery with either id null is skipped without a
                // row and without a log entry.
                if (orderId != null && checkInId != null) {
                    BeaconStation station = beaconReading.b();
                    // A reading without a station stores nothing, even though N has already moved
                    // on.
                    if (station != null) {
                        String[] logParams = new String[6];
                        LatLng latLng = station.b;
                        double latitude = latLng.s;
                        double longitude = latLng.t;
                        PositionSource locationSource = PositionSource.BEACON;
                        // The station's LatLng supplies latitude s and longitude t. The row is
                        // saved before any log text is built, so the database write does not
                        // depend on the analytics call succeeding.
                        checkInTrackingService.database.saveLocationChange(checkInId, orderId, latitude, longitude, locationSource,
                                AccessibilityUtils.d(checkInTrackingService), now, station.a, beaconReading.a(), station.c);
                        String checkInIdText = checkInId.toString();
                        logParams[0] = "REQUEST_TIMESTAMP_" + now;
                        logParams[1] = "LATITUDE_" + latitude;
                        logParams[2] = "LONGITUDE_" + longitude;
                        // Speed and accuracy are constant texts on this beacon path, SPEED_NA and
                        // ACCURACY_0. recordGpsPosition instead fills them from the Position.
                        logParams[3] = "SPEED_NA";
                        logParams[4] = "LOCATION_SOURCE_" + locationSource;
                        logParams[5] = "ACCURACY_0";
                        // The six strings pass through ArrayHelper.b0 and back into an array.
                        // Arrays.copyOf then makes a new array for the varargs call, so the event
                        // receives its own array rather than logParams.
                        String[] params = (String[]) ArrayHelper.b0(logParams).toArray(new String[0]);
                        String[] paramsCopy = Arrays.copyOf(params, params.length);
                        // The check-in id's text is the event's subject, and the six prefixed
                        // entries follow as parameters in timestamp, latitude, longitude, speed,
                        // source, accuracy order.
                        AnalyticsEvents.r(AnalyticsScreen.NA, AnalyticsAction.SWIPE_CHECKIN, AnalyticsSource.SYSTEM, checkInIdText, paramsCopy);
                    }
                }
            }
        }
        return Unit.a;
    }

    /**
     * Label 8. Converts the captured Location into a GPS Position stamped with the app clock's
     * current time. It then launches a label 9 task, recordGpsPosition, for the tracking service
     * on a scope built from DispatcherHolder.u, and returns Unit without waiting for that task.
     */
    private final Object planCheckInReminder(Object result) {
        Coroutines.W(result);
        Location location = (Location) this.receiver;
        NdaApplication ndaApplication = NdaApplication.instance;
        // The timestamp comes from the app clock, not from the Location, so the stored position
        // time is when this body ran.
        Position position = AndroidLocationExtensionKt.toPosition(location, ComposeHelpers.W(PriceFormatter.D().f().a()), PositionSource.GPS);
        CheckInTrackingService checkInTrackingService = (CheckInTrackingService) this.argument;
        String tag = CheckInTrackingService.R;
        CoroutineDispatcher dispatcher = Dispatchers.a;
        // The child task takes the service as receiver and the position as argument, matching the
        // types create uses for label 9. Because it is launched rather than awaited, a failure
        // inside it does not surface here.
        CoroutineLauncher2.T(SharedHelpers.g(DispatcherHolder.u), null, null, new SwitchableSuspendTask(checkInTrackingService, position, null, 9), 3);
        return Unit.a;
    }

    /**
     * Label 9. Looks up the installation's swipe checked-in delivery. When it has both an order id
     * and a check-in id, the body saves the captured Position against them and logs a
     * SWIPE_CHECKIN analytics event with the timestamp, coordinates, speed, source and accuracy.
     * There is no throttling here, unlike the beacon path.
     */
    private final Object recordGpsPosition(Object result) {
        Coroutines.W(result);
        CheckInTrackingService checkInTrackingService = (CheckInTrackingService) this.receiver;
        AppDatabase appDatabase = checkInTrackingService.database;
        TicketRecordDao ticketRecordDao = appDatabase.ticketRecordDao();
        NdaApplication ndaApplication = NdaApplication.instance;
        // No checked-in delivery means the position is neither stored nor logged.
        TicketWithRelations swipeCheckedInDelivery = ticketRecordDao.getSwipeCheckedInDelivery(PriceFormatter.D().getInstallationId());
        if (swipeCheckedInDelivery != null) {
            Position position = (Position) this.argument;
            String orderId = swipeCheckedInDelivery.getTicketRecord().getOrderId();
            String checkInId = swipeCheckedInDelivery.getTicketRecord().getCheckInId();
            if (orderId != null && checkInId != null) {
                // savePositionChange receives the whole Position, while the event below gets a
                // text form of each part of it.
                appDatabase.savePositionChange(checkInId, orderId, AccessibilityUtils.d(checkInTrackingService), position);
                String checkInIdText = checkInId.toString();
                String timestampParam = "REQUEST_TIMESTAMP_" + position.getTimestamp();
                Coordinate coordinate = position.getCoordinate();
                // A Position without a coordinate is still logged. String concatenation turns the
                // null values into the text null, giving LATITUDE_null, LONGITUDE_null and
                // ACCURACY_null, while the timestamp, speed and source still appear.
                Double latitude;
                if (coordinate != null) {
                    latitude = Double.valueOf(coordinate.getLatitude());
                } else {
                    latitude = null;
                }
                String latitudeParam = "LATITUDE_" + latitude;
                Coordinate coordinate1 = position.getCoordinate();
                Double longitude;
                if (coordinate1 != null) {
                    longitude = Double.valueOf(coordinate1.getLongitude());
                } else {
                    longitude = null;
                }
                String longitudeParam = "LONGITUDE_" + longitude;
                // Speed and source are concatenated as they are, so a null speed also appears as
                // SPEED_null.
                String speedParam = "SPEED_" + position.getSpeed();
                String sourceParam = "LOCATION_SOURCE_" + position.getPositionSource();
                Coordinate coordinate2 = position.getCoordinate();
                Object accuracy = null;
                if (coordinate2 != null) {
                    accuracy = coordinate2.getAccuracy();
                }
                // As in the beacon path, the six entries are copied through ArrayHelper.b0 and
                // Arrays.copyOf before the varargs call.
                String[] params = (String[]) ArrayHelper.b0(new String[]{timestampParam, latitudeParam, longitudeParam, speedParam, sourceParam,
                        "ACCURACY_" + accuracy}).toArray(new String[0]);
                String[] paramsCopy = Arrays.copyOf(params, params.length);
                AnalyticsEvents.r(AnalyticsScreen.NA, AnalyticsAction.SWIPE_CHECKIN, AnalyticsSource.SYSTEM, checkInIdText, paramsCopy);
            }
        }
        return Unit.a;
    }

    /**
     * Label 10. For each commuter card listed for renewal, posts an expiry notification when the
     * card's validTo date is one or two days after today. This happens only when notifications are
     * enabled at system level and new PreferencesStore(context).k() is true. Otherwise the body
     * only logs that nothing is shown.
     */
    private final Object notifyExpiringCommuterCards(Object result) {
        Coroutines.W(result);
        NdaApplication ndaApplication = NdaApplication.instance;
        // The renewal list is queried by installation id before the enabled checks, so the query
        // runs even when no notification will follow.
        Iterable commuterCardsForRenewal = PriceFormatter.D().e().getCommuterCardsForRenewal(PriceFormatter.D().getInstallationId());
        Context context = (Context) this.receiver;
        // areNotificationsEnabled reflects the system setting for the app. The preference check is
        // independent, and both must be true.
        boolean areNotificationsEnabled = new NotificationHelper(context).b.areNotificationsEnabled();
        boolean expiryReminderEnabled = new PreferencesStore(context).k();
        if (areNotificationsEnabled && expiryReminderEnabled) {
            // today comes from OffsetDateTime.now in the system default zone, unlike the app clock
            // used by the check-in bodies. limit is exactly three calendar days later.
            LocalDate today = OffsetDateTime.now().toLocalDate();
            LocalDate limit = today.plusDays(3L);
            AnalyticsEvents.n(4, "BUSINESS",
                    "CommuterCard considered subject to notification if it expires after today (" + today
                    + ") but before 3 days from now (" + limit + ")");
            for (TicketWithRelations ticketRecord : (Iterable<TicketWithRelations>) commuterCardsForRenewal) {
                // A card missing either validity bound, or one for which DeliveryUtils.i on the
                // mapped ticket is true, is skipped with no log line at all.
                if (ticketRecord.getTicketRecord().getValidFrom() != null
                        && ticketRecord.getTicketRecord().getValidTo() != null && !DeliveryUtils.i(TicketMapper.c(ticketRecord))) {
                    OffsetDateTime validTo = ticketRecord.getTicketRecord().getValidTo();
                    validTo.getClass();
                    // Both comparisons are strict and use local dates. With today as day D and
                    // limit as D+3, a card ending on D+1 or D+2 is notified. A card ending on D,
                    // on D+3 or later falls through to the NOT expire log.
                    if (validTo.toLocalDate().isAfter(today)) {
                        OffsetDateTime validTo1 = ticketRecord.getTicketRecord().getValidTo();
                        validTo1.getClass();
                        if (validTo1.toLocalDate().isBefore(limit)) {
                            OffsetDateTime validTo2 = ticketRecord.getTicketRecord().getValidTo();
                            validTo2.getClass();
                            long expiryEpochSeconds = validTo2.toEpochSecond();
                            // The analytics event carries validTo as epoch seconds under
                            // expiry_time_epoch_sec, and it is sent once for each notified card in
                            // the loop.
                            Bundle bundle = new Bundle();
                            bundle.putLong("expiry_time_epoch_sec", expiryEpochSeconds);
                            AnalyticsEvents.q(AnalyticsEventName.COMMUTERCARD_EXPIRY_NOTIFICATION, bundle);
                            String referenceCardNumber = ticketRecord.getTicketRecord().getReferenceCardNumber();
                            String ticketNumber = ticketRecord.getTicketRecord().getTicketNumber();
                            OffsetDateTime validFrom = ticketRecord.getTicketRecord().getValidFrom();
                            OffsetDateTime validTo3 = ticketRecord.getTicketRecord().getValidTo();
                            AnalyticsEvents.n(4, "BUSINESS",
                                    StringBuilders.n("CommuterCard ", referenceCardNumber, ", ", ticketNumber,
                                    " expires within 2 days. Validity ").append(validFrom).append("-").append(validTo3)
                                    .toString());
                            int alarmId = CommuterCardExpiryReceiver.DEFAULT_ALARM_ID;
                            AnalyticsEvents.n(4, "UI", "Showing commutercard expiry notification");
                            // The notification service is fetched and its channel created inside
                            // the loop, once for each notified card. The getClass call fails fast
                            // if the service lookup returns null.
                            Object systemService = context.getSystemService("notification");
                            systemService.getClass();
                            NotificationManager notificationManager = (NotificationManager) systemService;
                            // The channel id is the same for every card. NotificationManager
                            // accepts an existing id again without resetting the user's settings
                            // for that channel.
                            NotificationChannel channel = new NotificationChannel("dk.valviza.nda.android.EXPIRY_CHANNEL",
                                    context.getResources().getString(R.string.expiry_notification_channel_name), 3);
                            channel.enableLights(true);
                            channel.setLightColor(-65536);
                            int notificationId = 0;
                            channel.enableVibration(false);
                            notificationManager.createNotificationChannel(channel);
                            // Tapping the notification opens MainActivity with the
                            // INTENT_ACTION_SELECT_DASHBOARD_TAB action. Every card uses request
                            // code 0 and this same intent, so all cards share one PendingIntent.
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.setAction("INTENT_ACTION_SELECT_DASHBOARD_TAB");
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
                            NotificationBuilder notificationBuilder = new NotificationBuilder(context.getApplicationContext(), "dk.valviza.nda.android.EXPIRY_CHANNEL");
                            Object[] formatArgs = new Object[1];
                            // printedValidTo must be non-null for a notified card, because
                            // getClass throws NullPointerException otherwise. Its formatted text
                            // fills the single placeholder of the body string.
                            OffsetDateTime printedValidTo = ticketRecord.getTicketRecord().getPrintedValidTo();
                            printedValidTo.getClass();
                            formatArgs[0] = DateFormatter.w(printedValidTo, context);
                            String body = context.getString(R.string.expiry_notification_body, formatArgs);
                            body.getClass();
                            notificationBuilder.d(16, true);
                            notificationBuilder.g = pendingIntent;
                            long currentTimeMillis = System.currentTimeMillis();
                            Notification notification = notificationBuilder.u;
                            notification.when = currentTimeMillis;
                            notification.icon = R.drawable.stat_notify_platform;
                            // The accent colour comes from app resources through context.getColor,
                            // so it follows the resource value rather than a literal.
                            notificationBuilder.p = context.getColor(R.color.dsb_red);
                            BigTextNotificationStyle style = new BigTextNotificationStyle();
                            // The same body text serves as the big-text style's content and as the
                            // collapsed text set below, so expanding the notification shows no
                            // extra wording.
                            style.e = NotificationBuilder.b(body);
                            notificationBuilder.e(style);
                            notificationBuilder.e = NotificationBuilder.b(context.getString(R.string.expiry_notification_title));
                            notificationBuilder.f = NotificationBuilder.b(body);
                            notificationBuilder.c(1);
                            String referenceCardNumber1 = ticketRecord.getTicketRecord().getReferenceCardNumber();
                            // The notification id is the hash of the reference card number, so a
                            // later notification for the same card replaces the earlier one. Cards
                            // without a reference number all share id 0 and replace each other.
                            if (referenceCardNumber1 != null) {
                                notificationId = referenceCardNumber1.hashCode();
                            }
                            notificationManager.notify(notificationId, notificationBuilder.a());
                            continue;
                        }
                    }
                    // Reached for cards with both bounds set whose validTo date falls outside the
                    // window. The message states the card's validity range.
                    String referenceCardNumber = ticketRecord.getTicketRecord().getReferenceCardNumber();
                    String ticketNumber = ticketRecord.getTicketRecord().getTicketNumber();
                    OffsetDateTime validFrom = ticketRecord.getTicketRecord().getValidFrom();
                    OffsetDateTime validTo1 = ticketRecord.getTicketRecord().getValidTo();
                    AnalyticsEvents.n(4, "BUSINESS",
                            StringBuilders.n("CommuterCard ", referenceCardNumber, ", ", ticketNumber,
                            " does NOT expire within 2 days. Validity ").append(validFrom).append("-").append(validTo1)
                            .toString());
                }
            }
        } else {
            // Logged when either the system setting or the app preference is off. No card is
            // examined in that case.
            AnalyticsEvents.n(4, "UI", "NOT showing notification since it's disabled at the OS or app level");
        }
        return Unit.a;
    }

    /**
     * Label 11. First calls the view model's p.l with null. It then picks a journey from the
     * captured result with JourneySelector.a and hands its product category to q.l only when
     * exactly one of the journey's categories passes ProductCategoryMatcher.G against the view
     * model's g.
     */
    private final Object selectSingleProductCategory(Object result) {
        Coroutines.W(result);
        CommuterViewModel viewModel = (CommuterViewModel) this.receiver;
        viewModel.p.l(null);
        JourneysResult journeysResult = (JourneysResult) ((ValueHolder) argument).getValue();
        // A null result, a null journey list, or no journey chosen by JourneySelector.a ends the
        // body after p has received null.
        if (journeysResult != null) {
            List<Journey> journeys = journeysResult.getJourneys();
            if (journeys != null) {
                Journey journey = JourneySelector.a(journeys);
                if (journey != null) {
                    Iterable productCategories = journey.getProductCategories();
                    ArrayList matchingCategories = new ArrayList<>();
                    for (Object category : productCategories) {
                        if (ProductCategoryMatcher.G((ProductCategory) category, viewModel.g)) {
                            matchingCategories.add(category);
                        }
                    }
                    // With zero or several matches, q is not touched and keeps its previous value,
                    // while p has already received null. For example, categories A and B both
                    // matching leave q unchanged, while only A matching hands A to q.
                    if (matchingCategories.size() == 1) {
                        ProductCategory category = (ProductCategory) CollectionUtils.E0(matchingCategories);
                        viewModel.q.l(category);
                    }
                }
            }
        }
        return Unit.a;
    }

    /**
     * Label 12. Builds a SaveConsentsData for the captured consent choice and hands it to
     * UsercentricsTcfManager.a. A TCF string change carries the stored consent string and the IAB
     * additional consent text. Any other choice carries only the transfer object.
     */
    private final Object saveConsents(Object result) {
        Coroutines.W(result);
        UsercentricsTcfManager tcfManager = (UsercentricsTcfManager) this.receiver;
        ConsentChoice consentChoice = (ConsentChoice) this.argument;
        UsercentricsInitializer networkManager = tcfManager.f;
        ConsentChoice tcfStringChange = ConsentChoice.TCF_STRING_CHANGE;
        ConsentStringObject consentString = null;
        SaveConsentsData data;
        if (consentChoice == tcfStringChange) {
            // For a TCF string change, the list passed in is EmptyList.s rather than the settings
            // state's b list used in the other branch. The choice's own a() value is passed in
            // both branches.
            DataTransferObject transferObject = DataTransferObject.Companion.a(DataTransferObject.Companion, tcfManager.b(), networkManager.b.e,
                    EmptyList.s, consentChoice, consentChoice.a());
            ConsentStorage storage = (ConsentStorage) tcfManager.d;
            PreferencesWrapper preferences = storage.d;
            preferences.getClass();
            // A missing IABTCF_AddtlConsent entry becomes the empty string, so in this branch the
            // payload's additional consent text is never null.
            String additionalConsent = preferences.a.getString("IABTCF_AddtlConsent", null);
            String usPrivacy = "";
            if (additionalConsent == null) {
                additionalConsent = "";
            }
            StorageTCF storageTcf = storage.g;
            String tcString = storageTcf.a;
            // The stored TCF string takes priority. The IAB US Privacy string under
            // IABUSPrivacy_String is read only when StringUtils.B0 is true for the TCF string. If
            // B0 is also true for the US Privacy text, consentString stays null.
            if (!StringUtils.B0(tcString)) {
                consentString = new ConsentStringObject(tcString, storageTcf.b);
            } else {
                PreferencesWrapper preferences1 = storage.d;
                preferences1.getClass();
                String storedUsPrivacy = preferences1.a.getString("IABUSPrivacy_String", null);
                if (storedUsPrivacy != null) {
                    usPrivacy = storedUsPrivacy;
                }
                if (!StringUtils.B0(usPrivacy)) {
                    // The US Privacy text is paired with EmptyValues.s, where the TCF string is
                    // paired with its stored value b.
                    consentString = new ConsentStringObject(usPrivacy, EmptyValues.s);
                }
            }
            data = new SaveConsentsData(transferObject, consentString, additionalConsent);
        } else {
            DataTransferObject.Companion companion = DataTransferObject.Companion;
            UsercentricsSettings settings = tcfManager.b();
            SettingsState settingsState = networkManager.b;
            DataTransferObject transferObject = DataTransferObject.Companion
                    .a(companion, settings, settingsState.e, settingsState.b, consentChoice, consentChoice.a());
            // Any choice other than TCF_STRING_CHANGE sends null for both the consent string and
            // the additional consent text. Its transfer object uses the settings state's b list
            // instead of an empty one.
            data = new SaveConsentsData(transferObject, null, null);
        }
        UsercentricsTcfManager.a(tcfManager, data);
        return Unit.a;
    }

    /**
     * Label 13. The receiver is the scope given to create. The body swaps a freshly launched
     * SessionTask into sessionHolder.b and returns a Boolean saying whether the new job was
     * stored. invoke returns that Boolean to its caller.
     */
    private final Object replaceSessionJob(Object result) {
        Coroutines.W(result);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        SessionHolder sessionHolder = (SessionHolder) this.argument;
        AtomicReference jobReference = sessionHolder.b;
        // getAndSet(null) takes the previous job and empties the slot in one atomic step. Two
        // concurrent callers can therefore never both receive the same previous job.
        JobHandle previousJob = (JobHandle) jobReference.getAndSet(null);
        // The new SessionTask, label 7, receives the previous job, which is null when the slot was
        // already empty. The task is launched before it is stored, so it may start running while
        // the slot is still empty.
        LaunchedJob job = CoroutineLauncher2.T(scope, null, null, new SessionTask(previousJob, sessionHolder, null, 7), 3);
        // stores the new job unless another one was put there in the meantime
        while (true) {
            boolean stored;
            // compareAndSet succeeds only while the slot is still null. If it fails but a read
            // then sees null, the slot was emptied again in between, so the attempt repeats. A
            // non-null value means another job holds the slot, and false is returned without
            // touching it.
            if (jobReference.compareAndSet(null, job)) {
                stored = true;
            } else {
                if (jobReference.get() == null) {
                    continue;
                }
                stored = false;
            }
            return stored;
        }
    }

    /**
     * Label 14. The receiver is the IndexedValue2 given to create. The result is true only when
     * the receiver is an IndexedEntry whose a is at most the argument's a. For example, 3 against
     * 5 or 5 against 5 give true, 6 against 5 gives false, and any other receiver type gives
     * false.
     */
    private final Object isNotNewer(Object result) {
        Coroutines.W(result);
        IndexedValue2 current = (IndexedValue2) this.receiver;
        // The argument is cast to IndexedEntry only after the receiver check succeeds, because &&
        // short-circuits. When the cast does run, an argument of another type throws
        // ClassCastException.
        return current instanceof IndexedEntry && ((IndexedEntry) current).a <= ((IndexedEntry) (IndexedValue2) argument).a;
    }

    /**
     * Label 16. Derives a ConnectionState from the capability's node set Y() and the service's
     * connected nodes through SharedHelpers.Z. It logs the state under STATE and calls
     * listenerService.f() only when the state's e flag is set.
     */
    private final Object handleCapabilityChanged(Object result) {
        Coroutines.W(result);
        DsbWearWatch2PhoneListenerService listenerService = (DsbWearWatch2PhoneListenerService) this.receiver;
        // The connected nodes are collected from the service before the capability set is read, so
        // both inputs to SharedHelpers.Z are gathered before the state is computed.
        ArrayList connectedNodes = DsbWearWatch2PhoneListenerService.e(listenerService);
        ConnectionState defaultState = ConnectionState.f;
        Set capabilityNodes = ((ConfigHolder2) argument).Y();
        capabilityNodes.getClass();
        Iterable nodes = (Iterable) capabilityNodes;
        // The capability nodes are copied into a list in iteration order. A null set stops the
        // body at the getClass check, before anything is logged.
        ArrayList nodeList = new ArrayList<>(CollectionSizes.m0(nodes, 10));
        for (PainterHolder node : (Iterable<PainterHolder>) nodes) {
            nodeList.add(node);
        }
        ConnectionState connectionState = SharedHelpers.Z(nodeList, connectedNodes);
        AnalyticsEvents.n(3, "STATE", "DsbWearListenerService::onCapabilityChanged(connectionState=" + connectionState + ")");
        if (connectionState.e) {
            listenerService.f();
        }
        return Unit.a;
    }

    /**
     * Label 17. Computes notOwner and passes it to the receiver's j. It is true only when the
     * state holds AuthorizedGroups with at least one group, NdaApplication.o() is true, and
     * CollectionUtils.u0 is false for the combined owners and the current customer id. Every other
     * case gives false.
     */
    private final Object updateOwnershipFlag(Object result) {
        Coroutines.W(result);
        // With no signed-in profile, the customer id is null, and that null is what reaches
        // CollectionUtils.u0.
        UserProfile userProfile = ProfileLookup.s(AuthStateManager.a);
        String customerId = userProfile != null ? userProfile.getCustomerId() : null;
        AuthorizedState authorizedState = (AuthorizedState) ((MutableState2) argument).getValue();
        boolean notOwner;
        if (authorizedState instanceof AuthorizedGroups) {
            List groups = ((AuthorizedGroups) authorizedState).a;
            if (!groups.isEmpty()) {
                NdaApplication ndaApplication = NdaApplication.instance;
                PriceFormatter.D();
                // NdaApplication.o() is checked only after the group list is known to be
                // non-empty. When it is false, the owners are never gathered.
                if (NdaApplication.o()) {
                    ArrayList owners = new ArrayList<>();
                    Iterator iterator = groups.iterator();
                    while (iterator.hasNext()) {
                        // Owners of all groups are added to one list through CollectionUtils.s0,
                        // and u0 is then checked once against the combined list rather than group
                        // by group.
                        CollectionUtils.s0(owners, ((UserGroup) iterator.next()).getOwners());
                    }
                    if (!CollectionUtils.u0(owners, customerId)) {
                        notOwner = true;
                    } else {
                        notOwner = false;
                    }
                } else {
                    notOwner = false;
                }
            } else {
                notOwner = false;
            }
        } else {
            notOwner = false;
        }
        ((BooleanCallback) receiver).j(notOwner);
        return Unit.a;
    }

    /**
     * Builds a fresh task with the same label for the given continuation. Most labels copy
     * receiver and argument. Labels 13, 14, 15, 19, 21, 22, 27 and 28 instead take their receiver
     * from value, the first parameter of invoke. The casts match what each body expects, so a
     * value of the wrong type fails here rather than inside the body.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int label = this.label;
        Object argument = this.argument;
        switch (label) {
            case 0:
                return new SwitchableSuspendTask((SyncHolder) this.receiver, (SyncAppMessagesResponse) argument, completion, 0);
            case 1:
                return new SwitchableSuspendTask((SuspendFunction2) this.receiver, (MutableState2) argument, completion, 1);
            case 2:
                return new SwitchableSuspendTask((SettingsHolder) this.receiver, (SettingsState) argument, completion, 2);
            case 3:
                return new SwitchableSuspendTask((BoardActivity) this.receiver, (MutableState2) argument, completion, 3);
            case 4:
                return new SwitchableSuspendTask((BoardLoader) this.receiver, (PersistedLocationHolder) argument, completion, 4);
            case 5:
                return new SwitchableSuspendTask((SwipeableState) this.receiver, (Function0) argument, completion, 5);
            case 6:
                return new SwitchableSuspendTask((OnboardingViewModel) this.receiver, (PermissionState) argument, completion, 6);
            case 7:
                return new SwitchableSuspendTask((CheckInTrackingService) this.receiver, (BeaconReading) argument, completion, 7);
            case 8:
                return new SwitchableSuspendTask((Location) this.receiver, (CheckInTrackingService) argument, completion, 8);
            case 9:
                return new SwitchableSuspendTask((CheckInTrackingService) this.receiver, (Position) argument, completion, 9);
            case 10:
                return new SwitchableSuspendTask((Context) this.receiver, (CommuterCardExpiryReceiver) argument, completion, 10);
            case 11:
                return new SwitchableSuspendTask((CommuterViewModel) this.receiver, (ValueHolder) argument, completion, 11);
            case 12:
                return new SwitchableSuspendTask((UsercentricsTcfManager) this.receiver, (ConsentChoice) argument, completion, 12);
            case 13:
                {
                    // Labels with braces use the constructor that leaves receiver null, then set
                    // it to value. The task is not usable until this assignment has happened.
                    SwitchableSuspendTask task = new SwitchableSuspendTask((SessionHolder) argument, completion, 13);
                    task.receiver = value;
                    return task;
                }
            case 14:
                {
                    SwitchableSuspendTask task = new SwitchableSuspendTask((IndexedValue2) argument, completion, 14);
                    task.receiver = value;
                    return task;
                }
            case 15:
                {
                    SwitchableSuspendTask task = new SwitchableSuspendTask((ResultMapper2) argument, completion, 15);
                    task.receiver = value;
                    return task;
                }
            case 16:
                return new SwitchableSuspendTask((DsbWearWatch2PhoneListenerService) this.receiver, (ConfigHolder2) argument, completion, 16);
            case 17:
                return new SwitchableSuspendTask((BooleanCallback) this.receiver, (MutableState2) argument, completion, 17);
            case 18:
                return new SwitchableSuspendTask((DeliveryViewModel) this.receiver, (MultiActionFunction) argument, completion, 18);
            case 19:
                {
                    SwitchableSuspendTask task = new SwitchableSuspendTask((AnalyticsEventsHolder) argument, completion, 19);
                    task.receiver = value;
                    return task;
                }
            case 20:
                return new SwitchableSuspendTask((PageCacheLoader) this.receiver, (String) argument, completion, 20);
            case 21:
                {
                    SwitchableSuspendTask task = new SwitchableSuspendTask((MutableValue) argument, completion, 21);
                    task.receiver = value;
                    return task;
                }
            case 22:
                {
                    SwitchableSuspendTask task = new SwitchableSuspendTask((LifecycleRegistry) argument, completion, 22);
                    task.receiver = value;
                    return task;
                }
            case 23:
                return new SwitchableSuspendTask((MainActivity) this.receiver, (ConnectionState) argument, completion, 23);
            case 24:
                return new SwitchableSuspendTask((PreferencesStore) this.receiver, (MutableState2) argument, completion, 24);
            case 25:
                return new SwitchableSuspendTask((PurchaseState) this.receiver, (MutableState2) argument, completion, 25);
            case 26:
                return new SwitchableSuspendTask((RouteState) this.receiver, (MutableState2) argument, completion, 26);
            case 27:
                {
                    SwitchableSuspendTask task = new SwitchableSuspendTask((ViewAnimator) argument, completion, 27);
                    task.receiver = value;
                    return task;
                }
            case 28:
                {
                    SwitchableSuspendTask task = new SwitchableSuspendTask((ConsentStateHolder) argument, completion, 28);
                    task.receiver = value;
                    return task;
                }
            // Every label above 28 lands here, and the copy is always built with label 29. From
            // its first copy on, such a task behaves exactly as label 29.
            default:
                return new SwitchableSuspendTask((Function0) this.receiver, (ValueHolder) argument, completion, 29);
        }
    }

    /**
     * Runs the body for one call. It builds a fresh copy through create with p1 and the
     * continuation, then runs invokeSuspend on it with Unit. Labels 2, 13, 14 and 20 return the
     * body's result. The others discard it and return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int label = this.label;
        Unit unit = Unit.a;
        switch (label) {
            case 0:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 2:
                // Label 2 returns the consent view data built by the body, which can be null if
                // the variant reaches the Unreachable.f branch.
                return ((SwitchableSuspendTask) create((CoroutineScope2) p1, (Continuation) p2)).invokeSuspend(unit);
            case 3:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SwitchableSuspendTask) create((CoroutineScope2) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 14:
                // Label 14's p1 becomes the receiver that isNotNewer compares, and its Boolean
                // result is passed straight back.
                return ((SwitchableSuspendTask) create((IndexedValue2) p1, (Continuation) p2)).invokeSuspend(unit);
            case 15:
                ((SwitchableSuspendTask) create((ViewState) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((SwitchableSuspendTask) create((ConsentSet) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 20:
                return ((SwitchableSuspendTask) create((CoroutineScope2) p1, (Continuation) p2)).invokeSuspend(unit);
            case 21:
                ((SwitchableSuspendTask) create((Journey) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                throw null;
            case 28:
                ((SwitchableSuspendTask) create((ConsentSet) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            default:
                ((SwitchableSuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Dispatches on label. Labels 0 to 6, 15, 27 and the default run inline, and the rest delegate
     * to the private helpers above. Labels 2, 13, 14 and 20 yield a computed value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        // viewData stays null unless label 2 assigns it, and only label 2 returns it.
        ConsentViewData viewData = null;
        Unit unit = Unit.a;
        Object argument = this.argument;
        switch (label) {
            case 0:
                {
                    Coroutines.W(result);
                    AppMessagesListener messagesListener = ((SyncHolder) this.receiver).a;
                    // Label 0: with no listener set in the holder, the response is dropped without
                    // any other effect.
                    if (messagesListener != null) {
                        messagesListener.j((SyncAppMessagesResponse) argument);
                    }
                    return unit;
                }
            case 1:
                {
                    Coroutines.W(result);
                    // Label 1: only a LoadSuccess reaches the receiver, with its a and b as the
                    // two arguments. Any other load state does nothing, and the listener's return
                    // value is ignored.
                    LoadState loadState = (LoadState) ((MutableState2) argument).getValue();
                    if (loadState instanceof LoadSuccess) {
                        SuspendFunction2 listener = (SuspendFunction2) this.receiver;
                        LoadSuccess success = (LoadSuccess) loadState;
                        listener.invoke(success.a, success.b);
                    }
                    return unit;
                }
            case 2:
                {
                    // Label 2: builds consent screen data for the variant chosen by the ordinal of
                    // settingsHolder.g. Ordinal 0 goes through RequestBuilder2, ordinal 1 through
                    // ConsentViewFactory, and ordinal 2 is assembled inline for TCF as a first
                    // layer plus a two-tab second layer. The result is returned as viewData.
                    SettingsState settingsState = (SettingsState) argument;
                    Coroutines.W(result);
                    SettingsHolder settingsHolder = (SettingsHolder) this.receiver;
                    LegalBasisLocalizer legalBasisLocalizer = settingsHolder.c;
                    Clock dataHolder = settingsHolder.a;
                    UsercentricsInitializer networkManager = settingsHolder.b;
                    int ordinal = settingsHolder.g.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // Ordinal 2: TCF data comes from the TCF service, while settings
                                // come from dataHolder.d, which must be present. The getClass
                                // calls in this block throw NullPointerException on a null value
                                // before any UI object is built.
                                TCFData data = ((TcfService) settingsHolder.d).i();
                                SettingsState consentState = networkManager.b;
                                NewSettingsData newSettingsData = dataHolder.d;
                                newSettingsData.getClass();
                                UsercentricsSettings settings = newSettingsData.a;
                                LegalBasisLocalization translations = legalBasisLocalizer.b;
                                translations.getClass();
                                ValueTriple settingsTriple = settingsState.i;
                                settingsTriple.getClass();
                                UiHolder uiHolder = (UiHolder) settingsTriple.b;
                                List primaryItems = consentState.a;
                                List secondaryItems = consentState.b;
                                ConsentDataHolder consentStates = (ConsentDataHolder) settingsState.i.d;
                                String settingsId = settingsState.e;
                                // A configured list in settingsHolder.f.d takes precedence. When
                                // it is null, args2 receives the empty list instead.
                                List configuredList = settingsHolder.f.d;
                                // starts as the empty list and later holds the second layer purpose cards
                                List purposeCards = EmptyList.s;
                                List effectiveList = configuredList == null ? purposeCards : configuredList;
                                settings.getClass();
                                TCF2Settings tcf2 = settings.t;
                                primaryItems.getClass();
                                secondaryItems.getClass();
                                settingsId.getClass();
                                // args feeds the first layer and args2 the second. Both share the
                                // settings, the TCF data, uiHolder and the two consent item lists,
                                // so the two layers describe the same data.
                                ConsentArgs args = new ConsentArgs(settings, data, uiHolder, primaryItems, secondaryItems);
                                ConsentArgs2 args2 = new ConsentArgs2(settings, data, translations, uiHolder, primaryItems, secondaryItems,
                                        consentStates, settingsId, effectiveList);
                                tcf2.getClass();
                                String acceptAllLabel = tcf2.q;
                                String denyAllLabel = tcf2.r;
                                String moreLabel = tcf2.t;
                                String saveLabel = tcf2.s;
                                // The accept-all, deny-all, more and save labels, together with
                                // the UI binding, the predefined URLs and the aria labels from
                                // consentStates.u, form the variant holder handed to
                                // ConsentViewData.
                                QuadStringHolder quadStringHolder = new QuadStringHolder(0, acceptAllLabel, denyAllLabel, moreLabel, saveLabel);
                                AdjustSignal signalHolder = (AdjustSignal) consentStates.u;
                                UiBinding uiBinding = (UiBinding) signalHolder.t;
                                PredefinedUiUrls uiUrls = (PredefinedUiUrls) signalHolder.u;
                                AriaLabels ariaLabels = (AriaLabels) signalHolder.v;
                                VariantHolder variantHolder = new VariantHolder(uiBinding, uiUrls, quadStringHolder, ariaLabels, 0);
                                Object companionRef = ConsentStateChecks.Companion;
                                ConsentDefault defaultConsent;
                                // defaultConsent falls back to ConsentStateChecks.e when the TCF
                                // settings have no x.
                                if (tcf2 == null || (defaultConsent = tcf2.x) == null) {
                                    ConsentStateChecks.Companion.getClass();
                                    defaultConsent = ConsentStateChecks.e;
                                }
                                UsercentricsLabels labels = settings.a;
                                tcf2.getClass();
                                String manageSettingsLabel = tcf2.t;
                                String firstLayerTitle = tcf2.a;
                                // args.a() decides between a manage-settings link and a
                                // manage-settings button. false gives the link here and no button
                                // below, and true gives the button and no link, so exactly one of
                                // the two appears.
                                boolean showManageButton = args.a();
                                EventType moreInfoEvent = EventType.MORE_INFORMATION_LINK;
                                PredefinedUiLink manageLink;
                                if (!showManageButton) {
                                    PredefinedUiLink.Companion.getClass();
                                    manageSettingsLabel.getClass();
                                    LinkType manageLinkType = LinkType.MANAGE_SETTINGS;
                                    manageLink = new PredefinedUiLink(manageSettingsLabel, null, manageLinkType, moreInfoEvent);
                                } else {
                                    manageLink = null;
                                }
                                // The link order is privacy policy, imprint, manage settings, then
                                // vendor list. Links for which a() is true are left out
                                // afterwards.
                                PredefinedUiLink[] linkItems = new PredefinedUiLink[4];
                                String vendorListLabel = tcf2.u;
                                LinkType vendorListType = LinkType.VENDOR_LIST;
                                PredefinedUiLink vendorListLink = new PredefinedUiLink(vendorListLabel, null, vendorListType, moreInfoEvent);
                                PredefinedUiLinkCompanion linkCompanion = PredefinedUiLink.Companion;
                                String privacyLabel = labels.D;
                                String privacyUrl = settings.f;
                                linkCompanion.getClass();
                                EventType privacyEvent = EventType.PRIVACY_POLICY_LINK;
                                linkItems[0] = PredefinedUiLinkCompanion.a(privacyLabel, privacyUrl, privacyEvent);
                                String imprintLabel = labels.C;
                                String imprintUrl = settings.e;
                                EventType imprintEvent = EventType.IMPRINT_LINK;
                                linkItems[1] = PredefinedUiLinkCompanion.a(imprintLabel, imprintUrl, imprintEvent);
                                linkItems[2] = manageLink;
                                linkItems[3] = vendorListLink;
                                ArrayList tcfLinks = ArrayLists.a0(linkItems);
                                ArrayList filteredLinks = new ArrayList<>();
                                for (Object link : tcfLinks) {
                                    if (!((PredefinedUiLink) link).a()) {
                                        filteredLinks.add(link);
                                    }
                                }
                                // The first-layer description joins up to three TCF texts with
                                // single spaces, each passed through StringUtils.V0 and
                                // ColorPickerState.G. Only the first has %VENDOR_COUNT% replaced,
                                // by data.h. For example, "We and %VENDOR_COUNT% partners" with 42
                                // vendors, followed by "See details", gives "We and 42 partners
                                // See details".
                                StringBuilder descriptionBuilder = new StringBuilder();
                                int vendorCount = data.h;
                                String description1 = tcf2.a0;
                                if (description1 != null) {
                                    String trimmed = StringUtils.V0(description1).toString();
                                    if (trimmed != null) {
                                        String formatted = ColorPickerState.G(trimmed);
                                        if (formatted != null) {
                                            descriptionBuilder.append(StringExtensions.j0(formatted, "%VENDOR_COUNT%", String.valueOf(vendorCount)));
                                        }
                                    }
                                }
                                String description2 = tcf2.b0;
                                if (description2 != null) {
                                    String trimmed = StringUtils.V0(description2).toString();
                                    if (trimmed != null) {
                                        String formatted = ColorPickerState.G(trimmed);
                                        if (formatted != null) {
                                            // The space is added only when something has already
                                            // been written, so a missing first text leaves no
                                            // leading space.
                                            if (descriptionBuilder.length() > 0) {
                                                descriptionBuilder.append(" ");
                                            }
                                            descriptionBuilder.append(formatted);
                                        }
                                    }
                                }
                                String description3 = tcf2.d0;
                                if (description3 != null) {
                                    String trimmed = StringUtils.V0(description3).toString();
                                    if (trimmed != null) {
                                        String formatted = ColorPickerState.G(trimmed);
                                        if (formatted != null) {
                                            if (descriptionBuilder.length() > 0) {
                                                descriptionBuilder.append(" ");
                                            }
                                            descriptionBuilder.append(formatted);
                                        }
                                    }
                                }
                                String extraDescriptionSource = tcf2.J;
                                String extraDescription;
                                if (extraDescriptionSource == null || (extraDescription = StringUtils.V0(extraDescriptionSource).toString()) == null) {
                                    extraDescription = "";
                                }
                                // The extra text is appended only when tcf2.I is true and
                                // StringUtils.B0 is false for it. When text precedes it, two HTML
                                // line breaks separate them.
                                if (tcf2.I && !StringUtils.B0(extraDescription)) {
                                    if (descriptionBuilder.length() > 0) {
                                        descriptionBuilder.append("<br><br>");
                                    }
                                    descriptionBuilder.append(extraDescription);
                                }
                                String descriptionHtml = descriptionBuilder.toString();
                                FirstLayer firstLayer = settings.y;
                                LayoutStyle layoutStyle;
                                // The layout falls back to ConsentArgs.i when there is no first
                                // layer or the first layer has no style b.
                                if (firstLayer == null || (layoutStyle = firstLayer.b) == null) {
                                    layoutStyle = ConsentArgs.i;
                                }
                                UsercentricsCustomization customization = settings.x;
                                String logoUrl = customization != null ? customization.a : null;
                                ButtonStyle closeOption;
                                Boolean showCloseIcon;
                                // showCloseIcon takes three values: TRUE for an ICON close option,
                                // FALSE for any other option, and null when the first layer or its
                                // option is missing.
                                if (firstLayer != null && (closeOption = firstLayer.d) != null) {
                                    showCloseIcon = closeOption.equals(ButtonStyle.ICON);
                                } else {
                                    showCloseIcon = null;
                                }
                                String iabVendorsLabel = labels.h0;
                                TitleBlock titleBlock = new TitleBlock(firstLayerTitle, null, descriptionHtml, filteredLinks, layoutStyle, logoUrl, null,
                                        showCloseIcon, iabVendorsLabel);
                                UiHolder footerHolder = args.c;
                                ConsentLabels footerLabels = (ConsentLabels) footerHolder.c;
                                ButtonBlock manageButton;
                                // The manage button uses manageSettingsLabel, or an empty string
                                // when that label is null. It takes its style from footerLabels.e.
                                if (args.a()) {
                                    String manageText = manageSettingsLabel == null ? "" : manageSettingsLabel;
                                    UiHolder manageStyle = footerLabels.e;
                                    ButtonKind manageKind = ButtonKind.MANAGE_SETTINGS;
                                    manageButton = new ButtonBlock(manageText, manageKind, manageStyle);
                                } else {
                                    manageButton = null;
                                }
                                ButtonKind saveKind = ButtonKind.SAVE_SETTINGS;
                                boolean showSaveButton = args.f;
                                ButtonBlock saveButton;
                                // The save button exists only when args.f is true. The same flag
                                // is passed to every first-layer purpose and feature item and
                                // decides which stack card constructor is used.
                                if (showSaveButton) {
                                    String saveSource = tcf2.s;
                                    String saveText = saveSource == null ? "" : saveSource;
                                    UiHolder saveStyle = footerLabels.c;
                                    saveButton = new ButtonBlock(saveText, saveKind, saveStyle);
                                } else {
                                    saveButton = null;
                                }
                                TCF2Settings argsTcf2 = args.a.t;
                                // The deny button is dropped only when the L setting is exactly
                                // TRUE. A null L, or no TCF settings at all, keeps the button.
                                boolean hideDeny = argsTcf2 != null ? Equality.m(argsTcf2.L, Boolean.TRUE) : false;
                                ButtonKind denyKind = ButtonKind.DENY_ALL;
                                ButtonBlock denyButton;
                                if (!hideDeny) {
                                    String denySource = tcf2.r;
                                    String denyText = denySource == null ? "" : denySource;
                                    UiHolder denyStyle = footerLabels.b;
                                    denyButton = new ButtonBlock(denyText, denyKind, denyStyle);
                                } else {
                                    denyButton = null;
                                }
                                String acceptSource = tcf2.q;
                                String acceptText = acceptSource == null ? "" : acceptSource;
                                UiHolder acceptStyle = footerLabels.a;
                                ButtonKind acceptKind = ButtonKind.ACCEPT_ALL;
                                // Accept-all is always present, with an empty label when tcf2.q is
                                // null.
                                ButtonBlock acceptButton = new ButtonBlock(acceptText, acceptKind, acceptStyle);
                                ButtonLayout buttonLayout = (ButtonLayout) footerHolder.d;
                                SectionBuilder footerBuilder = new SectionBuilder(acceptButton, denyButton, saveButton, null, manageButton, buttonLayout, 8);
                                // The powered-by line appears only when settings.l is set. The
                                // second layer below applies the same rule.
                                PoweredByBlock poweredBy = settings.l ? new PoweredByBlock("Powered by Usercentrics Consent Management") : null;
                                ArrayList footerButtons = footerBuilder.d();
                                List footerRows = footerBuilder.e();
                                ValueTriple footer = new ValueTriple(poweredBy, footerButtons, footerRows);
                                // First-layer sections are added in a set order: purposes, special
                                // purposes, features, then stacks. Any section that comes out null
                                // is skipped.
                                ArrayList firstLayerSections = new ArrayList<>();
                                List dataPurposes = data.b;
                                List specialPurposes = data.d;
                                boolean noPurposes = dataPurposes.isEmpty();
                                LazyHolder stackHolder = args.h;
                                ConsentSection purposeSection;
                                if (noPurposes) {
                                    purposeSection = null;
                                } else {
                                    TcfStateBlock.Companion.getClass();
                                    Iterable purposeEntries = TcfStateChecks.b(data);
                                    ArrayList purposeItems = new ArrayList<>(CollectionSizes.m0(purposeEntries, 10));
                                    for (TcfPurposeItem purpose : (Iterable<TcfPurposeItem>) purposeEntries) {
                                        boolean showLegitimateInterest = args.g;
                                        purposeItems.add(new VendorItem(purpose, showSaveButton, showLegitimateInterest));
                                    }
                                    // Only stacks naming at least one purpose, meaning b.d is
                                    // non-empty, are grouped under purposes. Each stack entry is
                                    // passed to args.c along with its purpose ids and the full
                                    // purpose item list.
                                    Iterable stackValues = (List) stackHolder.getValue();
                                    ArrayList purposeStacks = new ArrayList<>();
                                    for (Object stackEntry : stackValues) {
                                        if (!((ListItem) stackEntry).b.d.isEmpty()) {
                                            purposeStacks.add(stackEntry);
                                        }
                                    }
                                    ArrayList stackItems = new ArrayList<>(CollectionSizes.m0(purposeStacks, 10));
                                    for (ListItem stackEntry : (ArrayList<ListItem>) purposeStacks) {
                                        stackItems.add(args.c(stackEntry, stackEntry.b.d, purposeItems));
                                    }
                                    purposeSection = args.b(tcf2.i, purposeItems, stackItems);
                                }
                                if (purposeSection != null) {
                                    firstLayerSections.add(purposeSection);
                                }
                                ConsentSection specialPurposeSection;
                                if (specialPurposes.isEmpty()) {
                                    specialPurposeSection = null;
                                } else {
                                    TcfStateBlock.Companion.getClass();
                                    // Special purposes are sorted with Ordering2(2) and passed
                                    // through CollectionUtils.p1 before becoming toggle items.
                                    Iterable sortedPurposes = CollectionUtils.i1(specialPurposes, new Ordering2(2));
                                    ArrayList specialPurposeItems = new ArrayList<>();
                                    for (TCFSpecialPurpose purpose : (Iterable<TCFSpecialPurpose>) sortedPurposes) {
                                        specialPurposeItems.add(new SpecialPurposeItem(purpose));
                                    }
                                    Iterable uniqueItems = CollectionUtils.p1(specialPurposeItems);
                                    ArrayList specialPurposeToggles = new ArrayList<>(CollectionSizes.m0(uniqueItems, 10));
                                    for (SpecialPurposeItem item : (Iterable<SpecialPurposeItem>) uniqueItems) {
                                        specialPurposeToggles.add(new VendorItem(item));
                                    }
                                    // purposeCards still holds the empty list at this point, so
                                    // the special purpose section carries no stack entries.
                                    specialPurposeSection = args.b(tcf2.n, specialPurposeToggles, purposeCards);
                                }
                                if (specialPurposeSection != null) {
                                    firstLayerSections.add(specialPurposeSection);
                                }
                                ConsentSection featureSection;
                                if (data.c.isEmpty()) {
                                    featureSection = null;
                                } else {
                                    TcfStateBlock.Companion.getClass();
                                    Iterable featureEntries = TcfStateChecks.c(data);
                                    ArrayList featureItems = new ArrayList<>(CollectionSizes.m0(featureEntries, 10));
                                    for (TcfFeatureItem feature : (Iterable<TcfFeatureItem>) featureEntries) {
                                        featureItems.add(new VendorItem(feature, showSaveButton));
                                    }
                                    Iterable featureValues = (List) stackHolder.getValue();
                                    ArrayList featureStacks = new ArrayList<>();
                                    for (Object stackEntry : featureValues) {
                                        // A stack qualifies for the features section when b.e is
                                        // non-empty, so one stack can appear under both purposes
                                        // and features.
                                        if (!((ListItem) stackEntry).b.e.isEmpty()) {
                                            featureStacks.add(stackEntry);
                                        }
                                    }
                                    ArrayList featureStackItems = new ArrayList<>(CollectionSizes.m0(featureStacks, 10));
                                    for (ListItem stackEntry : (ArrayList<ListItem>) featureStacks) {
                                        featureStackItems.add(args.c(stackEntry, stackEntry.b.e, featureItems));
                                    }
                                    featureSection = args.b(tcf2.m, featureItems, featureStackItems);
                                }
                                if (featureSection != null) {
                                    firstLayerSections.add(featureSection);
                                }
                                ConsentSection stackSection;
                                // The stack section is built only when tcf2.W is false, args.d is
                                // non-empty, and TcfStateChecks.a yields at least one entry from
                                // it and args.e.
                                if (!tcf2.W) {
                                    List stacksList = args.d;
                                    if (!stacksList.isEmpty()) {
                                        TcfStateBlock.Companion.getClass();
                                        ArrayList stackProps = TcfStateChecks.a(stacksList, args.e);
                                        if (!stackProps.isEmpty()) {
                                            String stackTitle = tcf2.g;
                                            ArrayList stackCards = new ArrayList<>(CollectionSizes.m0(stackProps, 10));
                                            for (CategoryProps stack : (ArrayList<CategoryProps>) stackProps) {
                                                // Without a save button, stack cards use the
                                                // five-argument constructor. With one, they use the
                                                // three-argument form.
                                                stackCards.add(!showSaveButton ? new PredefinedUiCard(stack, null, null, null, null)
                                                        : new PredefinedUiCard(stack, null, null));
                                            }
                                            stackSection = new ConsentSection(stackTitle, stackCards, null);
                                        } else {
                                            stackSection = null;
                                        }
                                    } else {
                                        stackSection = null;
                                    }
                                } else {
                                    stackSection = null;
                                }
                                if (stackSection != null) {
                                    firstLayerSections.add(stackSection);
                                }
                                // The first layer bundles the default consent, the title block,
                                // the footer and the sections gathered above.
                                ConsentStateChecks firstLayerData = new ConsentStateChecks(defaultConsent, titleBlock, footer, firstLayerSections);
                                PredefinedUiLink[] footerLinks = new PredefinedUiLink[2];
                                UsercentricsSettings languages = args2.u;
                                TCF2Settings uiText = languages.t;
                                uiText.getClass();
                                String title = uiText.b;
                                PredefinedUiLinkCompanion linkCompanion2 = PredefinedUiLink.Companion;
                                UsercentricsLabels formatter = languages.a;
                                String secondPrivacyLabel = formatter.D;
                                String secondPrivacyUrl = languages.f;
                                linkCompanion2.getClass();
                                footerLinks[0] = PredefinedUiLinkCompanion.a(secondPrivacyLabel, secondPrivacyUrl, privacyEvent);
                                footerLinks[1] = PredefinedUiLinkCompanion.a(formatter.C, languages.e, imprintEvent);
                                // Second-layer header links are only privacy policy and imprint,
                                // filtered on a() the same way as the first layer's.
                                Iterable secondLinkList = ArrayHelper.b0(footerLinks);
                                ArrayList collections = new ArrayList<>();
                                for (Object link : secondLinkList) {
                                    if (!((PredefinedUiLink) link).a()) {
                                        collections.add(link);
                                    }
                                }
                                String firstLayerMessage = uiText.c0;
                                String vendorsLabel = uiText.d;
                                String detailsLabel = uiText.F;
                                String secondDescription;
                                if (firstLayerMessage == null || (secondDescription = StringUtils.V0(firstLayerMessage).toString()) == null) {
                                    secondDescription = "";
                                }
                                Iterable languageCodes = languages.q;
                                ArrayList supportedLanguages = new ArrayList<>();
                                // A language is kept when its upper-cased code is in
                                // ConsentLocales.a, or when ConsentLocales.a(code) is non-null.
                                // Locale.ROOT keeps the upper-casing independent of the device
                                // locale. The kept entries still carry the original code.
                                for (String code : (Iterable<String>) languageCodes) {
                                    Set knownCodes = ConsentLocales.a;
                                    code.getClass();
                                    Set knownCodesRef = ConsentLocales.a;
                                    Locale locale = Locale.ROOT;
                                    String upperCode = code.toUpperCase(locale);
                                    upperCode.getClass();
                                    if (!knownCodesRef.contains(upperCode)) {
                                        String upperCodeAgain = code.toUpperCase(locale);
                                        upperCodeAgain.getClass();
                                        if (ConsentLocales.a(upperCodeAgain) == null) {
                                            continue;
                                        }
                                    }
                                    supportedLanguages.add(new UiLanguage(code));
                                }
                                List sortedLanguages = CollectionUtils.i1(supportedLanguages, new Ordering(17));
                                LanguageSelector languageSelector;
                                // A language selector appears only with two or more supported
                                // languages, for example en and de. With only en it is null. The
                                // current language is languages.d.
                                if (sortedLanguages.size() > 1) {
                                    String currentCode = languages.d;
                                    UiLanguage currentLanguage = new UiLanguage(currentCode);
                                    languageSelector = new LanguageSelector(sortedLanguages, currentLanguage);
                                } else {
                                    languageSelector = null;
                                }
                                UsercentricsCustomization secondCustomization = languages.x;
                                String secondLogoUrl = secondCustomization != null ? secondCustomization.a : null;
                                LayoutStyle leftStyle = LayoutStyle.LEFT;
                                SectionBuilder headerBuilder = new SectionBuilder(title, secondDescription, collections, leftStyle, secondLogoUrl, languageSelector);
                                boolean hideSecondDeny = uiText.N;
                                UiHolder secondFooterHolder = args2.x;
                                ButtonBlock secondDenyButton;
                                // In the second layer, deny is dropped when N is true, save exists
                                // only when args2.D is true, and accept always exists.
                                if (hideSecondDeny) {
                                    secondDenyButton = null;
                                } else {
                                    String secondDenyText = uiText.r;
                                    UiHolder secondDenyStyle = ((ConsentLabels) secondFooterHolder.c).b;
                                    secondDenyButton = new ButtonBlock(secondDenyText, denyKind, secondDenyStyle);
                                }
                                String secondAcceptText = uiText.q;
                                UiHolder secondAcceptStyle = ((ConsentLabels) secondFooterHolder.c).a;
                                ButtonBlock secondAcceptButton = new ButtonBlock(secondAcceptText, acceptKind, secondAcceptStyle);
                                boolean showToggles = args2.D;
                                ButtonBlock secondSaveButton;
                                if (showToggles) {
                                    String secondSaveText = uiText.s;
                                    UiHolder secondSaveStyle = ((ConsentLabels) secondFooterHolder.c).c;
                                    secondSaveButton = new ButtonBlock(secondSaveText, saveKind, secondSaveStyle);
                                } else {
                                    secondSaveButton = null;
                                }
                                ButtonLayout secondButtonLayout = (ButtonLayout) secondFooterHolder.d;
                                SectionBuilder secondFooterBuilder = new SectionBuilder(secondAcceptButton, secondDenyButton, secondSaveButton, null, null,
                                        secondButtonLayout, 24);
                                PoweredByBlock secondPoweredBy = languages.l ? new PoweredByBlock("Powered by Usercentrics Consent Management") : null;
                                ArrayList secondFooterButtons = secondFooterBuilder.d();
                                List secondFooterRows = secondFooterBuilder.e();
                                ValueTriple secondFooter = new ValueTriple(secondPoweredBy, secondFooterButtons, secondFooterRows);
                                ArrayList categorySections = new ArrayList<>();
                                TCFData secondData = args2.v;
                                List secondPurposes = secondData.b;
                                List secondVendors = secondData.f;
                                List emptyItems;
                                // emptyItems takes the empty list before purposeCards is
                                // reassigned. Later sections with no data therefore fall back to
                                // an empty list and never to the purpose cards.
                                if (secondPurposes.isEmpty()) {
                                    emptyItems = purposeCards;
                                } else {
                                    TcfStateBlock.Companion.getClass();
                                    Iterable secondPurposeEntries = TcfStateChecks.b(secondData);
                                    emptyItems = purposeCards;
                                    ArrayList secondPurposeItems = new ArrayList<>(CollectionSizes.m0(secondPurposeEntries, 10));
                                    for (TcfPurposeItem purpose : (Iterable<TcfPurposeItem>) secondPurposeEntries) {
                                        boolean showLegitimateInterest = args2.E;
                                        secondPurposeItems.add(new VendorItem(purpose, false, showLegitimateInterest));
                                    }
                                    ArrayList purposeCardItems = new ArrayList<>(CollectionSizes.m0(secondPurposeItems, 10));
                                    purposeCards = purposeCardItems;
                                    for (VendorItem purposeItem : (ArrayList<VendorItem>) secondPurposeItems) {
                                        String purposeTitle = purposeItem.h;
                                        List purposeIllustrations = purposeItem.i;
                                        ConsentDetailsHolder details = new ConsentDetailsHolder(detailsLabel, purposeTitle, purposeIllustrations);
                                        String purposeId = String.valueOf(purposeItem.m);
                                        ConsentIdHolder idHolder = new ConsentIdHolder(vendorsLabel, purposeId);
                                        ConsentItemHolder itemHolder = new ConsentItemHolder(details, idHolder);
                                        // Dependent switches are attached only when toggles are
                                        // on. Purpose items here are always built with false as
                                        // their save flag.
                                        ArrayList dependentSwitches = showToggles ? args2.P0(purposeItem) : null;
                                        purposeCardItems.add(new PredefinedUiCard(purposeItem, itemHolder, dependentSwitches));
                                    }
                                }
                                ConsentSection secondPurposeSection;
                                // The second-layer purpose section exists only when the purpose
                                // list produced cards. Otherwise purposeCards is still the empty
                                // list.
                                if (purposeCards.isEmpty()) {
                                    secondPurposeSection = null;
                                } else {
                                    String purposeSectionTitle = uiText.i;
                                    secondPurposeSection = new ConsentSection(purposeSectionTitle, purposeCards, null);
                                }
                                if (secondPurposeSection != null) {
                                    categorySections.add(secondPurposeSection);
                                }
                                List secondSpecialPurposes = secondData.d;
                                List specialPurposeCards;
                                if (secondSpecialPurposes.isEmpty()) {
                                    specialPurposeCards = emptyItems;
                                } else {
                                    ArrayList specialPurposeCardList = new ArrayList<>(CollectionSizes.m0(secondSpecialPurposes, 10));
                                    specialPurposeCards = specialPurposeCardList;
                                    for (TCFSpecialPurpose specialPurpose : (List<TCFSpecialPurpose>) secondSpecialPurposes) {
                                        specialPurpose.getClass();
                                        detailsLabel.getClass();
                                        // Each special purpose card gets its id from
                                        // ServicesIdStrategy, its d as the title, and details
                                        // holding detailsLabel, its a and its b.
                                        String cardId = ServicesIdStrategy.Companion.id(specialPurpose);
                                        String cardTitle = specialPurpose.d;
                                        String purposeName = specialPurpose.a;
                                        List illustrations = specialPurpose.b;
                                        ConsentDetailsHolder cardDetails = new ConsentDetailsHolder(detailsLabel, purposeName, illustrations);
                                        specialPurposeCardList.add(new PredefinedUiCard(cardId, cardTitle, null, null, cardDetails, null, 96));
                                    }
                                }
                                ConsentSection secondSpecialPurposeSection;
                                if (specialPurposeCards.isEmpty()) {
                                    secondSpecialPurposeSection = null;
                                } else {
                                    String specialPurposeTitle = uiText.n;
                                    secondSpecialPurposeSection = new ConsentSection(specialPurposeTitle, specialPurposeCards, null);
                                }
                                if (secondSpecialPurposeSection != null) {
                                    categorySections.add(secondSpecialPurposeSection);
                                }
                                // The features section reads secondData.a, while the special
                                // features section below reads secondData.c through
                                // TcfStateChecks.c.
                                List secondFeatures = secondData.a;
                                List featureCards;
                                if (secondFeatures.isEmpty()) {
                                    featureCards = emptyItems;
                                } else {
                                    ArrayList featureCardList = new ArrayList<>(CollectionSizes.m0(secondFeatures, 10));
                                    featureCards = featureCardList;
                                    for (TCFFeature feature : (List<TCFFeature>) secondFeatures) {
                                        feature.getClass();
                                        detailsLabel.getClass();
                                        String cardId = ServicesIdStrategy.Companion.id(feature);
                                        String cardTitle = feature.d;
                                        String featureName = feature.a;
                                        List illustrations = feature.b;
                                        ConsentDetailsHolder cardDetails = new ConsentDetailsHolder(detailsLabel, featureName, illustrations);
                                        featureCardList.add(new PredefinedUiCard(cardId, cardTitle, null, null, cardDetails, null, 96));
                                    }
                                }
                                ConsentSection secondFeatureSection;
                                if (featureCards.isEmpty()) {
                                    secondFeatureSection = null;
                                } else {
                                    String featureSectionTitle = uiText.e;
                                    secondFeatureSection = new ConsentSection(featureSectionTitle, featureCards, null);
                                }
                                if (secondFeatureSection != null) {
                                    categorySections.add(secondFeatureSection);
                                }
                                List specialFeatureCards;
                                if (secondData.c.isEmpty()) {
                                    specialFeatureCards = emptyItems;
                                } else {
                                    TcfStateBlock.Companion.getClass();
                                    Iterable specialFeatureEntries = TcfStateChecks.c(secondData);
                                    ArrayList specialFeatureItems = new ArrayList<>(CollectionSizes.m0(specialFeatureEntries, 10));
                                    for (TcfFeatureItem specialFeature : (Iterable<TcfFeatureItem>) specialFeatureEntries) {
                                        // Special feature items take their toggle flag from
                                        // showToggles, and their cards carry details but no
                                        // dependent switches.
                                        specialFeatureItems.add(new VendorItem(specialFeature, showToggles));
                                    }
                                    ArrayList specialFeatureCardList = new ArrayList<>(CollectionSizes.m0(specialFeatureItems, 10));
                                    specialFeatureCards = specialFeatureCardList;
                                    for (VendorItem specialFeatureItem : (ArrayList<VendorItem>) specialFeatureItems) {
                                        String featureTitle = specialFeatureItem.h;
                                        List illustrations = specialFeatureItem.i;
                                        ConsentDetailsHolder cardDetails = new ConsentDetailsHolder(detailsLabel, featureTitle, illustrations);
                                        specialFeatureCardList.add(new PredefinedUiCard(specialFeatureItem, cardDetails, null));
                                    }
                                }
                                ConsentSection specialFeatureSection;
                                if (specialFeatureCards.isEmpty()) {
                                    specialFeatureSection = null;
                                } else {
                                    String specialFeatureTitle = uiText.m;
                                    specialFeatureSection = new ConsentSection(specialFeatureTitle, specialFeatureCards, null);
                                }
                                if (specialFeatureSection != null) {
                                    categorySections.add(specialFeatureSection);
                                }
                                List secondStacks = args2.y;
                                boolean noStacks = secondStacks.isEmpty();
                                List services = args2.z;
                                // When stacks exist, emptyItems is pointed at the stack card list,
                                // so the stack section below uses these cards. With no stacks it
                                // stays the empty list and the section is skipped.
                                if (!noStacks) {
                                    TcfStateBlock.Companion.getClass();
                                    ArrayList stackPropsList = TcfStateChecks.a(secondStacks, services);
                                    ArrayList stackCardList = new ArrayList<>(CollectionSizes.m0(stackPropsList, 10));
                                    emptyItems = stackCardList;
                                    for (CategoryProps stack : (ArrayList<CategoryProps>) stackPropsList) {
                                        PredefinedUiCard stackCard;
                                        // The two branches differ in the boolean and the last
                                        // number passed for each service row, and in the card
                                        // constructor. Without toggles, the card also gets a null
                                        // switch argument before the description.
                                        if (!showToggles) {
                                            ArrayList stackServices = stack.c;
                                            ArrayList serviceItems = new ArrayList<>(CollectionSizes.m0(stackServices, 10));
                                            for (SettingsItem service : (ArrayList<SettingsItem>) stackServices) {
                                                DisplaySettings displaySettings = languages.E;
                                                ServiceDetails serviceDetails = args2.G0(service.p);
                                                serviceItems.add(new CardContent(service, null, true, displaySettings, serviceDetails, 2));
                                            }
                                            SwitchesHolder switches = new SwitchesHolder(serviceItems);
                                            String stackDescription = stack.a.c;
                                            stackCard = new PredefinedUiCard(stack, null, switches, stackDescription, null);
                                        } else {
                                            ArrayList stackServices = stack.c;
                                            ArrayList serviceItems = new ArrayList<>(CollectionSizes.m0(stackServices, 10));
                                            for (SettingsItem service : (ArrayList<SettingsItem>) stackServices) {
                                                DisplaySettings displaySettings = languages.E;
                                                ServiceDetails serviceDetails = args2.G0(service.p);
                                                serviceItems.add(new CardContent(service, null, false, displaySettings, serviceDetails, 6));
                                            }
                                            SwitchesHolder switches = new SwitchesHolder(serviceItems);
                                            String stackDescription = stack.a.c;
                                            stackCard = new PredefinedUiCard(stack, switches, stackDescription);
                                        }
                                        stackCardList.add(stackCard);
                                    }
                                }
                                ConsentSection secondStackSection;
                                if (emptyItems.isEmpty()) {
                                    secondStackSection = null;
                                } else {
                                    String stackTitle = uiText.g;
                                    secondStackSection = new ConsentSection(stackTitle, emptyItems, null);
                                }
                                if (secondStackSection != null) {
                                    categorySections.add(secondStackSection);
                                }
                                String categoriesTitle = uiText.c;
                                ItemListHolder categoryList = new ItemListHolder(categorySections);
                                TabContent categoriesTab = new TabContent(categoriesTitle, categoryList);
                                ArrayList vendorSections = new ArrayList<>();
                                boolean noVendors = secondVendors.isEmpty();
                                ConsentDataHolder vendorStates = args2.A;
                                ConsentSection vendorSection;
                                if (noVendors) {
                                    vendorSection = null;
                                } else {
                                    TcfStateBlock.Companion.getClass();
                                    // Vendors are sorted with Ordering3.C. A null consent flag
                                    // counts as not consented, while a null legitimate interest
                                    // flag counts as set. For example, a and e both null give
                                    // consented false and legitimate true.
                                    Iterable sortedVendors = ColorPickerState.X(secondVendors, Ordering3.C);
                                    ArrayList vendorFlagsList = new ArrayList<>();
                                    for (TCFVendor vendor : (Iterable<TCFVendor>) sortedVendors) {
                                        Boolean consentValue = vendor.a;
                                        boolean consented = consentValue != null ? consentValue.booleanValue() : false;
                                        Boolean legitimateValue = vendor.e;
                                        boolean legitimate = legitimateValue != null ? legitimateValue.booleanValue() : true;
                                        vendorFlagsList.add(new VendorFlags(consented, legitimate, vendor));
                                    }
                                    ArrayList vendorHolders = new ArrayList<>(CollectionSizes.m0(vendorFlagsList, 10));
                                    for (VendorFlags flags : (ArrayList<VendorFlags>) vendorFlagsList) {
                                        vendorHolders.add(new VendorHolder(flags, languages, vendorStates));
                                    }
                                    ArrayList vendorCards = new ArrayList<>(CollectionSizes.m0(vendorHolders, 10));
                                    for (VendorHolder vendorHolder : (ArrayList<VendorHolder>) vendorHolders) {
                                        VendorItem vendorItem = vendorHolder.c;
                                        String vendorId = vendorItem.a;
                                        TCFVendor tcfVendor = vendorHolder.d;
                                        ContentBlock idBlock = vendorHolder.e;
                                        ContentBlock urlBlock = vendorHolder.h;
                                        ContentBlock dpaBlock = vendorHolder.i;
                                        ContentBlock legBasisLabel = vendorHolder.j;
                                        ContentBlock legBasisBlock = vendorHolder.k;
                                        ContentBlock latencyBlock = vendorHolder.f;
                                        UsercentricsSettings vendorSettings = vendorHolder.a;
                                        String noticeLabel = vendorSettings.a.l;
                                        ConsentDataHolder vendorStateHolder = vendorHolder.b;
                                        String noticeText = (String) vendorStateHolder.t;
                                        // The notice block needs the vendor's t to be TRUE and
                                        // StringUtils.B0 to be false for both the notice label and
                                        // the notice text.
                                        int hasNotice = !StringUtils.B0(noticeLabel) && !StringUtils.B0(noticeText) ? 1 : 0;
                                        ContentBlock noticeBlock;
                                        if (Equality.m(tcfVendor.t, Boolean.TRUE) && hasNotice != 0) {
                                            TextBlock textBlock = new TextBlock(noticeText);
                                            noticeBlock = new ContentBlock(noticeLabel, textBlock);
                                        } else {
                                            noticeBlock = null;
                                        }
                                        VendorUrl privacyUrlItem = SharedHelpers.d0(tcfVendor, vendorSettings);
                                        String privacyLink;
                                        ContentBlock privacyBlock;
                                        // The privacy link and the legitimate-interest link come
                                        // from the same SharedHelpers.d0 lookup, through fields b
                                        // and c. Each block is null when its URL is missing.
                                        if (privacyUrlItem != null && (privacyLink = privacyUrlItem.b) != null) {
                                            String privacyPolicyLabel = vendorSettings.a.D;
                                            LinkBlock linkBlock = new LinkBlock(privacyLink);
                                            privacyBlock = new ContentBlock(privacyPolicyLabel, linkBlock);
                                        } else {
                                            privacyBlock = null;
                                        }
                                        VendorUrl legitimateUrlItem = SharedHelpers.d0(tcfVendor, vendorSettings);
                                        String legitimateLink;
                                        ContentBlock legitimateBlock;
                                        if (legitimateUrlItem != null && (legitimateLink = legitimateUrlItem.c) != null) {
                                            String legitimateLabel = vendorHolder.b().D;
                                            LinkBlock linkBlock = new LinkBlock(legitimateLink);
                                            legitimateBlock = new ContentBlock(legitimateLabel, linkBlock);
                                        } else {
                                            legitimateBlock = null;
                                        }
                                        Double maxAgeSeconds = tcfVendor.o;
                                        // The max age is truncated toward zero by the long cast,
                                        // so for example 86400.9 becomes 86400.
                                        Long maxAge = maxAgeSeconds != null ? Long.valueOf((long) maxAgeSeconds.doubleValue()) : null;
                                        // The card is built from eleven blocks in a set order,
                                        // with null slots included, and ArrayLists.a0 turns them
                                        // into the list passed to the card.
                                        ContentBlock[] blocks = new ContentBlock[11];
                                        blocks[0] = idBlock;
                                        blocks[1] = urlBlock;
                                        blocks[2] = dpaBlock;
                                        blocks[3] = legBasisLabel;
                                        blocks[4] = legBasisBlock;
                                        blocks[5] = latencyBlock;
                                        blocks[6] = noticeBlock;
                                        blocks[7] = privacyBlock;
                                        blocks[8] = legitimateBlock;
                                        Boolean storageFlag = tcfVendor.p;
                                        String storageText = tcfVendor.q;
                                        Boolean refreshFlag = tcfVendor.r;
                                        Boolean extraStorageFlag = tcfVendor.s;
                                        VendorStateHolder storageStates = (VendorStateHolder) vendorStateHolder.v;
                                        SectionBuilder storageBuilder = new SectionBuilder(maxAge, storageFlag, storageText, refreshFlag, extraStorageFlag, storageStates);
                                        blocks[9] = new ConsentBlockBuilder(storageBuilder, false, 9).f();
                                        blocks[10] = vendorHolder.g;
                                        ArrayList blockList = ArrayLists.a0(blocks);
                                        CardContent cardContent = new CardContent(vendorId, null, blockList, null, null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, null, false, 524282);
                                        CardDetails cardDetails = new CardDetails(cardContent);
                                        ArrayList dependentSwitches = showToggles ? args2.P0(vendorItem) : null;
                                        vendorCards.add(new PredefinedUiCard(vendorItem, cardDetails, dependentSwitches));
                                    }
                                    // The title is uiText.f with the number of vendor cards passed
                                    // to ConsentArgs2.Q0.
                                    String vendorSectionTitle = ConsentArgs2.Q0(uiText.f, String.valueOf(vendorCards.size()));
                                    vendorSection = new ConsentSection(vendorSectionTitle, vendorCards, null);
                                }
                                if (vendorSection != null) {
                                    vendorSections.add(vendorSection);
                                }
                                ConsentSection serviceSection;
                                if (services.isEmpty()) {
                                    serviceSection = null;
                                } else {
                                    ArrayList visibleServices = new ArrayList<>();
                                    Iterator iterator = services.iterator();
                                    while (iterator.hasNext()) {
                                        Object service = iterator.next();
                                        // Services whose y is true are left out, and the section
                                        // title counts only the remaining cards.
                                        if (!((SettingsItem) service).y) {
                                            visibleServices.add(service);
                                        }
                                    }
                                    ArrayList serviceCards = new ArrayList<>(CollectionSizes.m0(visibleServices, 10));
                                    for (SettingsItem service : (ArrayList<SettingsItem>) visibleServices) {
                                        Boolean storageFlag = service.v;
                                        ContentBlock storageBlock;
                                        // A storage block is built only when at least one of v and
                                        // u is non-null.
                                        if (storageFlag == null && service.u == null) {
                                            storageBlock = null;
                                        } else {
                                            Long maxAge = service.u;
                                            String storageNote = service.w;
                                            VendorStateHolder storageStates = (VendorStateHolder) vendorStates.v;
                                            SectionBuilder storageBuilder = new SectionBuilder(maxAge, storageFlag, storageNote, null, null, storageStates);
                                            storageBlock = new ConsentBlockBuilder(storageBuilder, true, 9).f();
                                        }
                                        DisplaySettings displaySettings = languages.E;
                                        ServiceDetails serviceDetails = args2.G0(service.p);
                                        CardContent cardContent = new CardContent(service, storageBlock, false, displaySettings, serviceDetails, 4);
                                        CardDetails cardDetails = new CardDetails(cardContent);
                                        SwitchFlags switchFlags;
                                        // With toggles on, each service card's switch takes the
                                        // service's q and p.b. Without toggles it gets no switch.
                                        if (showToggles) {
                                            boolean essential = service.q;
                                            boolean defaultEnabled = service.p.b;
                                            switchFlags = new SwitchFlags(essential, defaultEnabled);
                                        } else {
                                            switchFlags = null;
                                        }
                                        serviceCards.add(new PredefinedUiCard(service, switchFlags, cardDetails));
                                    }
                                    String serviceSectionTitle = ConsentArgs2.Q0(uiText.h, String.valueOf(serviceCards.size()));
                                    serviceSection = new ConsentSection(serviceSectionTitle, serviceCards, null);
                                }
                                if (serviceSection != null) {
                                    vendorSections.add(serviceSection);
                                }
                                List adTechProviders = args2.C;
                                ConsentSection adTechSection;
                                if (adTechProviders.isEmpty()) {
                                    adTechSection = null;
                                } else {
                                    ArrayList providerCards = new ArrayList<>(CollectionSizes.m0(adTechProviders, 10));
                                    // Each provider card's switch is built with false and the
                                    // provider's d. Its details carry only the policy URL, with
                                    // empty texts in the other three URL fields.
                                    for (AdTechProvider provider : (List<AdTechProvider>) adTechProviders) {
                                        ServicesIdStrategy$Companion idStrategy = ServicesIdStrategy.Companion;
                                        String providerId = idStrategy.id(provider);
                                        String providerName = provider.b;
                                        String providerContentId = idStrategy.id(provider);
                                        String providerPolicyUrl = provider.c;
                                        ServiceUrls serviceUrls = new ServiceUrls("", "", "", providerPolicyUrl);
                                        CardContent cardContent = new CardContent(providerContentId, null, null, null, null, null, null, null, null, null,
                                                null, null, serviceUrls, null, null, null, null, null, false, 520190);
                                        CardDetails cardDetails = new CardDetails(cardContent);
                                        boolean providerConsent = provider.d;
                                        SwitchFlags switchFlags = new SwitchFlags(false, providerConsent);
                                        providerCards.add(new PredefinedUiCard(providerId, providerName, "", switchFlags, cardDetails, null, 96));
                                    }
                                    String adTechTitleSource = uiText.j0;
                                    // With no j0 text, the ad-tech section still exists but has a
                                    // null title.
                                    String adTechTitle = adTechTitleSource != null ? ConsentArgs2.Q0(adTechTitleSource, String.valueOf(providerCards.size())) : null;
                                    adTechSection = new ConsentSection(adTechTitle, providerCards, null);
                                }
                                if (adTechSection != null) {
                                    vendorSections.add(adTechSection);
                                }
                                // The legal basis card and the footer go on whichever vendor-tab
                                // section came last: ad tech if present, otherwise services,
                                // otherwise vendors. When none of them exists, nothing is added.
                                ConsentSection lastSection = (ConsentSection) CollectionUtils.N0(vendorSections);
                                if (lastSection != null) {
                                    // A new ConsentSection, holding the items from
                                    // CollectionUtils.q1 plus the legal card and a FooterStyle,
                                    // takes the old section's place at the last index.
                                    ArrayList lastItems = CollectionUtils.q1(lastSection.b);
                                    LegalBasisLocalization localization = args2.w;
                                    TranslationLabelsDto translationLabels = localization.a;
                                    String legalTitle = translationLabels.h;
                                    String legalText = translationLabels.g;
                                    ConsentDetailsHolder legalDetails = new ConsentDetailsHolder("", legalText, "");
                                    lastItems.add(new PredefinedUiCard("", legalTitle, null, null, legalDetails, null, null));
                                    String footerText = localization.a.f;
                                    String footerLink = args2.B;
                                    FooterStyle footerStyle = new FooterStyle(footerText, footerLink);
                                    String lastTitle = lastSection.a;
                                    ConsentSection updatedSection = new ConsentSection(lastTitle, lastItems, footerStyle);
                                    vendorSections.set(vendorSections.size() - 1, updatedSection);
                                }
                                // The tabs are categories first and vendors second, named with
                                // uiText.c and uiText.d.
                                TabContent[] tabs = new TabContent[2];
                                VendorListHolder vendorListHolder = new VendorListHolder(vendorSections);
                                TabContent vendorsTab = new TabContent(vendorsLabel, vendorListHolder);
                                tabs[0] = categoriesTab;
                                tabs[1] = vendorsTab;
                                List tabList = ArrayHelper.b0(tabs);
                                ConsentDataHolder secondLayerData = new ConsentDataHolder(headerBuilder, secondFooter, tabList, 25);
                                viewData = new ConsentViewData(uiHolder, variantHolder, firstLayerData, secondLayerData);
                            } else {
                                Unreachable.f();
                            }
                        } else {
                            // Ordinal 1: the flag defaults to false when settingsHolder.e.a().c is
                            // null.
                            boolean defaultFlag = false;
                            SettingsState consentState = networkManager.b;
                            NewSettingsData newSettingsData = dataHolder.d;
                            newSettingsData.getClass();
                            UsercentricsSettings settings = newSettingsData.a;
                            LabelsHolder labelsHolder = settingsState.j;
                            labelsHolder.getClass();
                            UiHolder uiHolder = (UiHolder) labelsHolder.t;
                            AdjustSignal signalHolder = (AdjustSignal) settingsState.j.v;
                            String settingsId = settingsState.e;
                            List primaryItems = consentState.a;
                            List secondaryItems = consentState.b;
                            Boolean configuredFlag = settingsHolder.e.a().c;
                            boolean flag = configuredFlag != null ? configuredFlag.booleanValue() : defaultFlag;
                            LegalBasisLocalization translations = legalBasisLocalizer.b;
                            translations.getClass();
                            viewData = new ConsentViewFactory(settings, uiHolder, signalHolder, settingsId, primaryItems, secondaryItems, flag,
                                    translations).a();
                        }
                    } else {
                        // Ordinal 0: the same settings, labels and lists as ordinal 1, minus the
                        // flag, feed RequestBuilder2. Its v and w parts are set before P() builds
                        // the result.
                        SettingsState consentState = networkManager.b;
                        NewSettingsData newSettingsData = dataHolder.d;
                        newSettingsData.getClass();
                        UsercentricsSettings settings = newSettingsData.a;
                        LabelsHolder labelsHolder = settingsState.j;
                        labelsHolder.getClass();
                        UiHolder uiHolder = (UiHolder) labelsHolder.t;
                        AdjustSignal signalHolder = (AdjustSignal) settingsState.j.v;
                        LegalBasisLocalization translations = legalBasisLocalizer.b;
                        translations.getClass();
                        String settingsId = settingsState.e;
                        List primaryItems = consentState.a;
                        List secondaryItems = consentState.b;
                        settings.getClass();
                        translations.getClass();
                        settingsId.getClass();
                        primaryItems.getClass();
                        secondaryItems.getClass();
                        RequestBuilder2 requestBuilder = new RequestBuilder2();
                        requestBuilder.s = settings;
                        requestBuilder.t = uiHolder;
                        requestBuilder.u = signalHolder;
                        requestBuilder.v = new ConsentSetter(settings, uiHolder, signalHolder);
                        PredefinedUiUrls uiUrls = (PredefinedUiUrls) signalHolder.u;
                        requestBuilder.w = new ConsentSetter2(settings, translations, uiHolder, settingsId, primaryItems, secondaryItems, uiUrls,
                                signalHolder);
                        viewData = requestBuilder.P();
                    }
                    return viewData;
                }
            case 3:
                {
                    Coroutines.W(result);
                    MutableState2 location = (MutableState2) argument;
                    BoardActivity activity = (BoardActivity) this.receiver;
                    int positionIndex = BoardActivity.INITIAL_POSITION;
                    // Label 3: copies field s of the activity's current location into the state.
                    location.setValue(activity.getLocation().s);
                    return unit;
                }
            case 4:
                // Label 4: deletes the holder's u record through the persisted location DAO.
                Coroutines.W(result);
                ((BoardLoader) this.receiver).c.persistedLocationRecordDao().delete(((PersistedLocationHolder) argument).u);
                return unit;
            case 5:
                Coroutines.W(result);
                // Label 5: the callback runs only when the swipe state has reached End.
                if (((SwipeableState) this.receiver).h.getValue() == SwipeState.End) {
                    ((Function0) argument).a();
                }
                return unit;
            case 6:
                {
                    Coroutines.W(result);
                    OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
                    boolean isGranted = ((PermissionState) argument).h();
                    MutableState mutableState = onboardingViewModel.e;
                    // Label 6: the permission scope is replaced through PermissionScope.a using
                    // the current grant result. onboardingViewModel.f() runs afterwards, so it
                    // sees the new value.
                    mutableState.m(null, PermissionScope.a((PermissionScope) mutableState.getValue(), isGranted, 2));
                    onboardingViewModel.f();
                    return unit;
                }
            case 7:
                return recordBeaconPosition(result);
            case 8:
                return planCheckInReminder(result);
            case 9:
                return recordGpsPosition(result);
            case 10:
                return notifyExpiringCommuterCards(result);
            case 11:
                return selectSingleProductCategory(result);
            case 12:
                return saveConsents(result);
            case 13:
                return replaceSessionJob(result);
            case 14:
                return isNotNewer(result);
            case 15:
                {
                    // Label 15: the receiver is the ViewState given to create, and it is passed on
                    // through the mapper's e.
                    ViewState viewState = (ViewState) this.receiver;
                    Coroutines.W(result);
                    ((ResultMapper2) argument).e.l(viewState);
                    return unit;
                }
            case 16:
                return handleCapabilityChanged(result);
            case 17:
                return updateOwnershipFlag(result);
            case 18:
                return publishTickets(result);
            case 19:
                return applyFirebaseConsent(result);
            case 20:
                return fetchPage(result);
            case 21:
                return applySelectedJourney(result);
            case 22:
                return observeLifecycle(result);
            case 23:
                return updateConnectionState(result);
            case 24:
                return showBikeParkingTooltipOnce(result);
            case 25:
                return registerBackStackListener(result);
            case 26:
                return hideCheckinTooltip(result);
            case 27:
                {
                    Coroutines.W(result);
                    CoroutineScope continuation = (CoroutineScope) this.receiver;
                    throw null;
                }
            case 28:
                return applyConsentToSdks(result);
            default:
                Coroutines.W(result);
                // Default, label 29: the callback runs whenever the holder's value is non-null,
                // whether that value is TRUE or FALSE.
                if ((Boolean) ((ValueHolder) argument).getValue() != null) {
                    ((Function0) this.receiver).a();
                }
                return unit;
        }
    }

    /**
     * Used for labels whose receiver arrives later. receiver stays null until create assigns value
     * to it.
     */
    public SwitchableSuspendTask(Object argument, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.argument = argument;
    }

    /**
     * Rethrows any Throwable without declaring it. The unchecked cast to T is erased at run time,
     * so the original exception, checked or not, leaves the method unchanged. It never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
