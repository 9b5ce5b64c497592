/*
 * Runs one of 29 numbered two-argument behaviours, chosen by type and applied to the single
 * captured target, or a default that forwards two strings to InlineInAppView.e. Most cases take a
 * composer and a boxed change-flag int and call one screen function with the target. The rest do a
 * rectangle test, MapView creation, observer event handling, a magnifier coroutine launch, a
 * router passthrough, a JSON call and a date choice. The larger composer cases first gate on the
 * flags, calling R instead of drawing when O returns false. They then cache each callback through
 * L and i0, so it is rebuilt only when the slot holds ComposerCache.EMPTY or h flags a dependency.
 * Where groups are opened with Y, each path closes them with p(false), and cases with no value to
 * return give pl9.a.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.view.View;

import com.emarsys.di.DefaultEmarsysComponent;
import com.emarsys.inapp.ui.InlineInAppView;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.checkin.onboarding.CheckInOnboardingActivity;
import dk.valviza.nda.core.checkin.summary.CheckInSummaryEmailActivity;
import dk.valviza.nda.core.debug.DebugStateManagementFragment;
import dk.valviza.nda.core.debug.auth.DebugAuthStatesFragment;
import dk.valviza.nda.core.debug.checkin.DebugCheckInStatesFragment;
import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionActivity;
import dk.valviza.nda.core.settings.BluetoothSettingsKt;
import dk.valviza.nda.core.settings.CheckInSettingsKt;
import dk.valviza.nda.repo.model.checkin.ProductSummary;
import dk.valviza.nda.repo.model.journey.SelectCompartmentSeats;

import java.time.OffsetDateTime;
import java.util.List;

import org.json.JSONObject;

// Two-argument callback; the type selects which captured action runs.
public final class ComposeLambdaFunction implements ph3 {

    /**
     * Selects the branch in invoke: 0 through 28 each have their own case and any other value runs
     * the default, which casts both arguments to String for InlineInAppView.e.
     */
    public final int type;
    /**
     * The one captured object that each case casts to its own expected type; a target that does
     * not match the type fails with ClassCastException only when invoke runs. Case 26 is the only
     * case that does not read it.
     */
    public final Object target;

    public ComposeLambdaFunction(final int n, final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each branch reads first and second differently, so callers must match the argument types to
     * this.type; the composer cases expect a ck3 first and a boxed int of change flags second.
     */
    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (this.type) {
            default: {
                return InlineInAppView.e((InlineInAppView)this.target, (String)first, (String)second);
            }
            case 0: {
                // Both rectangles are turned into AlarmSource bounds. A predicate of type 7 asks
                // whether they overlap; any other type asks whether the second rectangle's bounds
                // contain the first one's center. The answer is returned boxed as a Boolean.
                final RectPredicate rectPredicate = (RectPredicate)this.target;
                final RectF rectF = (RectF)first;
                final RectF rectF2 = (RectF)second;
                final AlarmSource alarmSource = IconFactory.toBounds(rectF);
                final AlarmSource alarmSource3 = IconFactory.toBounds(rectF2);
                boolean result;
                switch (rectPredicate.type) {
                    case 7: {
                        result = alarmSource.overlaps(alarmSource3);
                        break;
                    }
                    default: {
                        result = alarmSource3.contains(alarmSource.center());
                        break;
                    }
                }
                return result;
            }
            case 1: {
                final Dismissable dismissable = (Dismissable)this.target;
                final ck3 composer = (ck3)first;
                ((Number)second).intValue();
                // As in the other one-call composer cases, the flag argument above is only unboxed
                // and dropped, so a non-Number still fails there, and the callee receives
                // interleaveBits(1) rather than the caller's flags.
                FloatRounding.apply(dismissable, composer, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 2: {
                final MapTag mapTag = (MapTag)this.target;
                final Context context = (Context)first;
                final GoogleMapOptions googleMapOptions = (GoogleMapOptions)second;
                // These getClass calls fail fast with NullPointerException on a null context or
                // null options, before any MapView is built.
                context.getClass();
                googleMapOptions.getClass();
                final View mapView = new MapView(context, googleMapOptions);
                // The same MapTag is stored under two view tag ids, so a lookup by either id finds
                // it.
                mapView.setTag(2131363106, (Object) mapTag);
                mapView.setTag(2131363107, (Object) mapTag);
                return mapView;
            }
            case 3: {
                final BluetoothState bluetoothState = (BluetoothState)this.target;
                final ck3 composer = (ck3)first;
                ((Number)second).intValue();
                BluetoothSettingsKt.BluetoothSettingsScreen(bluetoothState, composer, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 4: {
                final BoardActivity boardActivity = (BoardActivity)this.target;
                final ck3 composer2 = (ck3)first;
                final int intValue = (int)second;
                // Bit 0 of the flags, and whether bits 0 and 1 differ from 2, go to O; when it
                // returns false the whole body is skipped and only R runs. For example, flags 2
                // give O(0, false) and flags 3 give O(1, true).
                if (composer2.O(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The remembered controller is used only by the board content lambda built
                    // below.
                    final PurchaseState rememberMapController = TicketComposables2.rememberMapController(new TrackingSource[0], composer2);
                    // The activity's current location is paired with BoardViewModel.LOCATION_KEY,
                    // so the extras handed to the resolver carry it.
                    final ArrowPosition[] pairs = { new ArrowPosition(BoardViewModel.LOCATION_KEY, boardActivity.getLocation()) };
                    // The creation extras start from the activity's default extras wrapped in vq5,
                    // and the location pair is put into its map a.
                    final iv1 mutableCreationExtras = new vq5(boardActivity.getDefaultViewModelCreationExtras());
                    final ArrowPosition arrowPosition = pairs[0];
                    final ci0 key = (ci0)arrowPosition.key;
                    final Object value = arrowPosition.value;
                    // getClass makes a null key fail here, before the put.
                    key.getClass();
                    mutableCreationExtras.a.put(key, value);
                    final yx9 viewModelStoreOwner = LocalStore.current(composer2);
                    // With no ViewModelStoreOwner in scope no view model can be built, so
                    // composition fails here.
                    if (viewModelStoreOwner == null) {
                        Logger4.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The view model is resolved from the owner with BoardViewModel.DEFAULT_KEY
                    // and the extras that now hold the location.
                    final BoardViewModel boardViewModel = (BoardViewModel)ViewModelResolver.resolve(SerializerHolder.factory.create(BoardViewModel.class), viewModelStoreOwner, BoardViewModel.DEFAULT_KEY, mutableCreationExtras, composer2);
                    Object value2;
                    // The location state is seeded from the activity only while the slot is still
                    // ComposerCache.EMPTY. Later passes take the stored state from L, so a later
                    // change of the activity's location is not copied in here.
                    if ((value2 = composer2.L()) == ComposerCache.EMPTY) {
                        value2 = ComposeUiUtils.mutableStateOf(boardActivity.getLocation().value);
                        composer2.i0(value2);
                    }
                    // The content is wrapped in the app theme; its lambda captures the activity,
                    // the seeded location state, the controller and the view model.
                    ThemeHelpers.AppThemeWrapper(ComposableLambdaHelper.composableLambda(222983624, new BoardDepartureLambda(boardActivity, (MutableState2)value2, rememberMapController, boardViewModel), composer2), composer2, 6);
                    final boolean changed = composer2.h(boardActivity);
                    final boolean changed2 = composer2.h(boardViewModel);
                    Object value3 = composer2.L();
                    // The dialog callback is rebuilt when h flagged the activity or the view
                    // model, or when the slot is empty; otherwise the instance returned by L is
                    // passed on.
                    if ((changed | changed2) || value3 == ComposerCache.EMPTY) {
                        value3 = new MultiActionLambda(13, boardActivity, boardViewModel);
                        composer2.i0(value3);
                    }
                    CoroutineLauncher2.renderDialog(null, (bh3)value3, composer2, 6, 2);
                }
                else {
                    composer2.R();
                }
                return pl9.a;
            }
            case 5: {
                final PanelState panelState = (PanelState)this.target;
                final ck3 composer3 = (ck3)first;
                ((Number)second).intValue();
                BundleUtils.showPanel(panelState, composer3, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 6: {
                final CheckInOnboardingActivity checkInOnboardingActivity = (CheckInOnboardingActivity)this.target;
                final ck3 composer4 = (ck3)first;
                final int intValue2 = (int)second;
                if (composer4.O(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    // Each of the four callbacks below uses the same cache step keyed on the
                    // activity: build and store with i0 when h reports a change or the slot is
                    // EMPTY, else reuse what L returns.
                    final boolean changed3 = composer4.h(checkInOnboardingActivity);
                    Object value4 = composer4.L();
                    if (changed3 || value4 == ComposerCache.EMPTY) {
                        value4 = new CheckInOnboardingAction(checkInOnboardingActivity, 0);
                        composer4.i0(value4);
                    }
                    final zg3 function0 = (zg3)value4;
                    final boolean changed4 = composer4.h(checkInOnboardingActivity);
                    Object value5 = composer4.L();
                    if (changed4 || value5 == ComposerCache.EMPTY) {
                        // A reference to the activity's startAppSettingsActivity method, cast
                        // through yi4 to the zg3 callback type that renderPanel takes.
                        value5 = new ActivityFunctionReference(0, checkInOnboardingActivity, CheckInOnboardingActivity.class, "startAppSettingsActivity", "startAppSettingsActivity()V", 0, 4);
                        composer4.i0(value5);
                    }
                    final zg3 function2 = (zg3)(yi4)value5;
                    final boolean changed5 = composer4.h(checkInOnboardingActivity);
                    Object value6 = composer4.L();
                    if (changed5 || value6 == ComposerCache.EMPTY) {
                        value6 = new CheckInOnboardingAction(checkInOnboardingActivity, 1);
                        composer4.i0(value6);
                    }
                    final zg3 function3 = (zg3)value6;
                    final boolean changed6 = composer4.h(checkInOnboardingActivity);
                    Object value7 = composer4.L();
                    if (changed6 || value7 == ComposerCache.EMPTY) {
                        value7 = new ActivityFunctionReference(0, checkInOnboardingActivity, CheckInOnboardingActivity.class, "openGeneralTerms", "openGeneralTerms()V", 0, 5);
                        composer4.i0(value7);
                    }
                    // The callbacks are passed in this order: action 0, app settings, action 1,
                    // general terms.
                    CoroutineLauncher2.renderPanel(function0, function2, function3, (zg3)(yi4)value7, composer4, 0);
                }
                else {
                    composer4.R();
                }
                return pl9.a;
            }
            case 7: {
                final ActionDispatcher actionDispatcher = (ActionDispatcher)this.target;
                final ck3 composer5 = (ck3)first;
                ((Number)second).intValue();
                CheckInSettingsKt.PassengerTypeList(actionDispatcher, composer5, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 8: {
                final CheckInSummaryEmailActivity checkInSummaryEmailActivity = (CheckInSummaryEmailActivity)this.target;
                final ck3 composer6 = (ck3)first;
                final int intValue3 = (int)second;
                if (composer6.O(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    // When the intent has no extras, only an empty group is emitted, so neither a
                    // receipt screen nor the missing-order dialog is shown.
                    final BaseBundle extras = checkInSummaryEmailActivity.getIntent().getExtras();
                    if (extras == null) {
                        composer6.Y(-1964806296);
                        composer6.p(false);
                    }
                    else {
                        composer6.Y(-1964806295);
                        // The order id decides between the receipt screens here and, further down,
                        // the missing-order dialog.
                        final String string = extras.getString("SUMMARY_EMAIL_ORDER_ID");
                        if (string == null) {
                            composer6.Y(1686811888);
                            composer6.p(false);
                        }
                        else {
                            composer6.Y(1686811889);
                            // IS_CSF_ORDER defaults to false, so an intent without it takes the
                            // email summary branch.
                            final boolean isCsfOrder = extras.getBoolean("IS_CSF_ORDER", false);
                            Object value8;
                            // The coroutine scope is created once and then reused from the slot;
                            // only the non-CSF branch passes it on.
                            if ((value8 = composer6.L()) == ComposerCache.EMPTY) {
                                value8 = MaterialText.rememberCoroutineScope(composer6);
                                composer6.i0(value8);
                            }
                            final us1 coroutineScope = (us1)value8;
                            if (isCsfOrder) {
                                composer6.Y(-550293125);
                                final yx9 viewModelStoreOwner2 = LocalStore.current(composer6);
                                if (viewModelStoreOwner2 == null) {
                                    Logger4.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                }
                                // The creation extras come from the owner when it implements
                                // HasCreationExtras, otherwise from CreationExtrasDefaults.EMPTY.
                                // The view model is resolved with a null key.
                                final iv1 creationExtras = (viewModelStoreOwner2 instanceof HasCreationExtras) ? ((HasCreationExtras)viewModelStoreOwner2).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                                final ReceiptState receiptState = (ReceiptState)ViewModelResolver.resolve(SerializerHolder.factory.create(ReceiptState.class), viewModelStoreOwner2, null, creationExtras, composer6);
                                final boolean changed7 = composer6.h(checkInSummaryEmailActivity);
                                Object value9 = composer6.L();
                                if (changed7 || value9 == ComposerCache.EMPTY) {
                                    value9 = new ActivityLambda(checkInSummaryEmailActivity, 0);
                                    composer6.i0(value9);
                                }
                                // The CSF receipt screen gets the order id, the resolved
                                // ReceiptState and ActivityLambda 0 as its callback.
                                ReceiptKt.ReceiptComposableScreen(string, receiptState, (zg3)value9, composer6, 0);
                                composer6.p(false);
                            }
                            else {
                                composer6.Y(-549944499);
                                // The email is null when no profile is returned, and the screen
                                // receives that null as is.
                                final UserProfile currentProfile = ProfileStore.currentProfile(AuthStateManager.INSTANCE);
                                final String email = (currentProfile != null) ? currentProfile.getEmail() : null;
                                // The sending, error and success flags are read from the
                                // activity's state holders on every pass; a null value would fail
                                // at the unboxing cast.
                                final boolean booleanValue = (boolean)checkInSummaryEmailActivity.sendingState.getValue();
                                final boolean booleanValue2 = (boolean)checkInSummaryEmailActivity.errorState.getValue();
                                final boolean booleanValue3 = (boolean)checkInSummaryEmailActivity.successState.getValue();
                                final boolean changed8 = composer6.h(checkInSummaryEmailActivity);
                                Object value10 = composer6.L();
                                if (changed8 || value10 == ComposerCache.EMPTY) {
                                    value10 = new ActivityLambda(checkInSummaryEmailActivity, 1);
                                    composer6.i0(value10);
                                }
                                final zg3 function4 = (zg3)value10;
                                final boolean changed9 = composer6.h(checkInSummaryEmailActivity);
                                Object value11 = composer6.L();
                                if (changed9 || value11 == ComposerCache.EMPTY) {
                                    value11 = new ActivityLambda(checkInSummaryEmailActivity, 2);
                                    composer6.i0(value11);
                                }
                                final zg3 function5 = (zg3)value11;
                                // This callback depends on both the remembered scope and the
                                // activity, so a change in either one rebuilds it.
                                final boolean changed10 = composer6.h(coroutineScope);
                                final boolean changed11 = composer6.h(checkInSummaryEmailActivity);
                                Object value12 = composer6.L();
                                if ((changed10 | changed11) || value12 == ComposerCache.EMPTY) {
                                    value12 = new ComposeSwitchLambda(13, coroutineScope, checkInSummaryEmailActivity);
                                    composer6.i0(value12);
                                }
                                // The email screen gets the order id, the possibly null email, the
                                // three state flags, ActivityLambda 1 and 2, and the scope-bound
                                // callback.
                                AddonProductListSection.showReceipt(string, email, booleanValue, booleanValue2, booleanValue3, function4, function5, (ph3)value12, composer6, 0);
                                composer6.p(false);
                            }
                            // Closes the group opened for a present order id, after either branch
                            // has closed its own group.
                            composer6.p(false);
                        }
                        // A second test on the same string adds the dialog group only when the
                        // order id is absent. The dialog uses two string resources and
                        // ActivityLambda 3 as its callback.
                        if (string == null) {
                            composer6.Y(1688085493);
                            final String string2 = StringResources.getString(2131952301, composer6);
                            final String string3 = StringResources.getString(2131952371, composer6);
                            final boolean changed12 = composer6.h(checkInSummaryEmailActivity);
                            Object value13 = composer6.L();
                            if (changed12 || value13 == ComposerCache.EMPTY) {
                                value13 = new ActivityLambda(checkInSummaryEmailActivity, 3);
                                composer6.i0(value13);
                            }
                            final zg3 function6 = (zg3)value13;
                            DialogHelper.show(true, string2, string3, function6, null, composer6, 6, 16);
                            composer6.p(false);
                        }
                        else {
                            composer6.Y(-1746702952);
                            composer6.p(false);
                        }
                        composer6.p(false);
                    }
                }
                else {
                    composer6.R();
                }
                return pl9.a;
            }
            case 9: {
                final ProductSummary productSummary = (ProductSummary)this.target;
                final ck3 composer7 = (ck3)first;
                ((Number)second).intValue();
                ComposeUiUtils.ZeroPriceNote(productSummary, composer7, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 10: {
                final MagnifierSizeNode magnifierSizeNode = (MagnifierSizeNode)this.target;
                final Scope scope = (Scope)first;
                final FloatVector floatVector = (FloatVector)second;
                // The scope argument is only cast. The vector goes to a MagnifierLambda that is
                // launched in the node's own coroutine scope.
                CoroutineLauncher2.launch$default(magnifierSizeNode.getCoroutineScope(), null, null, new MagnifierLambda(magnifierSizeNode, floatVector, null, 0), 3);
                return pl9.a;
            }
            case 11: {
                final CommuterExtensionActivity commuterExtensionActivity = (CommuterExtensionActivity)this.target;
                final ck3 composer8 = (ck3)first;
                final int intValue4 = (int)second;
                if (composer8.O(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    // The extension list from the view model picks the screen: a non-null list
                    // shows the confirm step, and null shows the section built from the view model
                    // and three dialog callbacks.
                    final List list = (List)commuterExtensionActivity.getViewModel().extensionState.getValue();
                    if (list == null) {
                        composer8.Y(-1974016973);
                        composer8.p(false);
                    }
                    else {
                        composer8.Y(-1974016972);
                        final PurchaseState rememberMapController2 = TicketComposables2.rememberMapController(new TrackingSource[0], composer8);
                        // The newly remembered controller is also stored on the activity as its
                        // navigator, so the activity holds the same instance the confirm screen
                        // gets.
                        commuterExtensionActivity.navigator = rememberMapController2;
                        final EmptyDialogFragment emptyDialogFragment = commuterExtensionActivity.getDialogHost();
                        // getClass makes a null dialog host fail here.
                        emptyDialogFragment.getClass();
                        final boolean changed13 = composer8.h(commuterExtensionActivity);
                        Object value14 = composer8.L();
                        if (changed13 || value14 == ComposerCache.EMPTY) {
                            value14 = new DateDialogTask(commuterExtensionActivity, 0);
                            composer8.i0(value14);
                        }
                        // The confirm screen gets the controller, the dialog host, the non-null
                        // list and DateDialogTask 0.
                        ComposeHelpers2.CommuterExtensionConfirm(rememberMapController2, emptyDialogFragment, list, (zg3)value14, composer8, 0);
                        composer8.p(false);
                    }
                    // The list is tested twice, and each test opens and closes one group on either
                    // path, so the groups stay balanced.
                    if (list == null) {
                        composer8.Y(-1973554545);
                        final CommuterViewModel viewModel = commuterExtensionActivity.getViewModel();
                        final boolean changed14 = composer8.h(commuterExtensionActivity);
                        Object value15 = composer8.L();
                        if (changed14 || value15 == ComposerCache.EMPTY) {
                            value15 = new DateDialogTask(commuterExtensionActivity, 1);
                            composer8.i0(value15);
                        }
                        final zg3 function7 = (zg3)value15;
                        final boolean changed15 = composer8.h(commuterExtensionActivity);
                        Object value16 = composer8.L();
                        if (changed15 || value16 == ComposerCache.EMPTY) {
                            value16 = new DateDialogTask(commuterExtensionActivity, 2);
                            composer8.i0(value16);
                        }
                        final zg3 function8 = (zg3)value16;
                        final boolean changed16 = composer8.h(commuterExtensionActivity);
                        Object value17 = composer8.L();
                        if (changed16 || value17 == ComposerCache.EMPTY) {
                            value17 = new DateDialogTask(commuterExtensionActivity, 3);
                            composer8.i0(value17);
                        }
                        CoroutineLauncher2.renderSection(viewModel, function7, function8, (zg3)value17, composer8, 0);
                        composer8.p(false);
                    }
                    else {
                        composer8.Y(906152837);
                        composer8.p(false);
                    }
                }
                else {
                    composer8.R();
                }
                return pl9.a;
            }
            case 12: {
                final LatLng latLng = (LatLng)this.target;
                final ck3 composer9 = (ck3)first;
                ((Number)second).intValue();
                JourneyMapKt.LocationMarker(latLng, composer9, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 13: {
                final TrackedScreen trackedScreen = (TrackedScreen)this.target;
                final ck3 composer10 = (ck3)first;
                ((Number)second).intValue();
                // This call passes interleaveBits(7), where the neighbouring cases pass 1.
                ComposeHelpers2.OpenInMapsButton(trackedScreen, composer10, TicketComposables2.interleaveBits(7));
                return pl9.a;
            }
            case 14: {
                final StateHolder stateHolder = (StateHolder)this.target;
                ((Number)first).intValue();
                // The first argument is only unboxed. The three instanceof tests are independent,
                // so an object of more than one of these types gets each matching treatment in
                // this order: stored and registered, dispatched, flushed.
                if (second instanceof ObserverEvent) {
                    final ObserverEvent observerEvent = (ObserverEvent)second;
                    // The observer list in cache is created on first use and kept on the holder,
                    // so later events append to the same list.
                    final ObserverList observerList = (ObserverList)stateHolder.cache;
                    ObserverList observerList2;
                    if (observerList == null) {
                        final ObserverList instance = ObserverListDefaults.INSTANCE;
                        observerList2 = new ObserverList();
                        stateHolder.cache = observerList2;
                    }
                    else {
                        observerList2 = observerList;
                    }
                    // The event is stored in the list before it is registered with the holder's
                    // listeners.
                    observerList2.add(observerEvent);
                    ((ListenerRegistry)stateHolder.listeners).register(observerEvent);
                }
                if (second instanceof Notification) {
                    stateHolder.dispatch((Notification)second);
                }
                if (second instanceof ScopeUpdate) {
                    ((ScopeUpdate)second).flush();
                }
                return pl9.a;
            }
            case 15: {
                final SelectCompartmentSeats selectCompartmentSeats = (SelectCompartmentSeats)this.target;
                final ck3 composer11 = (ck3)first;
                ((Number)second).intValue();
                JourneyTicketComposablesKt.WagonSeats(selectCompartmentSeats, composer11, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 16: {
                final SessionHolder sessionHolder = (SessionHolder)this.target;
                final ck3 composer12 = (ck3)first;
                ((Number)second).intValue();
                ComposeRouteBuilder.buildRoute(sessionHolder, composer12, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 17: {
                final SeatSection seatSection = (SeatSection)this.target;
                final ck3 composer13 = (ck3)first;
                ((Number)second).intValue();
                TicketComposables2.showSeatSection(seatSection, composer13, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 18: {
                final ScreenRouter screenRouter = (ScreenRouter)this.target;
                final LongValue longValue = (LongValue)first;
                final LongValue longValue2 = (LongValue)second;
                // Both arguments are cast and then ignored; the captured router itself is the
                // result.
                return screenRouter;
            }
            case 19: {
                final DebugAuthStatesFragment debugAuthStatesFragment = (DebugAuthStatesFragment)this.target;
                final ck3 composer14 = (ck3)first;
                final int intValue5 = (int)second;
                // This is the same flag gate as the other content cases: when O returns false only
                // R runs and no callback is built.
                if (composer14.O(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
                    final boolean changed17 = composer14.h(debugAuthStatesFragment);
                    Object value18 = composer14.L();
                    if (changed17 || value18 == ComposerCache.EMPTY) {
                        value18 = new ActionDispatcher3(18, debugAuthStatesFragment);
                        composer14.i0(value18);
                    }
                    // The dispatcher, built with code 18 and the fragment, is the only callback
                    // this debug screen gets.
                    DeliveryHeader.show(null, (zg3)value18, composer14, 0);
                }
                else {
                    composer14.R();
                }
                return pl9.a;
            }
            case 20: {
                final DebugCheckInStatesFragment debugCheckInStatesFragment = (DebugCheckInStatesFragment)this.target;
                final ck3 composer15 = (ck3)first;
                final int intValue6 = (int)second;
                if (composer15.O(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    final boolean changed18 = composer15.h(debugCheckInStatesFragment);
                    Object value19 = composer15.L();
                    if (changed18 || value19 == ComposerCache.EMPTY) {
                        value19 = new ActionDispatcher3(19, debugCheckInStatesFragment);
                        composer15.i0(value19);
                    }
                    final zg3 function10 = (zg3)value19;
                    final boolean changed19 = composer15.h(debugCheckInStatesFragment);
                    Object value20 = composer15.L();
                    if (changed19 || value20 == ComposerCache.EMPTY) {
                        value20 = new ActivityFunctionReference(0, debugCheckInStatesFragment, DebugCheckInStatesFragment.class, "openAppSettings", "openAppSettings()V", 0, 8);
                        composer15.i0(value20);
                    }
                    final zg3 function11 = (zg3)(yi4)value20;
                    final boolean changed20 = composer15.h(debugCheckInStatesFragment);
                    Object value21 = composer15.L();
                    if (changed20 || value21 == ComposerCache.EMPTY) {
                        value21 = new ActivityFunctionReference(0, debugCheckInStatesFragment, DebugCheckInStatesFragment.class, "launchCheckInDeepLink", "launchCheckInDeepLink()V", 0, 9);
                        composer15.i0(value21);
                    }
                    // Passes a null first argument, then the dispatcher callback, the app-settings
                    // reference and the deep-link reference.
                    ComposeUtils.showCheckInStates(null, function10, function11, (zg3)(yi4)value21, composer15, 0);
                }
                else {
                    composer15.R();
                }
                return pl9.a;
            }
            case 21: {
                final DebugStateManagementFragment debugStateManagementFragment = (DebugStateManagementFragment)this.target;
                final ck3 composer16 = (ck3)first;
                final int intValue7 = (int)second;
                if (composer16.O(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
                    // The context is read from CompositionLocals.LocalContext through j, and it is
                    // captured with the fragment in the scaffold's content lambda.
                    final Context context2 = (Context)composer16.j(CompositionLocals.LocalContext);
                    final boolean changed21 = composer16.h(debugStateManagementFragment);
                    Object value22 = composer16.L();
                    if (changed21 || value22 == ComposerCache.EMPTY) {
                        value22 = new DebugNavigationAction(debugStateManagementFragment, 0);
                        composer16.i0(value22);
                    }
                    // The numeric arguments at the end are the change and default flags passed to
                    // ScreenScaffold.
                    AppHelpers.ScreenScaffold("State Management", false, 0, null, 0, null, (zg3)value22, null, ComposableLambdaHelper.composableLambda(2100355826, new ComposeSwitchLambda(context2, debugStateManagementFragment, 2), composer16), composer16, 100663302, 190);
                }
                else {
                    composer16.R();
                }
                return pl9.a;
            }
            case 22: {
                // Delegates straight to the component's static J, with the first argument cast to
                // String and the second to JSONObject.
                return DefaultEmarsysComponent.J((DefaultEmarsysComponent)this.target, (String)first, (JSONObject)second);
            }
            case 23: {
                final ContextMenuItem contextMenuItem = (ContextMenuItem)this.target;
                final ck3 composer17 = (ck3)first;
                ((Number)second).intValue();
                // Returns the item's label, not pl9.a, from inside a group that is opened and
                // closed around the read.
                composer17.Y(666084174);
                final String label = contextMenuItem.label;
                composer17.p(false);
                return label;
            }
            case 24: {
                final TrackingSet set = (TrackingSet)this.target;
                final ck3 composer18 = (ck3)first;
                ((Number)second).intValue();
                AppHelpers.CollectStartedItems(set, composer18, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 25: {
                final RouteInputHandler routeInputHandler = (RouteInputHandler)this.target;
                final OffsetDateTime offsetDateTime = (OffsetDateTime)first;
                final boolean booleanValue4 = (boolean)second;
                // A null date fails at getClass before either search field is set. Both the date
                // and the departing flag are updated before commit is called.
                offsetDateTime.getClass();
                routeInputHandler.getSearchState().setStartDate(offsetDateTime);
                routeInputHandler.getSearchState().setDeparting(booleanValue4);
                routeInputHandler.commit();
                return pl9.a;
            }
            case 26: {
                final ck3 composer19 = (ck3)first;
                final int intValue8 = (int)second;
                if (composer19.O(intValue8 & 0x1, (intValue8 & 0x3) != 0x2)) {
                    throw null;
                }
                composer19.R();
                return pl9.a;
            }
            case 27: {
                final StateTracker stateTracker = (StateTracker)this.target;
                final ck3 composer20 = (ck3)first;
                ((Number)second).intValue();
                ComposeUtils.showBookingEntry(stateTracker, composer20, TicketComposables2.interleaveBits(1));
                return pl9.a;
            }
            case 28: {
                final AnimationVisibilityState animationVisibilityState = (AnimationVisibilityState)this.target;
                final ck3 composer21 = (ck3)first;
                ((Number)second).intValue();
                // The argument order here is flags first, then the composer, unlike the static
                // renderers above.
                animationVisibilityState.renderContent(TicketComposables2.interleaveBits(1), composer21);
                return pl9.a;
            }
        }
    }

    public ComposeLambdaFunction(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
}
