/*
 * Handles results delivered to the main activity, with action choosing one of five handlers: a
 * bonus response, an integer code, a batch of app messages, an authentication result and a route
 * string. The bonus handler may prompt for new marketing terms, the code handler logs out on 401
 * and the message handler shows each message as a dialog. The auth handler reloads consents and
 * may open check-in onboarding, and the route handler navigates. Each handler casts value to the
 * type it expects, acts on the captured activity and returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.R;
import dk.valviza.nda.core.auth.AuthResult;
import dk.valviza.nda.core.checkin.onboarding.CheckInOnboardingActivity;
import dk.valviza.nda.core.profile.UpdateMarketingPermissonsDialogFragment;
import dk.valviza.nda.core.utils.Dialogs;
import dk.valviza.nda.repo.model.bonus.ManageBonusResponse;
import dk.valviza.nda.repo.model.subscription.AppMessage;
import dk.valviza.nda.repo.model.subscription.SyncAppMessagesResponse;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityCallback implements Function1<Object, Unit> {

   public final int action;
   public final MainActivity activity;


   public MainActivityCallback(MainActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Object value) {
      String currentRoute = null;
      Unit result = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch(this.action) {
      case 0: {
         ManageBonusResponse response = (ManageBonusResponse)value;
         int flag = MainActivity.FLAG_NONE;
         // The prompt applies only to an active response whose latest value is exactly false; a
         // null latest value skips it.
         if(response.getActive() && Intrinsics.areEqual(response.getLatest(), Boolean.FALSE)) {
            // When isAge15OrOlder is true, the terms dialog is shown; otherwise consent is set to
            // false and an alert is shown instead.
            if(NdaApplication.Companion.isAge15OrOlder()) {
               UpdateMarketingPermissonsDialogFragment dialog = new UpdateMarketingPermissonsDialogFragment(activity, UpdateMarketingPermissonsDialogFragment.NEW_TERMS);
               dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
            } else {
               var viewModel = activity.getConsentViewModel();
               viewModel.setConsent(false);
               Dialogs.INSTANCE.showAlert(activity, R.string.marketing_permission_under_15_title, R.string.marketing_permission_under_15_message, null);
            }
         }

         return result;
      }
      case 1: {
         Integer code = (Integer)value;
         int flag = MainActivity.FLAG_NONE;
         // A null code is ignored. Only 401 launches the logout, and it runs in the consent view
         // model's scope, so this handler returns without waiting for it.
         if(code != null && code.intValue() == 401) {
            var viewModel = activity.getConsentViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NdaApplication.instance.logOut("MainActivity", "401", continuation));
         }

         return result;
      }
      case 2: {
         SyncAppMessagesResponse response = (SyncAppMessagesResponse)value;
         int flag = MainActivity.FLAG_NONE;
         for(AppMessage message : response.getAppMessages()) {
            // Once the activity is finishing, the remaining messages are skipped, not shown.
            if(!activity.isFinishing()) {
               AppMessageDialogFragment dialog = new AppMessageDialogFragment();
               Bundle arguments = new Bundle();
               arguments.putParcelable("ARG_APP_MESSAGE", message);
               dialog.setArguments(arguments);
               // showNow and executePendingTransactions attach each dialog before the next one is
               // created.
               dialog.showNow(activity.getSupportFragmentManager(), dialog.getDialogTag());
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               fragmentManager.executePendingTransactions();
            }
         }

         return result;
      }
      case 3: {
         AuthResult outcome = (AuthResult)value;
         int flag = MainActivity.FLAG_NONE;
         var viewModel = activity.getConsentViewModel();
         // Consents are reloaded on every auth result, before the awaiting flag is checked.
         viewModel.loadConsents();
         // The flag is cleared before acting, so a second delivery does not open onboarding again.
         if(activity.getAwaitingActivityResult()) {
            activity.setAwaitingActivityResult(false);
            if(outcome instanceof AuthResult.Success) {
               Intent intent = new Intent(activity, CheckInOnboardingActivity.class);
               activity.startActivity(intent);
            } else {
               // Any result other than Success clears both pending flags instead of opening
               // onboarding.
               activity.setSkipNextResume(false);
               activity.setCheckInTooltipPending(false);
            }
         }

         return result;
      }
      default: {
         String route = (String)value;
         int flag = MainActivity.FLAG_NONE;
         // This route marks a pending navigation even when it is already the current destination.
         if(route.equals("CheckInLandingSheet")) {
            activity.setHasPendingNavigation(true);
         }

         AppNavController navController = activity.getNavController();
         if(navController != null) {
            NavBackStackEntry entry = navController.getController().getCurrentBackStackEntry();
            if(entry != null) {
               currentRoute = entry.getDestination().getRoute();
            }
         }

         // Navigation happens only when the route differs from the current destination; an empty
         // back stack leaves currentRoute null, so any route is navigated to.
         if(!route.equals(currentRoute)) {
            AppNavController controller = activity.getNavController();
            if(controller != null) {
               controller.navigate(route);
            }
         }

         return result;
      }
      }
   }
}
