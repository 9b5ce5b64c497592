/*
 * Offers four argument-free steps out of the period choice. Each call returns a new
 * ActionOnlyNavDirections holding one action id, and the calling screen decides whether metro,
 * zones, supplement or confirm comes next.
 */
package dk.valviza.nda.core.feature.order.commuter.period;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ChoosePeriodFragmentDirections {
    /**
     * The private constructor means this class is used only through its static factory methods.
     */
    private ChoosePeriodFragmentDirections() {
    }

    public static NavDirections navigateToChooseMetro() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseMetro);
    }

    public static NavDirections navigateToChooseZones() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseZones);
    }

    public static NavDirections navigateToChooseSupplement() {
        return new ActionOnlyNavDirections(R.id.navigateToChooseSupplement);
    }

    public static NavDirections navigateToConfirm() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirm);
    }
}
