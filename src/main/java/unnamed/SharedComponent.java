/*
 * Multi-role component: kind records which constructor built it, and the untyped primary,
 * secondary and active fields hold that role's state, such as a connectivity monitor, slot lookup,
 * Glide registry supplier, request tracker, selection layout, text-selection gesture handler,
 * location-listener remover or serial task queue. Methods never check kind; each casts the fields
 * to the types its role needs, so calling one on an instance built for another role throws
 * ClassCastException. The active flag changes meaning by role: a registered network callback, a
 * registry build in progress, a drag result to finish, a live listener or a running drain.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Parcel;
import android.os.Trace;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class SharedComponent implements PairConsumer, EquivalenceChecker, LockController, LazySupplier {

    /**
     * Only toString and the int constructor branch on kind; 0, 2, 3, 6, 7 and 9 are fixed by the
     * typed constructors, while other values come from the int or four-argument constructor.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public boolean active;

    public SharedComponent(boolean active, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.active = active;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 8 gets a plain lock object for enqueue and drainQueue, whose queue is made lazily.
     * Every other kind gets a weak-keyed set, whose entries drop once a target is otherwise
     * unreachable, plus a strong HashSet, the pair removeTarget clears.
     */
    public SharedComponent(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                primary = new Object();
                return;
            default:
                primary = Collections.newSetFromMap(new WeakHashMap<>());
                secondary = new HashSet<>();
        }
    }

    /**
     * Kind 2: secondary is the SlotList that isFlaggedAt searches.
     */
    public SharedComponent(SlotOwner primary, SlotList secondary) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 9: the first string is stored in secondary and the second in primary, the reverse of
     * the field names' order in the signature.
     */
    public SharedComponent(String secondary, String primary, boolean active) {
        this.kind = 9;
        this.secondary = secondary;
        this.primary = primary;
        this.active = active;
    }

    /**
     * Kind 7: primary is the ListenerRef that accept clears, and active starts true so accept
     * contacts the location service.
     */
    public SharedComponent(LocationApiClient secondary, ListenerRef primary) {
        this.kind = 7;
        this.secondary = secondary;
        this.active = true;
        this.primary = primary;
    }

    /**
     * Kind 0: ConnectivityListener gets this instance, and registerNetworkCallback does nothing
     * until the secondary HashSet holds at least one entry.
     */
    public SharedComponent(Context context) {
        this.kind = 0;

        secondary = new HashSet();
        ContextProvider contextProvider = new ContextProvider(context, 2, false);
        ConfigSource2 configSource2 = new ConfigSource2(contextProvider);
        ConnectivityListener connectivityListener = new ConnectivityListener(this);
        primary = new ConnectivityState(configSource2, connectivityListener);
    }

    /**
     * Kind 3: primary and secondary are what get passes to SearchRecordRow.buildRegistry; active
     * starts false, so the first get builds.
     */
    public SharedComponent(com.bumptech.glide.Glide primary, ArrayList secondary, SubscriptionUtils subscriptionUtils) {
        this.kind = 3;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 6: secondary is the session driven by the gesture methods; active starts true, while
     * primary stays null until tryAcquireWithPriority stores a SessionResult.
     */
    public SharedComponent(SessionHolder session) {
        this.kind = 6;
        this.secondary = session;
        this.active = true;
    }

    /**
     * Double-checked creation on the volatile instance field; the application context is stored,
     * so no shorter-lived context is held by the singleton.
     */
    public static SharedComponent getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedComponent.class) {
                if (instance == null) {
                    instance = new SharedComponent(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static volatile SharedComponent instance;

    @Override
    public boolean isLocked(long index) {
        SessionHolder sessionHolder = (SessionHolder) secondary;
        // Returns false without moving the selection when the session is disabled, its text is
        // empty or no layout is attached.
        if (!sessionHolder.isEnabled() || sessionHolder.currentValue().annotated.text.length() == 0) return false;
        SessionCallback callback = sessionHolder.callback;
        if (callback == null || callback.getLayout() == null) return false;

        // Same as tryAcquire except that the time range is always TimeRanges.DEFAULT.
        seekTo(sessionHolder.currentValue(), index, false, TimeRanges.DEFAULT);
        return true;
    }

    @Override
    public void reset() {
        // Finishes the drag only while a stored result is current; seekTo clears active once a new
        // result no longer matches it.
        if (active) {
            SessionHolder sessionHolder = (SessionHolder) secondary;
            SessionResult result = (SessionResult) primary;
            SessionHolder.finishDrag(sessionHolder, result);
        }
    }

    @Override
    public boolean tryAcquire(long index, TimeRange timeRange) {
        SessionHolder sessionHolder = (SessionHolder) secondary;
        if (!sessionHolder.isEnabled() || sessionHolder.currentValue().annotated.text.length() == 0) return false;
        SessionCallback callback = sessionHolder.callback;
        if (callback == null || callback.getLayout() == null) return false;

        seekTo(sessionHolder.currentValue(), index, false, timeRange);
        return true;
    }

    /**
     * True when this has no layout, other is null or the active flags differ; otherwise false only
     * when start and end both match, so start 2, end 5 against start 2, end 6 gives true.
     */
    public boolean differsFrom(SharedComponent other) {
        LayoutSnapshot currentLayout = (LayoutSnapshot) primary;
        if (currentLayout == null || other == null) return true;
        if (active != other.active) return true;

        SelectionInfo selectionInfo = (SelectionInfo) secondary;
        SelectionInfo otherInfo = (SelectionInfo) other.secondary;
        if (selectionInfo.start == otherInfo.start && selectionInfo.end == otherInfo.end) {
            return false;
        }
        return true;
    }

    public long seekTo(StateValue stateValue, long position, boolean b, TimeRange timeRange) {
        SessionHolder sessionHolder = (SessionHolder) secondary;
        long result = SessionHolder.updateSelection(sessionHolder, stateValue, position, b, false, timeRange, false, null);
        SessionResult sessionResult = (SessionResult) primary;
        // A result differing from the stored one turns active off, so a later reset skips
        // finishDrag.
        if (!SessionResult.matches(result, sessionResult)) {
            active = false;
        }
        // A collapsed result puts the session in Cursor mode, otherwise Selection; the raw result
        // is returned.
        EditMode state = SessionResult.isCollapsed(result) ? EditMode.Cursor : EditMode.Selection;
        sessionHolder.setMode(state);
        return result;
    }

    @Override
    public void accept(Object token, Object deferred) {
        LocationServiceClient serviceClient = (LocationServiceClient) token;
        ResultSink completer = (ResultSink) deferred;
        ListenerKey listener;
        boolean wasActive;

        // The key and the active flag are read and the ref cleared in one locked step, so a second
        // call finds a null key and resolves FALSE.
        synchronized (this) {
            listener = (ListenerKey) ((ListenerRef) primary).key;
            wasActive = active;
            ListenerRef ref = (ListenerRef) primary;
            ref.listener = null;
            ref.key = null;
        }

        if (listener == null) {
            completer.setResult(Boolean.FALSE);
            return;
        }

        // The binder is removed under the client's listener lock; no binder for the key resolves
        // FALSE with no service call.
        synchronized (serviceClient.listeners) {
            CallbackBinder callbackBinder = (CallbackBinder) serviceClient.listeners.remove(listener);
            if (callbackBinder == null) {
                completer.setResult(Boolean.FALSE);
                return;
            }
            ListenerRef ref = callbackBinder.owner.getState();
            ref.listener = null;
            ref.key = null;

            // Only a still-active listener needs the service; otherwise removal alone resolves
            // TRUE.
            if (wasActive) {
                Feature2[] featureArray = serviceClient.getAvailableFeatures();
                Feature2 targetFeature = null;
                boolean hasValidFeature = false;
                if (featureArray != null) {
                    // Scans for the first feature named location_updates_with_callback; it counts
                    // only at version 1 or higher, and a null feature array counts as absent.
                    for (int i = 0; i < featureArray.length; i++) {
                        if ("location_updates_with_callback".equals(featureArray[i].name)) {
                            targetFeature = featureArray[i];
                            break;
                        }
                    }
                    if (targetFeature != null && targetFeature.getVersion() >= 1L) {
                        hasValidFeature = true;
                    }
                }
                boolean finalHasValidFeature = hasValidFeature;
                // With the feature, transaction 89 sends a CallbackRequest and a callback binder
                // holding the completer; without it, transaction 59 sends an UpdateRequest with a
                // status callback. Either way the completer is resolved by that binder, not here.
                if (finalHasValidFeature) {
                    BinderProxy service = (LocationService) serviceClient.getService();
                    int identityHash = System.identityHashCode(callbackBinder);
                    String tag = "ILocationCallback@" + identityHash;
                    CallbackRequest request = new CallbackRequest(2, null, callbackBinder, null, tag);
                    Boolean success = true;
                    ResultCallbackBinder callback = new ResultCallbackBinder(success, completer);
                    Parcel out = service.obtainParcel();
                    ParcelWriter.writeTyped(out, request);
                    out.writeStrongBinder(callback);
                    service.transact(out, 89);
                } else {
                    BinderProxy service = (LocationService) serviceClient.getService();
                    StatusCallbackBinder callback = new StatusCallbackBinder(true, completer);
                    UpdateRequest request = new UpdateRequest(2, null, null, callbackBinder, null, callback, null);
                    Parcel out = service.obtainParcel();
                    ParcelWriter.writeTyped(out, request);
                    service.transact(out, 59);
                }
            } else {
                completer.setResult(Boolean.TRUE);
            }
        }
    }

    @Override
    public boolean release(long index) {
        SessionHolder sessionHolder = (SessionHolder) secondary;
        SessionCallback callback = sessionHolder.callback;
        // Unlike the other gesture methods this skips the empty-text check; it clears
        // previousIndex to -1 and requests focus before seeking.
        if (callback == null || callback.getLayout() == null || !sessionHolder.isEnabled()) return false;

        sessionHolder.previousIndex = -1;
        FocusHandle focusHandle = sessionHolder.focusHandle;
        if (focusHandle != null) {
            FocusHandle.request(focusHandle);
        }
        seekTo(sessionHolder.currentValue(), index, false, TimeRanges.DEFAULT);
        return true;
    }

    @Override
    public boolean tryAcquireWithPriority(long index, TimeRange timeRange, int priority) {
        SessionHolder sessionHolder = (SessionHolder) secondary;
        if (!sessionHolder.isEnabled() || sessionHolder.currentValue().annotated.text.length() == 0) return false;
        SessionCallback callback = sessionHolder.callback;
        if (callback == null || callback.getLayout() == null) return false;

        FocusHandle focusHandle = sessionHolder.focusHandle;
        if (focusHandle != null) {
            FocusHandle.request(focusHandle);
        }
        // startPosition is stored before seekTo, which is passed that field.
        sessionHolder.startPosition = index;
        sessionHolder.previousIndex = -1;
        sessionHolder.setEditing(true);

        long result = seekTo(sessionHolder.currentValue(), sessionHolder.startPosition, true, timeRange);
        // Only a priority of 2 or more stores the result and sets active, letting reset finish the
        // drag; priority 1 leaves both fields as they were.
        if (priority >= 2) {
            active = true;
            primary = new SessionResult(result);
        }
        return true;
    }

    /**
     * Linear scan returning the flagged value of the first slot whose id matches under
     * TicketComposables2.sameId; an empty list or no match gives false.
     */
    public boolean isFlaggedAt(long value) {
        SlotList timeSlots = (SlotList) secondary;
        List slots = (List) timeSlots.items;
        int i = 0;
        int size = slots.size();
        while (true) {
            if (i < size) {
                Object item = slots.get(i);
                if (TicketComposables2.sameId(((Slot) item).id, value)) {
                    return ((Slot) item).flagged;
                }
                i++;
                continue;
            }
            return false;
        }
    }

    public boolean removeTarget(TrackedRequest target) {
        // A null target counts as removed.
        if (target == null) return true;
        // Both removals run before the results are combined, so a target held in both sets leaves
        // both; clear runs only if either set held it.
        boolean removedFromRequests = ((Set) primary).remove(target);
        boolean removedFromTracking = ((HashSet) secondary).remove(target);

        boolean result = removedFromTracking || removedFromRequests;
        if (!result) return false;

        target.clear();
        return true;
    }

    @Override
    public Object get() {
        // active guards against re-entry: a recursive get logs and returns null instead of
        // building twice.
        if (active) {
            Logger4.reportError("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
            return null;
        }

        // Android trace section names are limited to 127 characters, hence the truncation.
        Trace.beginSection(ComposeHelpers2.truncateTo127("Glide registry"));
        active = true;
        try {
            return SearchRecordRow.buildRegistry((com.bumptech.glide.Glide) primary, (ArrayList) secondary);
        } finally {
            active = false;
            Trace.endSection();
        }
    }

    @Override
    public boolean isEquivalent(TypeNode a, TypeNode b) {
        // active is passed as the includeObjects option; equal nodes match at once, and otherwise
        // only two type parameters are compared, through an accessor over both substitutions.
        boolean includeObjects = active;
        Substitution substitutor1 = (Substitution) primary;
        Substitution substitutor2 = (Substitution) secondary;
        substitutor1.getClass();
        substitutor2.getClass();
        a.getClass();
        b.getClass();

        if (a.equals(b)) {
            return true;
        }
        ClassifierRef classifierA = a.classifier();
        ClassifierRef classifierB = b.classifier();
        if (classifierA instanceof TypeParam && classifierB instanceof TypeParam) {
            ParamComparator comparator = ParamComparator.INSTANCE;
            TypeParam paramA = (TypeParam) classifierA;
            TypeParam paramB = (TypeParam) classifierB;
            IndexedLambda accessor = new IndexedLambda(1, substitutor1, substitutor2);
            return comparator.areEquivalent(paramA, paramB, includeObjects, accessor);
        }
        return false;
    }

    public CrossState getCrossState() {
        SelectionInfo info = (SelectionInfo) secondary;
        // start 3, end 7 gives NOT_CROSSED, start 7, end 3 gives CROSSED, and equal ends give
        // COLLAPSED.
        if (info.start < info.end) return CrossState.NOT_CROSSED;
        if (info.start > info.end) return CrossState.CROSSED;
        return CrossState.COLLAPSED;
    }

    public void registerNetworkCallback() {
        // Skips when a callback is already registered or the set holds no entries.
        if (active || ((HashSet) secondary).isEmpty()) return;

        ConnectivityState currentNetworkState = (ConnectivityState) primary;
        ConfigSource2 connectivityManagerProvider = (ConfigSource2) currentNetworkState.managerSupplier;
        Network network = ((ConnectivityManager) connectivityManagerProvider.get()).getActiveNetwork();
        boolean registered = false;
        // The connected flag is set from the current active network before registering, so it
        // holds a value before the first callback arrives.
        currentNetworkState.connected = network != null;

        try {
            ((ConnectivityManager) connectivityManagerProvider.get())
                    .registerDefaultNetworkCallback((NetworkStateCallback) currentNetworkState.callback);
            registered = true;
        } catch (RuntimeException e) {
            // Level 5 is Log.WARN; a RuntimeException from registration is logged, not thrown.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
        }
        // active mirrors whether registration succeeded, so a failed attempt is retried on the
        // next call.
        active = registered;
    }

    /**
     * Synchronized on this, the same monitor accept holds while clearing the ref.
     */
    public synchronized ListenerRef getState() {
        return (ListenerRef) primary;
    }

    public void enqueue(QueuedTask task) {
        synchronized (primary) {
            // The queue is created lazily under the primary lock, the same lock drainQueue uses.
            if ((ArrayDeque) secondary == null) {
                secondary = new ArrayDeque();
            }
            ((ArrayDeque) secondary).add(task);
        }
    }

    public void drainQueue(PendingTask param) {
        synchronized (primary) {
            if ((ArrayDeque) secondary == null) return;
            // active marks a drain in progress; a concurrent caller returns at once and leaves the
            // tasks to the running drainer.
            if (active) return;
            active = true;
        }

        while (true) {
            QueuedTask task;
            synchronized (primary) {
                task = (QueuedTask) ((ArrayDeque) secondary).poll();
                if (task == null) {
                    // active is cleared in the same locked block that finds the queue empty, so a
                    // drain started afterwards is not turned away.
                    active = false;
                    return;
                }
            }
            // Tasks run outside the lock, so a task may call enqueue without blocking, and its
            // task is polled by this same loop.
            task.run(param);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4:
                // Kind 4 shows the size of the primary set and active as isPaused; kind 5 shows
                // active, the cross state and the selection info.
                return super.toString() + "{numRequests=" + ((Set) primary).size() + ", isPaused=" + active + "}";
            case 5:
                return "SingleSelectionLayout(isStartHandle=" + active + ", crossed=" + getCrossState() + ", info=\n\t" + (SelectionInfo) secondary + ")";
            default:
                return super.toString();
        }
    }
}
