/*
 * Supplies the one step out of the renewal period choice: directions with only the
 * navigateToConfirm action id and no arguments.
 */
package dk.valviza.nda.core.feature.order.commuter.renew.period;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CommuterRenewPeriodFragmentDirections {
    private CommuterRenewPeriodFragmentDirections() {
    }

    public static NavDirections navigateToConfirm() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirm);
    }
}
