package dk.valviza.nda.core.feature.order.common.done;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;

import q3.a_2;
import q3.q_2;

public class FlowPurchaseDoneFragmentDirections {
  private FlowPurchaseDoneFragmentDirections() {
  }

  @NonNull
  public static q_2 navigateToReceipt() {
    // Builds a navigation action from the navigateToReceipt id with no arguments.
    return new a_2(R.id.navigateToReceipt);
  }
}
