/*
 * Supplies the one step out of the extension product choice: directions with only the
 * navigateToConfirm action id and no arguments.
 */
package dk.valviza.nda.core.feature.order.commuter.extension.ticket;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ChooseExtensionProductFragmentDirections {
    private ChooseExtensionProductFragmentDirections() {
    }

    public static NavDirections navigateToConfirm() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirm);
    }
}
