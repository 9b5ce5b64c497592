/*
 * Binds one gallery list item: a ConstraintLayout root holding a MaterialButton, a chevron image,
 * a divider and a title. Both inflate overloads end in bind, which looks up those four children in
 * order and treats the first null result as a missing view. buttonContainer is not looked up. It
 * is the root itself, so buttonContainer and getRoot() return the same object.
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

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;

import e4.ViewBinding;
import e4.ViewBindings;

public final class RecyclerviewGalleryButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView buttonChevron;

  /**
   * Holds the same object as the root, so a change made through either field acts on one view.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView title;

  private RecyclerviewGalleryButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView buttonChevron,
      @NonNull ConstraintLayout buttonContainer, @NonNull View horizontalDivider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonChevron = buttonChevron;
    this.buttonContainer = buttonContainer;
    this.horizontalDivider = horizontalDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewGalleryButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewGalleryButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind receives the item's own root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_gallery_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewGalleryButtonItemBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.button;
      // A null result counts as a missing view; because the button is checked first, a layout
      // without it is reported before any other child is tried.
      MaterialButton button = ViewBindings.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_chevron;
      ImageView buttonChevron = ViewBindings.a(rootView, id);
      if (buttonChevron == null) {
        break missingId;
      }

      // The container is the root cast to ConstraintLayout, taken between the chevron and divider
      // lookups; a root of another type throws a ClassCastException here, before the divider and
      // title are checked, and this step leaves id unchanged.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.a(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and buttonContainer arguments are
      // the same object.
      return new RecyclerviewGalleryButtonItemBinding((ConstraintLayout) rootView, button,
          buttonChevron, buttonContainer, horizontalDivider, title);
    }
    // Example: with the button and chevron found but no horizontalDivider, id holds
    // R.id.horizontalDivider, the message names it, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
