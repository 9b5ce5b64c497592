/*
 * Binds the views of the widget_vertical_origin_destination_time layout: four text views and a
 * nested simple-line widget. The inflate methods build the tree without attaching it and pass the
 * root to bind, which resolves each id in turn and wraps the results in one immutable binding. The
 * nested widget is found as a single view and then bound by WidgetSimpleLineBinding.bind, so its
 * children are reached through that binding. Any missing id here stops the lookup and raises an
 * exception naming that id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetVerticalOriginDestinationTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView verticalBaseDestination;

  @NonNull
  public final TextView verticalBaseOrigin;

  /**
   * Holds the nested widget's own binding rather than a raw view; its fields give access to the
   * nested children.
   */
  @NonNull
  public final WidgetSimpleLineBinding verticalSimpleLineWidget;

  @NonNull
  public final TextView verticalWidgetArrival;

  @NonNull
  public final TextView verticalWidgetDeparture;

  private WidgetVerticalOriginDestinationTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView verticalBaseDestination, @NonNull TextView verticalBaseOrigin,
      @NonNull WidgetSimpleLineBinding verticalSimpleLineWidget,
      @NonNull TextView verticalWidgetArrival, @NonNull TextView verticalWidgetDeparture) {
    this.rootView = rootView;
    this.verticalBaseDestination = verticalBaseDestination;
    this.verticalBaseOrigin = verticalBaseOrigin;
    this.verticalSimpleLineWidget = verticalSimpleLineWidget;
    this.verticalWidgetArrival = verticalWidgetArrival;
    this.verticalWidgetDeparture = verticalWidgetDeparture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerticalOriginDestinationTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerticalOriginDestinationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding is built from a detached root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.widget_vertical_origin_destination_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerticalOriginDestinationTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vertical_base_destination;
      TextView verticalBaseDestination = ViewBindings.findChildViewById(rootView, id);
      if (verticalBaseDestination == null) {
        break missingId;
      }

      id = R.id.vertical_base_origin;
      TextView verticalBaseOrigin = ViewBindings.findChildViewById(rootView, id);
      if (verticalBaseOrigin == null) {
        break missingId;
      }

      // This id yields the root view of the nested widget, which is then passed to its own binding
      // class; if that class finds one of its children missing, its exception escapes from here
      // instead of the one below.
      id = R.id.verticalSimpleLineWidget;
      View verticalSimpleLineWidget = ViewBindings.findChildViewById(rootView, id);
      if (verticalSimpleLineWidget == null) {
        break missingId;
      }
      WidgetSimpleLineBinding binding_verticalSimpleLineWidget = WidgetSimpleLineBinding.bind(verticalSimpleLineWidget);

      id = R.id.vertical_widget_arrival;
      TextView verticalWidgetArrival = ViewBindings.findChildViewById(rootView, id);
      if (verticalWidgetArrival == null) {
        break missingId;
      }

      id = R.id.vertical_widget_departure;
      TextView verticalWidgetDeparture = ViewBindings.findChildViewById(rootView, id);
      if (verticalWidgetDeparture == null) {
        break missingId;
      }

      return new WidgetVerticalOriginDestinationTimeBinding((ConstraintLayout) rootView,
          verticalBaseDestination, verticalBaseOrigin, binding_verticalSimpleLineWidget,
          verticalWidgetArrival, verticalWidgetDeparture);
    }
    // getResourceName turns the int id held at the break into a readable package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
