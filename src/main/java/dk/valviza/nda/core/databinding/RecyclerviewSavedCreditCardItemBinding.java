/*
 * Binds the recyclerview_saved_credit_card_item layout into a holder for its card image, its card
 * text and imageView7 under a ConstraintLayout root. inflate creates the view tree and calls bind.
 * bind looks the three children up by id in field order and throws with the resource name of the
 * first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

/**
 * Fields are final and filled only by bind through the private constructor, so a holder exists
 * only when all three children were found.
 */
public final class RecyclerviewSavedCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creditCardImg;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final ImageView imageView7;

  private RecyclerviewSavedCreditCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creditCardImg, @NonNull TextView creditCardText,
      @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.creditCardImg = creditCardImg;
    this.creditCardText = creditCardText;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSavedCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSavedCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is a separate addView step taken when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_saved_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSavedCreditCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.credit_card_img;
      ImageView creditCardImg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImg == null) {
        break missingId;
      }

      id = R.id.credit_card_text;
      TextView creditCardText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the cast still requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new RecyclerviewSavedCreditCardItemBinding((ConstraintLayout) rootView, creditCardImg,
          creditCardText, imageView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
