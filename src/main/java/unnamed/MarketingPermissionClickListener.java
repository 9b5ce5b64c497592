/*
 * Click handler for a bonus and marketing consent dialog. Action 0 logs an accept tap and calls
 * the owner's onAccept; any other action logs a reject tap and finishes the owner.
 */
package unnamed;

import android.view.View;

public final class MarketingPermissionClickListener implements View.OnClickListener {
    public final int action;
    public final BonusConsentDialog host;

    public MarketingPermissionClickListener(BonusConsentDialog host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AnalyticsEvents.logReportEvent(
                        AnalyticsScreen.BONUS_AND_MARKETING_PERMISSION_NUDGE,
                        AnalyticsAction.ACCEPT_MARKETING_BUTTON,
                        TriggerType.TAP,
                        null
                );
                this.host.owner.onAccept();
                // Both paths then call updateConsent with all three flags false, after the owner
                // callback has run.
                this.host.updateConsent(false, false, false);
                break;
            default:
                AnalyticsEvents.logReportEvent(
                        AnalyticsScreen.BONUS_AND_MARKETING_PERMISSION_NUDGE,
                        AnalyticsAction.REJECT_MARKETING_BUTTON,
                        TriggerType.TAP,
                        null
                );
                this.host.owner.finish();
                this.host.updateConsent(false, false, false);
                break;
        }
    }
}
