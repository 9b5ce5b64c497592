/*
 * A lifecycle listener that routes each event to one of six behaviours, chosen by the kind fixed
 * at construction, with target cast to the type that kind expects. Kind 0 forwards every event,
 * and kind 1 reacts only to resume. Kind 2 marks a fragment's back-stack entry transition complete
 * on destroy, and kind 3 pushes the host's target state into every back-stack entry. Kind 4 logs
 * foreground and background moves and ends a session after long pauses, sharing the pause time
 * with SessionTimer; any other kind toggles a started flag.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import dk.valviza.nda.core.NdaApplication;

import java.util.ArrayList;

public final class LifecycleHandler implements LifecycleEventListener {
  public final int kind;
  public final Object target;

  /**
   * callback must be the type that index selects in onLifecycleEvent, or the cast there throws
   * ClassCastException.
   */
  public LifecycleHandler(int index, Object callback) {
    this.kind = index;
    this.target = callback;
  }

  @Override
  public final void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event) {
    int kind = this.kind;
    Object match = null;
    Object target = this.target;
    switch (kind) {
      case 0: {
        ((LifecycleStateHolder) target).handleEvent(event);
        return;
      }
      case 1: {
        ResumeListener listener = (ResumeListener) target;
        if (event == LifecycleEvent.ON_RESUME) {
          listener.onResumed();
        }
        return;
      }
      case 2: {
        NavigatorBase navigator = (FragmentNavigator) target;
        // owner is cast to androidx.fragment.app.m, so kind 2 only works for owners of that type.
        if (event == LifecycleEvent.ON_DESTROY) {
          androidx.fragment.app.m fragment = (androidx.fragment.app.m) owner;
          // The last entry whose id equals the fragment's tag wins.
          for (Object candidate : (Iterable) navigator.getState().transitions.flow.getValue()) {
            if (KotlinIntrinsics.areEqual(((BackStackEntry) candidate).id, fragment.getTag())) {
              match = candidate;
            }
          }
          // match stays null when no entry's id equals the tag, and then nothing is marked.
          BackStackEntry entry = (BackStackEntry) match;
          if (entry != null) {
            if (FragmentNavigator.isLoggingEnabled()) {
              Log.v("FragmentNavigator",
                  "Marking transition complete for entry " + entry + " due to fragment " + owner
                  + " lifecycle reaching DESTROYED");
            }
            navigator.getState().markTransitionComplete(entry);
          }
        }
        return;
      }
      case 3: {
        NavigationController controller = (NavigationController) target;
        // The host state is stored before the graph check, so it updates even when graph is null
        // and no entries are touched.
        controller.hostLifecycleState = event.getTargetState();
        if (controller.graph != null) {
          // For each entry, the owner's and the entry's host state are both set before updateState
          // runs.
          for (BackStackEntry entry : (ArrayList<BackStackEntry>) CollectionHelpers.toList(controller.backStack)) {
            BackStackEntryState state = entry.state;
            state.owner.hostState = event.getTargetState();
            state.hostState = event.getTargetState();
            state.updateState();
          }
        }
        return;
      }
      case 4: {
        NdaApplication application = (NdaApplication) target;
        NdaApplication instance = NdaApplication.instance;
        switch (event) {
          case ON_RESUME: {
            // Zero means no pause has been recorded yet, so the first resume skips the timeout
            // check.
            if (SessionTimer.lastPausedAt == 0L) {
              break;
            }
            // Integer division truncates: a gap of 3,630,000 ms gives 3630 s, then 60 minutes,
            // which ends the session, while 3,599,999 ms gives 59.
            long minutes = (SystemClock.elapsedRealtime() - SessionTimer.lastPausedAt) / 1000L / 60L;
            // The session ends after an hour in the background.
            if (minutes >= 60L) {
              AppLog.log(4, "STATE", TextUtil.surround("App session ended after ", " minutes of inactivity", minutes));
              SessionTimer.events.send(SessionEvent.ENDED);
            }
            break;
          }
          case ON_PAUSE: {
            EventChannel events = SessionTimer.events;
            // The same elapsedRealtime clock is read at resume, and it keeps counting through
            // device sleep.
            SessionTimer.lastPausedAt = SystemClock.elapsedRealtime();
            break;
          }
          case ON_START: {
            AppLog.log(2, "STATE", "App is now in the foreground");
            Dispatcher defaultDispatcher = AppDispatchers.DEFAULT;
            CoroutineLauncher.launch(ScopeFactory.create(BackgroundContext.INSTANCE), null, null, new ForegroundTask(application, null), 3);
            break;
          }
          case ON_STOP:
            AppLog.log(2, "STATE", "App is now in the background");
            break;
          case ON_CREATE:
          case ON_DESTROY:
          case ON_ANY:
            break;
          default:
            // Reached only for an event value not listed above.
            WhenBranches.noMatch();
            break;
        }
        return;
      }
      // Every kind other than 0 to 4 lands here, so target must be a VisibilityTracker. Events
      // other than start and stop leave started unchanged.
      default: {
        VisibilityTracker tracker = (VisibilityTracker) target;
        if (event == LifecycleEvent.ON_START) {
          tracker.started = true;
        } else if (event == LifecycleEvent.ON_STOP) {
          tracker.started = false;
        }
        return;
      }
    }
  }
}
