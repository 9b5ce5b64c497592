/*
 * Binds one gallery item for a font: a ConstraintLayout root with a chevron, a description, a
 * divider and a title. bind looks up these four children in order and treats the first null result
 * as a missing view, which it names in the thrown exception. buttonContainer is not looked up. It
 * is the root cast to ConstraintLayout, so it and getRoot() are one object.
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

import e4.ViewBinding;
import e4.ViewBindings;

public final class RecyclerviewGalleryFontItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonChevron;

  /**
   * Holds the root itself, so it is set without any lookup and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView title;

  /**
   * description and title share the TextView type, so swapping them here would compile and bind
   * each field to the other view.
   */
  private RecyclerviewGalleryFontItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonChevron, @NonNull ConstraintLayout buttonContainer,
      @NonNull TextView description, @NonNull View horizontalDivider, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonChevron = buttonChevron;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.horizontalDivider = horizontalDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewGalleryFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewGalleryFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind gets the item's own root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_gallery_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewGalleryFontItemBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.button_chevron;
      ImageView buttonChevron = ViewBindings.a(rootView, id);
      if (buttonChevron == null) {
        break missingId;
      }

      // Taken from the root by a cast; a root of another type throws a ClassCastException before
      // description is checked.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.a(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // Title is checked last, so its absence is reported only once the chevron, description and
      // divider were found.
      id = R.id.title;
      TextView title = ViewBindings.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerviewGalleryFontItemBinding((ConstraintLayout) rootView, buttonChevron,
          buttonContainer, description, horizontalDivider, title);
    }
    // Example: with the chevron found but no description, id holds R.id.description and the
    // message names it; the divider and title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
