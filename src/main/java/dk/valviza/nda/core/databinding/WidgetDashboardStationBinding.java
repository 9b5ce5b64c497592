/*
 * Binds the widget_dashboard_station layout to fields for the station name and distance, favorite
 * icon, error text, loading bar, more-details button, several wrappers and an
 * ExpandableTransportWidget. Unlike the bindings with a typed root, inflate here requires a
 * parent. The layout's views are inflated straight into that parent and bind then runs on the
 * parent, so the binding's root is the caller's ViewGroup rather than a newly created view. bind
 * checks ten child ids in a fixed order and raises a NullPointerException naming the first one
 * absent.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.ExpandableTransportWidget;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetDashboardStationBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever was passed to bind. When called through inflate,
   * that is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TrainProgressBar loading;

  @NonNull
  public final LinearLayout moreDetailsButton;

  @NonNull
  public final LinearLayout nameDistanceWrapper;

  @NonNull
  public final LinearLayout nextDeparturesWrapper;

  @NonNull
  public final TextView stationDistance;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final LinearLayout trafficDetailsWrapper;

  @NonNull
  public final ExpandableTransportWidget transportWidget;

  private WidgetDashboardStationBinding(@NonNull View rootView, @NonNull TextView error,
      @NonNull ImageView favorite, @NonNull TrainProgressBar loading,
      @NonNull LinearLayout moreDetailsButton, @NonNull LinearLayout nameDistanceWrapper,
      @NonNull LinearLayout nextDeparturesWrapper, @NonNull TextView stationDistance,
      @NonNull TextView stationName, @NonNull LinearLayout trafficDetailsWrapper,
      @NonNull ExpandableTransportWidget transportWidget) {
    this.rootView = rootView;
    this.error = error;
    this.favorite = favorite;
    this.loading = loading;
    this.moreDetailsButton = moreDetailsButton;
    this.nameDistanceWrapper = nameDistanceWrapper;
    this.nextDeparturesWrapper = nextDeparturesWrapper;
    this.stationDistance = stationDistance;
    this.stationName = stationName;
    this.trafficDetailsWrapper = trafficDetailsWrapper;
    this.transportWidget = transportWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDashboardStationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so on a break id names the view that was not
    // found. For example, a layout that has all earlier ids but lacks station_distance makes the
    // message end with that id's resource name, in package:id/station_distance form.
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.loading;
      TrainProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more_details_button;
      LinearLayout moreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsButton == null) {
        break missingId;
      }

      id = R.id.name_distance_wrapper;
      LinearLayout nameDistanceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nameDistanceWrapper == null) {
        break missingId;
      }

      id = R.id.next_departures_wrapper;
      LinearLayout nextDeparturesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nextDeparturesWrapper == null) {
        break missingId;
      }

      id = R.id.station_distance;
      TextView stationDistance = ViewBindings.findChildViewById(rootView, id);
      if (stationDistance == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.traffic_details_wrapper;
      LinearLayout trafficDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (trafficDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.transport_widget;
      ExpandableTransportWidget transportWidget = ViewBindings.findChildViewById(rootView, id);
      if (transportWidget == null) {
        break missingId;
      }

      // No cast is made here, so any View root is accepted, unlike the bindings that cast to a
      // specific layout type.
      return new WidgetDashboardStationBinding(rootView, error, favorite, loading, moreDetailsButton, nameDistanceWrapper, nextDeparturesWrapper, stationDistance, stationName, trafficDetailsWrapper, transportWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetDashboardStationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time. This check fails early, before any
    // inflation, with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The returned view is ignored
    // because binding is done on parent itself. Calling this twice on the same parent adds a
    // second copy of the views.
    inflater.inflate(R.layout.widget_dashboard_station, parent);
    return bind(parent);
  }
}
