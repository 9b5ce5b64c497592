/*
 * Holds typed references to the views of the widget_passenger_type layout: a ConstraintLayout root
 * with a button wrapper, a counter text, decrement and increment image views, and a passenger type
 * text. Callers either inflate the layout through an inflate overload, which ends in bind, or call
 * bind directly on a view already built from that layout. bind looks up every required child by ID
 * in a fixed order and throws on the first one that is absent. A returned binding therefore never
 * holds a null field, and its final fields are set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPassengerTypeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonWrapper;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final ImageView decrementBtn;

  @NonNull
  public final ImageView incrementBtn;

  @NonNull
  public final TextView passengerTypeText;

  private WidgetPassengerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonWrapper, @NonNull TextView counterTextView,
      @NonNull ImageView decrementBtn, @NonNull ImageView incrementBtn,
      @NonNull TextView passengerTypeText) {
    this.rootView = rootView;
    this.buttonWrapper = buttonWrapper;
    this.counterTextView = counterTextView;
    this.decrementBtn = decrementBtn;
    this.incrementBtn = incrementBtn;
    this.passengerTypeText = passengerTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPassengerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPassengerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build layout params for parent
    // without attaching; attaching is done separately below. With attachToParent true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.widget_passenger_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPassengerTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource ID into id before searching, so on breaking out of this
    // block id names the first missing view. For example, if decrementBtn is absent, id is
    // R.id.decrementBtn and the message carries that resource name.
    missingId: {
      id = R.id.button_wrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.decrementBtn;
      ImageView decrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.incrementBtn;
      ImageView incrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementBtn == null) {
        break missingId;
      }

      id = R.id.passenger_type_text;
      TextView passengerTypeText = ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only a root built from this layout.
      return new WidgetPassengerTypeBinding((ConstraintLayout) rootView, buttonWrapper,
          counterTextView, decrementBtn, incrementBtn, passengerTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
