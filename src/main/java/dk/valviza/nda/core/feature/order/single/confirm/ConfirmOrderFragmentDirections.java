package dk.valviza.nda.core.feature.order.single.confirm;

import dk.valviza.nda.core.R;

import q3.ActionOnlyNavDirections;
import q3.NavDirections;

/**
 * Navigation actions leaving order confirmation, with no arguments.
 */
public class ConfirmOrderFragmentDirections {
    private ConfirmOrderFragmentDirections() {
    }

    /**
     * Goes on to choosing payment; the order itself is not passed here.
     */
    public static NavDirections navigateToChoosePayment() {
        return new ActionOnlyNavDirections(R.id.navigateToChoosePayment);
    }
}
