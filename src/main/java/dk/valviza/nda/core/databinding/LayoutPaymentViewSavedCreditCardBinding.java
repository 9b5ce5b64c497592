/*
 * Binds a saved-card layout: a ConstraintLayout root holding one required description text. bind
 * performs that single lookup and throws with the id's resource name if it is absent. Otherwise it
 * returns the binding. Both inflate overloads delegate to bind after inflating.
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

public final class LayoutPaymentViewSavedCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savedCreditCardDescription;

  private LayoutPaymentViewSavedCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savedCreditCardDescription) {
    this.rootView = rootView;
    this.savedCreditCardDescription = savedCreditCardDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentViewSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentViewSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params come from the parent's type
    // while the call still returns the inflated root for bind.
    View root = inflater.inflate(R.layout.layout_payment_view_saved_credit_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentViewSavedCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The field is camelCase but the id resource is snake_case, so a failure message names
      // saved_credit_card_description, not the field name.
      id = R.id.saved_credit_card_description;
      TextView savedCreditCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (savedCreditCardDescription == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a wrong root type surfaces as
      // ClassCastException, never as the missing-view error.
      return new LayoutPaymentViewSavedCreditCardBinding((ConstraintLayout) rootView,
          savedCreditCardDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
