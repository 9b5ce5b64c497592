/*
 * Supplies the one step out of the immediate activation screen: directions with only the
 * navigateToConfirmOrder action id and no arguments.
 */
package dk.valviza.nda.core.feature.order.single.activate;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ImmediateActivationFragmentDirections {
    private ImmediateActivationFragmentDirections() {
    }

    public static NavDirections navigateToConfirmOrder() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirmOrder);
    }
}
