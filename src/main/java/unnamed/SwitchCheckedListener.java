/*
 * Reacts to a switch being toggled on one of two purchase-done fragments, chosen by kind. Kind 0
 * saves the switch state to preferences only when notifications and the expiry channel are both
 * enabled. Kind 1 updates the push subscription and the views. Any other kind may first request
 * the notification permission, then saves the state through the fragment's view model and
 * refreshes it.
 */
package unnamed;

import android.os.Build;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import dk.valviza.nda.core.NdaApplication;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final Fragment fragment;

   public SwitchCheckedListener(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch(kind) {
      case 0:
         PurchaseDoneFragment doneFragment = (PurchaseDoneFragment)fragment;
         NdaApplication application = NdaApplication.instance;
         AppInstanceGuard.ensureInstance();
         if (NdaApplication.areNotificationsEnabled()) {
            AppInstanceGuard.ensureInstance();
            // If either check fails, the new state is not stored and the preference keeps its old
            // value.
            if (NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.EXPIRY_CHANNEL")) {
               PreferencesStore preferences = doneFragment.preferences;
               // preferences must be set before the switch is toggled; otherwise
               // throwUninitialized reports it and the throw null line ends the call.
               if (preferences == null) {
                  RuntimeChecks.throwUninitialized("preferences");
                  throw null;
               }

               preferences.putBooleanAsJson("prefsSearch", "PERMISSION_PREFERENCE_COMMUTERCARD_EXPIRYREMINDER_ENABLED", isChecked);
            }
         }
         break;
      case 1:
         PurchaseDoneFragment subscriptionFragment = (PurchaseDoneFragment)fragment;
         subscriptionFragment.updatePushSubscription(isChecked);
         subscriptionFragment.updateViews();
         break;
      default:
         PurchaseDoneFragment2 doneFragment2 = (PurchaseDoneFragment2)fragment;
         // The permission is requested only on API 33 or later, when it is not yet granted and the
         // switch was turned on; the state below is saved whether or not a request is made.
         if (Build.VERSION.SDK_INT >= 33 && PermissionChecks.checkSelfPermission(doneFragment2.requireActivity(), "android.permission.POST_NOTIFICATIONS") != 0 && isChecked && Build.VERSION.SDK_INT >= 33) {
            String[] permissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
            doneFragment2.resultLauncher.launch(permissions);
         }

         PurchaseDoneViewModel viewModel = doneFragment2.getViewModel();
         PreferencesStore store = (PreferencesStore)viewModel.preferences.getValue();
         store.putBooleanAsJson("prefsSearch", "PERMISSION_PREFERENCE_COMMUTERCARD_EXPIRYREMINDER_ENABLED", isChecked);
         viewModel.refreshState();
      }

   }
}
