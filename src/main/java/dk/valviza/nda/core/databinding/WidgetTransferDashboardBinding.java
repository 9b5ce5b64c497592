/*
 * Holds typed references to the four views of the transfer dashboard layout, which has a
 * ConstraintLayout root. Both inflate overloads create the layout and then pass its root to bind.
 * bind looks up each child by id, in a fixed order, and builds the binding only when all of them
 * are found. If any child is missing, it throws a NullPointerException naming that view's
 * resource.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTransferDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the looked-up root to ConstraintLayout,
   * so a layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHideWidget;

  @NonNull
  public final TextView btnTransferTicket;

  @NonNull
  public final TextView dashboardTransferTitle;

  @NonNull
  public final TextView transferInfoTv;

  private WidgetTransferDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHideWidget, @NonNull TextView btnTransferTicket,
      @NonNull TextView dashboardTransferTitle, @NonNull TextView transferInfoTv) {
    this.rootView = rootView;
    this.btnHideWidget = btnHideWidget;
    this.btnTransferTicket = btnTransferTicket;
    this.dashboardTransferTitle = dashboardTransferTitle;
    this.transferInfoTv = transferInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static WidgetTransferDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTransferDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params for that parent. Attach is false so that
    // inflate returns the layout's own root rather than parent; attaching is done just below.
    View root = inflater.inflate(R.layout.widget_transfer_dashboard, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTransferDashboardBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named.
    int id;
    // The first missing view stops the search. If btn_hide_widget is found but btn_transfer_ticket
    // is not, id still holds R.id.btn_transfer_ticket when the break lands below, so that id is
    // the one reported.
    missingId: {
      id = R.id.btn_hide_widget;
      ImageView btnHideWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnHideWidget == null) {
        break missingId;
      }

      id = R.id.btn_transfer_ticket;
      TextView btnTransferTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferTicket == null) {
        break missingId;
      }

      id = R.id.dashboard_transfer_title;
      TextView dashboardTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTransferTitle == null) {
        break missingId;
      }

      id = R.id.transfer_info_tv;
      TextView transferInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new WidgetTransferDashboardBinding((ConstraintLayout) rootView, btnHideWidget,
          btnTransferTicket, dashboardTransferTitle, transferInfoTv);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
