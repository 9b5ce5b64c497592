/*
 * Binds the recyclerview_main_purchase_button layout into a holder for its icon, text, description
 * and chevron, and also exposes the ConstraintLayout root as buttonContainer. inflate produces the
 * view tree and calls bind. bind checks the four children by id in the order chevron, description,
 * icon, text, and throws naming the first absent id.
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
 * All fields are final and set only by the private constructor, which bind calls after every
 * lookup has succeeded, so no field is ever null.
 */
public final class RecyclerviewMainPurchaseButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonChevron;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView buttonDesc;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  private RecyclerviewMainPurchaseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonChevron, @NonNull ConstraintLayout buttonContainer,
      @NonNull TextView buttonDesc, @NonNull ImageView buttonIcon, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonChevron = buttonChevron;
    this.buttonContainer = buttonContainer;
    this.buttonDesc = buttonDesc;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMainPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMainPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false at inflation lets the parent provide layout parameters without attaching;
    // attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_main_purchase_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMainPurchaseButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_chevron;
      ImageView buttonChevron = ViewBindings.findChildViewById(rootView, id);
      if (buttonChevron == null) {
        break missingId;
      }

      // buttonContainer is the root itself rather than a child; its cast sits between the first
      // two lookups, so a missing chevron is reported before a wrong root type is detected.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      id = R.id.button_desc;
      TextView buttonDesc = ViewBindings.findChildViewById(rootView, id);
      if (buttonDesc == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new RecyclerviewMainPurchaseButtonBinding((ConstraintLayout) rootView, buttonChevron,
          buttonContainer, buttonDesc, buttonIcon, buttonText);
    }
    // For example, with button_icon absent, chevron and description pass, id holds
    // R.id.button_icon at the break, and button_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
