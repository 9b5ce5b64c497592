/*
 * Binds the journey_detail_row layout to typed fields. It inflates the layout or takes an existing
 * root, finds six TextViews by id under a LinearLayout root, and keeps them in final fields so
 * callers can fill in the trip details without further lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so an instance exists only when
 * all six views were found. If the layout lacks any of them, bind throws a NullPointerException
 * naming the first absent id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.ViewBinding;
import h1.ViewBindings;

public final class JourneyDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView destinationLongName;

  @NonNull
  public final TextView originLongName;

  @NonNull
  public final TextView transportType;

  @NonNull
  public final TextView tripDuration;

  @NonNull
  public final TextView tripEnd;

  @NonNull
  public final TextView tripStart;

  private JourneyDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView destinationLongName, @NonNull TextView originLongName,
      @NonNull TextView transportType, @NonNull TextView tripDuration, @NonNull TextView tripEnd,
      @NonNull TextView tripStart) {
    this.rootView = rootView;
    this.destinationLongName = destinationLongName;
    this.originLongName = originLongName;
    this.transportType = transportType;
    this.tripDuration = tripDuration;
    this.tripEnd = tripEnd;
    this.tripStart = tripStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, while a non-null
    // parent still supplies layout params. Attaching is then done by hand, so with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.journey_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyDetailRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // After a break, id still holds the id whose lookup failed, so the error below names the first
    // missing view in the order the lookups run.
    missingId: {
      id = R.id.destinationLongName;
      TextView destinationLongName = ViewBindings.findChildViewById(rootView, id);
      if (destinationLongName == null) {
        break missingId;
      }

      id = R.id.originLongName;
      TextView originLongName = ViewBindings.findChildViewById(rootView, id);
      if (originLongName == null) {
        break missingId;
      }

      id = R.id.transportType;
      TextView transportType = ViewBindings.findChildViewById(rootView, id);
      if (transportType == null) {
        break missingId;
      }

      id = R.id.tripDuration;
      TextView tripDuration = ViewBindings.findChildViewById(rootView, id);
      if (tripDuration == null) {
        break missingId;
      }

      id = R.id.tripEnd;
      TextView tripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tripEnd == null) {
        break missingId;
      }

      id = R.id.tripStart;
      TextView tripStart = ViewBindings.findChildViewById(rootView, id);
      if (tripStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when all six children were found.
      return new JourneyDetailRowBinding((LinearLayout) rootView, destinationLongName,
          originLongName, transportType, tripDuration, tripEnd, tripStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
