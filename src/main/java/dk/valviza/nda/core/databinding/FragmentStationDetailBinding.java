/*
 * Gives typed access to the views of the fragment_station_detail layout, so callers do not repeat
 * id lookups. Both inflate methods end in bind, and a caller can also hand bind a root that is
 * already inflated. bind looks up all thirteen child views in a fixed order. It stops with a
 * NullPointerException naming the first id it cannot find; otherwise it builds one binding whose
 * fields never change. The root must be a LinearLayout, because bind casts it before passing it to
 * the private constructor.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.ExpandableTransportWidget;
import dk.valviza.nda.core.widget.TransportationTypeSelectionWidget;
import dk.valviza.nda.core.widget.WrappingViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind passes only views it has
   * found, so the NonNull annotations hold for the binding's whole life.
   */
  @NonNull
  public final TransportationTypeSelectionWidget bus;

  @NonNull
  public final TabLayout departuresArrivalsTabLayout;

  @NonNull
  public final WrappingViewPager departuresArrivalsViewPager;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TransportationTypeSelectionWidget metro;

  @NonNull
  public final TextView stationAddressAndDistance;

  @NonNull
  public final ImageView stationDetailsBackButton;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TransportationTypeSelectionWidget train;

  @NonNull
  public final ExpandableTransportWidget transportWidget;

  @NonNull
  public final View transportWidgetBottomDivider;

  @NonNull
  public final TextView travelFromHere;

  @NonNull
  public final TextView travelToHere;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores references and checks nothing.
   */
  private FragmentStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TransportationTypeSelectionWidget bus, @NonNull TabLayout departuresArrivalsTabLayout,
      @NonNull WrappingViewPager departuresArrivalsViewPager, @NonNull ImageView favorite,
      @NonNull TransportationTypeSelectionWidget metro, @NonNull TextView stationAddressAndDistance,
      @NonNull ImageView stationDetailsBackButton, @NonNull TextView stationName,
      @NonNull TransportationTypeSelectionWidget train, @NonNull ExpandableTransportWidget transportWidget,
      @NonNull View transportWidgetBottomDivider, @NonNull TextView travelFromHere,
      @NonNull TextView travelToHere) {
    this.rootView = rootView;
    this.bus = bus;
    this.departuresArrivalsTabLayout = departuresArrivalsTabLayout;
    this.departuresArrivalsViewPager = departuresArrivalsViewPager;
    this.favorite = favorite;
    this.metro = metro;
    this.stationAddressAndDistance = stationAddressAndDistance;
    this.stationDetailsBackButton = stationDetailsBackButton;
    this.stationName = stationName;
    this.train = train;
    this.transportWidget = transportWidget;
    this.transportWidgetBottomDivider = transportWidgetBottomDivider;
    this.travelFromHere = travelFromHere;
    this.travelToHere = travelToHere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that attachToParent alone decides attachment on the next line. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it, with id
    // still holding the resource that was missing.
    missingId: {
      // Setting id before each lookup keeps the error message correct. Example: if bus is found
      // but departures_arrivals_tab_layout is not, the break leaves id equal to
      // R.id.departures_arrivals_tab_layout, and the message names that resource. Only the first
      // missing view is reported, even when several are absent.
      id = R.id.bus;
      // findChildViewById searches the root's child subtrees, not the root itself, and returns
      // null when nothing matches. The result is cast to the declared type, so a view of another
      // class carrying this id throws ClassCastException instead of returning null.
      TransportationTypeSelectionWidget bus = ViewBindings.findChildViewById(rootView, id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.departures_arrivals_tab_layout;
      TabLayout departuresArrivalsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (departuresArrivalsTabLayout == null) {
        break missingId;
      }

      id = R.id.departures_arrivals_view_pager;
      WrappingViewPager departuresArrivalsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (departuresArrivalsViewPager == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.metro;
      TransportationTypeSelectionWidget metro = ViewBindings.findChildViewById(rootView, id);
      if (metro == null) {
        break missingId;
      }

      id = R.id.station_address_and_distance;
      TextView stationAddressAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (stationAddressAndDistance == null) {
        break missingId;
      }

      id = R.id.station_details_back_button;
      ImageView stationDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.train;
      TransportationTypeSelectionWidget train = ViewBindings.findChildViewById(rootView, id);
      if (train == null) {
        break missingId;
      }

      id = R.id.transport_widget;
      ExpandableTransportWidget transportWidget = ViewBindings.findChildViewById(rootView, id);
      if (transportWidget == null) {
        break missingId;
      }

      id = R.id.transport_widget_bottom_divider;
      View transportWidgetBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (transportWidgetBottomDivider == null) {
        break missingId;
      }

      id = R.id.travel_from_here;
      TextView travelFromHere = ViewBindings.findChildViewById(rootView, id);
      if (travelFromHere == null) {
        break missingId;
      }

      id = R.id.travel_to_here;
      TextView travelToHere = ViewBindings.findChildViewById(rootView, id);
      if (travelToHere == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new FragmentStationDetailBinding((LinearLayout) rootView, bus,
          departuresArrivalsTabLayout, departuresArrivalsViewPager, favorite, metro,
          stationAddressAndDistance, stationDetailsBackButton, stationName, train, transportWidget,
          transportWidgetBottomDivider, travelFromHere, travelToHere);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
