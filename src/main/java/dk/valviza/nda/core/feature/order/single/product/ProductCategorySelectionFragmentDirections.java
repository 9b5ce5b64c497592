/*
 * Offers three argument-free steps out of the product category choice: to seat selection,
 * immediate activation or order confirmation. A caller can use the later targets to skip the steps
 * in between.
 */
package dk.valviza.nda.core.feature.order.single.product;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ProductCategorySelectionFragmentDirections {
    private ProductCategorySelectionFragmentDirections() {
    }

    public static NavDirections navigateToSeatSelection() {
        return new ActionOnlyNavDirections(R.id.navigateToSeatSelection);
    }

    public static NavDirections navigateToImmediateActivation() {
        return new ActionOnlyNavDirections(R.id.navigateToImmediateActivation);
    }

    public static NavDirections navigateToConfirmOrder() {
        return new ActionOnlyNavDirections(R.id.navigateToConfirmOrder);
    }
}
