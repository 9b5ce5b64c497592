/*
 * Gives typed access to the six required children of the widget_pram_seats layout, among them two
 * image views and a counter text view. inflate builds the tree and passes its root to bind. bind
 * looks the children up in order and constructs the binding only once every lookup has returned a
 * view, with a ConstraintLayout root. The fields are final and never null after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class WidgetPramSeatsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its type means bind only accepts a ConstraintLayout root.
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

  @NonNull
  public final TextView seatProductSeatsLeft;

  /**
   * Called only from bind after all six lookups succeed, so no field is ever null.
   */
  private WidgetPramSeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonWrapper, @NonNull TextView counterTextView,
      @NonNull ImageView decrementBtn, @NonNull ImageView incrementBtn,
      @NonNull TextView passengerTypeText, @NonNull TextView seatProductSeatsLeft) {
    this.rootView = rootView;
    this.buttonWrapper = buttonWrapper;
    this.counterTextView = counterTextView;
    this.decrementBtn = decrementBtn;
    this.incrementBtn = incrementBtn;
    this.passengerTypeText = passengerTypeText;
    this.seatProductSeatsLeft = seatProductSeatsLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPramSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout parameters and is not attached; the caller must add getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPramSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment is done by addView below, while parent still supplies
    // layout parameters. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_pram_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPramSeatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each search, so it always names the child that failed. If decrementBtn
    // is missing, the two earlier lookups succeed and decrementBtn is reported without checking
    // the rest.
    missingId: {
      id = R.id.button_wrapper;
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root is
      // reported as missing button_wrapper.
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

      id = R.id.seat_product_seats_left;
      TextView seatProductSeatsLeft = ViewBindings.findChildViewById(rootView, id);
      if (seatProductSeatsLeft == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last. A root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      return new WidgetPramSeatsBinding((ConstraintLayout) rootView, buttonWrapper, counterTextView,
          decrementBtn, incrementBtn, passengerTypeText, seatProductSeatsLeft);
    }
    // id is resolved to a package:type/entry name to say which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
