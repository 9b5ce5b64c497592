/*
 * Binds dialog_choose_transportation_type_row, a RelativeLayout row with a name TextView and a
 * selection ImageView, to typed fields. inflate builds the row, can attach it, and delegates to
 * bind. bind throws as soon as either child is missing.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChooseTransportationTypeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selected;

  private DialogChooseTransportationTypeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.name = name;
    this.selected = selected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTransportationTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params while the returned view stays the RelativeLayout root. If
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DialogChooseTransportationTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_transportation_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTransportationTypeRowBinding bind(@NonNull View rootView) {
    int id;
    // If name is found but selected is not, id still holds R.id.selected at the break, so the
    // exception names id/selected.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Unlike the payment row, this root is a RelativeLayout, so binding a LinearLayout-rooted
      // view here throws ClassCastException.
      return new DialogChooseTransportationTypeRowBinding((RelativeLayout) rootView, name,
          selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
