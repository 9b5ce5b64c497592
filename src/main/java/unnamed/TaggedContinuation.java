/*
 * Packs many small callbacks into one ClickCallback type: each instance stores an integer tag and
 * two captured objects, and invoke(obj) switches on the tag, casts the captured pair and the
 * argument to what that branch expects, and runs that branch's work. The branches cover DAO writes
 * and queries, lazy-list content, scroll and drag deltas, parcel restoring, wear-ticket syncing,
 * font resolution with cache lookups and weight matching, and layout measurement. Most branches
 * return Unit.INSTANCE. The others return a DAO result, a list, a PendingAction, a FlowCollector2,
 * a font result or null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;

import com.emarsys.config.DefaultConfigInternal;
import com.emarsys.core.api.result.CompletionListener;
import com.emarsys.mobileengage.geofence.DefaultGeofenceInternal;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.wear.DsbWearWatch2PhoneListenerService;
import dk.valviza.nda.persistency.dao.JourneyMessageRecordDao_Impl;
import dk.valviza.nda.persistency.dao.JourneyRecordDao_Impl;
import dk.valviza.nda.persistency.dao.JourneySearchRecordDao_Impl;
import dk.valviza.nda.persistency.dao.LocationChangeRecordDao_Impl;
import dk.valviza.nda.persistency.entity.JourneyMessageRecord;
import dk.valviza.nda.persistency.entity.JourneyRecord;
import dk.valviza.nda.repo.model.family.UserGroup;
import dk.valviza.nda.repo.model.journey.Trip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One class serves every tag so that a single callback type can carry any of these behaviours; all
 * three fields are final, so the branch an instance runs is fixed when it is built.
 */
public final class TaggedContinuation implements ClickCallback {
    /**
     * Selects the switch branch in invoke: tags 0 to 28 each have their own case, and any other
     * value runs the default suggestion branch.
     */
    public final int tag;
    /**
     * The captured values' runtime types must match what the chosen tag casts them to; a mismatch
     * only surfaces when invoke runs, as a ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the tag and both captured objects as given, with no check that they fit the casts the
     * tag will apply later.
     */
    public TaggedContinuation(int i, Object first, Object second) {
        this.tag = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case reads first, second and obj through its own casts, so the same fields mean
        // different things per tag; obj is the value the callback is invoked with.
        switch (this.tag) {
            case 0:
                // Tags 0 and 1 forward straight to static helpers on the config and geofence
                // classes, passing the captured pair plus the invoked value as a completion
                // listener or a location.
                return DefaultConfigInternal.g((DefaultConfigInternal) this.first, (String) this.second, (CompletionListener) obj);
            case 1:
                return DefaultGeofenceInternal.h((DefaultGeofenceInternal) this.first, (CompletionListener) this.second, (Location) obj);
            case 2: {
                // Fills the lazy list scope with one item per warning: the count is the list size,
                // no key function is passed (null), a ListProvider built over the warnings is the
                // third argument, and each item renders through NotificationItemRenderer over the
                // same warnings and context.
                List warnings = (List) this.first;
                Context context = (Context) this.second;
                ActionScope scope = (ActionScope) obj;
                int size = warnings.size();
                ListProvider listProvider = new ListProvider(1, warnings);
                NotificationItemRenderer composable = new NotificationItemRenderer(warnings, context, 0);
                scope.items(size, null, listProvider, new Content2(composable, 2039820996, true));
                return Unit.INSTANCE;
            }
            case 3: {
                RecordDaoHolder recordDaoHolder = (RecordDaoHolder) this.first;
                RecordInput recordInput = (RecordInput) this.second;
                DbConnection it = (DbConnection) obj;
                // Inserts the captured input through the holder's DAO on the connection passed in
                // as obj, so the caller decides which connection the write uses.
                recordDaoHolder.dao.insert(it, recordInput);
                return Unit.INSTANCE;
            }
            case 4: {
                LockHolder lockHolder = (LockHolder) this.first;
                Task task = (Task) this.second;
                IOException it2 = (IOException) obj;
                // The IOException itself is ignored; detaching runs under the lock holder's
                // monitor so it cannot interleave with other code synchronized on that same
                // object.
                synchronized (lockHolder) {
                    task.detach();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ScrollState scrollState = (ScrollState) this.first;
                DragState dragState = (DragState) this.second;
                long j = ((ErrorEvent) obj).timestamp;
                // The event's timestamp field is treated as a packed offset and passed to
                // OffsetMath.times with -1 when the drag state is reversed and 1 otherwise, so
                // reversing flips the direction of the delta read below.
                long scaled = OffsetMath.times(dragState.reversed ? -1.0f : 1.0f, j);
                Orientation orientation = dragState.orientation;
                LayoutType layoutType = LayoutDefaults.defaultType;
                // the low 32 bits hold the vertical component, the high 32 bits the horizontal one
                float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // Mode 0 sends the delta through scrollDelta to a Scroller owner; every other mode
                // value sends it through flingDelta to a ScrollerV owner. Both read the same
                // holder, so its owner must be of the type the mode casts to.
                switch (scrollState.mode) {
                    case 0: {
                        ScrollHolder scrollHolder = (ScrollHolder) scrollState.holder;
                        Scroller.apply((Scroller) scrollHolder.owner, scrollHolder.scrollDelta(delta));
                        break;
                    }
                    default: {
                        ScrollHolder scrollHolder2 = (ScrollHolder) scrollState.holder;
                        ScrollerV.apply((ScrollerV) scrollHolder2.owner, scrollHolder2.flingDelta(delta));
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ParcelableFloatState parcelableFloatState = (ParcelableFloatState) this.first;
                ParcelableFloatState parcelableFloatState2 = (ParcelableFloatState) this.second;
                ParcelReader read = (ParcelReader) obj;
                // readLong is called once, and the packed long holds both states. The first keeps
                // the low 32 bits and the second keeps the high 32 bits.
                long packed = read.readLong();
                // The cast keeps the raw bits of each half, so a half with its top bit set comes
                // out negative; e.g. packed 0x0000000500000003 gives 3 to the first state and 5 to
                // the second.
                parcelableFloatState.setIntValue((int) (0xffffffffL & packed));
                parcelableFloatState2.setIntValue((int) (packed >> 32));
                return Unit.INSTANCE;
            }
            case 7: {
                String installationId2 = (String) this.second;
                DsbWearWatch2PhoneListenerService dsbWearWatch2PhoneListenerService = (DsbWearWatch2PhoneListenerService) this.first;
                Integer num = (Integer) obj;
                int i2 = DsbWearWatch2PhoneListenerService.SERVICE_ID;
                // Both lines are logged at level 3. The first names the installation id captured
                // in second, while the ticket query below reads the installation id again from
                // AppSession; the Integer argument is not used.
                Log3.logMessage(3, "SERVICE",
                        "DsbWearListenerService::onCapabilityChanged().sendMessage(installationId=" + installationId2
                        + "):OnSuccess");
                Log3.logMessage(3, "SERVICE",
                        "DsbWearListenerService::sendFullTicketSync(): About to send all tickets to wear app");
                NdaApplication application = NdaApplication.instance;
                // Wear tickets come from the app database as a flow, which is wrapped in
                // FlowWrapper and collected by a SuspendedBlock launched in a scope built on the
                // IO dispatcher, together with the listener service.
                DataFlow wearTicketsAsFlow = AppSession.getInstance().getAppDatabase().getWearTicketsAsFlow(AppSession.getInstance().getInstallationId());
                FlowWrapper flowWrapper = new FlowWrapper(wearTicketsAsFlow, 2);
                SharedUtils.launch(BundleUtils.asScope(Dispatchers2.io), null, null, new SuspendedBlock(flowWrapper, dsbWearWatch2PhoneListenerService, null, 15), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                UserGroupSaver userGroupSaver = (UserGroupSaver) this.first;
                LoadSuccess loadSuccess = (LoadSuccess) this.second;
                String it3 = (String) obj;
                UserGroup userGroup = loadSuccess.group;
                // Updates the loaded group by its id, using the string passed to the callback and
                // the first element of the group's owner list.
                userGroupSaver.updateGroup(userGroup.getId(), it3, (String) CollectionsKt.first(userGroup.getOwners()));
                return Unit.INSTANCE;
            }
            case 9: {
                RouteInputHandler routeInputHandler = (RouteInputHandler) this.first;
                PrefsStore prefsStore = (PrefsStore) this.second;
                ActivityResult it4 = (ActivityResult) obj;
                // Hands the activity result to the route handler together with two callbacks over
                // the same store, which differ only in their tags 0 and 1.
                routeInputHandler.handleResult(it4, new PrefsStoreCallback(prefsStore, 0), new PrefsStoreCallback(prefsStore, 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Border border = (Border) this.first;
                FilterEvent filterEvent = (FilterEvent) this.second;
                Throwable error = (Throwable) obj;
                // Any error removes the captured filter event from the border; the Throwable is
                // not inspected, so every failure takes the same path.
                border.remove(filterEvent);
                return Unit.INSTANCE;
            }
            case 11: {
                FontLoader fontLoader = (FontLoader) this.first;
                FontRequest fontRequest = (FontRequest) this.second;
                ClickCallback onTypefaceRequestCompleteAsState = (ClickCallback) obj;
                // Resolves a typeface for a font request. Only a FontSourceList source goes
                // through weight matching and caching; any other source leaves result null and
                // falls through to the platform lookup further down. The ClickCallback argument is
                // only passed on to JobState when a job is launched.
                FontRepository fontRepository = fontLoader.repository;
                FontCache fontCache = fontLoader.cache;
                DispatchAction dispatchAction = fontLoader.dispatcher;
                FontSource fontSource = fontRequest.source;
                Object result;
                if (!(fontSource instanceof FontSourceList)) {
                    result = null;
                } else {
                    List list = ((FontSourceList) fontSource).entries;
                    FontWeightValue fontWeightValue = fontRequest.weight;
                    int style = fontRequest.style;
                    ArrayList arrayList = new ArrayList<>(list.size());
                    int count = list.size();
                    for (int index = 0; index < count; index++) {
                        Object entry = list.get(index);
                        // The first pass keeps entries whose weight equals the requested weight,
                        // and only when the request's style is 0; a non-zero style leaves this
                        // list empty and forces the matching below.
                        if (Intrinsics.areEqual(((FontEntry) entry).weight, fontWeightValue) && style == 0) {
                            arrayList.add(entry);
                        }
                    }
                    // With no exact match, list narrows to the style-0 entries if there are any.
                    // Because the test again reads the request's style, a non-zero style keeps the
                    // whole list.
                    if (arrayList.isEmpty()) {
                        ArrayList arrayList2 = new ArrayList<>(list.size());
                        int count2 = list.size();
                        for (int index = 0; index < count2; index++) {
                            Object entry = list.get(index);
                            if (style == 0) {
                                arrayList2.add(entry);
                            }
                        }
                        if (!arrayList2.isEmpty()) {
                            list = arrayList2;
                        }
                        // Requests below NORMAL, above BOLD, and from NORMAL to BOLD inclusive
                        // each pick one weight from list by their own search, then keep every
                        // entry of exactly that weight.
                        int normalComparison = fontWeightValue.compareTo(FontWeightValue.NORMAL);
                        int requested = fontWeightValue.value;
                        // pick the closest lighter or heavier weight depending on the requested range
                        if (normalComparison < 0) {
                            int total = list.size();
                            FontWeightValue lighter = null;
                            FontWeightValue heavier = null;
                            for (int index = 0; index < total; index++) {
                                FontWeightValue candidate = ((FontEntry) list.get(index)).weight;
                                int candidateValue = candidate.value;
                                if (Intrinsics.compare(candidateValue, requested) < 0) {
                                    if (lighter == null || Intrinsics.compare(candidateValue, lighter.value) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    // This is reached only for a weight at or above the request,
                                    // so the test holds only on an exact match, which ends the
                                    // search on that weight.
                                    if (Intrinsics.compare(candidateValue, requested) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || Intrinsics.compare(candidateValue, heavier.value) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            // arrayList is rebuilt from the entries whose weight equals the chosen
                            // one; if list is empty nothing is chosen, arrayList ends empty, and
                            // the request goes to the fallback further down.
                            arrayList = new ArrayList<>(list.size());
                            int total2 = list.size();
                            for (int index = 0; index < total2; index++) {
                                Object entry = list.get(index);
                                if (Intrinsics.areEqual(((FontEntry) entry).weight, lighter)) {
                                    arrayList.add(entry);
                                }
                            }
                        } else {
                            FontWeightValue bold = FontWeightValue.BOLD;
                            // Above BOLD the same search prefers the heavier side, and heavier
                            // replaces lighter whenever one was found. E.g. a request of 800 that
                            // sorts above BOLD, with weights 700 and 900, picks 900; with only 700
                            // it keeps 700.
                            if (fontWeightValue.compareTo(bold) > 0) {
                                int total = list.size();
                                FontWeightValue lighter = null;
                                FontWeightValue heavier = null;
                                for (int index = 0; index < total; index++) {
                                    FontWeightValue candidate = ((FontEntry) list.get(index)).weight;
                                    int candidateValue = candidate.value;
                                    if (Intrinsics.compare(candidateValue, requested) < 0) {
                                        if (lighter == null || Intrinsics.compare(candidateValue, lighter.value) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateValue, requested) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || Intrinsics.compare(candidateValue, heavier.value) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                arrayList = new ArrayList<>(list.size());
                                int total2 = list.size();
                                for (int index = 0; index < total2; index++) {
                                    Object entry = list.get(index);
                                    if (Intrinsics.areEqual(((FontEntry) entry).weight, lighter)) {
                                        arrayList.add(entry);
                                    }
                                }
                            } else {
                                // From NORMAL to BOLD, only weights up to BOLD's value are
                                // considered, preferring the closest at or above the request and
                                // otherwise the closest below. E.g. a request of 500 with weights
                                // 300 and 600, both at most BOLD, picks 600; with only 300 it
                                // picks 300.
                                int total = list.size();
                                FontWeightValue lighter = null;
                                FontWeightValue heavier = null;
                                for (int index = 0; index < total; index++) {
                                    FontWeightValue candidate = ((FontEntry) list.get(index)).weight;
                                    if (Intrinsics.compare(candidate.value, bold.value) <= 0) {
                                        int candidateValue = candidate.value;
                                        if (Intrinsics.compare(candidateValue, requested) < 0) {
                                            if (lighter == null || Intrinsics.compare(candidateValue, lighter.value) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateValue, requested) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || Intrinsics.compare(candidateValue, heavier.value) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                arrayList = new ArrayList<>(list.size());
                                int total2 = list.size();
                                for (int index = 0; index < total2; index++) {
                                    Object entry = list.get(index);
                                    if (Intrinsics.areEqual(((FontEntry) entry).weight, lighter)) {
                                        arrayList.add(entry);
                                    }
                                }
                                // If no weight up to BOLD exists, a second search looks only at
                                // weights at or above BOLD. All of these are at or above the
                                // request, so the lightest of them wins.
                                if (arrayList.isEmpty()) {
                                    FontWeightValue lowerBound = FontWeightValue.BOLD;
                                    int total3 = list.size();
                                    FontWeightValue fallbackLighter = null;
                                    FontWeightValue fallbackHeavier = null;
                                    for (int index = 0; index < total3; index++) {
                                        FontWeightValue candidate = ((FontEntry) list.get(index)).weight;
                                        if (lowerBound == null || Intrinsics.compare(candidate.value, lowerBound.value) >= 0) {
                                            int candidateValue = candidate.value;
                                            if (Intrinsics.compare(candidateValue, requested) < 0) {
                                                if (fallbackLighter == null || Intrinsics.compare(candidateValue, fallbackLighter.value) > 0) {
                                                    fallbackLighter = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateValue, requested) <= 0) {
                                                    fallbackLighter = candidate;
                                                    fallbackHeavier = fallbackLighter;
                                                    break;
                                                }
                                                if (fallbackHeavier == null || Intrinsics.compare(candidateValue, fallbackHeavier.value) < 0) {
                                                    fallbackHeavier = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackHeavier != null) {
                                        fallbackLighter = fallbackHeavier;
                                    }
                                    arrayList = new ArrayList<>(list.size());
                                    int total4 = list.size();
                                    for (int index = 0; index < total4; index++) {
                                        Object entry = list.get(index);
                                        if (Intrinsics.areEqual(((FontEntry) entry).weight, fallbackLighter)) {
                                            arrayList.add(entry);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ClassWriter classWriter = fontRepository.writer;
                    ArrowPosition arrowPosition;
                    // Only the first matching entry is loaded; other entries of the same weight
                    // are not tried.
                    if (arrayList.size() > 0) {
                        FontEntry fontEntry4 = (FontEntry) arrayList.get(0);
                        SyncLock settingsLock = (SyncLock) classWriter.settingsLock;
                        Object r6;
                        lookup: {
                            // The memory cache is checked before the disk cache under the writer's
                            // settings lock. A hit on either, even one holding a null value, skips
                            // loading and storing and goes straight to the result step.
                            synchronized (settingsLock) {
                                FontCacheKey fontCacheKey = new FontCacheKey(fontEntry4);
                                FontCacheValue fontCacheValue2 = (FontCacheValue) ((LruCache) classWriter.memory).get(fontCacheKey);
                                if (fontCacheValue2 == null) {
                                    fontCacheValue2 = (FontCacheValue) ((DiskCache) classWriter.disk).get(fontCacheKey);
                                }
                                if (fontCacheValue2 != null) {
                                    r6 = fontCacheValue2.value;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock. Any exception thrown while loading is
                            // replaced by the dispatcher's fallback for this request.
                            try {
                                Context context2 = fontCache.context;
                                if (fontEntry4 instanceof FontEntry) {
                                    Typeface loadCompat = FontLoader3.loadCompat(context2, fontEntry4.family);
                                    // a missing typeface falls through to the fallback below
                                    loadCompat.getClass();
                                    r6 = ColorUtils.applyTypeface(loadCompat, fontEntry4.style, context2);
                                } else {
                                    r6 = null;
                                }
                            } catch (Exception unused) {
                                r6 = dispatchAction.fallback(fontRequest);
                            }
                            FontCacheKey key = new FontCacheKey(fontEntry4);
                            // The outcome is stored under the same lock. A null typeface is
                            // recorded in the disk cache as an empty value and a non-null one in
                            // the memory cache, so either way the next lookup for this entry is a
                            // hit.
                            synchronized ((SyncLock) classWriter.settingsLock) {
                                if (r6 == null) {
                                    ((DiskCache) classWriter.disk).put(key, new FontCacheValue(null));
                                } else {
                                    ((LruCache) classWriter.memory).put(key, new FontCacheValue(r6));
                                }
                            }
                        }
                        // A null from the cache or from loading is replaced by the fallback here.
                        // resolveTypeface then combines the value with the request's variant,
                        // weight and style and with the chosen entry.
                        Object typeface = r6 == null ? dispatchAction.fallback(fontRequest) : r6;
                        Object resolved = SharedUtils.resolveTypeface(fontRequest.variant, typeface, fontEntry4, fontRequest.weight, fontRequest.style);
                        arrowPosition = new ArrowPosition(null, resolved);
                    } else {
                        // When no entry matched at all, for example with an empty source list, the
                        // fallback typeface is used directly.
                        Object fallback = dispatchAction.fallback(fontRequest);
                        arrowPosition = new ArrowPosition(null, fallback);
                    }
                    List list5 = (List) arrowPosition.first;
                    Object obj11 = arrowPosition.second;
                    // A null list in the pair means the value is final and it becomes a success
                    // result. A non-null list starts a job in the repository scope with an
                    // undispatched start and returns a DelegatedState over that job.
                    if (list5 == null) {
                        result = new FontResultSuccess(obj11, true);
                    } else {
                        ClassWriter addListener = fontRepository.writer;
                        JobState jobState = new JobState(list5, obj11, fontRequest, addListener, onTypefaceRequestCompleteAsState, fontCache);
                        SharedUtils.launch(fontRepository.scope, null, CoroutineStartMode.UNDISPATCHED, new LoadGroupsCoroutine(jobState, null, 23), 1);
                        result = new DelegatedState(jobState);
                    }
                }
                // Platform lookup for sources that are not a FontSourceList: a null source or a
                // SystemFontSource builds a typeface with no family from the weight and style, a
                // NamedFontSource builds one from its family, and a LoadedFontSource reuses its
                // held typeface. Any other source logs a message and the branch returns null.
                if (result == null) {
                    Object entriesValue = fontLoader.entries.value;
                    FontSource source = fontRequest.source;
                    int requestStyle = fontRequest.style;
                    FontWeightValue requestWeight = fontRequest.weight;
                    FontResultSuccess cachedTypeface;
                    platform: {
                        Typeface typeface;
                        if (source != null && !(source instanceof SystemFontSource)) {
                            if (source instanceof NamedFontSource) {
                                typeface = TypefaceFactory.create(((NamedFontSource) source).family, requestWeight, requestStyle);
                            } else {
                                if (!(source instanceof LoadedFontSource)) {
                                    cachedTypeface = null;
                                    break platform;
                                }
                                typeface = (Typeface) ((LoadedFontSource) source).holder.typeface;
                            }
                        } else {
                            typeface = TypefaceFactory.create(null, requestWeight, requestStyle);
                        }
                        cachedTypeface = new FontResultSuccess(typeface, true);
                    }
                    if (cachedTypeface != null) {
                        result = cachedTypeface;
                    } else {
                        Logger2.log("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 12: {
                MainDispatcher mainDispatcher = (MainDispatcher) this.first;
                DismissTask dismissTask = (DismissTask) this.second;
                Throwable it6 = (Throwable) obj;
                // On any throwable, the pending dismiss runnable is removed from the main handler
                // so it no longer runs later; the throwable is otherwise ignored.
                mainDispatcher.handler.removeCallbacks(dismissTask);
                return Unit.INSTANCE;
            }
            case 13: {
                PageHost pageHost = (PageHost) this.first;
                String str2 = (String) this.second;
                PageLoader loadRecommendPage = (PageLoader) obj;
                // Loads the page under PageHost.PAGE_TAG with the captured string before notifying
                // the host, and returns null rather than Unit.
                loadRecommendPage.loadPage(PageHost.PAGE_TAG, str2);
                pageHost.notifyPage(loadRecommendPage, str2);
                return null;
            }
            case 14: {
                JourneyState2 journeyState2 = (JourneyState2) this.first;
                JourneySearchViewModel viewModel = (JourneySearchViewModel) this.second;
                ActionScope LazyColumn = (ActionScope) obj;
                // Adds five items in a fixed order: start modifier, booking content, middle
                // modifier, second content, end modifier. Reordering these calls reorders the
                // list.
                ActionScope.item(LazyColumn, ComposeModifierFactory.modifierStart);
                ComposeBookingLambda composable2 = new ComposeBookingLambda(8, journeyState2, viewModel);
                ActionScope.item(LazyColumn, new Content2(composable2, 48643335, true));
                ActionScope.item(LazyColumn, ComposeModifierFactory.modifierMid);
                ComposeLambdaWrapper2 composable3 = new ComposeLambdaWrapper2(12, journeyState2);
                ActionScope.item(LazyColumn, new Content2(composable3, 597183557, true));
                ActionScope.item(LazyColumn, ComposeModifierFactory.modifierEnd);
                return Unit.INSTANCE;
            }
            case 15: {
                ShapeSpec shapeSpec = (ShapeSpec) this.first;
                SearchViewModel viewModel2 = (SearchViewModel) this.second;
                DrawScopeHost onDrawWithContent = (DrawScopeHost) obj;
                // beginDraw is called before the shape is drawn. The offset is the current millis
                // of the view model's animation, read again on each invocation.
                onDrawWithContent.beginDraw();
                AnimationRunner animationRunner = viewModel2.animation;
                long millis = ((DurationValue) animationRunner.current()).millis;
                DrawScope2.draw(onDrawWithContent, shapeSpec, new DrawOffset(millis), 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 16: {
                AnimationVisibilityState animationVisibilityState = (AnimationVisibilityState) this.first;
                LazyStateHolder2 lazyStateHolder2 = (LazyStateHolder2) this.second;
                LifecycleEvent lifecycle = (LifecycleEvent) obj;
                // Registers the holder and marks the state visible, then returns a PendingAction
                // with tag 5 over the same pair; the lifecycle event is not read.
                animationVisibilityState.pending.register(lazyStateHolder2);
                animationVisibilityState.visibleState.setValue(Boolean.TRUE);
                return new PendingAction(5, animationVisibilityState, lazyStateHolder2);
            }
            case 17:
                // Tags 17, 18, 20, 21 and 28 forward to static DAO helpers with the connection
                // passed in and return their results unchanged; tags 20 and 28 pass the string
                // before the DAO.
                return JourneyMessageRecordDao_Impl.executeWithRecord((JourneyMessageRecordDao_Impl) this.first,
                        (JourneyMessageRecord) this.second, (DbConnection) obj);
            case 18:
                return JourneyRecordDao_Impl.saveJourneyRecord((JourneyRecordDao_Impl) this.first, (JourneyRecord) this.second, (DbConnection) obj);
            case 19: {
                Trip trip = (Trip) this.first;
                Context context3 = (Context) this.second;
                EventListener notifyListeners = (EventListener) obj;
                // A null duration counts as 0. Otherwise the long is cast to int, which keeps only
                // its low 32 bits, so e.g. 4294967301 becomes 5.
                Long duration = trip.getDuration();
                EventListenerUtils.child(notifyListeners, CompanionHelper.formatDuration(context3, duration != null ? (int) duration.longValue() : 0, true));
                return Unit.INSTANCE;
            }
            case 20:
                return JourneySearchRecordDao_Impl.executeGetJourneyFromId((String) this.second, (JourneySearchRecordDao_Impl) this.first, (DbConnection) obj);
            case 21:
                return JourneySearchRecordDao_Impl.executeDeleteJourneyRecords((JourneySearchRecordDao_Impl) this.first, (List) this.second, (DbConnection) obj);
            case 22: {
                JourneySearchViewModel journeySearchViewModel = (JourneySearchViewModel) this.first;
                Context context4 = (Context) this.second;
                // Unboxing a null argument here would throw a NullPointerException.
                boolean booleanValue = (Boolean) obj;
                SelectionState selectionState = journeySearchViewModel.flowType;
                // true selects the seat-only flow and false the ticket flow. The refresh with the
                // captured context runs after the value is set, so it sees the new flow type.
                if (booleanValue) {
                    selectionState.setValue(SearchFlowType.FLOW_TYPE_SEAT_ONLY);
                } else {
                    selectionState.setValue(SearchFlowType.FLOW_TYPE_TICKET);
                }
                journeySearchViewModel.refresh(context4, false);
                return Unit.INSTANCE;
            }
            case 23: {
                ProgressTracker progressTracker = (ProgressTracker) this.first;
                Measurer measurer = (Measurer) this.second;
                // Turns one segment into (position, size) pairs: positions count up from
                // segment.start, and each item is measured at the running sum of the earlier
                // lengths. E.g. start 5 with lengths 2 and 3 gives (5, measure(0, 2)) and (6,
                // measure(2, 3)). Each length is cast to int before use.
                Segment segment = progressTracker.segmentAt((Integer) obj);
                int position = segment.start;
                List segments = segment.segments;
                ArrayList arrayList3 = new ArrayList<>(segments.size());
                int count = segments.size();
                int offset = 0;
                for (int index = 0; index < count; index++) {
                    int length = (int) ((SegmentItem) segments.get(index)).length;
                    Integer valueOf = position;
                    long measured = measurer.measure(offset, length);
                    Sized sized = new Sized(measured);
                    arrayList3.add(new ArrowPosition(valueOf, sized));
                    position++;
                    offset += length;
                }
                return arrayList3;
            }
            case 24: {
                Measurer measurer2 = (Measurer) this.first;
                Layout layout = (Layout) this.second;
                int intValue = (Integer) obj;
                // Measures one row from offset 0 over the span looked up for the index, then lays
                // it out with the layout's own constraints.
                ProgressTracker progressTracker2 = (ProgressTracker) measurer2.source;
                int count = progressTracker2.count;
                int span = progressTracker2.lookup(intValue);
                long measured = measurer2.measure(0, span);
                return layout.layoutRow(intValue, 0, span, layout.constraints, measured);
            }
            case 25: {
                FlowCollector2 flowCollector2 = (FlowCollector2) this.first;
                Object obj12 = this.second;
                LifecycleEvent whenStateAtLeast = (LifecycleEvent) obj;
                // Offers the captured value to the collector's sink and returns a PendingAction
                // with tag 6 over the collector and value; the lifecycle event is not read.
                flowCollector2.sink.offer(obj12);
                return new PendingAction(6, flowCollector2, obj12);
            }
            case 26: {
                Merger merger = (Merger) this.first;
                Source source = (Source) this.second;
                Map selectSlots = (Map) obj;
                // Builds a new FlowCollector2 from the merger, the map passed in and the captured
                // source; nothing runs beyond the constructor.
                return new FlowCollector2(merger, selectSlots, source);
            }
            case 27: {
                List placeables = (List) this.first;
                Measurable measurable = (Measurable) this.second;
                PlacementScope withFastOut = (PlacementScope) obj;
                // A null from filterForAnimation places nothing. Each pair yields a child and an
                // optional delay source. Without a source the child is placed with delay 0;
                // otherwise call() runs once for that child to read delayMs.
                ArrayList list6 = PlacementFilter.filterForAnimation(placeables, measurable.state);
                if (list6 != null) {
                    int count = list6.size();
                    for (int index = 0; index < count; index++) {
                        ArrowPosition arrowPosition3 = (ArrowPosition) list6.get(index);
                        PlaceableChild placeableChild = (PlaceableChild) arrowPosition3.first;
                        Callable2 callable2 = (Callable2) arrowPosition3.second;
                        PlacementScope.place(withFastOut, placeableChild, callable2 != null ? ((DelayTimer) callable2.call()).delayMs : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28:
                return LocationChangeRecordDao_Impl.executeWithKey((String) this.second, (LocationChangeRecordDao_Impl) this.first, (DbConnection) obj);
            default: {
                SuggestionHandler suggestionHandler = (SuggestionHandler) this.first;
                SuggestionCallback suggestionCallback = (SuggestionCallback) this.second;
                Suggestion suggestion = (Suggestion) obj;
                // Any tag outside 0 to 28 lands here. A SuggestionCoroutine is launched in the
                // handler's scope on the background context, and then the callback is invoked with
                // the suggestion and the label SUGGESTION.
                CoroutineScopeRef scope = ViewModelScopes.scopeOf(suggestionHandler);
                DispatcherRef dispatcher = Dispatchers2.io;
                SharedUtils.launch(scope, ExecutionContexts.background, null, new SuggestionCoroutine(suggestionHandler, suggestion, null), 2);
                suggestionCallback.invoke(suggestion, "SUGGESTION");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same as the Object constructor but with second typed as String, which matches the branches
     * that cast second to String (tags 0, 7, 13, 20 and 28).
     */
    public TaggedContinuation(int i, Object first, String second) {
        this.tag = i;
        this.second = second;
        this.first = first;
    }
}
