/*
 * Packs many unrelated one-shot actions into one Invokable. The constructor stores a case number
 * and two objects, and invoke casts those objects to the types that case expects before running
 * the action. Most cases return UnitResult.INSTANCE. Case 8 returns a Payload, case 9 returns
 * Boolean.TRUE and case 27 returns a SlotSearchResult. A case number paired with objects of the
 * wrong types only fails, with a ClassCastException, when invoke runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.WorkDatabase;

import dk.valviza.nda.repo.model.checkin.TransportOption;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.Product;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Runs one of several small actions, chosen by {@code caseId}, on the two stored objects. */
public final class DispatchCallback implements Invokable {
    /**
     * Values 0 to 28 have their own branches; any other value falls through to the date-selection
     * default.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchCallback(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ((AccessibilityRegistrar) this.first).register((AccessibilityManager) this.second);
                return UnitResult.INSTANCE;
            case 1:
                {
                    ((Callback1) this.first).invoke((CalendarItem) this.second);
                    return UnitResult.INSTANCE;
                }
            // The second object is invoked now, on the caller's thread, and its result is stored
            // in the holder.
            case 2:
                ((ValueHolder) this.first).value = ((Invokable) this.second).invoke();
                return UnitResult.INSTANCE;
            case 3:
                {
                    ((Emitter) this.first).onEvent(this.second);
                    return UnitResult.INSTANCE;
                }
            // The callback is only stored here and is not invoked.
            case 4:
                ((EffectHolder) this.first).callback = (Invokable) this.second;
                return UnitResult.INSTANCE;
            case 5:
                {
                    BackgroundNode node = (BackgroundNode) this.first;
                    NodeDrawScope scope = (NodeDrawScope) this.second;
                    // The outline is rebuilt from the current canvas size and layout direction and
                    // cached on the node, so it follows size changes on each run.
                    node.outline = node.shape.createOutline(scope.canvasScope.getSize(), scope.getLayoutDirection(), scope);
                    return UnitResult.INSTANCE;
                }
            case 6:
                {
                    TrackerRegistration registration = (TrackerRegistration) this.first;
                    TrackerListener listener = (TrackerListener) this.second;
                    BroadcastTracker tracker = registration.tracker;
                    // The removal and the emptiness check both happen under the tracker's lock. No
                    // other block synchronized on that lock can change the listener set between
                    // them.
                    synchronized (tracker.lock) {
                        // The receiver is only unregistered once the last listener is gone.
                        if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                            WorkLogger.get();
                            int logTag = TrackerConstants.logTag;
                            tracker.appContext.unregisterReceiver(tracker.receiver);
                        }
                    }
                    return UnitResult.INSTANCE;
                }
            case 7:
                {
                    TextValue value = (TextValue) this.first;
                    MutableValue state = (MutableValue) this.second;
                    // The stored value is replaced only when the selection range or the
                    // composition differs. If both match, the old value stays, even if other
                    // fields differ.
                    if (!TextRanges.sameRange(value.selection, ((TextValue) state.getValue()).selection)
                            || !Checks.areEqual(value.composition, ((TextValue) state.getValue()).composition)) {
                        state.setValue(value);
                    }
                    return UnitResult.INSTANCE;
                }
            case 8:
                {
                    ChainHolder holder = (ChainHolder) this.first;
                    Payload fallback = (Payload) this.second;
                    // With a null holder the fallback is returned unchanged.
                    if (holder != null) {
                        TripStore transformers = holder.transformers;
                        boolean empty = transformers.isEmpty();
                        Payload payload = holder.payload;
                        if (!empty) {
                            // Each transformer runs in list order on one accumulator seeded with
                            // the holder's payload. For example, payload P and transformers A then
                            // B give B applied after A to P.
                            Accumulator accumulator = new Accumulator(payload);
                            // The count is read once before the loop.
                            int size = transformers.size();
                            for (int index = 0; index < size; index++) {
                                ((Callback1) transformers.get(index)).invoke(accumulator);
                            }
                            payload = accumulator.value;
                        }
                        // The result is written back even when it is null. A null result makes the
                        // method return the fallback instead.
                        holder.payload = payload;
                        if (payload != null) {
                            fallback = payload;
                        }
                    }
                    return fallback;
                }
            case 9:
                {
                    TaskScope scope = (TaskScope) this.first;
                    PendingWork work = (PendingWork) this.second;
                    // Starts the pending work in the scope and returns true at once, without
                    // waiting for it to finish.
                    CoroutineLauncher2.launch(scope, null, null, new BlockCoroutine(work, null, 0), 3);
                    return Boolean.TRUE;
                }
            case 10:
                {
                    Context context = (Context) this.first;
                    Dismissable dismissable = (Dismissable) this.second;
                    // Records that the bike-parking terms were accepted and reports the continue
                    // tap, then closes the dialog. SharedPreferences.apply updates memory at once
                    // and writes to disk in the background.
                    SharedPreferences.Editor editor = PreferencesStore.getPreferences(context, "PREF_FILE_APP_SETTINGS").edit();
                    editor.putBoolean("PREF_KEY_APP_SETTING_BIKE_PARKING_DID_ACCEPT_TERMS", true);
                    editor.apply();
                    BikeParkingAnalyticsHelper.reportEvent(AnalyticsScreen.BIKE_SHED_INTRO, AnalyticsElement.CONTINUE_BUTTON, AnalyticsAction.TAP, null);
                    dismissable.dismiss();
                    return UnitResult.INSTANCE;
                }
            case 11:
                {
                    Context context = (Context) this.first;
                    Dismissable dismissable = (Dismissable) this.second;
                    SharedPreferences.Editor editor = PreferencesStore.getPreferences(context, "PREF_FILE_APP_SETTINGS").edit();
                    // A null string value removes the stored last-used door id from the
                    // preferences.
                    editor.putString("PREF_KEY_APP_SETTING_BIKE_PARKING_LAST_USED_DOOR_ID", null);
                    editor.apply();
                    dismissable.dismiss();
                    return UnitResult.INSTANCE;
                }
            case 12:
                {
                    PurchaseView view = (PurchaseView) this.first;
                    Dismissable dismissable = (Dismissable) this.second;
                    // While the purchase view is loading, the dismiss request is ignored.
                    if (!view.isLoading()) {
                        dismissable.dismiss();
                    }
                    return UnitResult.INSTANCE;
                }
            case 13:
                {
                    ((Callback1) this.first).invoke((ListEvent) this.second);
                    return UnitResult.INSTANCE;
                }
            case 14:
                {
                    ScreenNavigator navigator = (DialogNavigator) this.first;
                    ObservableValue entryState = (MutableValue) this.second;
                    NavigatorStateHolder navigatorState = navigator.getState();
                    BackStackEntry entry = (BackStackEntry) entryState.getValue();
                    // Pops the back-stack entry currently held in the state, passing false.
                    navigatorState.pop(entry, false);
                    return UnitResult.INSTANCE;
                }
            case 15:
                {
                    WorkRuntime runtime = (WorkRuntime) this.first;
                    String name = (String) this.second;
                    WorkDatabase database = runtime.database;
                    // The work database transaction runs to completion before scheduling starts,
                    // so the schedulers see its committed changes.
                    database.runInTransaction(new WorkRunnable(database, name, runtime, 1));
                    WorkSchedulers.schedule(runtime.configuration, database, runtime.schedulers);
                    return UnitResult.INSTANCE;
                }
            case 16:
                {
                    WorkRuntime runtime = (WorkRuntime) this.first;
                    UUID id = (UUID) this.second;
                    TransactionDatabase database = runtime.database;
                    // As in case 15, the transaction finishes before the schedulers run.
                    database.runInTransaction(new SwitchRunnable(17, runtime, id));
                    WorkSchedulers.schedule(runtime.configuration, runtime.database, runtime.schedulers);
                    return UnitResult.INSTANCE;
                }
            case 17:
                {
                    Activity activity = (Activity) this.first;
                    ConsentChecker checker = (ConsentChecker) this.second;
                    // Without an activity, nothing is stored and no coroutine is launched.
                    if (activity != null) {
                        checker.getLazyStore().putBooleanAsJson("dk.valviza.nda.PREFERENCE_FILE_KEY", "SWIPE_ONBOARDING_WELCOME_TEST3_OR_LATER_SHOWN", true);
                        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(checker), null, null, new MultiCaseCoroutine(checker, activity, null, 21), 3);
                    }
                    return UnitResult.INSTANCE;
                }
            case 18:
                {
                    ((ActionDispatcher) this.first).dispatch((UiAction) this.second);
                    return UnitResult.INSTANCE;
                }
            case 19:
                {
                    MutableValue selection = (MutableValue) this.first;
                    TransportSelectionHandler handler = (TransportSelectionHandler) this.second;
                    // A pending transport choice is applied once. It is then cleared even when it
                    // was null, so the next run does nothing unless a new choice is set.
                    TransportOption value = (TransportOption) selection.getValue();
                    if (value != null) {
                        handler.selectTransport(value);
                    }
                    selection.setValue(null);
                    return UnitResult.INSTANCE;
                }
            case 20:
                {
                    ((Callback1) this.first).invoke((TabSelection) this.second);
                    return UnitResult.INSTANCE;
                }
            case 21:
                {
                    Context context = (Context) this.first;
                    Uri uri = (Uri) this.second;
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the VIEW intent for this URI.
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return UnitResult.INSTANCE;
                }
            case 22:
                ((ProductSelector) this.first).selectProduct((Product) this.second);
                return UnitResult.INSTANCE;
            case 23:
                {
                    ((Callback1) this.first).invoke((Product) this.second);
                    return UnitResult.INSTANCE;
                }
            case 24:
                {
                    Context context = (Context) this.first;
                    ((MutableValue) this.second).setValue(Boolean.FALSE);
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.railway.example/plus/#foldout")));
                    return UnitResult.INSTANCE;
                }
            case 25:
                {
                    Cancellable job = (CancellableTask) this.first;
                    OverlayHost host = (OverlayHost) this.second;
                    // The job is cancelled before its overlay view is removed from the container.
                    job.cancel(null);
                    host.container.removeView(host.overlayView);
                    return UnitResult.INSTANCE;
                }
            case 26:
                {
                    FlagHolder started = (FlagHolder) this.first;
                    EffectScope scope = (EffectScope) this.second;
                    // The flag makes this launch happen once per FlagHolder; later runs see true
                    // and do nothing.
                    if (!started.value) {
                        CoroutineLauncher2.launch(scope, null, null, new ScopedCoroutine(scope, started, null, 1), 3);
                        started.value = true;
                    }
                    return UnitResult.INSTANCE;
                }
            case 27:
                {
                    CompositionInspector inspector = (CompositionInspector) this.first;
                    Object target = this.second;
                    CompositionRecord record = inspector.composition;
                    SlotStore store = record.slotTable;
                    SlotLocation location = null;
                    // Find the group node or slot that holds the target, directly or wrapped.
                    SlotCursor cursor = store.openReader();
                    try {
                        int next;
                        // Scans groups in order and stops at the first match. In each group it
                        // checks the node first, then the slots. A node matches when it is the
                        // target or a RememberWrapper whose wrapped value is the target, and the
                        // same rule applies to slots.
                        groups: for (int group = 0; group < store.groupsSize; group = next) {
                            nodeCheck: {
                                if (cursor.isNode(group)) {
                                    Object node = cursor.node(group);
                                    if (node != target) {
                                        RememberWrapper wrapper;
                                        if (node instanceof RememberWrapper) {
                                            wrapper = (RememberWrapper) node;
                                        } else {
                                            wrapper = null;
                                        }
                                        if ((wrapper != null ? wrapper.wrapped : null) != target) {
                                            break nodeCheck;
                                        }
                                    }
                                    // A node match gives a slot of null, which distinguishes it
                                    // from a match at slot 0.
                                    location = new SlotLocation(group, null);
                                    // This unlabeled break leaves the groups loop, so a node match
                                    // also ends the whole search.
                                    break;
                                }
                            }
                            int[] groupData = cursor.groups;
                            int anchor = SlotMath.dataAnchor(groupData, group);
                            next = group + 1;
                            // The slot count is the value the group array holds at next*5+4, or
                            // the reader's total slot count for the last group, minus this group's
                            // anchor. For example, anchor 12 and value 15 give 3 slots.
                            int slotCount = (next < cursor.groupCount ? groupData[next * 5 + 4] : cursor.slotCount) - anchor;
                            int slot = 0;
                            while (slot < slotCount) {
                                Object value = cursor.slotAt(group, slot);
                                if (value != target) {
                                    RememberWrapper wrapper;
                                    if (value instanceof RememberWrapper) {
                                        wrapper = (RememberWrapper) value;
                                    } else {
                                        wrapper = null;
                                    }
                                    if ((wrapper != null ? wrapper.wrapped : null) != target) {
                                        slot++;
                                        continue;
                                    }
                                }
                                location = new SlotLocation(group, slot);
                                break groups;
                            }
                        }
                    } finally {
                        // The reader is closed even if the scan throws.
                        cursor.close();
                    }
                    List list;
                    if (location != null) {
                        int group = location.group;
                        Integer slot = location.slot;
                        SlotCursor listCursor = store.openReader();
                        ArrayList items;
                        try {
                            items = SlotLists.collect(listCursor, group, slot);
                        } finally {
                            listCursor.close();
                        }
                        // Items collected from the matched location come first, followed by the
                        // composition's trailing items.
                        list = CollectionUtils.plus(items, record.getTrailingItems());
                    } else {
                        // When nothing matches, the result holds an empty list but still names the
                        // composition's owner.
                        list = EmptyItemList.INSTANCE;
                    }
                    return new SlotSearchResult(list, record.owner);
                }
            case 28:
                ((JourneySearchRequest) this.first).setPassengers((ArrayList) this.second);
                return UnitResult.INSTANCE;
            default:
                {
                    Callback1 callback = (Callback1) this.first;
                    DateSelection selection = (DateSelection) this.second;
                    // The selected date is interpreted in the fixed Europe/Copenhagen zone, not
                    // the device zone. For example, 0 millis becomes 1970-01-01T01:00+01:00.
                    ZoneId zone = ZoneId.of("Europe/Copenhagen");
                    Number millis = selection.getSelectedDateMillis();
                    Instant instant;
                    // With no selected date, the current instant is used.
                    if (millis == null || (instant = Instant.ofEpochMilli(millis.longValue())) == null) {
                        instant = Instant.now();
                    }
                    OffsetDateTime time = OffsetDateTime.ofInstant(instant, zone);
                    callback.invoke(time);
                    return UnitResult.INSTANCE;
                }
        }
    }
}
