/*
 * Supplies the one step out of the commuter extension confirm screen: directions with only the
 * navigateToPayment action id and no arguments.
 */
package dk.valviza.nda.core.feature.order.commuter.extension.confirm;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CommuterExtensionConfirmFragmentDirections {
    private CommuterExtensionConfirmFragmentDirections() {
    }

    public static NavDirections navigateToPayment() {
        return new ActionOnlyNavDirections(R.id.navigateToPayment);
    }
}
