/*
 * Offers three argument-free steps out of the zone choice: to the metro choice, the supplement
 * choice or confirm. Each step is a new ActionOnlyNavDirections holding only its action id, and
 * the caller picks the step.
 */
package dk.valviza.nda.core.feature.order.commuter.zones;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ChooseZonesFragmentDirections {
    private ChooseZonesFragmentDirections() {
    }

    public static NavDirections navigateToChooseMetro() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseMetro);
    }

    public static NavDirections navigateToChooseSupplement() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseSupplement);
    }

    public static NavDirections navigateToConfirm() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirm);
    }
}
