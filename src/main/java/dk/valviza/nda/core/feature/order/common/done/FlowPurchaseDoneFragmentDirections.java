/*
 * Supplies the navigation action from the purchase-done screen to the receipt. It is an
 * action-only NavDirections, so it carries no arguments.
 */
package dk.valviza.nda.core.feature.order.common.done;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FlowPurchaseDoneFragmentDirections {
  private FlowPurchaseDoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToReceipt() {
    return new ActionOnlyNavDirections(R.id.navigateToReceipt);
  }
}
