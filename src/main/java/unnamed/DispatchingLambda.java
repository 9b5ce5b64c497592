/*
 * Packs twenty call bodies into one four-argument function and picks one by the selector fixed at
 * construction; captured holds the single value that body needs. Eleven cases share one pattern:
 * they cast the arguments to a scope, a route state, a composer and an Integer, pass them to
 * Unsupported.applyDefaults, and render one screen with the captured callback. The other cases
 * load a typeface, create an SQLite cursor while tracking its query, start the check-in activity
 * with transport extras, or build the purchase, payment and shop-item screens through the
 * composer's remembered-value slots.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.core.payment.compose.NewPaymentActivity;
import dk.valviza.nda.core.settings.BluetoothSettingsKt;
import dk.valviza.nda.core.settings.CheckInSettingsKt;
import dk.valviza.nda.core.settings.LocationSettingsKt;
import dk.valviza.nda.core.settings.LogoutSettingsKt;
import dk.valviza.nda.core.settings.PhysicalActivitySettingsKt;
import dk.valviza.nda.core.settings.SettingsDestinations;
import dk.valviza.nda.repo.model.checkin.TransportCategory;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;

public final class DispatchingLambda implements ComposableFunction {
    /**
     * Chooses the case in invoke; any value outside 0 to 18 falls through to the default shop-item
     * case.
     */
    public final int selector;
    /**
     * Each case casts this to a different type, so it must match what the selector's case expects
     * or invoke throws ClassCastException.
     */
    public final Object captured;

    public DispatchingLambda(int selector, Object captured) {
        this.selector = selector;
        this.captured = captured;
    }

    /**
     * What the four arguments mean depends on the selector. In the route cases o is the scope, o2
     * the route state, o3 the composer and o4 an Integer. Cases 0, 7 and 12 use them for font,
     * cursor and transport data instead. Cases 0 and 7 return a Typeface and a cursor, and the
     * default case may return null.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        switch (this.selector) {
            case 0: {
                TextIntrinsics composable = (TextIntrinsics) this.captured;
                FontSource fontSource = (FontSource) o;
                FontWeightValue fontWeight = (FontWeightValue) o2;
                TextStyleKind styleKind = (TextStyleKind) o3;
                FontStyleValue fontStyle = (FontStyleValue) o4;
                FontFamilyHandle handle = composable.handle;
                int n = styleKind.style;
                int value = fontStyle.value;
                // The style and font-style wrappers are unwrapped to plain ints before the loader
                // is called.
                final FontLoadResult load = ((FontLoader) handle).load(fontSource, fontWeight, n, value);
                Object typeface;
                // A successful load gives its value directly. Any other result is pushed onto the
                // composable's cache chain, where the new holder keeps the previous cache, and the
                // typeface is read from that holder's tertiary field.
                if (load instanceof FontResultSuccess) {
                    typeface = ((FontResultSuccess) load).value;
                    // getClass() only forces a NullPointerException, so a null typeface fails here
                    // rather than at the caller.
                    typeface.getClass();
                }
                else {
                    composable.cache = new ConsentDataHolder(load, composable.cache);
                    typeface = composable.cache.tertiary;
                    typeface.getClass();
                }
                return (Typeface) typeface;
            }
            case 1: {
                final Dismissable dismissable3 = (Dismissable) this.captured;
                final Integer value3 = (Integer) o4;
                final Composable missing = (Composable) o;
                final RouteState state3 = (RouteState) o2;
                final Composer composer3 = (Composer) o3;
                // Defaults are applied from the Integer, scope and route state before the screen
                // renders; every route case starts this way.
                Unsupported.applyDefaults(value3, missing, state3);
                FloatRounding.BikeShedIntroScreen(dismissable3, composer3, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                final Dismissable dismissable4 = (Dismissable) this.captured;
                final Integer value4 = (Integer) o4;
                final Composable missing2 = (Composable) o;
                final RouteState state4 = (RouteState) o2;
                final Composer composer4 = (Composer) o3;
                Unsupported.applyDefaults(value4, missing2, state4);
                TicketComposables2.showBikeParkingScreen(null, dismissable4, composer4, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                final DispatchTask2 dispatchTask2 = (DispatchTask2) this.captured;
                final Integer value5 = (Integer) o4;
                final Composable missing3 = (Composable) o;
                final RouteState state5 = (RouteState) o2;
                final Composer composer5 = (Composer) o3;
                Unsupported.applyDefaults(value5, missing3, state5);
                BluetoothSettingsKt.BluetoothSettingsScreen(dispatchTask2, composer5, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                final ActionDispatcher actionDispatcher = (ActionDispatcher) this.captured;
                final Integer value6 = (Integer) o4;
                final Composable missing4 = (Composable) o;
                final RouteState state6 = (RouteState) o2;
                final Composer composer6 = (Composer) o3;
                Unsupported.applyDefaults(value6, missing4, state6);
                CheckInSettingsKt.CheckInScreen(null, actionDispatcher, composer6, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                final NavigationCallback navigationCallback = (NavigationCallback) this.captured;
                final Integer value7 = (Integer) o4;
                final Composable missing5 = (Composable) o;
                final RouteState state7 = (RouteState) o2;
                final Composer composer7 = (Composer) o3;
                Unsupported.applyDefaults(value7, missing5, state7);
                // The route object is rebuilt from the route state by restoreFromBundle using the
                // route class's handle. Its getType() then chooses which confirmation is shown.
                final SettingsDestinations.DsbPlusConfirmationRoute dsbPlusConfirmationRoute = (SettingsDestinations.DsbPlusConfirmationRoute) TravelUiUtils.restoreFromBundle(state7, SerializerHolder.factory.classOf(SettingsDestinations.DsbPlusConfirmationRoute.class));
                DsbPlusComposables.showConfirmation(null, dsbPlusConfirmationRoute.getType(), navigationCallback, composer7, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                final ActionLambda actionLambda = (ActionLambda) this.captured;
                final Integer value8 = (Integer) o4;
                final Composable missing6 = (Composable) o;
                final RouteState state8 = (RouteState) o2;
                final Composer composer8 = (Composer) o3;
                Unsupported.applyDefaults(value8, missing6, state8);
                ConsentScreens.DsbPlusConsentScreen(null, actionLambda, false, composer8, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                CursorTracker tracker = (CursorTracker) this.captured;
                // Has the argument shape of a SQLiteDatabase cursor factory: database, cursor
                // driver, edit-table string and query go in, and a cursor comes out.
                final SQLiteDatabase database = (SQLiteDatabase) o;
                final SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) o2;
                final String s = (String) o3;
                final SQLiteQuery sqLiteQuery = (SQLiteQuery) o4;
                // The query is wrapped and registered with the tracker before the cursor is built.
                // requireNonNull throws on a null query, so no cursor is created for it.
                tracker.track(new QueryWrapper(Objects.requireNonNull(sqLiteQuery)));
                // The database argument is not passed on, because SQLiteCursor takes only the
                // driver, the table string and the query.
                return new SQLiteCursor(cursorDriver, s, sqLiteQuery);
            }
            case 8: {
                final Dismissable dismissable5 = (Dismissable) this.captured;
                final DrawScope missing7 = (DrawScope) o;
                final RouteState state9 = (RouteState) o2;
                final Composer composer9 = (Composer) o3;
                final Integer intValue = (Integer) o4;
                // No defaults are applied here. Only the captured callback and the composer reach
                // the screen, and the casts just check the other arguments' types.
                SearchRecordRow.FamilySendInvitationScreen(null, dismissable5, composer9, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                ComposeFunction3 composeFunction3 = (ComposeFunction3) this.captured;
                CoroutineScope2 value9 = (CoroutineScope2) o;
                final int intValue2 = (Integer) o2;
                Composer composer10 = (Composer) o3;
                int intValue3 = (Integer) o4;
                // If neither of the 0x6 bits is set, the composer is asked whether the scope
                // changed, and 4 (changed) or 2 (unchanged) is ORed in. For example, flags 0 with
                // an unchanged scope become 2.
                if ((intValue3 & 0x6) == 0x0) {
                    intValue3 |= (composer10.changed(value9) ? 4 : 2);
                }
                // shouldExecute receives bit 0 of the flags and whether the 0x83 bits differ from
                // 0x82. For example, flags 0x82 give (0, false) and 0x84 give (0, true). When it
                // returns false, the composer skips to the group end instead of rendering.
                if (composer10.shouldExecute(intValue3 & 0x1, (intValue3 & 0x83) != 0x82)) {
                    // Only the 0xE bits of the flags are forwarded to render.
                    composeFunction3.render(value9, composer10, (intValue3 & 0xE));
                }
                else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final DispatchTask2 dispatchTask3 = (DispatchTask2) this.captured;
                final Integer value10 = (Integer) o4;
                final Composable missing8 = (Composable) o;
                final RouteState state10 = (RouteState) o2;
                final Composer composer11 = (Composer) o3;
                Unsupported.applyDefaults(value10, missing8, state10);
                LocationSettingsKt.LocationSettingsScreen(dispatchTask3, composer11, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                final NavigationCallback navigationCallback2 = (NavigationCallback) this.captured;
                final Integer value11 = (Integer) o4;
                final Composable missing9 = (Composable) o;
                final RouteState state11 = (RouteState) o2;
                final Composer composer12 = (Composer) o3;
                Unsupported.applyDefaults(value11, missing9, state11);
                LogoutSettingsKt.LogoutWarningScreen(navigationCallback2, composer12, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                final Activity activity = (Activity) this.captured;
                final UUID transportId = (UUID) o;
                final TransportCategory transportCategory = (TransportCategory) o2;
                final LocationFix coordinate = (LocationFix) o3;
                final BeaconReading beaconReading = (BeaconReading) o4;
                // The transport id and category are null-checked through getClass(); the location
                // fix and beacon reading may be null.
                transportId.getClass();
                transportCategory.getClass();
                // A beacon reading takes precedence. With both present, only TRANSPORT_BEACON is
                // sent, and with neither present no activity is started.
                if (beaconReading != null) {
                    // The captured activity is cast to BaseActivity before starting, so an
                    // activity of any other type throws ClassCastException.
                    final Context context = (BaseActivity) activity;
                    int defaultValue = MainCheckInActivity.DEFAULT_VALUE;
                    final Intent intent = new Intent(activity, MainCheckInActivity.class);
                    intent.putExtra("TRANSPORT_STOP", transportId);
                    intent.putExtra("TRANSPORT_CATEGORY", transportCategory);
                    intent.putExtra("TRANSPORT_BEACON", beaconReading);
                    context.startActivity(intent);
                }
                else if (coordinate != null) {
                    final Context context2 = (BaseActivity) activity;
                    int defaultValue2 = MainCheckInActivity.DEFAULT_VALUE;
                    final Intent intent2 = new Intent(activity, MainCheckInActivity.class);
                    intent2.putExtra("TRANSPORT_STOP", transportId);
                    intent2.putExtra("TRANSPORT_CATEGORY", transportCategory);
                    intent2.putExtra("TRANSPORT_LOCATION", coordinate);
                    context2.startActivity(intent2);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final PurchaseState purchaseState = (PurchaseState) this.captured;
                final Composable missing10 = (Composable) o;
                final RouteState state12 = (RouteState) o2;
                final Composer composer13 = (Composer) o3;
                final Integer intValue4 = (Integer) o4;
                // Reads the route arguments from the state's trackingState and resolves a flow for
                // the show_checkin_tooltip key, whose default is false.
                final Arguments arguments = (Arguments) state12.trackingState.getValue();
                final Boolean defaultValue = Boolean.FALSE;
                final String s2 = "show_checkin_tooltip";
                arguments.getClass();
                final ArgumentStore store = arguments.store;
                // The key chooses one of two caches: mutableFlows if it already contains the key,
                // otherwise flows. In either cache a missing flow is created from the stored
                // value, with FALSE written into values first when the key is absent. The flow is
                // then cached, so later lookups reuse it.
                final boolean hasMutableFlow = ((LinkedHashMap) store.mutableFlows).containsKey(s2);
                final LinkedHashMap values = (LinkedHashMap) store.values;
                SharedFlowHolder flowHolder;
                if (hasMutableFlow) {
                    final LinkedHashMap mutableFlows = (LinkedHashMap) store.mutableFlows;
                    Object cached = mutableFlows.get(s2);
                    if (cached == null) {
                        if (!values.containsKey(s2)) {
                            values.put(s2, defaultValue);
                        }
                        cached = StateFlowFactory.wrapValue(values.get(s2));
                        mutableFlows.put(s2, cached);
                    }
                    flowHolder = new SharedFlowHolder((MutableValueFlow) cached);
                }
                else {
                    final LinkedHashMap flows = (LinkedHashMap) store.flows;
                    Object cached = flows.get(s2);
                    if (cached == null) {
                        if (!values.containsKey(s2)) {
                            values.put(s2, defaultValue);
                        }
                        cached = StateFlowFactory.wrapValue(values.get(s2));
                        flows.put(s2, cached);
                    }
                    flowHolder = new SharedFlowHolder((MutableValueFlow) cached);
                }
                final ValueHolder valueHolder = ComposeUiUtils.rememberValueState(flowHolder, composer13);
                final Boolean value12 = (Boolean) valueHolder.getValue();
                // Unboxing here throws a NullPointerException if the stored value is null.
                value12.booleanValue();
                final boolean changed = composer13.changed(valueHolder) | composer13.changedInstance(state12);
                Object task = composer13.rememberedValue();
                // A new task is remembered when the value holder or the route-state instance
                // changed, or on the first pass when the slot still holds ComposerCache.empty.
                if (changed || task == ComposerCache.empty) {
                    task = new SwitchableSuspendTask(state12, valueHolder, null, 26);
                    composer13.updateRememberedValue(task);
                }
                TextCard.show((SuspendFunction2) task, composer13, value12);
                // Three callbacks are remembered in consecutive slots, each a Dismissable over the
                // purchase state with codes 14, 15 and 16. Each is rebuilt only when the
                // purchase-state instance changes.
                final boolean changed1 = composer13.changedInstance(purchaseState);
                Object first = composer13.rememberedValue();
                if (changed1 || first == ComposerCache.empty) {
                    first = new Dismissable(purchaseState, 14);
                    composer13.updateRememberedValue(first);
                }
                final Function0 function0 = (Function0) first;
                final boolean changed2 = composer13.changedInstance(purchaseState);
                Object second = composer13.rememberedValue();
                if (changed2 || second == ComposerCache.empty) {
                    second = new Dismissable(purchaseState, 15);
                    composer13.updateRememberedValue(second);
                }
                final Function0 function2 = (Function0) second;
                final boolean changed3 = composer13.changedInstance(purchaseState);
                Object third = composer13.rememberedValue();
                if (changed3 || third == ComposerCache.empty) {
                    third = new Dismissable(purchaseState, 16);
                    composer13.updateRememberedValue(third);
                }
                final Function0 function3 = (Function0) third;
                // The tooltip flag is read from the holder again here rather than taken from the
                // earlier unboxed value.
                AppHelpers.MainPurchaseScreen(function0, function2, function3, (Boolean) valueHolder.getValue(), composer13, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                NewPaymentActivity newPaymentActivity = (NewPaymentActivity) this.captured;
                final Composable missing11 = (Composable) o;
                final RouteState state13 = (RouteState) o2;
                final Composer composer14 = (Composer) o3;
                final Integer intValue5 = (Integer) o4;
                int defaultIndex = NewPaymentActivity.DEFAULT_INDEX;
                // The recurring flag chooses between two replaceable groups with distinct keys.
                // Each branch closes its group before the case returns, so the start and end calls
                // stay balanced.
                if (newPaymentActivity.isRecurringEnabled) {
                    composer14.startReplaceableGroup(-1417803960);
                    final CheckoutState paymentMethodViewModel = newPaymentActivity.getPaymentMethodViewModel();
                    final boolean changed = composer14.changedInstance(newPaymentActivity);
                    Object captured = composer14.rememberedValue();
                    if (changed || captured == ComposerCache.empty) {
                        // The success callback is a reflective reference to setResultSuccess
                        // taking a List. It is remembered and recreated only when the activity
                        // instance changes.
                        ActionLambda actionLambda = new ActionLambda(1, newPaymentActivity, NewPaymentActivity.class, "setResultSuccess", "setResultSuccess(Ljava/util/List;)V", 0, 18);
                        composer14.updateRememberedValue(actionLambda);
                        captured = actionLambda;
                    }
                    final CallbackType callbackType = (CallbackType) (ReflectedFunction) captured;
                    final boolean changed1 = composer14.changedInstance(newPaymentActivity);
                    Object finishAction = composer14.rememberedValue();
                    if (changed1 || finishAction == ComposerCache.empty) {
                        // This branch finishes through FinishActivityAction code 2 and also passes
                        // resultCallback; the other branch uses code 0 and no result callback.
                        finishAction = new FinishActivityAction(newPaymentActivity, 2);
                        composer14.updateRememberedValue(finishAction);
                    }
                    AppUiUtils.PaymentScreen(paymentMethodViewModel, callbackType, (Function0) finishAction, newPaymentActivity.resultCallback, composer14, 0);
                    composer14.endReplaceableGroup(false);
                }
                else {
                    composer14.startReplaceableGroup(-1417451986);
                    final PaymentViewModel paymentViewModel = newPaymentActivity.getPaymentViewModel();
                    final boolean changed = composer14.changedInstance(newPaymentActivity);
                    Object captured2 = composer14.rememberedValue();
                    if (changed || captured2 == ComposerCache.empty) {
                        ActionLambda actionLambda = new ActionLambda(1, newPaymentActivity, NewPaymentActivity.class, "setResultSuccess", "setResultSuccess(Ljava/util/List;)V", 0, 19);
                        composer14.updateRememberedValue(actionLambda);
                        captured2 = actionLambda;
                    }
                    final CallbackType callbackType2 = (CallbackType) (ReflectedFunction) captured2;
                    final boolean changed1 = composer14.changedInstance(newPaymentActivity);
                    Object finishAction = composer14.rememberedValue();
                    if (changed1 || finishAction == ComposerCache.empty) {
                        finishAction = new FinishActivityAction(newPaymentActivity, 0);
                        composer14.updateRememberedValue(finishAction);
                    }
                    CoroutineUtils.showPaymentContent(paymentViewModel, callbackType2, (Function0) finishAction, composer14, 0);
                    composer14.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Function0 function4 = (Function0) this.captured;
                final Integer value13 = (Integer) o4;
                final Composable missing12 = (Composable) o;
                final RouteState state14 = (RouteState) o2;
                final Composer composer15 = (Composer) o3;
                Unsupported.applyDefaults(value13, missing12, state14);
                ComposableFunctions.render(null, function4, composer15, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                final NavigationCallback navigationCallback3 = (NavigationCallback) this.captured;
                final Integer value14 = (Integer) o4;
                final Composable missing13 = (Composable) o;
                final RouteState state15 = (RouteState) o2;
                final Composer composer16 = (Composer) o3;
                Unsupported.applyDefaults(value14, missing13, state15);
                SettingsScreens.showScreen(navigationCallback3, composer16, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                final DispatchTask2 dispatchTask4 = (DispatchTask2) this.captured;
                final Integer value15 = (Integer) o4;
                final Composable missing14 = (Composable) o;
                final RouteState state16 = (RouteState) o2;
                final Composer composer17 = (Composer) o3;
                Unsupported.applyDefaults(value15, missing14, state16);
                PhysicalActivitySettingsKt.PhysicalActivitySettingsScreen(dispatchTask4, composer17, 0);
                return Unit.INSTANCE;
            }
            case 18: {
                final ButtonColors buttonColors = (ButtonColors) this.captured;
                final Composable missing15 = (Composable) o;
                final RouteState state17 = (RouteState) o2;
                final Composer composer18 = (Composer) o3;
                final Integer intValue6 = (Integer) o4;
                // Shows the scaffold with the text_ok string as its title, the captured button
                // colors and an empty content slot; all other arguments are fixed.
                AppHelpers.ScreenScaffold(StringResources.getStringRes(R.string.text_ok, composer18), false, 0, null, 0, null, buttonColors, null, ComposableLambdaHelper.EMPTY_NODE_SLOT, composer18, 100663296, 190);
                return Unit.INSTANCE;
            }
            default: {
                final ButtonColors buttonColors2 = (ButtonColors) this.captured;
                final Composable missing16 = (Composable) o;
                final RouteState state18 = (RouteState) o2;
                final Composer composer19 = (Composer) o3;
                final Integer intValue7 = (Integer) o4;
                // Without a view-model store owner nothing is rendered, a warning is logged and
                // null is returned instead of Unit.
                final ViewModelStoreOwner current = LocalViewModelStores.current(composer19);
                Unit instance = null;
                if (current != null) {
                    CreationExtras defaultViewModelCreationExtras;
                    // Owners that provide creation extras pass their defaults; all other owners
                    // get ViewModelDefaults.empty.
                    if (current instanceof HasCreationExtras) {
                        defaultViewModelCreationExtras = ((HasCreationExtras) current).getDefaultViewModelCreationExtras();
                    }
                    else {
                        defaultViewModelCreationExtras = ViewModelDefaults.empty;
                    }
                    final ShopItemViewModel shopItemViewModel = (ShopItemViewModel) ViewModelResolver.resolveViewModel(SerializerHolder.factory.classOf(ShopItemViewModel.class), current, null, defaultViewModelCreationExtras, composer19);
                    // The title state is remembered once, starting empty, and is not keyed on any
                    // input, so the same state object persists across recompositions.
                    Object captured3 = composer19.rememberedValue();
                    String title = "";
                    if (captured3 == ComposerCache.empty) {
                        captured3 = ComposeUiUtils.mutableStateOf("");
                        composer19.updateRememberedValue(captured3);
                    }
                    final MutableState2 mutableState2 = (MutableState2) captured3;
                    composer19.startReplaceableGroup(-574605434);
                    final ShopItemState shopItemState = (ShopItemState) ArrayHelper.collectStateFromOwner(shopItemViewModel.state, null, composer19, 0, 7).getValue();
                    ComposeUtils.showBonusBadge(shopItemState, composer19, 0);
                    // Only a success state yields a title, and its spec type chooses the string.
                    // ProductSpec gives bonus_menu_online, LocalizedText gives bonus_menu_in_shop
                    // and NamedConfig gives bonus_menu_optin. Any other spec throws through
                    // createError.
                    if (shopItemState instanceof ShopItemStateSuccess) {
                        composer19.startReplaceableGroup(1536831530);
                        final BaseSpec spec = ((ShopItemStateSuccess) shopItemState).spec;
                        int n21;
                        int resId;
                        if (spec instanceof ProductSpec) {
                            n21 = 1573597437;
                            resId = R.string.bonus_menu_online;
                        }
                        else if (spec instanceof LocalizedText) {
                            n21 = 1573600835;
                            resId = R.string.bonus_menu_in_shop;
                        }
                        else {
                            if (!(spec instanceof NamedConfig)) {
                                throw StringUtils2.createError(1573595864, composer19, false);
                            }
                            n21 = 1573604348;
                            resId = R.string.bonus_menu_optin;
                        }
                        title = StringConcat.resolveString(composer19, n21, resId, composer19, false);
                        composer19.endReplaceableGroup(false);
                    }
                    else {
                        // Any non-success state opens and closes an empty group and leaves the
                        // title empty.
                        composer19.startReplaceableGroup(1537177459);
                        composer19.endReplaceableGroup(false);
                    }
                    // The title is written on every pass, so a state change back from success
                    // resets it to empty.
                    mutableState2.setValue(title);
                    composer19.endReplaceableGroup(false);
                    // The scaffold reads its title from the remembered state. Its content is a
                    // retained lambda built over the resolved view model.
                    AppHelpers.ScreenScaffold((String) mutableState2.getValue(), false, 0, null, 0, null, buttonColors2, null, ComposableLambdaHelper.rememberRetainedState(242350213, new ShopItemLambda(shopItemViewModel), composer19), composer19, 100663296, 190);
                    instance = Unit.INSTANCE;
                }
                else {
                    Logger4.logWarning("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return instance;
            }
        }
    }
}
