package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.BonusConsentActivity;
import dk.valviza.nda.repo.model.profile.ManageMarketingPermissionResponse;

/**
 * One listener serves three buttons chosen by action: 0 opens a link, 1 accepts, anything else
 * rejects.
 */
public final class BonusConsentClickListener implements View.OnClickListener {
    public final int action;
    public final BonusConsentActivity activity;

    public BonusConsentClickListener(BonusConsentActivity bonusConsentActivity, int action) {
        this.action = action;
        this.activity = bonusConsentActivity;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsAction tap = AnalyticsAction.TAP;
        AnalyticsScreen analyticsScreen = AnalyticsScreen.BONUS_PERMISSION_NUDGE;
        BonusConsentActivity bonusConsentActivity;
        int defaultResult;
        switch (this.action) {
            case 0:
                bonusConsentActivity = this.activity;
                defaultResult = BonusConsentActivity.DEFAULT_RESULT;
                // The string resource is parsed as the URI to open in a viewer.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(bonusConsentActivity.getResources().getString(R.string.bonus_marketing_text_label)));
                bonusConsentActivity.startActivity(intent);
                break;
            case 1:
                bonusConsentActivity = this.activity;
                defaultResult = BonusConsentActivity.DEFAULT_RESULT;
                AnalyticsEvents.logReportEvent(analyticsScreen, AnalyticsElement.ACCEPT_BONUS_BUTTON, tap, null);
                ViewBindingHolder viewBinding = bonusConsentActivity.viewBinding;
                if (viewBinding == null) {
                    // A missing binding means the view was not yet created; fail throws, so the
                    // throw null is never reached.
                    ObjectUtils.fail("ui");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) ((OverlayBinding) viewBinding.overlay).root;
                // 0 is View.VISIBLE: the overlay is shown before the permission update or dialog
                // starts.
                constraintLayout.setVisibility(0);
                BonusViewModel bonusViewModel = bonusConsentActivity.bonusViewModel;
                if (bonusViewModel == null) {
                    ObjectUtils.fail("bonusViewModel");
                    throw null;
                }
                Object profileResponse = ((StateHolder) bonusViewModel.marketingPermission.state).getValue();
                // Forces a NullPointerException if no permission response has loaded yet, before
                // the cast.
                profileResponse.getClass();
                ManageMarketingPermissionResponse manageMarketingPermissionResponse = (ManageMarketingPermissionResponse) profileResponse;
                // When the permission is already active it is updated straight away; otherwise the
                // user is asked first through the dialog.
                if (manageMarketingPermissionResponse.getActive()) {
                    BonusViewModel currentViewModel = bonusConsentActivity.bonusViewModel;
                    if (currentViewModel == null) {
                        ObjectUtils.fail("bonusViewModel");
                        throw null;
                    }
                    currentViewModel.updateMarketingPermission(true);
                } else {
                    MarketingPermissionDialog dialog = new MarketingPermissionDialog(bonusConsentActivity, 1);
                    dialog.show(bonusConsentActivity.getSupportFragmentManager(), dialog.getTag());
                }
                break;
            default:
                bonusConsentActivity = this.activity;
                defaultResult = BonusConsentActivity.DEFAULT_RESULT;
                AnalyticsEvents.logReportEvent(analyticsScreen, AnalyticsElement.REJECT_BONUS_BUTTON, tap, null);
                // Rejecting closes the screen without changing the permission.
                bonusConsentActivity.finish();
                break;
        }
    }
}
