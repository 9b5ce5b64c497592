/*
 * Binds a parking dashboard layout whose ConstraintLayout root holds an image view and four text
 * views. The inflate overloads create the layout, optionally add it to a parent, and hand the new
 * root to bind. bind finds the five children by ID in order and throws with the resource name of
 * the first one missing. Otherwise it returns a binding whose widgetParkingDashboard field is the
 * root itself.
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

public final class WidgetParkingDashboardBinding implements ViewBinding {
  /**
   * The same instance as widgetParkingDashboard; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpandWidget;

  /**
   * Typed as TextView, so the view at this ID must be a TextView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnParkingTicket;

  @NonNull
  public final TextView dashboardParkingTitle;

  @NonNull
  public final TextView parkingDownloadTv;

  @NonNull
  public final TextView parkingUsageTv;

  /**
   * Not looked up by ID. bind sets it from the cast root, so it never differs from getRoot().
   */
  @NonNull
  public final ConstraintLayout widgetParkingDashboard;

  private WidgetParkingDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExpandWidget, @NonNull TextView btnParkingTicket,
      @NonNull TextView dashboardParkingTitle, @NonNull TextView parkingDownloadTv,
      @NonNull TextView parkingUsageTv, @NonNull ConstraintLayout widgetParkingDashboard) {
    this.rootView = rootView;
    this.btnExpandWidget = btnExpandWidget;
    this.btnParkingTicket = btnParkingTicket;
    this.dashboardParkingTitle = dashboardParkingTitle;
    this.parkingDownloadTv = parkingDownloadTv;
    this.parkingUsageTv = parkingUsageTv;
    this.widgetParkingDashboard = widgetParkingDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the new root has no layout params from a container until the caller adds it.
   */
  @NonNull
  public static WidgetParkingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetParkingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the view being attached. addView below needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_parking_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetParkingDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // For example, if btn_expand_widget is present but btn_parking_ticket is not, the block exits
    // at the second check with id still R.id.btn_parking_ticket, and the message names that ID.
    missingId: {
      id = R.id.btn_expand_widget;
      ImageView btnExpandWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandWidget == null) {
        break missingId;
      }

      id = R.id.btn_parking_ticket;
      TextView btnParkingTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnParkingTicket == null) {
        break missingId;
      }

      id = R.id.dashboard_parking_title;
      TextView dashboardParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardParkingTitle == null) {
        break missingId;
      }

      id = R.id.parking_download_tv;
      TextView parkingDownloadTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingDownloadTv == null) {
        break missingId;
      }

      id = R.id.parking_usage_tv;
      TextView parkingUsageTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingUsageTv == null) {
        break missingId;
      }

      // The root is cast twice, here and in the constructor call. Both casts give the same object,
      // and either one throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout widgetParkingDashboard = (ConstraintLayout) rootView;

      return new WidgetParkingDashboardBinding((ConstraintLayout) rootView, btnExpandWidget,
          btnParkingTicket, dashboardParkingTitle, parkingDownloadTv, parkingUsageTv,
          widgetParkingDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
