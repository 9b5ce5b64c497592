/*
 * Binds the origin and destination text views of a ConstraintLayout-rooted layout, together with
 * an embedded simple line widget. The line widget is exposed as its own nested binding. inflate
 * creates the layout and hands its root to bind. bind checks the destination, the origin and the
 * embedded widget in that order, then binds the widget's own views through
 * WidgetSimpleLineBinding.bind.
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

public final class WidgetVerticalOriginDestinationBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView verticalBaseDestination;

  @NonNull
  public final TextView verticalBaseOrigin;

  /**
   * A nested binding rather than a view; the found view is available through its getRoot().
   */
  @NonNull
  public final WidgetSimpleLineBinding verticalSimpleLineWidget;

  private WidgetVerticalOriginDestinationBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView verticalBaseDestination, @NonNull TextView verticalBaseOrigin,
      @NonNull WidgetSimpleLineBinding verticalSimpleLineWidget) {
    this.rootView = rootView;
    this.verticalBaseDestination = verticalBaseDestination;
    this.verticalBaseOrigin = verticalBaseOrigin;
    this.verticalSimpleLineWidget = verticalSimpleLineWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerticalOriginDestinationBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerticalOriginDestinationBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, while attach is false so inflate returns the layout
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_vertical_origin_destination_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerticalOriginDestinationBaseBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named.
    int id;
    // As in the other bindings, the first missing view ends the search. For example, a missing
    // vertical_base_origin leaves id at R.id.vertical_base_origin once vertical_base_destination
    // has been found.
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

      id = R.id.verticalSimpleLineWidget;
      // Looked up as a plain View because only its presence is checked here; its typed fields come
      // from the nested bind below.
      View verticalSimpleLineWidget = ViewBindings.findChildViewById(rootView, id);
      if (verticalSimpleLineWidget == null) {
        break missingId;
      }
      // Runs only after the view was found, so the nested bind never receives null. Anything it
      // throws propagates out of this bind.
      WidgetSimpleLineBinding binding_verticalSimpleLineWidget = WidgetSimpleLineBinding.bind(verticalSimpleLineWidget);

      return new WidgetVerticalOriginDestinationBaseBinding((ConstraintLayout) rootView,
          verticalBaseDestination, verticalBaseOrigin, binding_verticalSimpleLineWidget);
    }
    // The message names whichever of the three ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
