/*
 * A no-argument function bound to a receiver held in target, where caseIndex picks one of 22
 * actions to run on that receiver. The actions observe tickets, start loads or open payment, reset
 * a UI state to loading and launch a coroutine, toggle consent, navigate settings, dismiss
 * dialogs, request an in-app review, copy text to the clipboard, or cancel a pending action. Each
 * case casts target to the type it needs, so caseIndex and receiver must agree or the cast throws
 * ClassCastException. Every case returns Unit.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.payment.compose.NewPaymentActivity;
import dk.valviza.nda.core.search.commuter.MainCommuterActivity;
import dk.valviza.nda.core.search.trips.TripSearchActivity;
import dk.valviza.nda.core.settings.SettingsDestinations;
import dk.valviza.nda.core.settings.SettingsNavigator;
import dk.valviza.nda.core.tickets.TicketFullscreenActivity2;
import dk.valviza.nda.repo.model.order.OrderDraft;

public final class DispatchTask2 extends FunctionReference implements Function0 {
   public final int caseIndex;

   /**
    * Only caseIndex is kept here; arity, receiver, owner, name, signature and flags go to the
    * reference superclass, which supplies target.
    */
   public DispatchTask2(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
      super(arity, flags, owner, receiver, name, signature);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch(caseIndex) {
      case 0: {
         MainActivity activity = (MainActivity)target;
         int flags = MainActivity.FLAG_NONE;
         // The ticket stream is converted to LiveData through SelectorFunction(21) and observed
         // with the activity as lifecycle owner, so updates stop when the activity is destroyed.
         ModalKt.observe(DelayHelper.asLiveData(((UserViewModel)activity.userViewModel.getValue()).ticketRepository.getAllTickets(), new SelectorFunction(21)), activity, new MultiActionCallback(5, activity));
         return unit;
      }
      case 1: {
         MainCommuterActivity activity = (MainCommuterActivity)target;
         int noResult = MainCommuterActivity.NO_RESULT;
         // Without a delivery, a fresh load starts; with one, the current order draft goes to the
         // payment screen.
         if (activity.getViewModel().delivery == null) {
            CommuterViewModel viewModel = activity.getViewModel();
            CommuterCallback callback = new CommuterCallback(activity, 1);

            // cancel a load that is still running before starting a new one
            ChildJobReference job = viewModel.loadJob;
            if (job != null) {
               job.cancel(null);
            }
            // The new job is stored so the next call can cancel it; the coroutine runs in the view
            // model's scope.
            viewModel.loadJob = ComposeContentSetter.launch(ScopeProvider.scopeOf(viewModel), null, null,
               new AppActionCoroutine(viewModel, callback, null, 20), 3);
         } else {
            OrderDraft value = (OrderDraft)activity.getViewModel().orderDraft.getValue();
            // A draft that is still null launches nothing, so a tap made before the draft exists
            // does nothing.
            if (value != null) {
               ResultLauncher launcher = activity.destinationLauncher;
               Intent intent = new Intent(activity, NewPaymentActivity.class);
               intent.putExtra("TICKET_FLOW_ORDER_DRAFT", value);
               launcher.launch(intent);
            }
         }

         return unit;
      }
      case 2: {
         RetryableViewModel viewModel = (RetryableViewModel)target;
         StateCell state = viewModel.uiState;
         // The state becomes loading before the coroutine starts, so the UI shows loading at once
         // rather than after the first suspension.
         state.set(null, LoadingUiState.INSTANCE);
         ComposeContentSetter.launch(ScopeProvider.scopeOf(viewModel), null, null, new RetryLoadCoroutine(viewModel, null, 1), 3);
         return unit;
      }
      case 3: {
         FamilyConsentViewModel viewModel = (FamilyConsentViewModel)target;
         StateCell state = viewModel.uiState;
         state.set(null, FamilyConsentLoadingState.INSTANCE);
         ComposeContentSetter.launch(ScopeProvider.scopeOf(viewModel), null, null, new FamilyConsentLoadCoroutine(viewModel, null, 1), 3);
         return unit;
      }
      case 4: {
         FamilyConsentViewModel viewModel = (FamilyConsentViewModel)target;
         StateCell state = viewModel.consentGiven;
         // The previous value is captured before the flip and passed to the coroutine; e.g. if the
         // state was false, the UI shows true while RepoActionCoroutine receives false.
         boolean consentGiven = (Boolean)state.getValue();
         state.set(null, !consentGiven);
         ViewModelScope scope = ScopeProvider.scopeOf(viewModel);
         TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
         // This work runs on the IO context instead of the scope's default, so repository calls
         // stay off the main thread.
         ComposeContentSetter.launch(scope, BackgroundContext.IO, null, new RepoActionCoroutine(viewModel, consentGiven, null, 5), 2);
         return unit;
      }
      case 5:
         AppServices.instance.controller().start();
         return unit;
      case 6:
         BannerController.show(((PointsOverviewActions)target).navController, "PointsOverviewView");
         return unit;
      case 7: {
         RefreshableViewModel viewModel = (RefreshableViewModel)target;
         StateCell state = viewModel.uiState;
         // Same pattern as case 2: the refreshing state is set first, then the refresh runs on IO.
         state.set(null, RefreshingState.INSTANCE);
         ViewModelScope scope = ScopeProvider.scopeOf(viewModel);
         TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
         ComposeContentSetter.launch(scope, BackgroundContext.IO, null, new RefreshCoroutine(viewModel, null, 22), 2);
         return unit;
      }
      case 8:
         ClosableResource._access$onClosed((ClosableResource)target);
         return unit;
      case 9:
         ((SettingsNavigator)target).openCheckIn();
         return unit;
      case 10:
         ((SettingsNavigator)target).openCheckIn();
         return unit;
      case 11:
         ((SettingsNavigator)target).openCheckIn();
         return unit;
      case 12:
         // Navigates to the log-out warning route on the navigator's nav controller.
         BannerController.navigate(((SettingsNavigator)target).navController, SettingsDestinations.LogOutWarningRoute.INSTANCE, null, 6);
         return unit;
      case 13:
         ((SyncCallback)target).sync();
         return unit;
      case 14:
         ((TicketFullscreenActivity2)target).finish();
         return unit;
      case 15: {
         TripSearchActivity activity = (TripSearchActivity)target;
         int defaultIndex = TripSearchActivity.DEFAULT_INDEX;
         Context applicationContext = activity.getApplicationContext();
         // The application context is preferred; if it is null, the activity itself serves as the
         // context.
         Context context = applicationContext == null ? activity : applicationContext;

         ReviewClient client = new ReviewClient(new ReviewService(context));
         ErrorHolder holder = new ErrorHolder();
         Task2 requestTask = client.requestReview();
         // The success listener gets the holder that the completion listener below reads from.
         requestTask.onSuccess(new WrappedCallback(18, holder));
         requestTask.onFailure(new IndexedListener(19));
         // The request completes later; its listeners run in the order added, so holder is filled
         // by the time this one reads it.
         requestTask.onComplete(done -> {
            ReviewDetails details = (ReviewDetails)holder.value;
            // With no details, for example after a failed request, no review flow is launched and
            // nothing is shown.
            if (details != null) {
               Task2 launchTask = client.launchReview(activity, details);
               SwitchAction completion = new SwitchAction(12);
               launchTask.onComplete(new WrappedCallback(19, completion));
               launchTask.onFailure(new IndexedListener(19));
               launchTask.onSuccess(new IndexedListener(20));
            }
         });

         return unit;
      }
      case 16: {
         BookingFulfillmentViewModel viewModel = (BookingFulfillmentViewModel)target;
         ViewModelScope scope = ScopeProvider.scopeOf(viewModel);
         TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
         ComposeContentSetter.launch(scope, BackgroundContext.IO, null, new JourneySaveCoroutine(viewModel, null, 5), 2);
         return unit;
      }
      case 17: {
         DialogPresenter presenter = (DialogPresenter)target;
         Dialog dialog = presenter.dialog;
         // The dialog is dismissed only when its context's activity is not gone; dismissing after
         // that could fail.
         if (dialog != null) {
            Context context = dialog.getContext();
            if (context != null && !ActionBarHelper.isActivityGone(context)) {
               AppDialog current = presenter.dialog;
               if (current != null) {
                  current.dismiss();
               }
            }
         }

         // The reference is cleared whether or not a dismiss happened, so a dialog tied to a gone
         // activity is not kept.
         presenter.dialog = null;
         return unit;
      }
      case 18: {
         DialogManager manager = (DialogManager)target;
         Dialog dialog = manager.dialog;
         if (dialog != null) {
            Context context = dialog.getContext();
            if (context != null && !ActionBarHelper.isActivityGone(context)) {
               AppDialog current = manager.dialog;
               if (current != null) {
                  current.dismiss();
               }
            }
         }

         // Same rule as case 17: the reference is cleared in every path.
         manager.dialog = null;
         return unit;
      }
      case 19:
         PromptController.close((PromptController)target);
         return unit;
      case 20: {
         CardListPresenter presenter = (CardListPresenter)target;
         Context context = presenter.context;
         String text = presenter.controllerId;
         // The clip pairs a label, taken from the layout's text holder, with controllerId as the
         // copied text.
         String label = (String)((TextHolder)presenter.layoutInfo.value).value;

         // Any failure while getting or setting the clipboard is swallowed, and the action still
         // returns Unit.
         try {
            Object systemService = context.getSystemService("clipboard");
            ((ClipboardManager)systemService).setPrimaryClip(ClipData.newPlainText(label, text));
         } catch (Throwable e) {
         }

         return unit;
      }
      // Any caseIndex above 20 cancels a PendingAction.
      default:
         ((PendingAction)target).cancel();
         return unit;
      }
   }
}
