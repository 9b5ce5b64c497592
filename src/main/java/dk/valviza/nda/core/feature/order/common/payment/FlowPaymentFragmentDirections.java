/*
 * Gives the payment screen its only navigation step: directions that carry just the navigateToDone
 * action id and no arguments.
 */
package dk.valviza.nda.core.feature.order.common.payment;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FlowPaymentFragmentDirections {
    private FlowPaymentFragmentDirections() {
    }

    public static NavDirections navigateToDone() {
        return new ActionOnlyNavDirections(R.id.navigateToDone);
    }
}
