/*
 * Packs many unrelated deferred jobs into one Runnable: database writes, starting an action mode,
 * personalization logging, crash-key storage, emoji font loading, reflective listener
 * registration, performance events, location merging and work scheduling. Each case casts the
 * three stored objects to the types it expects, so whoever creates an instance must pair each kind
 * with matching arguments, or run throws ClassCastException. Kind 26 enqueues a work item and
 * registers a new kind-19 instance to run when that work's task finishes. The two cases share the
 * enqueuer's lock, tracker map and work sets. Kind values not listed fall through to the supplier
 * case.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;

import com.emarsys.core.Callable;
import com.emarsys.core.activity.ActivityLifecycleActionRegistry;
import com.emarsys.core.api.result.CompletionListener;
import com.emarsys.core.handler.ConcurrentHandlerHolder;
import com.emarsys.core.request.RequestManager;
import com.emarsys.core.request.model.RequestModel;
import com.emarsys.core.worker.DelegatorCompletionHandler;
import com.emarsys.di.DefaultEmarsysComponent;
import com.emarsys.inapp.ui.InlineInAppView;
import com.emarsys.mobileengage.iam.OverlayInAppPresenter;
import com.emarsys.mobileengage.iam.webview.MessageLoadedListener;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.perf.session.SessionManager;

import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.persistency.entity.PersistedLocationRecord;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.checkin.Session;
import dk.valviza.nda.repo.model.checkin.SessionData;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.search.GeoCoordinate;
import dk.valviza.nda.repo.model.search.Location;
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

// Runs one of several deferred tasks; kind picks the task and first/second/third carry its arguments.
public final class TripleDispatchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleDispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Starts the work named by the processor's WorkId unless one of three things holds: the spec
     * is missing, a runner already exists for the id, or the stored generation differs. The spec
     * is looked up in a database transaction before the lock is taken. All later checks and map
     * updates then happen under the enqueuer's lock.
     */
    private final void enqueueWork() {
        WorkRunnable workRunnable = (WorkRunnable) this.first;
        Processor processor = (Processor) this.second;
        WorkEnqueuer workEnqueuer = (WorkEnqueuer) workRunnable.enqueuer;
        workEnqueuer.getClass();
        WorkId workId = processor.delegate;
        String workSpecId = workId.id;
        ArrayList queryResults = new ArrayList();
        Target target = (Target) workEnqueuer.database.runInTransaction(new WorkSpecQuery(workEnqueuer, queryResults, workSpecId, 1));
        // For a missing spec, the warning is logged and the id is handed to a StopWorkRunnable on
        // the configuration's executor instead of starting anything.
        if (target == null) {
            Logger.getInstance().logWarning(WorkEnqueuer.TAG, "Didn't find WorkSpec for id " + workId);
            ((SynchronousExecutor) workEnqueuer.configuration.executor).execute(new StopWorkRunnable(27, workEnqueuer, workId));
            return;
        }
        synchronized (workEnqueuer.lock) {
            // A runner already exists for this spec id. A processor of the same generation,
            // compared against the first element of the existing set, joins that set. A different
            // generation is sent to StopWorkRunnable instead. Either way, no second worker is
            // started.
            boolean isEnqueued = workEnqueuer.findWorkRunner(workSpecId) != null;
            if (isEnqueued) {
                Set set = (Set) workEnqueuer.workSets.get(workSpecId);
                if (((Processor) set.iterator().next()).delegate.generation == workId.generation) {
                    set.add(processor);
                    Logger existingLogger = Logger.getInstance();
                    workId.toString();
                    existingLogger.getClass();
                } else {
                    ((SynchronousExecutor) workEnqueuer.configuration.executor).execute(new StopWorkRunnable(27, workEnqueuer, workId));
                }
                return;
            }
            // There is no runner yet, but the stored spec's generation differs from the requested
            // one. For example, a request for generation 1 when the database holds generation 2 is
            // stopped rather than run.
            if (target.generation != workId.generation) {
                ((SynchronousExecutor) workEnqueuer.configuration.executor).execute(new StopWorkRunnable(27, workEnqueuer, workId));
                return;
            }
            WorkerWrapper workerWrapper = new WorkerWrapper(workEnqueuer.context, workEnqueuer.clock, workEnqueuer.configuration, workEnqueuer, workEnqueuer.database, target, queryResults);
            DeserializationOk deserializationOk = new DeserializationOk(workerWrapper);
            TaskDispatcher dispatcher = (TaskDispatcher) deserializationOk.taskExecutor.dispatcher;
            Scheduler scheduler = Schedulers.ioScheduler();
            dispatcher.getClass();
            // The wrapper is launched on its dispatcher combined with the IO scheduler. A kind-19
            // instance is then added as a listener on the configuration executor, so cleanup and
            // listener notification run once the task completes.
            TaskImpl launch = SequenceBuilder.launch(PausedListener.buildFlow(dispatcher, scheduler), new ResultTransform(deserializationOk, null, 1));
            launch.delegate.addListener(new TripleDispatchRunnable(workEnqueuer, launch, deserializationOk, 19), (SynchronousExecutor) workEnqueuer.configuration.executor);
            // The tracker and a one-element set holding this processor are recorded while the lock
            // is still held. A later enqueue of the same id therefore finds the set that the
            // same-generation branch above reads.
            workEnqueuer.trackers.put(workSpecId, deserializationOk);
            HashSet hashSet = new HashSet();
            hashSet.add(processor);
            workEnqueuer.workSets.put(workSpecId, hashSet);
        }
        Logger logger = Logger.getInstance();
        workId.toString();
        logger.getClass();
    }

    @Override
    public final void run() {
        boolean needsReschedule;
        switch (this.kind) {
            case 0:
                ActivityLifecycleActionRegistry.a((ActivityLifecycleActionRegistry) this.first, (List) this.second, (Activity) this.third);
                return;
            case 1:
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.first;
                ValuesHolder valuesHolder = (ValuesHolder) this.second;
                ActionModeCloser actionModeCloser = (ActionModeCloser) this.third;
                // Case 1 starts a floating action mode (type 1) on the view. A null return means
                // no action mode was started, and in that case the closer is invoked.
                ActionMode actionMode = actionModeHolder.view.startActionMode(new DrawableWrapper(valuesHolder), 1);
                Equality.assign(actionModeHolder.modes, actionMode);
                if (actionMode == null) {
                    actionModeCloser.close();
                }
                return;
            case 2:
                // Cases 2 to 5 delegate straight to static AppDatabase helpers. Case 4 differs in
                // argument order: it takes the database first and a live-data holder last.
                AppDatabase.insertSession((Session) this.first, (TransactionContext) this.second, (AppDatabase) this.third);
                return;
            case 3:
                AppDatabase.insertDelivery((Delivery) this.first, (TransactionContext) this.second, (AppDatabase) this.third);
                return;
            case 4:
                AppDatabase.updateDelivery((AppDatabase) this.first, (Delivery) this.second, (ObservableLiveData) this.third);
                return;
            case 5:
                AppDatabase.insertSessionData((SessionData) this.first, (TransactionContext) this.second, (AppDatabase) this.third);
                return;
            case 6:
                ConcurrentHandlerHolder.b((ActionHolder) this.first, (Callable) this.second, (CountDownLatch) this.third);
                return;
            case 7:
                ArmHolder armHolder = (ArmHolder) this.first;
                String armKey = (String) this.second;
                PersonalizationData personalizationData = (PersonalizationData) this.third;
                ArmState armState = armHolder.state;
                // Case 7 logs a personalization assignment only when all of these hold: a logger
                // is available, both JSON objects are non-empty, the arm key has a choice entry,
                // and that choice's choiceId is non-empty. Any failed check returns silently.
                EventLogger eventLogger = (EventLogger) ((InstanceProvider) armState.provider).get();
                if (eventLogger != null) {
                    JSONObject choices = personalizationData.choices;
                    if (choices.length() >= 1) {
                        JSONObject armValues = personalizationData.armValues;
                        if (armValues.length() >= 1) {
                            JSONObject choice = choices.optJSONObject(armKey);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    // The comparison and update of the last logged choiceId per
                                    // arm key happen under the map's lock, so an assignment is
                                    // logged once per change. For example, two runs with choiceId
                                    // c1 for key k log only on the first run.
                                    synchronized (((Map) armState.values)) {
                                        if (choiceId.equals(((Map) armState.values).get(armKey))) {
                                            return;
                                        } else {
                                            ((Map) armState.values).put(armKey, choiceId);
                                        }
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", armKey);
                                    bundle.putString("arm_value", armValues.optString(armKey));
                                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                                    // armIndex becomes -1 when the choice has no such field, and
                                    // the optString lookups give an empty string for missing
                                    // fields.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                                    bundle.putString("group", choice.optString("group"));
                                    EventLoggerImpl eventLoggerImpl = (EventLoggerImpl) eventLogger;
                                    // Two events are sent: one with the assignment details, then
                                    // one carrying only the choiceId under _fpid.
                                    eventLoggerImpl.logEvent("fp", "personalization_assignment", bundle);
                                    Bundle fpcBundle = new Bundle();
                                    fpcBundle.putString("_fpid", choiceId);
                                    eventLoggerImpl.logEvent("fp", "_fpc", fpcBundle);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            case 8:
                CrashlyticsHolder crashlyticsHolder = (CrashlyticsHolder) this.first;
                String key = (String) this.second;
                String value = (String) this.third;
                CrashlyticsController crashlyticsController = crashlyticsHolder.controller;
                crashlyticsController.getClass();
                // Case 8 stores a custom key/value pair. An IllegalArgumentException is rethrown
                // only when the application's flags include the debuggable bit (value 2).
                // Otherwise it is logged and dropped.
                try {
                    ((KeyValueStore) crashlyticsController.metadata.customKeys).setKey(key, value);
                    return;
                } catch (IllegalArgumentException e) {
                    Context context = crashlyticsController.context;
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                    return;
                }
            case 9:
                JSONObject payload = (JSONObject) this.first;
                DefaultEmarsysComponent.G0((DefaultEmarsysComponent) this.second, (String) this.third, payload);
                return;
            case 10:
                androidx.fragment.app.f transitionHolder = (androidx.fragment.app.f) this.first;
                View view = (View) this.second;
                androidx.fragment.app.e completion = (androidx.fragment.app.d) this.third;
                transitionHolder.a.endViewTransition(view);
                completion.a();
                return;
            case 11:
                DelegatorCompletionHandler.c((DelegatorCompletionHandler) this.first, (String) this.second, (Exception) this.third);
                return;
            case 12:
                EmojiHolder emojiHolder = (EmojiHolder) this.first;
                BitmapBuffer bitmapBuffer = (BitmapBuffer) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // Case 12 starts emoji font loading. A missing font provider is turned into a
                    // RuntimeException so that the catch below reports it the same way as any
                    // other failure.
                    FontRequestHolder fontProvider = RenderingUtil.getFontProvider(emojiHolder.first);
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    Loader loader = (Loader) fontProvider.second;
                    // The pool is stored on the loader under the loader's lock before load is
                    // called, so it is already in place when loading starts.
                    synchronized (((EmojiCompatImpl) loader).lock) {
                        ((EmojiCompatImpl) loader).executor = threadPoolExecutor;
                    }
                    ((Loader) fontProvider.second).load(new EmojiLoadCallback(bitmapBuffer, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    // Any Throwable, including one raised by load itself, is reported to the
                    // buffer, and the pool is shut down only on this failure path. On success the
                    // pool is handed to EmojiLoadCallback instead.
                    bitmapBuffer.onError(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 13:
                FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                try {
                    firebaseMessagingService.b(intent);
                    return;
                } finally {
                    // Because b(null) sits in finally, it runs whether or not handling the intent
                    // throws.
                    taskCompletionSource.b(null);
                }
            case 14:
                ReflectiveHook reflectiveHook = (ReflectiveHook) this.first;
                HookArgs hookArgs = (HookArgs) this.second;
                Runnable runnable = (Runnable) this.third;
                // Cases 14 and 15 build a dynamic proxy for the hook's listener type and pass it
                // to the hook's method, which is invoked reflectively on the hook's target. A hook
                // type listed in HookCache.blockedTypes is skipped. Any Throwable goes to
                // HookCache.markFailed instead of propagating.
                if (!HookCache.blockedTypes.contains(ReflectiveHook.class)) {
                    try {
                        Class[] interfaces = new Class[1];
                        interfaces[0] = reflectiveHook.listenerType;
                        Object listenerProxy = Proxy.newProxyInstance(interfaces[0].getClassLoader(), interfaces, new ProxyHandlerA(reflectiveHook, hookArgs, runnable));
                        // The reflective call receives the key first and the proxy second.
                        ComposableFunctions.invokeMethod(reflectiveHook.targetClass, reflectiveHook.method, reflectiveHook.getTarget(), new Object[]{hookArgs.key, listenerProxy});
                        return;
                    } catch (Throwable error) {
                        HookCache.markFailed(ReflectiveHook.class, error);
                        return;
                    }
                }
                return;
            case 15:
                ReflectiveHookB reflectiveHookB = (ReflectiveHookB) this.first;
                HookArgs consumerArgs = (HookArgs) this.second;
                Runnable onChange = (Runnable) this.third;
                if (HookCache.blockedTypes.contains(ReflectiveHookB.class)) {
                    return;
                }
                try {
                    Class[] listenerTypes = new Class[1];
                    listenerTypes[0] = reflectiveHookB.listenerType;
                    ClassLoader classLoader = listenerTypes[0].getClassLoader();
                    // Unlike case 14, this handler receives the args and callback packed into one
                    // Object array. The args are also converted with toArgument before the call.
                    Object consumerProxy = Proxy.newProxyInstance(classLoader, listenerTypes, new ProxyHandlerB(reflectiveHookB, new Object[]{consumerArgs, onChange}, 1));
                    Class targetClass = reflectiveHookB.targetClass;
                    Method method = reflectiveHookB.method;
                    Object target = reflectiveHookB.getTarget();
                    Object argument = reflectiveHookB.toArgument(consumerArgs);
                    ComposableFunctions.invokeMethod(targetClass, method, target, new Object[]{argument, consumerProxy});
                    return;
                } catch (Throwable error) {
                    HookCache.markFailed(ReflectiveHookB.class, error);
                    return;
                }
            case 16:
                InlineInAppView.a((InlineInAppView) this.first, (String) this.second, (String) this.third);
                return;
            case 17:
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                ResultListener resultListener = (ResultListener) this.second;
                ThrowingAction action = (ThrowingAction) this.third;
                // Nothing runs once the flag is set. A throw from the action, or from onSuccess
                // itself, ends up in onFailure.
                if (cancelled.get()) {
                    return;
                }
                try {
                    action.execute();
                    resultListener.onSuccess(null);
                    return;
                } catch (Throwable error) {
                    resultListener.onFailure(error);
                    return;
                }
            case 18:
                OverlayInAppPresenter.d((Exception) this.first, (MessageLoadedListener) this.second, (OverlayInAppPresenter) this.third);
                return;
            case 19:
                WorkEnqueuer workEnqueuer = (WorkEnqueuer) this.first;
                TaskImpl taskImpl = (TaskImpl) this.second;
                DeserializationOk deserializationOk = (DeserializationOk) this.third;
                workEnqueuer.getClass();
                try {
                    // keeps the checked ExecutionException catchable
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Case 19 runs after the launched work task finishes. The Future's Boolean
                    // says whether rescheduling is needed, and an interrupted or failed get counts
                    // as true.
                    needsReschedule = ((Boolean) taskImpl.delegate.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                    needsReschedule = true;
                }
                synchronized (workEnqueuer.lock) {
                    WorkId workId = WorkSpecIds.fromWorker(deserializationOk.task);
                    String workSpecId = workId.id;
                    // The runner is removed only if the one registered for this id is still this
                    // tracker, so a newer runner for the same id is left in place.
                    if (workEnqueuer.findWorkRunner(workSpecId) == deserializationOk) {
                        workEnqueuer.removeWorkRunner(workSpecId);
                    }
                    Logger.getInstance().getClass();
                    // Each listener hears the id and the reschedule flag while the enqueuer's lock
                    // is still held.
                    Iterator it = ((ArrayList) workEnqueuer.listeners).iterator();
                    while (it.hasNext()) {
                        ((ExecutionListener) it.next()).onExecuted(workId, needsReschedule);
                    }
                }
                return;
            case 20:
                RequestManager.a((RequestManager) this.first, (RequestModel) this.second, (CompletionListener) this.third);
                return;
            case 21:
                LocationViewModel locationViewModel = (LocationViewModel) this.first;
                MiddlewareResult middlewareResult = (MiddlewareResult) this.second;
                ObservableLiveData observableLiveData = (ObservableLiveData) this.third;
                // Case 21 merges the web search result with stored favorites. The favorites are
                // loaded and logged once, then reused for every web location below.
                List<PersistedLocationRecord> favorites = locationViewModel.database.persistedLocationRecordDao().loadFavorites(Integer.MAX_VALUE);
                Iterator favoritesIterator = favorites.iterator();
                while (favoritesIterator.hasNext()) {
                    AnalyticsEvents.log(2, "UI", "DB Location -> " + ((PersistedLocationRecord) favoritesIterator.next()));
                }
                ArrayList records = new ArrayList();
                List<Location> locations = (List) middlewareResult.getData();
                if (locations != null) {
                    Iterator locationIterator = locations.iterator();
                    while (locationIterator.hasNext()) {
                        Location location = (Location) locationIterator.next();
                        AnalyticsEvents.log(2, "UI", "Web Location -> " + location);
                        Integer stopId = location.getStopId();
                        String locationId;
                        // The id is the stop id as text when one exists. String.valueOf never
                        // returns null, so generateLocationId runs only when stopId is null. For
                        // example, stop 1234 gives the id "1234".
                        if (stopId == null || (locationId = String.valueOf(stopId)) == null) {
                            locationId = PersistedLocationRecord.Companion.generateLocationId(location);
                        }
                        PersistedLocationRecord persistedLocationRecord = new PersistedLocationRecord(locationId);
                        Integer stopId2 = location.getStopId();
                        persistedLocationRecord.setStopId(stopId2 != null ? String.valueOf(stopId2.intValue()) : null);
                        GeoCoordinate geoCoordinate = location.getGeoCoordinate();
                        persistedLocationRecord.setLatitude(geoCoordinate != null ? Double.valueOf(geoCoordinate.getLatitude()) : null);
                        GeoCoordinate geoCoordinate2 = location.getGeoCoordinate();
                        persistedLocationRecord.setLongitude(geoCoordinate2 != null ? Double.valueOf(geoCoordinate2.getLongitude()) : null);
                        persistedLocationRecord.setName(location.getName());
                        persistedLocationRecord.setType(location.getType().toString());
                        ArrayList transports;
                        // Transports is null, not an empty list, when the location has no
                        // transportation groups. Otherwise it holds each group's name() in order.
                        if (!location.getMeansOfTransportationGroups().isEmpty()) {
                            Iterable groups = location.getMeansOfTransportationGroups();
                            ArrayList groupNames = new ArrayList(CollectionSizes.collectionSizeOrDefault(groups, 10));
                            for (MeansOfTransportationGroup group : (Iterable<MeansOfTransportationGroup>) groups) {
                                groupNames.add(group.name());
                            }
                            transports = new ArrayList(groupNames);
                        } else {
                            transports = null;
                        }
                        persistedLocationRecord.setTransports(transports);
                        if (locationViewModel.oresundFilter) {
                            persistedLocationRecord.setSearch("ORESUND");
                        }
                        // A web location whose id matches a stored favorite keeps that favorite's
                        // creation date. If several favorites share the id, the last match wins.
                        for (PersistedLocationRecord favorite : favorites) {
                            if (Equality.assign(favorite.getId(), persistedLocationRecord.getId())) {
                                persistedLocationRecord.setCreationDate(favorite.getCreationDate());
                            }
                        }
                        AnalyticsEvents.log(2, "UI", "Merged Location -> " + persistedLocationRecord);
                        records.add(persistedLocationRecord);
                    }
                }
                // The merged records are published together with the original error, so data and
                // an error can arrive together. A null data list publishes an empty list.
                List mergedRecords = CollectionsKt.toList(records);
                MiddlewareError middlewareError = middlewareResult.getMiddlewareError();
                observableLiveData.setValue(new MiddlewareResult(mergedRecords, middlewareError));
                return;
            case 22:
                SessionManager.b((SessionManager) this.first, (Context) this.second, (ParcelReader) this.third);
                return;
            case 23:
                EventSender sessionSender = (EventSender) this.first;
                SessionInfo sessionInfo = (SessionInfo) this.second;
                Callback sessionCallback = (Callback) this.third;
                // Cases 23 to 25 build a fresh performance event, call ensureMutable, set a single
                // field (session, application info or config) on builder.value, and pass the
                // builder itself to the sender along with the callback.
                PerfEventBuilder sessionBuilder = PerfEvent.newBuilder();
                sessionBuilder.ensureMutable();
                PerfEvent.setSession((PerfEvent) sessionBuilder.value, sessionInfo);
                sessionSender.sendEvent(sessionBuilder, sessionCallback);
                return;
            case 24:
                EventSender appSender = (EventSender) this.first;
                ApplicationInfo applicationInfo = (ApplicationInfo) this.second;
                Callback appCallback = (Callback) this.third;
                PerfEventBuilder appBuilder = PerfEvent.newBuilder();
                appBuilder.ensureMutable();
                PerfEvent.setApplication((PerfEvent) appBuilder.value, applicationInfo);
                appSender.sendEvent(appBuilder, appCallback);
                return;
            case 25:
                EventSender configSender = (EventSender) this.first;
                PerformanceConfig performanceConfig = (PerformanceConfig) this.second;
                Callback configCallback = (Callback) this.third;
                configSender.getClass();
                PerfEventBuilder configBuilder = PerfEvent.newBuilder();
                configBuilder.ensureMutable();
                PerfEvent.setConfig((PerfEvent) configBuilder.value, performanceConfig);
                configSender.sendEvent(configBuilder, configCallback);
                return;
            case 26:
                enqueueWork();
                return;
            default:
                // Every kind value not matched above lands here and expects a flag, a listener and
                // a supplier. The supplied value goes to onSuccess. A throw from the supplier, or
                // from onSuccess, goes to onFailure.
                AtomicBoolean cancelledFlag = (AtomicBoolean) this.first;
                ResultListener supplierListener = (ResultListener) this.second;
                ThrowingSupplier valueSupplier = (ThrowingSupplier) this.third;
                if (cancelledFlag.get()) {
                    return;
                }
                try {
                    supplierListener.onSuccess(valueSupplier.call());
                    return;
                } catch (Throwable error) {
                    supplierListener.onFailure(error);
                    return;
                }
        }
    }
}
