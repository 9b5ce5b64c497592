/*
 * Wraps one inflated departure-row view tree and exposes its eleven required children as final
 * fields, so callers reach them without repeating id lookups. Both inflate overloads end in bind,
 * and callers can also pass bind a root they already hold. bind resolves every child once, in
 * field order, and throws before construction if any child is absent. An instance holds only
 * references into that tree, and bind casts the root to ConstraintLayout, so any other root type
 * fails there.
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
import dk.valviza.nda.core.widget.HorizontalTransportWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private and every public path funnels
 * through it; a binding therefore never exists with a null field.
 */
public final class JourneyDepartureItemBinding implements ViewBinding {
  /**
   * Kept separately from the child fields and returned by getRoot; typed as ConstraintLayout
   * because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeTitle;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final ConstraintLayout departureContainer;

  @NonNull
  public final TextView departureMessage;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final HorizontalTransportWidget horizontalTransportWidget;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final ConstraintLayout trackContainer;

  @NonNull
  public final TextView trackTitle;

  @NonNull
  public final ConstraintLayout transportContainer;

  /**
   * Only stores references, because bind has already checked all eleven lookups; the argument
   * order must match the call at the end of bind, since several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private JourneyDepartureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeTitle, @NonNull ImageView chevronIcon,
      @NonNull ConstraintLayout departureContainer, @NonNull TextView departureMessage,
      @NonNull TextView departureTime, @NonNull View horizontalDivider,
      @NonNull HorizontalTransportWidget horizontalTransportWidget, @NonNull TextView toTitle,
      @NonNull ConstraintLayout trackContainer, @NonNull TextView trackTitle,
      @NonNull ConstraintLayout transportContainer) {
    this.rootView = rootView;
    this.changeTitle = changeTitle;
    this.chevronIcon = chevronIcon;
    this.departureContainer = departureContainer;
    this.departureMessage = departureMessage;
    this.departureTime = departureTime;
    this.horizontalDivider = horizontalDivider;
    this.horizontalTransportWidget = horizontalTransportWidget;
    this.toTitle = toTitle;
    this.trackContainer = trackContainer;
    this.trackTitle = trackTitle;
    this.transportContainer = transportContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDepartureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from and the
    // root's own layout attributes are not applied; use the three-argument form when the row's
    // eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyDepartureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so that layout params of the
    // parent's type are created while the call still returns the inflated root; with true the
    // inflater would return the parent itself, which bind could not use.
    View root = inflater.inflate(R.layout.journey_departure_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyDepartureItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // A successful lookup falls through to the return inside this block, so code after the block
    // runs only after a break. At that point id holds the id that failed; if departureMessage and
    // toTitle were both absent, the message would name only departureMessage, because it is
    // checked first.
    missingId: {
      id = R.id.changeTitle;
      TextView changeTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeTitle == null) {
        break missingId;
      }

      id = R.id.chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.departureContainer;
      ConstraintLayout departureContainer = ViewBindings.findChildViewById(rootView, id);
      if (departureContainer == null) {
        break missingId;
      }

      id = R.id.departureMessage;
      TextView departureMessage = ViewBindings.findChildViewById(rootView, id);
      if (departureMessage == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.horizontalTransportWidget;
      HorizontalTransportWidget horizontalTransportWidget = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTransportWidget == null) {
        break missingId;
      }

      id = R.id.toTitle;
      TextView toTitle = ViewBindings.findChildViewById(rootView, id);
      if (toTitle == null) {
        break missingId;
      }

      id = R.id.trackContainer;
      ConstraintLayout trackContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackContainer == null) {
        break missingId;
      }

      id = R.id.trackTitle;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      id = R.id.transportContainer;
      ConstraintLayout transportContainer = ViewBindings.findChildViewById(rootView, id);
      if (transportContainer == null) {
        break missingId;
      }

      // The cast runs only after all eleven children were found, and throws ClassCastException if
      // the supplied root is not a ConstraintLayout.
      return new JourneyDepartureItemBinding((ConstraintLayout) rootView, changeTitle, chevronIcon,
          departureContainer, departureMessage, departureTime, horizontalDivider,
          horizontalTransportWidget, toTitle, trackContainer, trackTitle, transportContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; an id these resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
