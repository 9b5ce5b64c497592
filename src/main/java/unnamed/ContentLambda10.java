/*
 * Packs thirty different two-argument callbacks into one Function2 class. The constructor captures
 * a kind number and two values, and invoke switches on kind to cast those values and the two call
 * arguments to the types that branch needs. Most branches treat first as a Composer and second as
 * an Integer, forward to a single composable function and return Unit. A few branches do other
 * work: they emit a node directly, look up trackers, start an activity and log analytics, shift a
 * drag offset, or return a measure result. Several branches cache a callback object through the
 * composer and rebuild it only when an input is reported changed or the cache holds the EMPTY
 * marker.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.auth.AuthSession;
import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.core.settings.NotificationSettingsKt;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Shared two-argument lambda; kind selects which body invoke runs.
public final class ContentLambda10 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case; any other value,
     * negatives included, falls to the default label case.
     */
    public final int kind;
    /**
     * Captured value whose expected type depends on kind, for example RowState for 0 and
     * MainActivity for 12. A value of the wrong type fails with ClassCastException only when
     * invoke casts it, not at construction.
     */
    public final Object arg1;
    /**
     * Second captured value, cast per kind in the same way. Kinds 17 and 28 pass arg1 on uncast,
     * but arg2 is still cast.
     */
    public final Object arg2;

    /**
     * Takes kind first. The other constructor takes the two captured values first and kind last.
     */
    public ContentLambda10(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // The cached callbacks are compared against this marker. When composer.L() returns it, the
        // branch builds a fresh callback and stores it through i0.
        EmptyMarker marker = ComposerEmptyHolder.EMPTY;
        List list = null;
        // Stays null unless a branch assigns it. Kinds 6 and 12 return it while still null on
        // their early-exit paths, so those callers can receive null instead of Unit.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                {
                    RowState row = (RowState) arg1;
                    Callable2 content = (Callable2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The Integer in second is only cast and null-checked above. The flags passed
                    // on here are a fixed value, not derived from the caller's Integer; the same
                    // pattern repeats in every forwarding case below.
                    RowComposables.row(row, content, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 1:
                {
                    EmptyMarker target = (EmptyMarker) arg1;
                    Content2 content = (Content2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // arg1 is cast to the same EmptyMarker type as the EMPTY constant and is asked
                    // to show the content itself.
                    target.showContent(content, composer, ComposeBits.changedFlags(7));
                    return unit;
                }
            case 2:
                {
                    Modifier2 modifier = (Modifier2) arg1;
                    ModifierKt scope = (ModifierKt) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ImageComposables.image(modifier, scope, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 3:
                {
                    ImageLoader loader = (ImageLoader) arg1;
                    MutableLiveData2 state = (MutableStateValue) arg2;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // The low two bits of second feed O. For 3, O receives 1 and true; for 2, it
                    // receives 0 and false. When O returns false only R is called and nothing is
                    // emitted.
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Each branch calls Y with its own key and then p(false), so the shown and
                        // hidden paths make the same number of calls.
                        if ((Boolean) state.getValue()) {
                            composer.Y(-1550395984);
                            boolean changed = composer.h(loader);
                            Object callback = composer.L();
                            // The dialog callback is reused between calls. A new ActionDispatcher3
                            // wrapping loader is built and stored only when h reports loader
                            // changed or the cache holds EMPTY.
                            if (changed || callback == marker) {
                                callback = new ActionDispatcher3(28, loader);
                                composer.i0(callback);
                            }
                            // Runs only while the boolean state is true. When it is false, nothing
                            // is shown.
                            DateFormatter.show(24576, (Callable2) callback, composer, null, false);
                            composer.p(false);
                        } else {
                            composer.Y(-1549976988);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    Holder2 holder = (Holder2) arg1;
                    ItemListScreen screen = (ItemListScreen) arg2;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    ListSettings settings = ItemListScreen.SETTINGS;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // holder.value must be a non-null ArrayList. If it is null, list stays
                        // null and the getClass check below throws NullPointerException. Otherwise
                        // the list produced by CollectionsKt.p1 is rendered.
                        ArrayList items = (ArrayList) holder.value;
                        if (items != null) {
                            list = CollectionsKt.p1(items);
                            result = list;
                        }
                        list.getClass();
                        boolean changed = composer.h(screen);
                        Object callback = composer.L();
                        // The item-click callback wraps screen in a ComposerScope and is rebuilt
                        // only when h reports screen changed or the cache is empty.
                        if (changed || callback == marker) {
                            callback = new ComposerScope(0, screen);
                            composer.i0(callback);
                        }
                        ItemListComposables.itemList(list, null, null, null, (Callable2) callback, composer, 0, 14);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    ObserverDispatcher dispatcher = (ObserverDispatcher) arg1;
                    ErrorHolder holder = (ErrorHolder) arg2;
                    int intValue = (Integer) first;
                    // The runtime type of second picks the action. A NodeCallback is collected
                    // into the dispatcher's set, and a ReusableObserver is left alone. An
                    // ObserverHolder or a ReleasableScope first has its slot, given by first,
                    // cleared through clearSlot, then is forgotten or released. Any other type is
                    // ignored.
                    if (second instanceof NodeCallback) {
                        NodeCallback callback = (NodeCallback) second;
                        ((CallbackSet) dispatcher.nodeCallbacks).add(callback);
                    } else if (!(second instanceof ReusableObserver)) {
                        if (second instanceof ObserverHolder) {
                            ComposeBits.clearSlot(holder, intValue, second);
                            dispatcher.forget((ObserverHolder) second);
                        } else if (second instanceof ReleasableScope) {
                            ComposeBits.clearSlot(holder, intValue, second);
                            ((ReleasableScope) second).release();
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    MapNodeState mapState = (MapNodeState) arg1;
                    // loadingState is read once here and queried twice below: once for the node
                    // update and again for the value provided to the content.
                    LoadingState loading = mapState.loadingState;
                    Function2 block = (Function2) arg2;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean skip = composer.O(intValue & 1, (intValue & 3) != 2);
                    NodeApplier nodeApplier = composer.a;
                    if (skip) {
                        composer.Y(-1929097700);
                        // The applier taken from composer is cast to MapTreeApplier. Its map feeds
                        // the factory and setters, and its view gets the accessibility setting.
                        MapTreeApplier applier = (MapTreeApplier) nodeApplier;
                        MapHandle map = applier.map;
                        View view = applier.view;
                        // 4 is Android's IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS. When the
                        // flag is false the view's current setting is left unchanged, not reset.
                        if ((Boolean) mapState.hiddenFromAccessibility.getValue()) {
                            view.setImportantForAccessibility(4);
                        }
                        Density density = (Density) composer.j(DefaultsHolder.density);
                        LayoutDirection2 direction = (LayoutDirection2) composer.j(DefaultsHolder.layoutDirection);
                        // Bitwise | is used instead of || so that f, h and d are each called every
                        // time, even after one has reported a change. The node factory is rebuilt
                        // when any of mapState, map, density or the direction's ordinal changed.
                        boolean changed = composer.f(mapState) | composer.h(map) | composer.f(density);
                        boolean anyChanged = composer.d(direction.ordinal()) | changed;
                        Object factory = composer.L();
                        if (anyChanged || factory == marker) {
                            factory = new MapNodeFactory(mapState, map, density, direction, 0);
                            composer.i0(factory);
                        }
                        Callable2 content = (Callable2) factory;
                        if (!(nodeApplier instanceof MapTreeApplier)) {
                            Composables.invalidApplier();
                            throw null;
                        }
                        composer.W();
                        // When S is true the factory is passed to k; otherwise l0 is called.
                        // Either way the same property updates follow.
                        if (composer.S) {
                            composer.k(content);
                        } else {
                            composer.l0();
                        }
                        // Density, layout direction, description and source go through update,
                        // while every other property below goes through set. The index given to
                        // MapPropertySetter picks the map property, and indices 0 to 21 each
                        // appear once.
                        ComposeNodeUpdater.update(MapUpdaters.DENSITY, composer, density);
                        ComposeNodeUpdater.update(MapUpdaters.LAYOUT_DIRECTION, composer, direction);
                        String value = (String) mapState.contentDescription.getValue();
                        ComposeNodeUpdater.update(MapUpdaters.DESCRIPTION, composer, value);
                        FloatSource value1 = (FloatSource) mapState.source.getValue();
                        ComposeNodeUpdater.update(new MapPropertySetter(map, 16), composer, value1);
                        // A non-null error stops the setup before any set call runs: fail is
                        // called and null, not Unit, is returned.
                        if (mapState.error.getValue() != null) {
                            PlatformExceptionHelper.fail();
                            return result;
                        }
                        // Setters 17 and 0 always receive null, whatever the map state holds.
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 17), composer, null);
                        Boolean b = mapState.properties().a;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 18), composer, b);
                        Boolean b1 = mapState.properties().b;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 19), composer, b1);
                        Boolean b2 = mapState.properties().c;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 20), composer, b2);
                        Boolean b3 = mapState.properties().d;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 21), composer, b3);
                        mapState.properties().getClass();
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 0), composer, null);
                        MapStyleValue style = mapState.properties().e;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 1), composer, style);
                        MapTypeValue mapType = mapState.properties().f;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 2), composer, mapType);
                        Float f1 = mapState.properties().g;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 3), composer, f1);
                        Float f2 = mapState.properties().h;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 4), composer, f2);
                        // The only property taken directly from a state holder rather than from
                        // properties() or settings().
                        Integer value2 = (Integer) mapState.intOption.getValue();
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 5), composer, value2);
                        Boolean b4 = mapState.settings().a;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 6), composer, b4);
                        Boolean b5 = mapState.settings().b;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 7), composer, b5);
                        Boolean b6 = mapState.settings().c;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 8), composer, b6);
                        Boolean b7 = mapState.settings().d;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 9), composer, b7);
                        Boolean b8 = mapState.settings().e;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 10), composer, b8);
                        Boolean b9 = mapState.settings().f;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 11), composer, b9);
                        Boolean b10 = mapState.settings().g;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 12), composer, b10);
                        Boolean b11 = mapState.settings().h;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 13), composer, b11);
                        Boolean b12 = mapState.settings().i;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 14), composer, b12);
                        Boolean b13 = mapState.settings().j;
                        ComposeNodeUpdater.set(new MapPropertySetter(map, 15), composer, b13);
                        BikeParkingDoorLock value3 = (BikeParkingDoorLock) loading.getValue();
                        ComposeNodeUpdater.update(MapUpdaters.DOOR_LOCK, composer, value3);
                        // The p(true) and p(false) calls end this branch's node work before the
                        // spacer and the content block run.
                        composer.p(true);
                        composer.p(false);
                        TravelUiUtils.emptySpace(0, composer);
                        // block runs with the door-lock value provided through DoorLockLocals.
                        // That value is read again from loading rather than reusing value3.
                        SuspendFunction2.provide(DoorLockLocals.INSTANCE.provides((BikeParkingDoorLock) loading.getValue()), block, composer, 8);
                    } else {
                        composer.R();
                    }
                    result = unit;
                    return result;
                }
            case 7:
                {
                    GroupInvitationViewModel group = (GroupInvitationViewModel) arg1;
                    Callable2 content = (Callable2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Plain forwarding: the view model and content go to invitation with fixed
                    // flags.
                    Composables.invitation(group, content, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 8:
                {
                    JourneyContext context = (JourneyContext) arg1;
                    Function2 block = (Function2) arg2;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // The same dimension resource sets the column's size here and the spacer's
                        // padding below.
                        float m = Coroutines.dimension(2131166255, composer);
                        FillSize s1 = FillSize.DEFAULT;
                        Modifier2 modifier = ModifierKt.withSize(s1, m);
                        ColumnPolicy policy = ColumnMeasurePolicy.a(ColorPalette.STANDARD, ButtonColorsKey.DEFAULT, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        ClipboardItemText locals = composer.l();
                        Modifier2 materialized = ComposeRememberer.materialize(composer, modifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        Color2 constructor = ComposeNodeSetters.CONSTRUCTOR;
                        // A column node is emitted by hand: c0 opens it, and then either k with
                        // the constructor or l0 runs depending on S.
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        // Node setup order: measure policy, locals, the hash of composer.T, the
                        // key hash, then the materialized modifier.
                        ComposeNodeUpdater.set(ComposeNodeSetters.SET_POLICY, composer, policy);
                        ComposeNodeUpdater.set(ComposeNodeSetters.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        ComposeNodeUpdater.set(ComposeNodeSetters.SET_HASH, composer, integer);
                        ComposeNodeUpdater.setKeyHash(composer, ComposeNodeSetters.SET_KEY_HASH);
                        ComposeNodeUpdater.set(ComposeNodeSetters.SET_MODIFIER, composer, materialized);
                        String value = (String) context.heading.getValue();
                        ArrayList requests = context.requests;
                        // Destination and origin names are taken from the request that C0 selects
                        // from requests. A null name is shown as "-".
                        String name = ((JourneySearchRequest) CollectionsKt.C0(requests)).getDestination().getName();
                        String s2 = name == null ? "-" : name;
                        String name1 = ((JourneySearchRequest) CollectionsKt.C0(requests)).getOrigin().getName();
                        // Argument order is heading, destination, origin, so destination appears
                        // before origin.
                        JourneyComposables.routeHeader(value, s2, name1 != null ? name1 : "-", composer, 0);
                        ComposeContentSetter.spacer(composer, ModifierKt.withPadding(s1, 0.0F, Coroutines.dimension(2131166255, composer), 0.0F, 0.0F, 13));
                        String value1 = (String) context.label.getValue();
                        // The action panel is disabled while the context reports loading.
                        boolean enabled = !context.isLoading();
                        String value2 = (String) context.subtitle.getValue();
                        String value3 = (String) context.detail.getValue();
                        // The action callback captures both block and context and is rebuilt when
                        // either is reported changed.
                        boolean changed = composer.f(block) | composer.h(context);
                        Object callback = composer.L();
                        if (changed || callback == marker) {
                            callback = new JourneyActionCallback(block, context, 0);
                            composer.i0(callback);
                        }
                        JourneyComposables.actionPanel(null, value1, enabled, false, value2, value3, (Callable2) callback, null, composer, 3072, 129);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 9:
                {
                    LazyItemContent content = (LazyItemContent) arg1;
                    ItemSlot slot = (ItemSlot) arg2;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        ItemProvider provider = (ItemProvider) content.itemProvider.get();
                        int index = slot.index;
                        Object key = slot.key;
                        // The remembered index is kept only while it is in range and the key at it
                        // still equals slot.key. The || short-circuits, so keyAt is never called
                        // with an out-of-range index. Example: slot.index 5 with 4 items triggers
                        // indexOf; if the key is found at 2, slot.index becomes 2 and item 2 is
                        // rendered. If indexOf returns -1, slot.index keeps 5 and no item is
                        // rendered.
                        if (index >= provider.count() || !provider.keyAt(index).equals(key)) {
                            index = provider.indexOf(key);
                            if (index != -1) {
                                slot.index = index;
                            }
                        }
                        if (index != -1) {
                            composer.Y(-1664741271);
                            DateFormatter.item(provider, content.holder, index, slot.key, composer, 0);
                            composer.p(false);
                        } else {
                            composer.Y(-1664505826);
                            composer.p(false);
                        }
                        // The effect keyed on the slot's key is set up whether or not the item was
                        // found. Its DispatchAction callback is rebuilt only when slot changes.
                        boolean changed = composer.h(slot);
                        Object callback = composer.L();
                        if (changed || callback == marker) {
                            callback = new DispatchAction(9, slot);
                            composer.i0(callback);
                        }
                        TextCard.effect(key, (Function1) callback, composer);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 10:
                {
                    LazyItemContent content = (LazyItemContent) arg1;
                    ItemMeasurePolicy policy = (ItemMeasurePolicy) arg2;
                    MeasureHost host = (MeasureHost) first;
                    ConstraintsValue constraints = (ConstraintsValue) second;
                    // Returns the policy's measure result instead of Unit. The scope wraps both
                    // the lazy content and the host, and the constraints are passed in packed
                    // form.
                    return policy.measure(new ItemMeasureScope(content, host), constraints.packed);
                }
            case 11:
                {
                    Content2 content = (Content2) arg1;
                    ItemScope scope = (ItemScope) arg2;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Unlike the forwarding cases, this one honours the skip check and passes
                        // 0 as flags.
                        content.render(scope, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 12:
                {
                    MainActivity activity = (MainActivity) arg1;
                    Bundle bundle = (Bundle) arg2;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    int i = MainActivity.FLAG_NONE;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // A PurchaseState is remembered from a single banner controller obtained
                        // from the profile store.
                        PurchaseState state = ComposeBits.rememberState(new BannerController[]{ProfileStore.rememberController(composer)}, composer);
                        TrackingSource source = activity.trackers;
                        if (source == null) {
                            Equality.throwUninitialized("trackers");
                            throw null;
                        }
                        // Each tracker is looked up by its class in the map built from
                        // source.trackers, and a value of another type counts as missing. If
                        // either tracker is missing, reportError runs and null is returned, so
                        // neither provide nor the remoteConfigManager assignment happens.
                        BaseTracker tracker = (BaseTracker) CoroutineUtils.asMap(source.trackers).get(ScreenTracker.class);
                        ScreenTracker screenTracker = (ScreenTracker) (!(tracker instanceof ScreenTracker) ? null : tracker);
                        if (screenTracker == null) {
                            CameraMove.reportError("Tracker of type ", ScreenTracker.class.getSimpleName(), " not found");
                            return result;
                        }
                        TrackingSource source1 = activity.trackers;
                        if (source1 == null) {
                            Equality.throwUninitialized("trackers");
                            throw null;
                        }
                        BaseTracker tracker1 = (BaseTracker) CoroutineUtils.asMap(source1.trackers).get(EventTracker.class);
                        EventTracker eventTracker = (EventTracker) (!(tracker1 instanceof EventTracker) ? null : tracker1);
                        if (eventTracker == null) {
                            CameraMove.reportError("Tracker of type ", EventTracker.class.getSimpleName(), " not found");
                            return result;
                        }
                        // The screen content is a remembered lambda built from state, activity and
                        // bundle and provided with both trackers.
                        ScreenNavigatorBase.provide(screenTracker, eventTracker, ComposableLambdas.rememberLambda(-1672070035, new ScreenContentLambda(state, activity, bundle, 20), composer), composer, 456);
                        // Assigned after provide on every call that gets this far, so it always
                        // holds the latest remembered state.
                        activity.remoteConfigManager = state;
                    } else {
                        composer.R();
                    }
                    result = unit;
                    return result;
                }
            case 13:
                {
                    BoardPickerViewModel viewModel = (BoardPickerViewModel) arg1;
                    Function2 block = (Function2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ComposeNodeUpdater.boardPicker(viewModel, block, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 14:
                {
                    Context context = (Context) arg1;
                    BoardPickerViewModel viewModel = (BoardPickerViewModel) arg2;
                    // This kind is not composable: first is the chosen BoardLocation and second
                    // the trigger string. Both must be non-null, as the getClass checks enforce.
                    BoardLocation location = (BoardLocation) first;
                    String trigger = (String) second;
                    location.getClass();
                    trigger.getClass();
                    int i = BoardActivity.FLAGS;
                    context.getClass();
                    // BoardActivity is started with the location under the "UI_LOCATION" extra
                    // before the picker is hidden.
                    Intent intent = new Intent(context, BoardActivity.class);
                    intent.putExtra("UI_LOCATION", location);
                    context.startActivity(intent);
                    viewModel.setVisible(false);
                    String stopId = location.stopId;
                    stopId.getClass();
                    CoroutineScopes scope = ScopeProvider.scopeOf(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.a;
                    // The stop id is handed to a coroutine launched on the view model's scope, so
                    // this call returns without waiting for it.
                    ComposeContentSetter.launch(scope, LaunchOptions.DEFAULT, null, new SuspendTaskLambda2(viewModel, stopId, null, 0), 2);
                    String stopName = location.name;
                    AuthSession.INSTANCE.getClass();
                    boolean loggedIn = AuthSession.state.isLoggedIn();
                    stopName.getClass();
                    // The analytics parameters are four prefixed strings. For example, stop id
                    // "12", name "Central", trigger "tap" and a logged-in user give
                    // BOARD_SELECT_LOCATION_STOP_ID_12, BOARD_SELECT_LOCATION_NAME_Central,
                    // BOARD_SELECT_LOCATION_TRIGGER_tap and IS_LOGGED_IN_TRUE.
                    String[] ss = (String[]) ListUtils.asList(new String[]{"BOARD_SELECT_LOCATION_STOP_ID_".concat(stopId),
                            "BOARD_SELECT_LOCATION_NAME_".concat(stopName), "BOARD_SELECT_LOCATION_TRIGGER_".concat(trigger),
                            "IS_LOGGED_IN_".concat(loggedIn ? "TRUE" : "FALSE")}).toArray(new String[0]);
                    // A separate copy of the array is passed as the varargs parameters.
                    String[] ss1 = Arrays.copyOf(ss, ss.length);
                    AnalyticsEvents.track(AnalyticsScreen.BOARDS, AnalyticsAction.BOARD_SELECT_LOCATION, AnalyticsGesture.TAP, null, ss1);
                    return unit;
                }
            case 15:
                {
                    PurchaseState state = (PurchaseState) arg1;
                    Function2 block = (Function2) arg2;
                    String s1 = (String) first;
                    String s2 = (String) second;
                    // Navigation to the profile tab route happens first, then block receives the
                    // two strings unchanged.
                    PurchaseState.navigate(state, "NAV_TAB_PROFILE/{ShopItemIdArg}");
                    block.invoke(s1, s2);
                    return unit;
                }
            case 16:
                {
                    CardModel card = (CardModel) arg1;
                    Callable2 content = (Callable2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TravelUiUtils.card(card, content, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 17:
                {
                    ComposableBlock block = (ComposableBlock) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // arg1 is passed on without a cast, so its type is left to content.
                    ListUtils.content(arg1, block, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 18:
                {
                    Journey journey = (Journey) arg1;
                    Callable2 content = (Callable2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TravelUiUtils.journeyCard(journey, content, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 19:
                {
                    Modifier2 modifier = (Modifier2) arg1;
                    List list1 = (List) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TravelUiUtils.chipList(modifier, list1, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 20:
                {
                    PickerState picker = (PickerState) arg1;
                    Content2 content = (Content2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    PickerComposables.picker(picker, content, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 21:
                {
                    ColorSelection selection = (ColorSelection) arg1;
                    Function1 callback = (Function1) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ColorCache.selector(selection, callback, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 22:
                {
                    PaymentViewModel viewModel = (PaymentViewModel) arg1;
                    Function1 callback = (Function1) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    CoroutineUtils.payment(viewModel, callback, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 23:
                {
                    NotificationPrefs prefs = (NotificationPrefs) arg1;
                    Callable2 content = (Callable2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same forwarding pattern, but the fixed flags value is 49 rather than 1.
                    NotificationSettingsKt.settingsScreen(prefs, content, composer, ComposeBits.changedFlags(49));
                    return unit;
                }
            case 24:
                {
                    ColorPickerState state = (ColorPickerState) arg1;
                    DragHandler handler = (DragHandler) arg2;
                    float floatValue = (Float) first;
                    ((Float) second).getClass();
                    // The drag moves the offset toward first by whatever the consumer accepts.
                    // Example: offset 10 and first 25 give f = 15; if the consumer returns 12,
                    // offset becomes 22. second is only type-checked.
                    float f = floatValue - state.offset;
                    float delta = handler.consumer.consume(f);
                    state.offset += delta;
                    return unit;
                }
            case 25:
                {
                    SectionModel section = (SectionModel) arg1;
                    Callable2 content = (Callable2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ComposeNodeUpdater.section(section, content, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 26:
                {
                    ListItemModel item = (ListItemModel) arg1;
                    ItemClickHandler handler = (ItemClickHandler) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TravelUiUtils.itemRow(item, handler, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 27:
                {
                    List list1 = (List) arg1;
                    ItemClickHandler handler = (ItemClickHandler) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TravelUiUtils.itemRows(list1, handler, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
            case 28:
                {
                    Callable2 content = (Callable2) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // arg1 is passed uncast, with fixed flags 9.
                    ContentWrappers.wrap(arg1, content, composer, ComposeBits.changedFlags(9));
                    return unit;
                }
            default:
                {
                    // Reached for every kind outside 0 to 28.
                    Modifier2 modifier = (Modifier2) arg1;
                    String s1 = (String) arg2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    JourneyScreenKt.label(modifier, s1, composer, ComposeBits.changedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Same fields as the first constructor, taking the captured values first and kind last.
     */
    public ContentLambda10(Object arg1, Object arg2, int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
