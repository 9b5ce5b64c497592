/*
 * Offers two argument-free steps out of seat selection: to immediate activation or straight to
 * order confirmation. Each step is a new ActionOnlyNavDirections holding one action id.
 */
package dk.valviza.nda.core.feature.order.single.seat;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SeatSelectionFragmentDirections {
    private SeatSelectionFragmentDirections() {
    }

    public static NavDirections navigateToImmediateActivation() {
        return new ActionOnlyNavDirections(R.id.navigateToImmediateActivation);
    }

    public static NavDirections navigateToConfirmOrder() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirmOrder);
    }
}
