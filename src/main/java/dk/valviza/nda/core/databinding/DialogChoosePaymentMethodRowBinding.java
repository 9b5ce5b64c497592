/*
 * Binds dialog_choose_payment_method_row, one LinearLayout row with an icon, a name and a
 * selection image, to typed fields. inflate (usually called with the list or dialog container as
 * parent) builds the row and bind checks that all three children exist. Each call produces a
 * separate binding over its own row views.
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

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChoosePaymentMethodRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * An ImageView that marks the selected row. Whether it is shown depends on code outside this
   * binding, because nothing here changes its visibility.
   */
  @NonNull
  public final ImageView selected;

  private DialogChoosePaymentMethodRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returning the layout's own root (attach set to false) is what lets bind cast it to
   * LinearLayout. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogChoosePaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_payment_method_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePaymentMethodRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run icon, name, selected in that order, and id tracks the current one. A row
    // missing only selected therefore throws with id/selected after icon and name have been found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new DialogChoosePaymentMethodRowBinding((LinearLayout) rootView, icon, name, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
