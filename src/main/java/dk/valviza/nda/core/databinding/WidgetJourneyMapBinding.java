/*
 * Gives typed access to the views of the widget_journey_map layout, including a map view and two
 * widgets from this program's widget package. Both inflate overloads end in bind. bind looks up
 * each of the fourteen required children in a fixed order and builds the binding through the
 * private constructor only when all are present. The resulting fields are final and never null,
 * and getRoot hands back the RelativeLayout that bind received. The map view is only looked up
 * here; none of its lifecycle methods are called, so the owner of the binding has to forward them.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.DashboardJourneyMessageWidget;
import dk.valviza.nda.core.widget.HorizontalTransportWidget;

public final class WidgetJourneyMapBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it as a RelativeLayout
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final DashboardJourneyMessageWidget dashboardJourneyMessageWidget;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView fromLocation;

  @NonNull
  public final HorizontalTransportWidget horizontalTransportWidget;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout journeyInnerWrapper;

  @NonNull
  public final ImageView journeyMapMoreButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View mapViewDivider;

  @NonNull
  public final TextView ticketCoversText;

  @NonNull
  public final LinearLayout ticketCoversWrapper;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toLocation;

  /**
   * Reached only from bind once every child is non-null, so all fifteen final fields are set in
   * one place.
   */
  private WidgetJourneyMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull DashboardJourneyMessageWidget dashboardJourneyMessageWidget, @NonNull TextView from,
      @NonNull TextView fromLocation, @NonNull HorizontalTransportWidget horizontalTransportWidget,
      @NonNull ImageView icon, @NonNull LinearLayout journeyInnerWrapper,
      @NonNull ImageView journeyMapMoreButton, @NonNull MapView mapView, @NonNull View mapViewDivider,
      @NonNull TextView ticketCoversText, @NonNull LinearLayout ticketCoversWrapper,
      @NonNull TextView to, @NonNull TextView toLocation) {
    this.rootView = rootView;
    this.check = check;
    this.dashboardJourneyMessageWidget = dashboardJourneyMessageWidget;
    this.from = from;
    this.fromLocation = fromLocation;
    this.horizontalTransportWidget = horizontalTransportWidget;
    this.icon = icon;
    this.journeyInnerWrapper = journeyInnerWrapper;
    this.journeyMapMoreButton = journeyMapMoreButton;
    this.mapView = mapView;
    this.mapViewDivider = mapViewDivider;
    this.ticketCoversText = ticketCoversText;
    this.ticketCoversWrapper = ticketCoversWrapper;
    this.to = to;
    this.toLocation = toLocation;
  }

  /**
   * Returns the same object that bind cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJourneyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot into a hierarchy and the
    // root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJourneyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false, and attachment happens
    // through addView instead. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_journey_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJourneyMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so at a break id names the first child that was
    // not found. For example, if check and dashboardJourneyMessageWidget exist but from does not,
    // the error names from and the remaining ids are not checked.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dashboard_journey_message_widget;
      // The found view is cast to DashboardJourneyMessageWidget on assignment. A view with this id
      // but a different class throws ClassCastException instead of reporting a missing view.
      DashboardJourneyMessageWidget dashboardJourneyMessageWidget = ViewBindings.findChildViewById(rootView, id);
      if (dashboardJourneyMessageWidget == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_location;
      TextView fromLocation = ViewBindings.findChildViewById(rootView, id);
      if (fromLocation == null) {
        break missingId;
      }

      id = R.id.horizontal_transport_widget;
      HorizontalTransportWidget horizontalTransportWidget = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTransportWidget == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.journey_inner_wrapper;
      LinearLayout journeyInnerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (journeyInnerWrapper == null) {
        break missingId;
      }

      id = R.id.journey_map_more_button;
      ImageView journeyMapMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (journeyMapMoreButton == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Only the reference is kept; the map view receives no lifecycle calls from this class.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_view_divider;
      View mapViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapViewDivider == null) {
        break missingId;
      }

      id = R.id.ticket_covers_text;
      TextView ticketCoversText = ViewBindings.findChildViewById(rootView, id);
      if (ticketCoversText == null) {
        break missingId;
      }

      id = R.id.ticket_covers_wrapper;
      LinearLayout ticketCoversWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketCoversWrapper == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_location;
      TextView toLocation = ViewBindings.findChildViewById(rootView, id);
      if (toLocation == null) {
        break missingId;
      }

      // The root cast happens after all fourteen lookups. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new WidgetJourneyMapBinding((RelativeLayout) rootView, check,
          dashboardJourneyMessageWidget, from, fromLocation, horizontalTransportWidget, icon,
          journeyInnerWrapper, journeyMapMoreButton, mapView, mapViewDivider, ticketCoversText,
          ticketCoversWrapper, to, toLocation);
    }
    // Reached only through a break, so id is always the id that failed. The name comes back in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so a broken layout can be traced to the exact child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
