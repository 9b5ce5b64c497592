/*
 * Supplies the one step out of order confirmation: directions with only the
 * navigateToChoosePayment action id and no arguments.
 */
package dk.valviza.nda.core.feature.order.single.confirm;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ConfirmOrderFragmentDirections {
    private ConfirmOrderFragmentDirections() {
    }

    public static NavDirections navigateToChoosePayment() {
        return new ActionOnlyNavDirections(R.id.navigateToChoosePayment);
    }
}
