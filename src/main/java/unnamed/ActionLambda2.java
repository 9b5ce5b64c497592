/*
 * Runs one of several unrelated actions as a Kotlin Function0. The kind code picks the action, and
 * the stored target is cast to the type that action needs. Most branches return Unit; others
 * return a built or looked-up object such as a timer, sensor manager, layout, view model or
 * future. The two work-manager branches either enqueue a continuation inside a database
 * transaction or cancel pending jobs and reschedule. Any kind without its own case treats the
 * target as a Worker.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import dk.valviza.nda.core.TicketFullscreenActivity;
import dk.valviza.nda.core.history.TicketHistoryActivity;
import dk.valviza.nda.core.widget.TicketThumbWidget;
import dk.valviza.nda.repo.model.order.Delivery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda2 implements Function0<Object> {
  public final int kind;
  public final Object target;

  public ActionLambda2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Set to 1 only when the kind 11 scan finds one of the continuation's own ids among its
    // prerequisites.
    int hasCycle = 0;
    // Stays null when kind 10 or kind 11 takes its error branch and that call returns.
    Object result = null;
    Unit unit = Unit.INSTANCE;
    Object target = this.target;
    switch (this.kind) {
      case 0:
        DeferredAction.execute((DeferredAction) target);
        return unit;

      case 1:
        return new DelayTimer(((PositionSource) target).current());

      case 2: {
        ScreenController controller = (ScreenController) target;
        controller.pendingAction = null;
        ActionBarHelper.reset(controller);
        ColorCache.clear(controller);
        ColorResources.release(controller);
        return Boolean.TRUE;
      }

      case 3: {
        Object systemService = ((SensorFragment) target).requireContext().getSystemService("sensor");
        return (SensorManager) systemService;
      }

      case 4: {
        TicketPagerListener listener = ((TicketPager) target).listener;
        // With no listener attached, this branch does nothing and returns Unit.
        if (listener != null) {
          TicketFullscreenActivity activity = (TicketFullscreenActivity) listener;
          Delivery delivery = activity.journeyDeliveryArgument;
          // An unset delivery is reported through throwUninitialized; the throw null after it
          // stops the branch if that call returns.
          if (delivery == null) {
            ObjectUtils.throwUninitialized("journeyDeliveryArgument");
            throw null;
          }
          DeliveryInfoDialog dialog = new DeliveryInfoDialog();
          Bundle bundle = new Bundle();
          // The delivery reaches the dialog through its arguments bundle under ARG_DELIVERY, so
          // the dialog has to read it from there.
          bundle.putParcelable("ARG_DELIVERY", delivery);
          dialog.setArguments(bundle);
          dialog.show(activity.fragmentManager(), null);
        }
        return unit;
      }

      case 5: {
        BackHandlingActivity activity = (TicketHistoryActivity) target;
        activity.backDispatcher().dispatchBack();
        return unit;
      }

      case 6: {
        View view = (TicketThumbWidget) target;
        return (LinearLayout) view.findViewById(2131363119);
      }

      case 7: {
        ToggleController controller = (ToggleController) target;
        // Writes the opposite of the current checked flag into checkedState, which flips the
        // toggle.
        controller.checkedState.set(!controller.checked);
        return unit;
      }

      case 9:
        ((SelectionModel) target).selection.update(null);
        return unit;

      case 10: {
        ViewModelOwner owner = (ViewModelOwner) target;
        ModelStore viewModelStore = owner.getViewModelStore();
        ViewModelFactoryProvider defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
        CreationExtrasMap defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
        // The provider uses the owner's own store, factory and creation extras, so the view model
        // lives as long as that store.
        ModelProvider provider = new ModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        ClassReference modelClass = Reflections.FACTORY.kotlinClass(SharedViewModel.class);
        String qualifiedName = modelClass.qualifiedName();
        if (qualifiedName != null) {
          // The key follows the ViewModelProvider default-key format, so the same class looked up
          // in the same store gives back the same instance. For a qualified name a.B the key is
          // androidx.lifecycle.ViewModelProvider.DefaultKey:a.B.
          result = (SharedViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        } else {
          // A class without a qualified name cannot form a key.
          Preconditions.illegalArgument("Local and anonymous classes can not be ViewModels");
        }
        return result;
      }

      case 11: {
        ContinuationNode continuation = (ContinuationNode) target;
        WorkManagerHolder workManager = continuation.workManager;
        // Starts from the continuation's own ids; each one is checked against the prerequisite
        // set.
        HashSet visited = new HashSet<>();
        visited.addAll(continuation.ids);
        HashSet prerequisites = ContinuationNode.prerequisitesOf(continuation);
        Iterator iterator = visited.iterator();
        // A continuation that depends on one of its own ids has a cycle.
        while (true) {
          if (!iterator.hasNext()) {
            // Reached only when no id was a prerequisite; removing the ids empties the set again.
            visited.removeAll(continuation.ids);
            break;
          }
          if (prerequisites.contains((String) iterator.next())) {
            hasCycle = 1;
            break;
          }
        }
        if (hasCycle == 0) {
          WorkDatabase database = workManager.database;
          WorkConfiguration configuration = workManager.configuration;
          // Enqueueing and processing share one transaction. If either throws,
          // setTransactionSuccessful is skipped and endTransaction rolls both back.
          database.beginTransaction();
          boolean needsScheduling;
          try {
            ContinuationWriter.enqueueAll(database, configuration, continuation);
            needsScheduling = ContinuationProcessor.process(continuation);
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          // Scheduling runs only after the transaction has ended, and only if processing reported
          // that scheduling is needed.
          if (needsScheduling) {
            SchedulerRunner.schedule(configuration, workManager.database, workManager.schedulers);
          }
          result = unit;
        } else {
          // A cycle leaves the database untouched.
          Errors.illegalState("WorkContinuation has cycles (", continuation, ")");
        }
        return result;
      }

      case 12: {
        WorkManagerHolder workManager = (WorkManagerHolder) target;
        WorkDatabase database = workManager.database;
        Context context = workManager.context;
        // On API level 34 and above, every job of the scheduler returned by JobSchedulers.of is
        // cancelled first.
        if (Build.VERSION.SDK_INT >= 34) {
          JobSchedulers.of(context).cancelAll();
        }
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        ArrayList jobs = JobSchedulerHelper.pendingJobs(context, jobScheduler);
        // A null or empty pending list skips cancelling; otherwise each returned job is cancelled
        // by its id.
        if (jobs != null && !jobs.isEmpty()) {
          for (JobInfo info : (ArrayList<JobInfo>) jobs) {
            JobSchedulerHelper.cancelJob(jobScheduler, info.getId());
          }
        }
        ((Number) DatabaseRunner.runQuery(database.workSpecs().database, false, true, new DaoQuery(19))).intValue();
        // The schedulers run last, after every pending job has been cancelled and the work-spec
        // query has finished with its count discarded.
        SchedulerRunner.schedule(workManager.configuration, database, workManager.schedulers);
        return unit;
      }

      default:
        // Every kind not handled above, including 8, returns the Worker's result future.
        return ((Worker) target).resultFuture();
    }
  }
}
