/*
 * Supplies the one step out of the renewal confirm screen: directions with only the
 * navigateToPayment action id and no arguments.
 */
package dk.valviza.nda.core.feature.order.commuter.renew.confirm;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CommuterRenewConfirmFragmentDirections {
    private CommuterRenewConfirmFragmentDirections() {
    }

    public static NavDirections navigateToPayment() {
        return new ActionOnlyNavDirections(R.id.navigateToPayment);
    }
}
