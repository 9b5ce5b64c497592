/*
 * Turns the choose_spinner_view layout into an object with typed view fields. inflate builds the
 * view tree from the layout resource, can add it to a parent, and passes the root to bind. bind
 * looks up each required child by ID and throws as soon as one is missing, naming that ID. The
 * finished binding only holds references to views inside that one tree, so it is tied to the
 * lifetime of those views.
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

public final class ChooseSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevronDown;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView selectedText;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for it, so getRoot() and spinner return one LinearLayout.
   */
  @NonNull
  public final LinearLayout spinner;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed bind's null
   * checks.
   */
  private ChooseSpinnerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevronDown,
      @NonNull ImageView selectedImage, @NonNull TextView selectedText,
      @NonNull LinearLayout spinner) {
    this.rootView = rootView;
    this.chevronDown = chevronDown;
    this.selectedImage = selectedImage;
    this.selectedText = selectedText;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so that it returns the layout's own root rather than parent, which
   * bind needs in order to cast it. parent still supplies the layout params. When attachToParent
   * is true, parent must be non-null because it is used directly.
   */
  @NonNull
  public static ChooseSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSpinnerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first view not found. For
    // example, if chevron_down is found but selectedImage is not, the message names
    // id/selectedImage and selectedText is never searched for.
    missingId: {
      id = R.id.chevron_down;
      ImageView chevronDown = ViewBindings.findChildViewById(rootView, id);
      if (chevronDown == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.selectedText;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      // bind requires rootView to be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout spinner = (LinearLayout) rootView;

      return new ChooseSpinnerViewBinding((LinearLayout) rootView, chevronDown, selectedImage,
          selectedText, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
