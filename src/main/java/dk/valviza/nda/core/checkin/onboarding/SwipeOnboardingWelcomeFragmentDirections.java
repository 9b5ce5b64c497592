package dk.valviza.nda.core.checkin.onboarding;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions leaving the swipe onboarding's welcome step, with no arguments.
 */
public class SwipeOnboardingWelcomeFragmentDirections {
    private SwipeOnboardingWelcomeFragmentDirections() {
    }

    /**
     * Leads to the permission step.
     */
    public static NavDirections navigateToPermission() {
        return new ActionOnlyNavDirections(R.id.navigateToPermission);
    }
}
