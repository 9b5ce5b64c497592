/*
 * Offers five argument-free steps out of the card choice, one for each later step from period
 * through confirm. Because the confirm step is among them, a caller can go straight past the steps
 * it does not need.
 */
package dk.valviza.nda.core.feature.order.commuter.product;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ChooseCardFragmentDirections {
    private ChooseCardFragmentDirections() {
    }

    /**
     * Each call builds a new directions object, so callers may keep it or throw it away without
     * affecting later navigation.
     */
    public static NavDirections navigateToChoosePeriod() {
        return new ActionOnlyNavDirections(R.id.navigateToChoosePeriod);
    }

    public static NavDirections navigateToChooseMetro() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseMetro);
    }

    public static NavDirections navigateToChooseZones() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseZones);
    }

    public static NavDirections navigateToChooseSupplement() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseSupplement);
    }

    public static NavDirections navigateToConfirm() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirm);
    }
}
