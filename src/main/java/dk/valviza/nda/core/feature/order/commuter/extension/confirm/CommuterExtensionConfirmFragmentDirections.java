package dk.valviza.nda.core.feature.order.commuter.extension.confirm;

import dk.valviza.nda.core.R;

import q3.ActionOnlyNavDirections;
import q3.NavDirections;

/**
 * Navigation actions leaving the commuter extension confirm screen, with no arguments.
 */
public class CommuterExtensionConfirmFragmentDirections {
    private CommuterExtensionConfirmFragmentDirections() {
    }

    /**
     * Shares the id name navigateToPayment with other screens; each resolves within its own graph.
     */
    public static NavDirections navigateToPayment() {
        return new ActionOnlyNavDirections(R.id.navigateToPayment);
    }
}
