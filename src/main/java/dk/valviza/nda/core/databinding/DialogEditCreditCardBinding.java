/*
 * Binds dialog_edit_credit_card, a ConstraintLayout tree with a card image, number and expiry
 * texts, cancel and delete TextViews, a title, and the textView18 and textView19 TextViews, to
 * typed fields. inflate creates the tree, can attach it, and delegates to bind. bind looks up all
 * eight children in order and throws naming the first ID it cannot find. The binding keeps
 * references only, so updating a field's text changes the shown dialog directly.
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

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cancel and delete are TextViews, not Buttons, so any click handling must be set on the
   * TextView through setOnClickListener.
   */
  @NonNull
  public final TextView editCreditCardCancel;

  @NonNull
  public final TextView editCreditCardDelete;

  @NonNull
  public final TextView editCreditCardExpdate;

  /**
   * The single image view in this layout. The image it shows is set by code outside this binding.
   */
  @NonNull
  public final ImageView editCreditCardImg;

  @NonNull
  public final TextView editCreditCardNumber;

  /**
   * textView18 and textView19 are required in the same way as the named views: bind throws if
   * either is missing.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all eight children already checked as
   * non-null.
   */
  private DialogEditCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editCreditCardCancel, @NonNull TextView editCreditCardDelete,
      @NonNull TextView editCreditCardExpdate, @NonNull ImageView editCreditCardImg,
      @NonNull TextView editCreditCardNumber, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView title) {
    this.rootView = rootView;
    this.editCreditCardCancel = editCreditCardCancel;
    this.editCreditCardDelete = editCreditCardDelete;
    this.editCreditCardExpdate = editCreditCardExpdate;
    this.editCreditCardImg = editCreditCardImg;
    this.editCreditCardNumber = editCreditCardNumber;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the ConstraintLayout root rather than parent,
   * which bind's cast needs. With attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static DialogEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, delete, expdate, img, number, textView18, textView19, title. Since id is
    // updated before each one, a missing textView19 yields the message "Missing required view with
    // ID: " followed by a name ending in id/textView19, and title is not checked.
    missingId: {
      id = R.id.edit_credit_card_cancel;
      TextView editCreditCardCancel = ViewBindings.findChildViewById(rootView, id);
      if (editCreditCardCancel == null) {
        break missingId;
      }

      id = R.id.edit_credit_card_delete;
      TextView editCreditCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (editCreditCardDelete == null) {
        break missingId;
      }

      id = R.id.edit_credit_card_expdate;
      TextView editCreditCardExpdate = ViewBindings.findChildViewById(rootView, id);
      if (editCreditCardExpdate == null) {
        break missingId;
      }

      id = R.id.edit_credit_card_img;
      ImageView editCreditCardImg = ViewBindings.findChildViewById(rootView, id);
      if (editCreditCardImg == null) {
        break missingId;
      }

      id = R.id.edit_credit_card_number;
      TextView editCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. This cast runs only after all eight lookups succeed.
      return new DialogEditCreditCardBinding((ConstraintLayout) rootView, editCreditCardCancel,
          editCreditCardDelete, editCreditCardExpdate, editCreditCardImg, editCreditCardNumber,
          textView18, textView19, title);
    }
    // The exception is a NullPointerException carrying the resource name, not the raw int, so the
    // log shows which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
