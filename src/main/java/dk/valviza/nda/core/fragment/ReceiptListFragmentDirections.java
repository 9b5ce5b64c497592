package dk.valviza.nda.core.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.valviza.nda.core.R;
import dk.valviza.nda.repo.model.order.Delivery;

/**
 * The receipts list's action to a receipt, in the form that FlowPurchaseDoneFragmentDirections has:
 * the deliveries go as ReceiptFragment reads them, an array under "DELIVERY".
 */
public class ReceiptListFragmentDirections {
  private ReceiptListFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToReceipt(@NonNull Delivery[] delivery) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.navigateToReceipt;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putParcelableArray("DELIVERY", delivery);
        return arguments;
      }
    };
  }
}
