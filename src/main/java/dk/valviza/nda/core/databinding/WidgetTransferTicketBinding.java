/*
 * Binds the views of the widget_transfer_ticket layout. The inflate methods build the view tree
 * and hand its root to bind, which looks up the button and the text view by id and wraps them,
 * with the root, in one immutable object. A layout that lacks either id fails in bind with an
 * exception naming the missing id, so callers never get a binding that holds a null view.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTransferTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransferTicket;

  @NonNull
  public final TextView transferInfoTv;

  private WidgetTransferTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransferTicket, @NonNull TextView transferInfoTv) {
    this.rootView = rootView;
    this.btnTransferTicket = btnTransferTicket;
    this.transferInfoTv = transferInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTransferTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTransferTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params; attaching is done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_transfer_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTransferTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_transfer_ticket;
      Button btnTransferTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferTicket == null) {
        break missingId;
      }

      id = R.id.transfer_info_tv;
      TextView transferInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetTransferTicketBinding((ConstraintLayout) rootView, btnTransferTicket,
          transferInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
