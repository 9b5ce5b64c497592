/*
 * Packs a kind code and two argument objects into one Runnable. run() switches on kind, casts
 * first and second to the types that branch expects and forwards them, mostly to static helpers of
 * other classes, so one class stands in for many two-argument callbacks. A mismatch between kind
 * and argument types fails with ClassCastException when run() executes, not at construction. Any
 * kind outside 0 to 28 falls to the default branch and goes to RequestManager.b.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.emarsys.config.EmarsysConfig;
import com.emarsys.core.api.result.ResultListener;
import com.emarsys.core.handler.ConcurrentHandlerHolder;
import com.emarsys.core.request.RequestManager;
import com.emarsys.core.request.model.RequestModel;
import com.emarsys.core.response.ResponseModel;
import com.emarsys.core.shard.ShardModel;
import com.emarsys.core.worker.DefaultWorker;
import com.emarsys.di.DefaultEmarsysDependencies;
import com.emarsys.inapp.ui.InlineInAppView;
import com.emarsys.mobileengage.device.DeviceInfoStartAction;
import com.emarsys.mobileengage.geofence.GeofenceBroadcastReceiver;
import com.emarsys.mobileengage.iam.OverlayInAppPresenter;
import com.emarsys.mobileengage.iam.jsbridge.IamJsBridge;
import com.emarsys.mobileengage.iam.jsbridge.JSCommandFactory;
import com.emarsys.mobileengage.iam.webview.IamWebView;
import com.emarsys.mobileengage.iam.webview.MessageLoadedListener;
import com.emarsys.mobileengage.notification.NotificationCommandFactory;
import com.emarsys.mobileengage.service.NotificationActionUtils;
import com.emarsys.predict.DefaultPredictInternal$recommendProducts$1;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity;
import dk.valviza.nda.core.widget.InputFieldWidget;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run(); the two object fields have meaning only through that branch's
     * casts.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores owner and fixes kind 4, which passes the rect and the view to
     * SnooperModuleKt.applyBounds.
     */
    public DispatchRunnable3(SnooperModuleKt owner, View view, Rect rect) {
        this.kind = 4;
        this.first = view;
        this.second = rect;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                DefaultEmarsysDependencies.a((DefaultEmarsysDependencies) this.first, (EmarsysConfig) this.second);
                return;
            // Kinds 1 to 3 hand the same kind of listener, together with a response, an Exception
            // or a List, to three helpers of DefaultPredictInternal$recommendProducts$1.
            case 1:
                DefaultPredictInternal$recommendProducts$1.c((ResultListener) this.first, (ResponseModel) this.second);
                return;
            case 2:
                DefaultPredictInternal$recommendProducts$1.a((ResultListener) this.first, (Exception) this.second);
                return;
            case 3:
                DefaultPredictInternal$recommendProducts$1.b((ResultListener) this.first, (List) this.second);
                return;
            case 4: {
                View view = (View) this.first;
                SnooperModuleKt.applyBounds((Rect) this.second, view);
                return;
            }
            // Calls a() on the transition effect, then logs completion only when
            // androidx.fragment.app.r.I(2) returns true.
            case 5: {
                androidx.fragment.app.e effect = (FragmentTransitionInfo) this.first;
                androidx.fragment.app.x operation = (androidx.fragment.app.x) this.second;
                effect.a();
                if (androidx.fragment.app.r.I(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            }
            case 6:
                DefaultWorker.a((DefaultWorker) this.first, (RequestModel) this.second);
                return;
            // Runs the callable on the current thread and settles the holder's future with its
            // result, or with the thrown Exception so waiters are not left pending.
            case 7: {
                Callable callable = (Callable) this.first;
                FutureNode future = (ScheduledTaskFuture) ((TypedHolder2) this.second).state;
                try {
                    future.complete(callable.call());
                    return;
                } catch (Exception e) {
                    future.completeExceptionally(e);
                    return;
                }
            }
            // Loads the preferences once: skipped when they are already set or no Context was
            // given; mode 0 is Context.MODE_PRIVATE.
            case 8: {
                PerfPrefsCache cache = (PerfPrefsCache) this.first;
                Context context = (Context) this.second;
                if (cache.sharedPreferences == null && context != null) {
                    cache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            }
            case 9:
                DeviceInfoStartAction.a((DeviceInfoStartAction) this.first, (ConcurrentHandlerHolder) this.second);
                return;
            // Queues the runnable on the executor's deque and asks the executor to schedule the
            // next task; a refused offer is reported through Logger4 instead.
            case 10: {
                SerialQueueExecutor executor = (SerialQueueExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                if (((ArrayDeque) executor.queue).offer(runnable)) {
                    executor.scheduleNext();
                    return;
                } else {
                    Logger4.report("cannot enqueue any more runnables");
                    return;
                }
            }
            // Completes the completer with firebaseMessaging.a(), or with the exception that call
            // throws.
            case 11: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                ResultCompleter taskCompletionSource = (ResultCompleter) this.second;
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            case 12:
                GeofenceBroadcastReceiver.b((GeofenceBroadcastReceiver) this.first, (GeofenceTrigger) this.second);
                return;
            // Delivers each state to its observer in list order, then runs each of the
            // dispatcher's completion callbacks. The getClass() calls act as null checks: a null
            // dispatcher fails before any observer runs, and a null state fails before its
            // observer is called.
            case 13: {
                ArrayList<Pair> arrayList = (ArrayList) this.first;
                StateDispatcher dispatcher = (StateDispatcher) this.second;
                dispatcher.getClass();
                for (Pair pair : arrayList) {
                    StateObserver observer = (StateObserver) pair.first;
                    pair.second.getClass();
                    observer.onChanged((ObservedState) pair.second);
                }
                Iterator it = ((ArrayList) dispatcher.completionCallbacks).iterator();
                while (it.hasNext()) {
                    ((CallbackEntry) it.next()).runnable.run();
                }
                return;
            }
            // Passes the unit value and the given dispatcher to the continuation's
            // resumeUndispatched.
            case 14:
                ((Completion) this.first).resumeUndispatched((MainDispatcher) this.second, UnitValue.INSTANCE);
                return;
            case 15:
                IamJsBridge.b((IamJsBridge) this.first, (JSONObject) this.second);
                return;
            // Same pattern as kind 11, with the value taken from producer.produce().
            case 16: {
                ResultProducer producer = (ResultProducer) this.first;
                ResultCompleter completer = (ResultCompleter) this.second;
                try {
                    completer.setResult(producer.produce());
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            }
            case 17:
                InlineInAppView.d((InlineInAppView) this.first, (IamWebView) this.second);
                return;
            case 18:
                InlineInAppView.c((InlineInAppView) this.first, (String) this.second);
                return;
            // Acts on a search-field text change only when a listener is set, and treats that
            // listener as a SearchLocationActivity.
            case 19: {
                InputFieldWidget inputFieldWidget = (InputFieldWidget) this.first;
                String str = (String) this.second;
                InputFieldListener inputFieldListener = inputFieldWidget.inputFieldListener;
                if (inputFieldListener != null) {
                    SearchLocationActivity activity = (SearchLocationActivity) inputFieldListener;
                    // The condition reduces to length <= 1. For "a" the results list is hidden
                    // (INVISIBLE, 4) and the suggestions are shown (VISIBLE, 0); for "ab" a search
                    // starts.
                    if (str.length() <= 0 || str.length() <= 1) {
                        SearchLocationBinding searchLocationBinding = activity.ui;
                        if (searchLocationBinding != null) {
                            ((RecyclerView) searchLocationBinding.resultsList).setVisibility(4);
                            SearchLocationBinding searchLocationBinding2 = activity.ui;
                            if (searchLocationBinding2 != null) {
                                ((NestedScrollView) searchLocationBinding2.suggestionsScroll).setVisibility(0);
                            } else {
                                ObjectUtils.throwUninitialized("ui");
                                throw null;
                            }
                        } else {
                            ObjectUtils.throwUninitialized("ui");
                            throw null;
                        }
                    } else {
                        // With no view model the query is dropped and visibility is left as it is.
                        if (activity.viewModel != null) {
                            SearchLocationBinding searchLocationBinding3 = activity.ui;
                            // Shows the field's progress indicator and pushes the query into the
                            // view model's state holder, then hides the suggestions and shows the
                            // results.
                            if (searchLocationBinding3 != null) {
                                ((InputFieldWidget) searchLocationBinding3.inputField).showProgress();
                                LocationViewModel locationViewModel = activity.viewModel;
                                if (locationViewModel != null) {
                                    locationViewModel.stateHolder.update(str);
                                    SearchLocationBinding searchLocationBinding4 = activity.ui;
                                    if (searchLocationBinding4 != null) {
                                        ((NestedScrollView) searchLocationBinding4.suggestionsScroll).setVisibility(4);
                                        SearchLocationBinding searchLocationBinding5 = activity.ui;
                                        if (searchLocationBinding5 != null) {
                                            ((RecyclerView) searchLocationBinding5.resultsList).setVisibility(0);
                                        } else {
                                            ObjectUtils.throwUninitialized("ui");
                                            throw null;
                                        }
                                    } else {
                                        ObjectUtils.throwUninitialized("ui");
                                        throw null;
                                    }
                                } else {
                                    ObjectUtils.throwUninitialized("viewModel");
                                    throw null;
                                }
                            } else {
                                ObjectUtils.throwUninitialized("ui");
                                throw null;
                            }
                        }
                    }
                }
                return;
            }
            // Kinds 20 and 21 pass their arguments to JSCommandFactory in opposite orders: JSON
            // first for f, factory first for h.
            case 20:
                JSCommandFactory.f((JSONObject) this.first, (JSCommandFactory) this.second);
                return;
            case 21:
                JSCommandFactory.h((JSCommandFactory) this.first, (String) this.second);
                return;
            // Reports the job as finished with needsReschedule false, so JobScheduler does not
            // retry it.
            case 22: {
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int ignored = JobInfoSchedulerService.s;
                jobService.jobFinished(jobParameters, false);
                return;
            }
            // Does nothing once TextInputTracker is listed in ClickGuard.crashingClasses.
            // Otherwise it attaches the tracker only to EditText views, and any Throwable from
            // attaching goes to ClickGuard.handleThrowable instead of propagating.
            case 23: {
                View view = (View) this.first;
                TextInputTracker tracker = (TextInputTracker) this.second;
                if (!ClickGuard.crashingClasses.contains(TextInputTracker.class)) {
                    try {
                        if (view instanceof EditText) {
                            tracker.attach(view);
                        }
                    } catch (Throwable th) {
                        ClickGuard.handleThrowable(TextInputTracker.class, th);
                    }
                }
                return;
            }
            case 24:
                NotificationActionUtils.a((NotificationCommandFactory) this.first, (Intent) this.second);
                return;
            // Same as kind 14, with a DispatchContinuation and a LoopDispatcher.
            case 25:
                ((DispatchContinuation) this.first).resumeUndispatched((LoopDispatcher) this.second, UnitValue.INSTANCE);
                return;
            case 26:
                OverlayInAppPresenter.c((MessageLoadedListener) this.first, (OverlayInAppPresenter) this.second);
                return;
            // Notifies each execution listener while holding processor.lock, so the list is not
            // walked during changes made under that lock; false is passed as onExecuted's second
            // argument.
            case 27: {
                WorkProcessor processor = (WorkProcessor) this.first;
                WorkId workId = (WorkId) this.second;
                synchronized (processor.lock) {
                    Iterator iterator = ((ArrayList) processor.executionListeners).iterator();
                    while (iterator.hasNext()) {
                        ((ExecutionListener) iterator.next()).onExecuted(workId, false);
                    }
                }
                return;
            }
            // Requests an upload of the record's transport target at HIGHEST priority with
            // argument 1. Exceptions are swallowed so the latch is still counted down, which
            // releases a thread waiting on it even when the upload fails.
            case 28:
                SearchRecordRow searchRecordRow = (SearchRecordRow) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                try {
                    UploadRuntime.getInstance().uploader.upload(((TransportTarget) searchRecordRow.transport.target).withPriority(UploadPriority.HIGHEST), 1);
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                return;
            default:
                RequestManager.b((RequestManager) this.first, (ShardModel) this.second);
        }
    }
}
