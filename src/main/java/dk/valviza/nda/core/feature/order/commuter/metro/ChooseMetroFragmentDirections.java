/*
 * Supplies the one step out of the metro choice: directions with only the navigateToConfirm action
 * id and no arguments.
 */
package dk.valviza.nda.core.feature.order.commuter.metro;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ChooseMetroFragmentDirections {
    private ChooseMetroFragmentDirections() {
    }

    public static NavDirections navigateToConfirm() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirm);
    }
}
