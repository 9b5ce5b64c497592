/*
 * A Runnable that carries an integer kind and two objects, first and second. run() switches on
 * kind, casts the pair to the types that case expects, and performs one deferred action, and the
 * actions are unrelated to each other. Any kind with no case of its own falls through to the
 * default branch. The caller must pair each kind with objects of the matching types; a mismatch
 * only shows up when run() throws ClassCastException. No state is kept between runs other than
 * what the target objects hold.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;

import com.emarsys.config.DefaultConfigInternal;
import com.emarsys.core.activity.ActivityLifecycleAction;
import com.emarsys.core.activity.ActivityLifecycleActionRegistry;
import com.emarsys.core.api.result.CompletionListener;
import com.emarsys.core.handler.ConcurrentHandlerHolder;
import com.emarsys.mobileengage.event.CacheableEventHandler;
import com.emarsys.mobileengage.iam.AppStartAction;
import com.emarsys.mobileengage.notification.command.AppEventCommand;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.AppStartTrace;

import dk.valviza.nda.core.widget.CprInputWidget;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations;
import dk.valviza.nda.repo.model.checkin.SessionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * kind picks the action in run(); first and second are its two operands, and their types depend on
 * kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 27, so run() writes the throwable as a non-fatal event through the reporter's
     * controller.
     */
    public DispatchRunnable(CrashReporter reporter, Throwable throwable) {
        this.kind = 27;
        Map map = Collections.EMPTY_MAP;
        this.first = reporter;
        this.second = throwable;
    }

    /**
     * Fixes kind 1, which copies the outcome of source into future; the int argument is ignored.
     */
    public DispatchRunnable(ChainedFuture future, ListenableFuture source, int i) {
        this.kind = 1;
        this.first = future;
        this.second = source;
    }

    /**
     * Generic form: the caller chooses kind and must supply first and second of the types that
     * case casts to.
     */
    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityLifecycleActionRegistry.b((ActivityLifecycleActionRegistry) this.first, (ActivityLifecycleAction) this.second);
                return;
            // Copies the source future's outcome into the chained future. A cancelled source
            // cancels the chain without interrupting; a failure is stored unwrapped from
            // ExecutionException; any other throwable is stored as-is. The finally block clears
            // pendingFuture on every exit.
            case 1:
                final ChainedFuture chainedFuture = (ChainedFuture) this.first;
                final ListenableFuture listenableFuture = (ListenableFuture) this.second;
                try {
                    if (listenableFuture.isCancelled()) {
                        chainedFuture.pendingFuture = null;
                        chainedFuture.cancel(false);
                        return;
                    }
                    try {
                        chainedFuture.setValue(FutureValues.getDone(listenableFuture));
                    } catch (ExecutionException e2) {
                        chainedFuture.setFailure(e2.getCause());
                    } catch (Throwable th) {
                        chainedFuture.setFailure(th);
                    }
                    return;
                } finally {
                    chainedFuture.pendingFuture = null;
                }
            case 2:
                ((ChainedFuture) this.first).setValue((Failure) this.second);
                return;
            case 3:
                // Hands the buffer map to ExportTasks.exportBuffer along with its exporter.
                ExportTasks.exportBuffer((BufferExporter) this.first, (LongSparseArray) this.second);
                return;
            // Runs the queued task; the finally block calls scheduleNext even when the task
            // throws, so the queue keeps moving.
            case 4:
                TaskQueueExecutor taskQueueExecutor = (TaskQueueExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                    return;
                } finally {
                    taskQueueExecutor.scheduleNext();
                }
            // Kinds 5 to 9 each pass a database and one payload to the matching AppDatabase store
            // method.
            case 5:
                AppDatabase.storeJourneySearch((AppDatabase) this.first, (JourneySearchWithRelations) this.second);
                return;
            case 6:
                AppDatabase.storeItems((AppDatabase) this.first, (ArrayList) this.second);
                return;
            case 7:
                AppDatabase.storeShops((AppDatabase) this.first, (List) this.second);
                return;
            case 8:
                AppDatabase.storeSessionData((AppDatabase) this.first, (SessionData) this.second);
                return;
            case 9:
                AppDatabase.storeValue((AppDatabase) this.first, (String) this.second);
                return;
            case 10:
                AppEventCommand.a((CacheableEventHandler) this.first, (AppEventCommand) this.second);
                return;
            // Adds the event to the batch for its access token while holding the collection's
            // lock; a token with no batch drops the event. If the flush behaviour is not 2 and
            // more than 100 events are queued, it flushes at once. Otherwise it schedules one
            // delayed flush 15 seconds out, unless one is already pending. Any throwable is
            // reported to CrashShield, and the whole step is skipped when EventQueue is in
            // disabledClasses.
            case 11:
                AccessTokenKey accessToken = (AccessTokenKey) this.first;
                LoggedEvent appEvent = (LoggedEvent) this.second;
                if (!CrashShield.disabledClasses.contains(EventQueue.class)) {
                    try {
                        EventCollection collection = EventQueue.collection;
                        synchronized (collection) {
                            EventBatch batch = collection.get(accessToken);
                            if (batch != null) {
                                batch.add(appEvent);
                            }
                        }
                        String applicationId = EventsLogger.applicationId;
                        if (FlushSettings.flushBehavior() != 2 && EventQueue.collection.eventCount() > 100) {
                            EventQueue.flush(5);
                        } else if (EventQueue.scheduledFlush == null) {
                            EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th2) {
                        CrashShield.handleThrowable(EventQueue.class, th2);
                    }
                }
                return;
            case 12:
                AccessTokenKey accessToken2 = (AccessTokenKey) this.first;
                EventBatch application = (EventBatch) this.second;
                // Stores the batch under its access token; the guard and failure handling are the
                // same as in kind 11.
                if (!CrashShield.disabledClasses.contains(EventQueue.class)) {
                    try {
                        ComposableLambdaHelper.storeEvents(accessToken2, application);
                    } catch (Throwable th3) {
                        CrashShield.handleThrowable(EventQueue.class, th3);
                    }
                }
                return;
            // Codes in ignoredCodes, and codes not in retryCodes, leave the buffer untouched.
            case 13:
                Integer num = (Integer) this.first;
                List list2 = (List) this.second;
                if (ArrayUtils.contains(EventRetryBuffer.ignoredCodes, num)) {
                    return;
                }
                if (!ArrayUtils.contains(EventRetryBuffer.retryCodes, num)) {
                    return;
                }
                // A retry code puts the failed events back at the front of the buffer, at most 5
                // times in a row. For example, after five requeues retryCount is 5, so the next
                // retry code clears the buffer and resets the count to 0 instead.
                if (EventRetryBuffer.retryCount >= 5) {
                    EventRetryBuffer.pendingEvents().clear();
                    EventRetryBuffer.retryCount = 0;
                    return;
                }
                EventRetryBuffer.pendingEvents().addAll(0, list2);
                EventRetryBuffer.retryCount++;
                return;
            // Probes each of the 11 class names with Class.forName. Every one that is found sets a
            // bundle flag and bit j of a mask; for example, if only entries 0 and 2 are found, the
            // mask is 1 | 4 = 5.
            case 14:
                Context context = (Context) this.first;
                EventsLogger client = (EventsLogger) this.second;
                Bundle bundle = new Bundle();
                int i = 0;
                String[] arrayOfString = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] arrayOfString2 = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                for (int j = 0; j < 11; j++) {
                    try {
                        Class.forName(arrayOfString[j]);
                        bundle.putInt(arrayOfString2[j], 1);
                        i |= 1 << j;
                    } catch (ClassNotFoundException e) {
                    }
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The internal init event is logged, and the mask saved, only when the mask
                // differs from the stored "kitsBitmask" (default 0). A run that finds the same set
                // of classes logs nothing.
                if (sharedPreferences.getInt("kitsBitmask", 0) != i) {
                    sharedPreferences.edit().putInt("kitsBitmask", i).apply();
                    client.logInternalEvent("fb_sdk_initialize", bundle);
                    return;
                }
                return;
            case 15:
                AppStartAction.a((AppStartAction) this.first, (ConcurrentHandlerHolder) this.second);
                return;
            // Builds the metric message and passes it to appStartTrace.t with
            // ProcessState.FOREGROUND_BACKGROUND.
            case 16:
                AppStartTrace appStartTrace = (AppStartTrace) this.first;
                MessageBuilder counterSnapshotCollectorOptional = (MetricBuilder) this.second;
                appStartTrace.t.c((MetricMessage) counterSnapshotCollectorOptional.build(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            // Clears the model store entry whose key is the UUID's string form.
            case 17:
                ModelStore viewModelStore = (ModelStore) this.first;
                UUID id = (UUID) this.second;
                String key = id.toString();
                StoreUtils.clearEntry(viewModelStore, key);
                return;
            case 18:
                String action = (String) this.first;
                Bundle autoParams = (Bundle) this.second;
                // Logs the event through a new EventsLogger on the application context; the guard
                // and failure handling follow the CrashShield pattern used in kind 11.
                if (!CrashShield.disabledClasses.contains(AutoEventLogger.class)) {
                    try {
                        Context appContext = SdkContext.getApplicationContext();
                        new EventsLogger(appContext, null).logEvent(action, autoParams);
                    } catch (Throwable th5) {
                        CrashShield.handleThrowable(AutoEventLogger.class, th5);
                    }
                }
                return;
            // Wraps the request in a RequestTask and runs it on the handler's executor rather than
            // on the current thread.
            case 19:
                BaseRequestHandler requestHandler = (RequestHandler) this.first;
                PendingRequest request = (PendingRequest) this.second;
                requestHandler.executor.execute(new RequestTask(0, request, requestHandler));
                return;
            // Accepts the real provider only while the delegate is still EMPTY_PROVIDER; any later
            // call ends in Checks.fail. The handler is taken and the delegate swapped together
            // under the lock, and the handler is called only after the lock is released.
            case 20:
                DeferredProvider deferredProvider = (DeferredProvider) this.first;
                ValueProvider newProvider = (ValueProvider) this.second;
                if (deferredProvider.delegate == DeferredProvider.EMPTY_PROVIDER) {
                    ProviderHandler providerHandler;
                    synchronized (deferredProvider) {
                        providerHandler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = newProvider;
                    }
                    providerHandler.handle(newProvider);
                } else {
                    Checks.fail("provide() can be called only once.");
                }
                return;
            // Before values exists the provider is queued in pendingProviders; after that it is
            // resolved right away with get(). The lock keeps these two paths from interleaving.
            case 21:
                LazySetProvider lazySetProvider = (LazySetProvider) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                synchronized (lazySetProvider) {
                    if (lazySetProvider.values == null) {
                        lazySetProvider.pendingProviders.add(provider);
                    } else {
                        lazySetProvider.values.add(provider.get());
                    }
                }
                return;
            case 22:
                ConcurrentHandlerHolder.a((ConcurrentHandlerHolder) this.first, (Runnable) this.second);
                return;
            // Each update is matched against currentState as read at that moment and completed
            // with either MatchedResult of the matcher's value or NoMatchResult.INSTANCE.
            case 23:
                List<QueuedUpdate> updates = (List) this.first;
                MutationService mutationService = (MutationService) this.second;
                for (QueuedUpdate update : updates) {
                    Object state = mutationService.currentState;
                    StateMatcher matcher = update.matcher;
                    UpdateResult result = matcher.matches(state) ? new MatchedResult(matcher.value()) : NoMatchResult.INSTANCE;
                    DataStoreUpdate dataStoreUpdate = update.dataStoreUpdate;
                    dataStoreUpdate.complete(result);
                }
                return;
            // Exactly 10 characters means a check by isValidCpr: a valid value gives SUCCESS and
            // is published, and an invalid one gives ERROR and clears the value. Any other length
            // gives EDIT and clears it. setValue is called only when the stored value actually
            // changes.
            case 24:
                CharSequence charSequence = (CharSequence) this.first;
                CprInputWidget cprInputWidget = (CprInputWidget) this.second;
                ObservableValue cprValue = cprInputWidget.cprValue;
                String text = String.valueOf(charSequence);
                if (text.length() == 10) {
                    if (CprInputWidget.isValidCpr(text)) {
                        cprInputWidget.setInputState(InputState.SUCCESS);
                        if (!ObjectUtils.areEqual(cprValue.getValue(), text)) {
                            cprValue.setValue(text);
                            return;
                        }
                        return;
                    }
                    cprInputWidget.setInputState(InputState.ERROR);
                    if (!ObjectUtils.areEqual(cprValue.getValue(), null)) {
                        cprValue.setValue(null);
                        return;
                    }
                    return;
                }
                cprInputWidget.setInputState(InputState.EDIT);
                if (!ObjectUtils.areEqual(cprValue.getValue(), null)) {
                    cprValue.setValue(null);
                    return;
                }
                return;
            // Stores Boolean.FALSE under the given key.
            case 25:
                ReportController reportController = (ReportController) this.first;
                String thisInstallVerificationKey = (String) this.second;
                reportController.storeFlag(thisInstallVerificationKey, Boolean.FALSE);
                return;
            // The user id is limited to 1024 by TextLimits.sanitize and compared with the current
            // value under the reference's lock. An equal value, including both being null, returns
            // without work. A new value is stored with its mark set, and only then is a task
            // submitted to the serial worker, outside the lock.
            case 26:
                CrashReporter crashReporter = (CrashReporter) this.first;
                String userDataOption = (String) this.second;
                SessionStore metadataStore = crashReporter.controller.metadata;
                String trimmed = TextLimits.sanitize(1024, userDataOption);
                synchronized (metadataStore.userIdReference) {
                    String reference = (String) ((AtomicMarkableReference) metadataStore.userIdReference).getReference();
                    if (trimmed == null ? reference == null : trimmed.equals(reference)) {
                        return;
                    }
                    ((AtomicMarkableReference) metadataStore.userIdReference).set(trimmed, true);
                }
                ((SerialWorker) ((WorkerHolder) metadataStore.workerHolder).worker).submit(new IndexedTask(11, metadataStore));
                return;
            // Skipped entirely while the crash handler reports handlingCrash. Without an open
            // session it only logs a warning. Otherwise the event is stamped with whole seconds,
            // so 1500 ms becomes 1, and persisted as a non-fatal "error" for the current thread.
            case 27:
                CrashReporter crashReporter2 = (CrashReporter) this.first;
                Throwable throwable = (Throwable) this.second;
                Map emptyMap = Collections.emptyMap();
                ReportController controller = crashReporter2.controller;
                Thread currentThread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                UncaughtHandler crashHandler = controller.crashHandler;
                if (crashHandler == null || !crashHandler.handlingCrash.get()) {
                    long j = currentTimeMillis / 1000;
                    String sessionId = controller.currentSessionId();
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    EventMetadata eventMetadata = new EventMetadata(sessionId, j, emptyMap);
                    SessionStore eventWriter = controller.eventWriter;
                    String str5 = "Persisting non-fatal event for session " + sessionId;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", str5, null);
                    }
                    eventWriter.persistEvent(throwable, currentThread, "error", eventMetadata, false);
                    return;
                }
                return;
            // Sets the thread priority and, when one is configured, the StrictMode policy before
            // running the task on this thread.
            case 28:
                PriorityRunner priorityRunner = (PriorityRunner) this.first;
                Runnable runnable2 = (Runnable) this.second;
                android.os.Process.setThreadPriority(priorityRunner.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = priorityRunner.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            // Any kind not listed above, including negative values, is treated as a completion
            // callback with its result.
            default:
                DefaultConfigInternal.a((CompletionListener) this.first, (CallResult) this.second);
                return;
        }
    }
}
