/*
 * Binds the view_stepper_list_item layout, whose root must be a ConstraintLayout, to two
 * ImageViews held as btnDecrement and btnIncrement and three TextViews held as textCount,
 * textDescription and textName. inflate creates the tree and passes its root to bind. bind
 * resolves the five ids in field order and throws a NullPointerException that names the first
 * missing one. The instance stores only the views it found; nothing in this class sets a count or
 * reacts to clicks.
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

public final class ViewStepperListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDecrement;

  @NonNull
  public final ImageView btnIncrement;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  private ViewStepperListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDecrement, @NonNull ImageView btnIncrement,
      @NonNull TextView textCount, @NonNull TextView textDescription, @NonNull TextView textName) {
    this.rootView = rootView;
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.textCount = textCount;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call yields the item root rather than the parent;
    // addView attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stepper_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepperListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_decrement;
      ImageView btnDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrement == null) {
        break missingId;
      }

      id = R.id.btn_increment;
      ImageView btnIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrement == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // text_description and text_name are also looked up by the radio list item binding; the
      // lookup searches only under the given rootView, so a view with the same id elsewhere in the
      // window is not picked up.
      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ViewStepperListItemBinding((ConstraintLayout) rootView, btnDecrement, btnIncrement,
          textCount, textDescription, textName);
    }
    // Only the first missing id in the order btn_decrement, btn_increment, text_count,
    // text_description, text_name is named; ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
