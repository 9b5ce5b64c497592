/*
 * Packs many small, unrelated callbacks into one Callback: resume switches on caseIndex and casts
 * the three stored objects to the types that case expects. The constructors fill first, second and
 * third in different orders, so the same argument lands in a different slot depending on which
 * constructor built the task. Most cases act on view models, mutable state or an Android Context
 * and return a shared unit value, while a few build and return a new object instead. Any throwable
 * raised inside a case, checked or not, leaves resume as it is through rethrow$.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.emarsys.core.util.FileDownloader;
import com.google.android.gms.maps.model.LatLngBounds;

import dk.valviza.nda.core.checkin.onboarding.CheckInOnboardingActivity;
import dk.valviza.nda.core.settings.dsbplus.DsbPlusConfirmationType;
import dk.valviza.nda.persistency.entity.PassengerRequestRecord;
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.LocationRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;
import dk.valviza.nda.repo.model.journey.Product;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class StateMachineTask implements Callback {
    /**
     * Chooses the branch of resume: 0 to 28 pick a numbered case and any other value runs the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Untyped slots whose meaning depends only on caseIndex; pairing objects with the wrong case
     * fails with a ClassCastException at the cast in resume.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public StateMachineTask(CompositionDriver compositionDriver, Composer2 composer2, Composer3 composer3,
                            CompositionOptions options) {
        // This constructor only ever builds the case 17 task, with the driver, state and anchor in
        // first, second and third.
        this.caseIndex = 17;
        this.first = compositionDriver;
        this.second = composer2;
        this.third = composer3;
    }

    @Override
    public final Object resume() {
        try {
            int caseIndex = this.caseIndex; ArrayList<Object> arrayList = null; Object result = null; UnitValue unit = UnitValue.INSTANCE; Object c = third;
            // Case 0 routes a view event: selected ids end the flow with a FlowCompleteEvent,
            // refresh and load start a SearchLoader in the view model's scope, and dismiss calls
            // the done callback.
            Object d = second; Object a = first; switch (caseIndex) { case 0: { ViewEvent event = (ViewEvent) a;
                    RequesterGroupViewModel vm = (RequesterGroupViewModel) d; StateHolder state = vm.uiState; Callback onDone = (Callback) c; if (event instanceof IdsSelected) {
                        IdsSelected selected = (IdsSelected) event;
                        FlowCompleteEvent flow = new FlowCompleteEvent(selected.familyId, selected.userId);
                        state.set(null, flow);
                        result = unit;
                    } else if (event.equals(RefreshEvent.INSTANCE)) {
                        // Refresh shows Loading before starting the loader with mode 1; the plain
                        // load branch starts mode 0 and leaves the current state in place.
                        state.set(null, Loading.INSTANCE);
                        JobScope scope1 = ScopeProvider.scopeFor(vm);
                        CoroutineLauncher2.launch(scope1, null, null, new SearchLoader(vm, null, 1), 3);
                        result = unit;
                    } else if (event.equals(LoadEvent.INSTANCE)) {
                        JobScope scope2 = ScopeProvider.scopeFor(vm);
                        CoroutineLauncher2.launch(scope2, null, null, new SearchLoader(vm, null, 0), 3);
                        result = unit;
                    } else if (event.equals(DismissEvent.INSTANCE)) {
                        onDone.resume();
                        result = unit;
                    } else {
                        // Reached for any event type other than the four handled above.
                        Unreachable.fail();
                    }
                    return result;
                } case 1: { ReleaseHandle disposable = (ReleaseHandle) a; RequestBuilder builder = (RequestBuilder) d;
                // Case 1 releases the handle first, then lowers the shared packed counter only for
                // the holder whose index matches the slot.
                Counter2 holder = (Counter2) c; disposable.release();
                AtomicInteger atomic = (PackedCounter) builder.packedState;
                int id = holder.index;
                // decrement only while the slot stored in bits 27..30 matches this holder
                while (true) { int old = atomic.get();
                // The loop repeats when another thread changed the value between get and
                // compareAndSet. Example: holder.index 3 and old = (3 << 27) | 5 gives (3 << 27) |
                // 4; with another index in those bits the value is written back unchanged.
                int flags = (old >>> 27) & 0xF; int newVal = (flags == id) ? old - 1 : old; if (atomic.compareAndSet(old, newVal)) { break; } }
                return unit;
                } case 2: { PurchaseTracker tracker = (PurchaseTracker) a; RememberedScope scope = (RememberedScope) d;
                // Case 2 launches the pending purchase job and clears the check-in flag only when
                // the tracker reports something pending; otherwise it does nothing.
                MutableState2 shouldCheckIn = (MutableState2) c;
                boolean hasPending = tracker.hasPending();
                if (hasPending) {
                    CoroutineLauncher2.launch(scope, null, null, new PendingPurchaseJob(tracker, null, 0), 3);
                    shouldCheckIn.setValue(Boolean.FALSE);
                }
                return unit;
                } case 3: { Context ctx = (Context) a; PermissionHelper helper = (PermissionHelper) d;
                // Case 3 uses the remembered flag to pick its action: the first tap asks for the
                // permission, and later taps open this app's details page in system settings.
                MutableState2 wasDenied = (MutableState2) c;
                boolean denied = ((Boolean) wasDenied.getValue()).booleanValue();
                if (denied) {
                    Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                    ctx.startActivity(intent);
                } else {
                    helper.request();
                    // Setting the flag here is what sends the next tap to settings instead of
                    // asking again.
                    wasDenied.setValue(Boolean.TRUE);
                }
                return unit;
                } case 4: { ScrollContainer layout = (ScrollContainer) a; TargetNode node = (TargetNode) d;
                // Case 4 works out the area to bring into view and returns it moved by the negated
                // scroll offset, or null when there are no bounds.
                SizeConstraints constraints = (SizeConstraints) c;
                PlaybackError next = ScrollContainer.boundsFor(layout, node, constraints);
                if (next == null) return null;
                ScrollCoordinator mLayout = layout.coordinator;
                // A measured size of -1 marks a coordinator that has not been placed yet, so no
                // offset could be computed from it.
                boolean isReq = PackedSize.isEqual(mLayout.measuredSize, -1L);
                if (isReq) { ErrorReporter.illegalState("Expected BringIntoViewRequester to not be used before parents are placed."); }
                long topLeft = mLayout.viewportSize();
                long targetRect = mLayout.scrollOffsetFor(next, topLeft, 0L);
                // flips the sign bits of both packed coordinates
                long mask = 0x8000000080000000L;
                long result2 = targetRect ^ mask;
                return next.translate(result2); } case 5: { ArgCallback keyHandler = (ArgCallback) a; Holder2 inputEvent = (Holder2) d;
                // Case 5 passes the event to the key handler before reporting it consumed.
                Callback onKeyConsumed = (Callback) c;
                keyHandler.call(inputEvent);
                onKeyConsumed.resume();
                return unit;
                } case 6: { ProductListener listener = (ProductListener) a; Product product = (Product) d;
                // Case 6 hands the product to the listener, then marks the cache as updated.
                MutableState2 cacheUpdated = (MutableState2) c;
                listener.onProduct(product);
                cacheUpdated.setValue(Boolean.TRUE);
                return unit;
                } case 7: { ProductListener listener = (ProductListener) a;
                // Case 7 forwards the context and callback to the listener's open handler.
                listener.onOpen((Context) d, (Callback) c);
                return unit;
                } case 8: { LatLngBounds bounds = (LatLngBounds) a; Context context = (Context) d;
                // Case 8 moves the map camera to fit the bounds, padded by a dimension resource in
                // pixels; null bounds leave the camera where it is.
                BikeParkingDoorLock map = (BikeParkingDoorLock) c;
                if (bounds != null) {
                    int padding = context.getResources().getDimensionPixelSize(2131166255);
                    map.moveCamera(AppHelpers.boundsUpdate(bounds, padding));
                }
                return unit;
                } case 9: { Activity activity = (Activity) a; AnalyticsScreen screen = (AnalyticsScreen) d;
                // Case 9 records the analytics screen only when an activity is present; both paths
                // return unit.
                AnalyticsScreen2 data = (AnalyticsScreen2) c;
                if (activity != null) {
                    AnalyticsEvents.track(activity, screen, data);
                    return unit;
                }
                return unit;
                } case 10: { Holder3 wrapper1 = (Holder3) a; Holder4 wrapper2 = (Holder4) d;
                // Case 10 updates the screen model with the key from the details holder and the
                // current item list, and returns whatever the update returns.
                Holder5 wrapper3 = (Holder5) c;
                ScreenState2 model = wrapper1.screenState;
                // getClass is called only to throw a NullPointerException here if the model is
                // null.
                model.getClass();
                List items = wrapper2.items();
                result = model.update(wrapper3.details.key, items);
                return result; } case 11: { ScrollCoordinator coordinator = (ScrollCoordinator) a;
                // Case 11 runs after the viewport changes: it resumes waiting bring-into-view
                // requests, stops tracking focus once the focused area fits, and stores the new
                // scroll offset.
                Holder6 viewportWrapper = (Holder6) d;
                Holder7 coordWrapper = (Holder7) c;
                IndexedWaiters waiters = coordinator.requests;
                // resume every waiting request whose bounds are already visible, newest first
                while (true) {
                    WaiterList list = (WaiterList) waiters.vector;
                    int size = list.size;
                    if (size == 0) { break; }
                    if (size == 0) {
                        VectorErrors.empty("MutableVector is empty.");
                        return result;
                    }
                    int last = size - 1;
                    WaiterNode node = (WaiterNode) list.items[last];
                    // Requests are checked from the end of the vector, so the newest is handled
                    // first and the loop stops at the first one that still does not fit.
                    Object result_obj = node.bounds.resume();
                    PlaybackError node2 = (PlaybackError) result_obj;
                    // A null area counts as satisfied, so its waiter is removed and resumed as
                    // well.
                    if (node2 != null && !ScrollCoordinator.fitsInView(coordinator, node2, 0L, 0L, 3)) break;
                    WaiterList list2 = (WaiterList) waiters.vector;
                    int last2 = list2.size - 1;
                    WaiterNode node3 = (WaiterNode) list2.removeAt(last2);
                    node3.continuation.resumeWith(unit);
                }
                // Focus tracking ends only when the focused area is known and fully visible.
                if (coordinator.trackingFocus) {
                    Object found = coordinator.focusedBounds.resume();
                    PlaybackError node = (PlaybackError) found;
                    if (node != null) {
                        boolean matches = ScrollCoordinator.fitsInView(coordinator, node, 0L, 0L, 3);
                        if (matches) { coordinator.trackingFocus = false; }
                    }
                }
                // The offset is written last, after the waiters and focus state have been updated.
                viewportWrapper.value = ScrollCoordinator.computeOffset(coordinator, coordWrapper, 0L);
                return unit;
                } case 12: { JourneySearchRequest request = (JourneySearchRequest) a; Callback cb = (Callback)
                c;
                // Case 12 removes passengers whose count is zero or less, commits the request,
                // runs the callback and then clears the completed flag.
                MutableState2 completed = (MutableState2) d;
                List passengers = (List) request.getPassengers();
                if (passengers != null) {
                    ArrayList dest = new ArrayList();
                    for (Object pass : passengers) {
                        PassengerRequest pr = (PassengerRequest) pass;
                        int total = pr.getCount();
                        // Example: counts 2, 0 and 1 keep the first and third entries; a null
                        // passenger list stays null.
                        if (total > 0) { dest.add(pass); }
                    }
                    arrayList = new ArrayList(dest);
                    passengers = arrayList;
                } else passengers = null;
                request.setPassengers((List) passengers);
                cb.resume();
                completed.setValue(Boolean.FALSE);
                return unit;
                } case 13: { MutableState2 completed = (MutableState2) a;
                // Case 13 clears the completed flag and then replaces the passenger list with the
                // given list.
                JourneySearchRequest request = (JourneySearchRequest) d;
                ArrayList list = (ArrayList) c;
                completed.setValue(Boolean.FALSE);
                request.setPassengers((List) list);
                return unit;
                } case 14: { DsbPlusSettings settings = (DsbPlusSettings) a; DsbPlusConfirmationType confType = (DsbPlusConfirmationType)
                d;
                // Case 14 applies the consent choices for a confirmation type, then reports
                // completion.
                CompletionHandler callback = (CompletionHandler) c;
                confType.getClass();
                // Ordinal 0 accepts all three options and ordinal 1 stores the same three with
                // false; ordinal 2 stores only the single option with false.
                switch (confType.ordinal()) {
                    case 0: {
                        PrimaryOption option = PrimaryOption.INSTANCE; SecondaryOption second = SecondaryOption.INSTANCE; TertiaryOption third = TertiaryOption.INSTANCE;
                        ConsentOption[] array = new ConsentOption[] { option, second, third };
                        settings.applySelection(CollectionUtils.ofAll(array), true);
                        break;
                    }
                    case 1: {
                        PrimaryOption option = PrimaryOption.INSTANCE; SecondaryOption second = SecondaryOption.INSTANCE; TertiaryOption third = TertiaryOption.INSTANCE;
                        ConsentOption[] array = new ConsentOption[] { option, second, third };
                        settings.applySelection(CollectionUtils.ofAll(array), false);
                        break;
                    }
                    case 2: {
                        SingleOption option = SingleOption.INSTANCE;
                        settings.applySelection(CollectionUtils.ofOne(option), false);
                        break;
                    }
                    default:
                        // Other ordinals return null from here, so callback.complete is reached
                        // only for the three known types.
                        Unreachable.fail();
                        return null;
                }
                callback.complete();
                return unit;
                } case 15: { Holder8 holder = (Holder8) a; Callback dismiss = (Callback) c;
                // Case 15 launches an ActionScope job on the IO dispatcher in the holder's scope,
                // giving it an ActionHolder that bundles the holder, the dismiss callback and the
                // context.
                Context ctx = (Context) d;
                ActionHolder action = new ActionHolder(holder, dismiss, ctx, false, 13);
                JobScope scope = ScopeProvider.scopeFor(holder);
                TaskDispatcher dispatcher = Dispatchers2.DEFAULT;
                CoroutineLauncher2.launch(scope, IoDispatchers.IO, null, new ActionScope(holder, action, null, 18), 2);
                return unit;
                } case 16: { ErrorHolder error = (ErrorHolder) a; FileDownloader downloader = (FileDownloader) d; String url = (String) c;
                // Case 16 delegates to FileDownloader and returns its result unchanged.
                return FileDownloader.a(error, downloader, url); } case 17: { CompositionDriver composer = (CompositionDriver) a; Composer2 state2 =
                (Composer2)
                d;
                // Case 17 swaps in the given state and anchor, clears the group slots and pending
                // value, and turns tracking off for the body.
                Composer3 next = (Composer3) c;
                CompositionTracker tracker = composer.tracker;
                Composer2 previous = tracker.current;
                try {
                    tracker.current = state2;
                    Composer3 old1 = composer.anchor;
                    // The old slots and pending value are saved before clearing so the finally
                    // block below can put them back.
                    int[] arr = composer.groupSlots; LongValue old3 = composer.pending; composer.groupSlots = null; composer.pending = null;
                    try {
                        composer.anchor = next;
                        boolean savedFlag = tracker.enabled;
                        try {
                            tracker.enabled = false;
                            // always throws a NullPointerException
                            throw null;
                        } finally {
                            // Each finally block restores only what its own try changed, in
                            // reverse order, so the tracker and composer return to their earlier
                            // values even when the body throws.
                            tracker.enabled = savedFlag;
                        }
                    } finally {
                        composer.anchor = old1;
                        composer.groupSlots = arr;
                        composer.pending = old3;
                    }
                } finally {
                    // Restored last, matching the first value replaced above.
                    tracker.current = previous;
                }
                } case 18: { NetworkCallbackState callbackState = (NetworkCallbackState) a;
                // Case 18 unregisters the network listener only when the state says it was
                // registered.
                ConnectivityManager manager = (ConnectivityManager) d;
                NetworkListener listener = (NetworkListener) c;
                if (callbackState.registered) {
                    LoggerHolder.get();
                    int code = NetworkConstants.CODE;
                    manager.unregisterNetworkCallback(listener);
                }
                return unit;
                } case 19: { ShareState share = (ShareState) a; Context ctx = (Context) d;
                // Case 19 shares only once the share state is a ready link; any other state does
                // nothing.
                String description = (String) c;
                boolean isReady = share instanceof ShareLinkReady; ShareLinkReady ready = null; if (isReady) { ready = (ShareLinkReady) share; }
                if (ready != null) {
                    String url = ready.url;
                    // The shared text is the description, one space, then the link; the chooser is
                    // opened with no title.
                    StringBuilder s = new StringBuilder(); s.append(description); s.append(" "); s.append(url);
                    String str = s.toString();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction("android.intent.action.SEND");
                    sendIntent.putExtra("android.intent.extra.TEXT", str);
                    sendIntent.setType("text/plain");
                    Intent chooser = Intent.createChooser(sendIntent, null);
                    ctx.startActivity(chooser);
                    return unit;
                }
                return unit;
                } case 20: { JourneySearchWithRelations wrapper = (JourneySearchWithRelations) a;
                // Case 20 rebuilds a journey search from a stored record, starting now, and copies
                // its origin and destination into the given request when there is one.
                JourneySearchRequest request = (JourneySearchRequest) d; Callback callback = (Callback) c;
                wrapper.getClass();
                JourneySearchRequest base = JourneyRequestFactory.create();
                ArrayList<PassengerRequest> passengerList = new ArrayList<>();
                LocationRequest origin = new LocationRequest(null, null, null, null, 15, null);
                String origName = wrapper.getJourneySearchRecord().getOrigin(); origin.setName(origName);
                origin.setId(wrapper.getJourneySearchRecord().getOriginId());
                origin.setLatitude(wrapper.getJourneySearchRecord().getOriginLatitude());
                origin.setLongitude(wrapper.getJourneySearchRecord().getOriginLongitude());
                LocationRequest destination = new LocationRequest(null, null, null, null, 15, null);
                String destName = wrapper.getJourneySearchRecord().getDestination();
                destination.setName(destName);
                destination.setId(wrapper.getJourneySearchRecord().getDestinationId());
                destination.setLatitude(wrapper.getJourneySearchRecord().getDestinationLatitude());
                destination.setLongitude(wrapper.getJourneySearchRecord().getDestinationLongitude());
                base.setOrigin(origin);
                base.setDestination(destination);
                base.setServicing(wrapper.getJourneySearchRecord().getServicing());
                boolean departing = wrapper.getJourneySearchRecord().isDeparting();
                base.setDeparting(departing);
                // The start date is the current time, not the stored one, so a repeated search
                // begins from now.
                OffsetDateTime nowTime = OffsetDateTime.now(); nowTime.getClass();
                base.setStartDate(nowTime);
                List<PassengerRequestRecord> records = wrapper.getPassengerRequestRecordList();
                for (PassengerRequestRecord record : records) {
                    int cnt = record.getCount();
                    // Records with a count of zero or less are skipped, and a missing passenger
                    // type falls back to ADULT.
                    if (cnt > 0) {
                        int count = record.getCount();
                        PassengerRequest.Type type = record.getPassengerType();
                        PassengerRequest.Type finalType = (type != null) ? type : PassengerRequest.Type.ADULT;
                        PassengerRequest pr = new PassengerRequest(finalType, count);
                        passengerList.add(pr);
                    }
                }
                base.setPassengers((List) passengerList);
                // Only origin and destination are copied; passengers, servicing, direction and
                // date stay on the built request.
                if (request != null) {
                    LocationRequest srcOrigin = base.getOrigin(); request.setOrigin(srcOrigin);
                    LocationRequest srcDest = base.getDestination();
                    request.setDestination(srcDest);
                }
                callback.resume();
                return unit;
                } case 21: { JourneyContext ctx = (JourneyContext) a;
                // Case 21 clears the current selection, then opens the journey search in reverse
                // only for the home search type.
                Context context = (Context) d; SearchType type = (SearchType) c;
                ctx.selection.setValue(null);
                boolean isReverse = type == SearchType.JOURNEY_SEARCH_HOME ? true : false;
                ctx.open(context, isReverse);
                return unit;
                } case 22: { MutableState2 state1 = (MutableState2) a; MutableState2 state2 =
                (MutableState2) d;
                // Case 22 reads the top and bottom content from the two states and a number from
                // the callback, and combines them into a ContentSpec.
                Callback callback = (Callback) c;
                Object line = state1.getValue();
                ContentCallback top = (ContentCallback) line;
                line = state2.getValue();
                ArgCallback bottom = (ArgCallback) line;
                // The callback must return a Number, since its result is cast before intValue is
                // read.
                Object cb = callback.resume(); int code = ((Number) cb).intValue();
                return new ContentSpec(top, bottom, code); } case 23: { StateSource parent = (StateSource) a; ChildNode child =
                (ChildNode)
                d;
                // Case 23 builds a child state from the parent's current value and the child's
                // transition target.
                StateOwner owner = (StateOwner) c;
                Object current = parent.getValue();
                ParentState parentState = (ParentState) current;
                Object newState = child.transition.target.getValue();
                StatePair newPair = new StatePair((TargetState) newState, parentState);
                ChildState result4 = new ChildState(child, parentState, owner, newPair);
                return result4; } case 24: { PreferencesStore store = (PreferencesStore) a; Activity ctx = (Activity)
                d; Callback done = (Callback) c;
                boolean shown = store.getBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY",
                                                                                                   "SWIPE_ONBOARDING_WELCOME_TEST3_OR_LATER_SHOWN",
                                                                                                   false);
                if (shown) {
                    ((BaseActivity) ctx).startActivity(new Intent((Context) ctx, CheckInOnboardingActivity.class));
                } else {
                    done.resume();
                }
                return unit;
                } case 25: { Callback callback = (Callback) c; PurchaseState state =
                (PurchaseState) a;
                // Case 25 runs the callback, resets the purchase state and only then calls the
                // completion callback.
                Callback onComplete = (Callback) d;
                callback.resume();
                state.reset();
                onComplete.resume();
                return unit;
                } case 26: { Callback callback = (Callback) c; PurchaseState state =
                (PurchaseState) a;
                // Case 26 follows the same order as case 25 but starts the check-in onboarding
                // activity instead of a second callback.
                Context ctx = (Context) d;
                callback.resume();
                state.reset();
                Intent intent = new Intent(ctx, CheckInOnboardingActivity.class);
                ctx.startActivity(intent);
                return unit;
                } case 27: { ListSource parent = (ListSource) a;
                // Case 27 wraps the parent's items in a list that maps them through the transform
                // together with the third object.
                PairTransform transformer = (PairTransform) d;
                return new MappedList(parent.items, transformer, c); } case 28: { ParentHandle parent = (ParentHandle)
                a; DispatchTarget dispatcher = (DispatchTarget) d;
                // Case 28 creates a child handle tied to the parent, dispatcher and cancel token.
                CancelToken cancelable = (CancelToken) c;
                return new ChildHandle(parent, dispatcher, cancelable); } default: { DrawerModel scaffoldState = (DrawerModel) a;
                // Any caseIndex outside 0 to 28 lands here, and this branch returns TRUE whichever
                // way the check goes.
                RememberedScope scope = (RememberedScope) d;
                DrawerModel badgeState = (DrawerModel) c;
                Object state = scaffoldState.swipeState.anchors.hasAnchor(DrawerPosition.Expanded);
                boolean expanded = ((Boolean) state).booleanValue();
                // The animation job is launched only when the drawer's anchors include the
                // expanded position.
                if (expanded) {
                    CoroutineLauncher2.launch(scope, null, null, new SheetAnimationJob(badgeState, null, 13), 3);
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
                } }
        } catch (Throwable t) { throw rethrow$(t); }
    }

    /**
     * Stores the purchase state in first, the object in second and the callback in third, matching
     * the slots cases 25 and 26 read.
     */
    public StateMachineTask(Callback callback, PurchaseState purchaseState, Object obj, int i) {
        this.caseIndex = i;
        this.third = callback;
        this.first = purchaseState;
        this.second = obj;
    }

    /**
     * Puts the callback in third and the second object in second, so cases expecting a callback in
     * third can use this form.
     */
    public StateMachineTask(Object obj, Callback callback, Object obj2, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.third = callback;
        this.second = obj2;
    }

    /**
     * Keeps the arguments in the order given.
     */
    public StateMachineTask(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Because of type erasure the cast to T does nothing at runtime, so any throwable, checked or
     * not, leaves resume without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
