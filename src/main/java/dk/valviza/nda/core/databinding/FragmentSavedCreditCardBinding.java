/*
 * Gives typed access to the views of the fragment_saved_credit_card layout: an add-payment button,
 * an info LinearLayout, a RecyclerView and a TrainProgressBar. Both inflate methods end in bind,
 * which finds the four IDs in order. bind either returns a populated instance or throws with the
 * name of the first missing ID. The class holds no nested bindings, only direct view references.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

public final class FragmentSavedCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPaymentMethodButton;

  @NonNull
  public final LinearLayout creditCardInfoLayout;

  @NonNull
  public final RecyclerView creditCardRecyclerview;

  @NonNull
  public final TrainProgressBar trainProgressSpinner;

  /**
   * Private, so bind, after its null checks, is the only source of instances.
   */
  private FragmentSavedCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPaymentMethodButton,
      @NonNull LinearLayout creditCardInfoLayout, @NonNull RecyclerView creditCardRecyclerview,
      @NonNull TrainProgressBar trainProgressSpinner) {
    this.rootView = rootView;
    this.addPaymentMethodButton = addPaymentMethodButton;
    this.creditCardInfoLayout = creditCardInfoLayout;
    this.creditCardRecyclerview = creditCardRecyclerview;
    this.trainProgressSpinner = trainProgressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_saved_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedCreditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The resource IDs here use snake_case names while the fields use camelCase; for example,
    // R.id.credit_card_info_layout fills creditCardInfoLayout.
    missingId: {
      id = R.id.addPaymentMethodButton;
      MaterialButton addPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.credit_card_info_layout;
      LinearLayout creditCardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInfoLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_recyclerview;
      RecyclerView creditCardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRecyclerview == null) {
        break missingId;
      }

      id = R.id.train_progress_spinner;
      // The result must be a TrainProgressBar; a view of another class under this ID makes the
      // assignment throw ClassCastException.
      TrainProgressBar trainProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trainProgressSpinner == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, the type getRoot returns.
      return new FragmentSavedCreditCardBinding((ConstraintLayout) rootView, addPaymentMethodButton,
          creditCardInfoLayout, creditCardRecyclerview, trainProgressSpinner);
    }
    // For example, with only the RecyclerView missing, id is R.id.credit_card_recyclerview, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
