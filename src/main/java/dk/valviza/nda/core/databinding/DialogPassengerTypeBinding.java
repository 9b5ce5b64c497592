/*
 * Binds the dialog_passenger_type layout, whose top view must be a RelativeLayout, to six child
 * view references. Inflation, through either inflate method, always ends in bind. bind looks up
 * each child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only a complete set of children produces an instance.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

/**
 * A class that implements the androidx.viewbinding.ViewBinding
 * interface and can be used to access views in corresponding layout
 * file.
 */
public final class DialogPassengerTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dialogPassengerTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LinearLayout passengerTypeDialogContainer;

  @NonNull
  public final ScrollView passengerTypeDialogScroll;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private DialogPassengerTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView dialogPassengerTitle,
      @NonNull View divider, @NonNull Button okButton,
      @NonNull LinearLayout passengerTypeDialogContainer,
      @NonNull ScrollView passengerTypeDialogScroll) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogPassengerTitle = dialogPassengerTitle;
    this.divider = divider;
    this.okButton = okButton;
    this.passengerTypeDialogContainer = passengerTypeDialogContainer;
    this.passengerTypeDialogScroll = passengerTypeDialogScroll;
  }

  /**
   * Overrides the ViewBinding method with a RelativeLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassengerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassengerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's top view for bind; the optional
    // attach happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_passenger_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassengerTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the throw below can name it after an early break.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_passenger_title;
      TextView dialogPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPassengerTitle == null) {
        break missingId;
      }

      // If more than one descendant carries this id, the lookup returns the first one reached in
      // child order.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.passenger_type_dialog_container;
      LinearLayout passengerTypeDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeDialogContainer == null) {
        break missingId;
      }

      id = R.id.passenger_type_dialog_scroll;
      ScrollView passengerTypeDialogScroll = ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeDialogScroll == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // top view is not a RelativeLayout.
      return new DialogPassengerTypeBinding((RelativeLayout) rootView, closeButton,
          dialogPassengerTitle, divider, okButton, passengerTypeDialogContainer,
          passengerTypeDialogScroll);
    }
    // Builds the message from the resource name of the id that was missing, such as one ending in
    // id/ok_button when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
