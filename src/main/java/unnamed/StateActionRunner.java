/*
 * Runs one action on a DeliveryHolder, chosen by actionId, and returns its result. Several actions
 * start a LoadTask in the holder's coroutine scope, and the task's mode number differs by action.
 * Others toggle loading, invalidate drawing, run cleanup, read the input text or dispatch a
 * Selection action. The holder's enabled state decides the branch in cases 1, 8 and 9.
 */
package unnamed;

public final class StateActionRunner implements NoArgFunction {
   public final int actionId;
   public final DeliveryHolder viewModel;

   public StateActionRunner(DeliveryHolder viewModel, int actionId) {
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object execute() {
      int action = this.actionId;
      ActionType selection = ActionType.Selection;
      UnitResult done = UnitResult.INSTANCE;
      DeliveryHolder holder = this.viewModel;
      switch (action) {
         case 0:
            // Fire-and-forget: the started job is not kept, unlike in case 1.
            CoroutineLauncher.launch(holder.coroutineScope(), null, null, new LoadTask(holder, null, 1), 3);
            return Boolean.TRUE;
         case 1:
            // Reads the state flow before the loader logic, and copies isEnabled into the
            // controller so both stay in step.
            holder.stateFlow = (UiStateFlow) ComposeHelpers.readLocal(holder, DensityLocals.local);
            holder.controller.enabled = holder.isEnabled();
            // Starts at most one loader while enabled. When disabled, a running loader is
            // cancelled and the field cleared so a later enable starts a fresh one.
            if (holder.isEnabled() && holder.loader == null) {
               holder.loader = CoroutineLauncher.launch(holder.coroutineScope(), null, null, new LoadTask(holder, null, 4), 3);
            } else if (!holder.isEnabled()) {
               BitmapLoader loader = holder.loader;
               if (loader != null) {
                  loader.cancel(null);
               }

               holder.loader = null;
            }

            return done;
         case 2:
            ComposeDrawerHelper.invalidate(holder);
            return done;
         case 3:
            ComposeDrawerHelper.invalidate(holder);
            return done;
         case 4:
            Cleanup.run(holder);
            // Cases 4 and 5 run the same cleanup but return null and ResultValue.INSTANCE
            // respectively.
            return null;
         case 5:
            Cleanup.run(holder);
            return ResultValue.INSTANCE;
         case 6:
            CoroutineLauncher.launch(holder.coroutineScope(), null, null, new LoadTask(holder, null, 2), 3);
            return Boolean.TRUE;
         case 7:
            // Returns the buffer's current text as a String snapshot.
            return holder.inputState.buffer.snapshot().text.toString();
         case 8:
            // When disabled, posts the session handle only if the session is active. When enabled,
            // the releaser releases instead.
            if (!holder.isEnabled()) {
               SessionState session = holder.session;
               if (session.active) {
                  Notifier.post(session.handle);
               }
            } else {
               ((ResourceReleaser) holder.releaser()).releaseIfAttached();
            }

            return Boolean.TRUE;
         case 9:
            if (!holder.isEnabled()) {
               SessionState session = holder.session;
               if (session.active) {
                  Notifier.post(session.handle);
               }
            }

            // Dispatches Selection whether or not the session was notified.
            holder.controller.dispatch(selection);
            return Boolean.TRUE;
         case 10:
            CoroutineLauncher.launch(holder.coroutineScope(), null, null, new LoadTask(holder, null, 0), 3);
            return Boolean.TRUE;
         case 11:
            // With a pending item, releases; otherwise opens with true.
            if (holder.pending != null) {
               ((ResourceReleaser) holder.releaser()).releaseIfAttached();
            } else {
               holder.open(true);
            }

            return done;
         default:
            holder.controller.dispatch(selection);
            return done;
      }
   }
}
