/*
 * Maps an intent's action to one of three tab-selection objects: purchase, profile or dashboard. A
 * null action or any other action yields null.
 */
package unnamed;

import android.content.Intent;

public final class IntentTabResolver implements IntentActionResolver {
    @Override // unnamed.IntentActionResolver
    public final ComposeRememberer resolve(Intent intent) {
        // A null intent throws NullPointerException here.
        intent.getClass();
        String action = intent.getAction();
        if (action != null) {
            // The hash comparison narrows the candidates and equals confirms the exact action, so
            // a different string with the same hash still falls through to null.
            int hashCode = action.hashCode();
            if (hashCode != -1787883411) {
                if (hashCode != -568521278) {
                    if (hashCode == 754371988 && action.equals("INTENT_ACTION_SELECT_PURCHASE_TAB")) {
                        return new SelectPurchaseTab();
                    }
                } else if (action.equals("INTENT_ACTION_SELECT_PROFILE_TAB")) {
                    return new SelectProfileTab();
                }
            } else if (action.equals("INTENT_ACTION_SELECT_DASHBOARD_TAB")) {
                return new SelectDashboardTab();
            }
        }
        return null;
    }
}
