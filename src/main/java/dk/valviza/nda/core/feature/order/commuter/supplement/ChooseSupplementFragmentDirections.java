/*
 * Offers two argument-free steps out of the supplement choice, to the metro choice or to confirm.
 * Each step is a new ActionOnlyNavDirections holding one action id.
 */
package dk.valviza.nda.core.feature.order.commuter.supplement;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ChooseSupplementFragmentDirections {
    private ChooseSupplementFragmentDirections() {
    }

    public static NavDirections navigateToChooseMetro() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseMetro);
    }

    public static NavDirections navigateToConfirm() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirm);
    }
}
