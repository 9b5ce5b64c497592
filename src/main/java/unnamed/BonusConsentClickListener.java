/*
 * Handles taps on the bonus consent screen, with the action code fixed at construction choosing
 * one of three behaviours. Code 0 opens the link text from a string resource in another app. Code
 * 1 logs the accept tap, shows the loading overlay, and then either writes the bonus subscription
 * or first asks for marketing permission. Any other code logs the reject tap and closes the
 * activity. The listener reads the activity's view binding and view model fields directly, so for
 * code 1 both must be set before a tap, or an UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;


import dk.valviza.nda.core.BonusConsentActivity;
import dk.valviza.nda.core.R;
import dk.valviza.nda.core.profile.UpdateMarketingPermissonsDialogFragment;
import dk.valviza.nda.core.viewmodel.ConsentViewModel;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.repo.model.bonus.ManageBonusResponse;

import kotlin.UninitializedPropertyAccessException;

public final class BonusConsentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the link, 1 for accept, and anything else for reject, so
     * 5 or -1 behave like reject.
     */
    public final int action;
    public final BonusConsentActivity activity;

    public BonusConsentClickListener(BonusConsentActivity bonusConsentActivity, int action) {
        this.action = action;
        this.activity = bonusConsentActivity;
    }

    @Override
    public final void onClick(View view) {
        Logger.ActionType tap = Logger.ActionType.TAP;
        Logger.Screen analyticsScreen = Logger.Screen.BONUS_PERMISSION_NUDGE;
        BonusConsentActivity bonusConsentActivity;
        int defaultResult;
        switch (this.action) {
            case 0:
                bonusConsentActivity = this.activity;
                defaultResult = BonusConsentActivity.DEFAULT_RESULT;
                // The resource text is parsed as a URI for an ACTION_VIEW intent; if no installed
                // app can handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(bonusConsentActivity.getResources().getString(R.string.bonus_marketing_text_label)));
                bonusConsentActivity.startActivity(intent);
                break;
            case 1:
                bonusConsentActivity = this.activity;
                defaultResult = BonusConsentActivity.DEFAULT_RESULT;
                // The tap is logged before the null checks below, so it is recorded even if one of
                // them throws.
                Logger.Companion.logEventAction(analyticsScreen, Logger.Source.ACCEPT_BONUS_BUTTON, tap);
                BonusConsentBinding viewBinding = bonusConsentActivity.viewBinding;
                if (viewBinding == null) {
                    // A missing binding means the view was not yet created.
                    throw new UninitializedPropertyAccessException("ui");
                }
                // The overlay is shown before the permission update or dialog starts.
                viewBinding.loadContainer.getRoot().setVisibility(View.VISIBLE);
                ConsentViewModel bonusViewModel = bonusConsentActivity.bonusViewModel;
                if (bonusViewModel == null) {
                    throw new UninitializedPropertyAccessException("bonusViewModel");
                }
                Object profileResponse = bonusViewModel.getMarketingConsent().getValue();
                // getClass() acts as a null check: if the marketing consent holder has no value
                // yet, this throws NullPointerException before the cast.
                profileResponse.getClass();
                ManageBonusResponse manageMarketingPermissionResponse = (ManageBonusResponse) profileResponse;
                if (manageMarketingPermissionResponse.getActive()) {
                    // The marketing permission is in place, so bonus is written straight away.
                    bonusViewModel.writeBonusSubscription(true);
                } else {
                    // On this path the overlay shown above stays visible while the dialog, built
                    // with the activity and the current-terms constant, takes over; nothing here
                    // hides it.
                    UpdateMarketingPermissonsDialogFragment dialog = new UpdateMarketingPermissonsDialogFragment(bonusConsentActivity, UpdateMarketingPermissonsDialogFragment.CURRENT_TERMS);
                    dialog.show(bonusConsentActivity.getSupportFragmentManager(), dialog.getTag());
                }
                break;
            default:
                bonusConsentActivity = this.activity;
                defaultResult = BonusConsentActivity.DEFAULT_RESULT;
                // Reject only logs and finishes the activity; it writes nothing to the view model.
                Logger.Companion.logEventAction(analyticsScreen, Logger.Source.REJECT_BONUS_BUTTON, tap);
                bonusConsentActivity.finish();
                break;
        }
    }
}
