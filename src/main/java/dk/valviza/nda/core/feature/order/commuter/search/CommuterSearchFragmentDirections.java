/*
 * Supplies the one step out of the commuter search: directions with only the navigateToChooseCard
 * action id and no arguments.
 */
package dk.valviza.nda.core.feature.order.commuter.search;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CommuterSearchFragmentDirections {
    private CommuterSearchFragmentDirections() {
    }

    public static NavDirections navigateToChooseCard() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseCard);
    }
}
