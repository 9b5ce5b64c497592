package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.checkin.onboarding.CheckInOnboardingActivity;
import dk.valviza.nda.repo.model.profile.ManageMarketingPermissionResponse;
import dk.valviza.nda.repo.model.subscription.AppMessage;
import dk.valviza.nda.repo.model.subscription.SyncAppMessagesResponse;

public final class MainActivityCallback implements Function1 {

   public final int action;
   public final MainActivity activity;


   public MainActivityCallback(MainActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      String currentRoute = null;
      Unit result = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch(this.action) {
      case 0: {
         ManageMarketingPermissionResponse response = (ManageMarketingPermissionResponse)value;
         int flag = MainActivity.FLAG_NONE;
         // Only an active permission whose latest value is false prompts the user; a null latest
         // value does nothing.
         if(response.getActive() && Intrinsics.areEqual(response.getLatest(), Boolean.FALSE)) {
            NdaApplication application = NdaApplication.instance;
            ExceptionsH.requireState();
            // Users aged 15 or older get the dialog; younger users have their consent set to false
            // and see a message instead.
            if(NdaApplication.isAge15OrOlder()) {
               MarketingPermissionDialog dialog = new MarketingPermissionDialog(activity, 2);
               dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
            } else {
               BonusViewModel viewModel = activity.consentViewModel;
               if(viewModel == null) {
                  // The consent view model must already be initialized before any of these
                  // callbacks can run.
                  Intrinsics.throwUninitializedProperty("consentViewModel");
                  throw null;
               }

               viewModel.update(false);
               SharedHelpers.showMessage(activity, 2131953338, 2131953337, 8);
            }
         }

         return result;
      }
      case 1: {
         Integer code = (Integer)value;
         int flag = MainActivity.FLAG_NONE;
         // Only a 401 code triggers the relaunch; a null or any other code is ignored.
         if(code != null && code.intValue() == 401) {
            BonusViewModel viewModel = activity.consentViewModel;
            if(viewModel == null) {
               Intrinsics.throwUninitializedProperty("consentViewModel");
               throw null;
            }

            CoroutineLauncher2.launch(ScopeProvider.scopeOf(viewModel), null, null, new SuspendedBlock(activity, null, 28), 3);
         }

         return result;
      }
      case 2: {
         SyncAppMessagesResponse response = (SyncAppMessagesResponse)value;
         int flag = MainActivity.FLAG_NONE;
         for(AppMessage message : response.getAppMessages()) {
            // Dialogs are skipped once the activity is finishing, but the loop still runs through
            // the remaining messages.
            if(!activity.isFinishing()) {
               AppMessageDialog dialog = new AppMessageDialog();
               Bundle arguments = new Bundle();
               arguments.putParcelable("ARG_APP_MESSAGE", message);
               dialog.setArguments(arguments);
               // Each dialog is shown synchronously, and the manager is then flushed so that
               // dialogs open one after another.
               dialog.showNow(activity.getSupportFragmentManager(), dialog.dialogTag);
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               fragmentManager.x(true);
               fragmentManager.D();
            }
         }

         return result;
      }
      case 3: {
         ConsentOutcome outcome = (ConsentOutcome)value;
         int flag = MainActivity.FLAG_NONE;
         BonusViewModel viewModel = activity.consentViewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedProperty("consentViewModel");
            throw null;
         }

         viewModel.refresh();
         // The pending flag is cleared before branching, so a repeated outcome cannot start
         // onboarding twice.
         if(activity.awaitingActivityResult) {
            activity.awaitingActivityResult = false;
            if(outcome instanceof AcceptedOutcome) {
               Intent intent = new Intent(activity, CheckInOnboardingActivity.class);
               activity.startActivity(intent);
            } else {
               activity.skipNextResume = false;
               activity.checkInTooltipPending = false;
            }
         }

         return result;
      }
      default: {
         String route = (String)value;
         int flag = MainActivity.FLAG_NONE;
         // The landing sheet route marks a pending navigation even when no navigation follows.
         if(route.equals("CheckInLandingSheet")) {
            activity.hasPendingNavigation = true;
         }

         PurchaseState navController = activity.navController;
         if(navController != null) {
            Selection entry = navController.state.currentEntry();
            if(entry != null) {
               currentRoute = (String)entry.destination.route;
            }
         }

         // Navigation is skipped when the route already matches the current destination, which
         // avoids pushing duplicates; a null navController means no navigation happens.
         if(!route.equals(currentRoute)) {
            PurchaseState controller = activity.navController;
            if(controller != null) {
               PurchaseState.navigate(controller, route);
            }
         }

         return result;
      }
      }
   }
}
