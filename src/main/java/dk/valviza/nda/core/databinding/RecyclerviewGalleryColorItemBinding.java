/*
 * Binds one gallery item showing a color: a ConstraintLayout root with a chevron, a color code, a
 * description, a divider and a title. bind checks the chevron, then uses the root itself as
 * buttonContainer, then checks the other four children in order. The first null lookup ends the
 * block, and its id goes into the error. Only a complete set reaches the constructor, whose seven
 * arguments fill the root and the six public fields.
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

public final class RecyclerviewGalleryColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonChevron;

  /**
   * Holds the root itself rather than a separate child, so it and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView colorCode;

  @NonNull
  public final TextView description;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView title;

  /**
   * colorCode, description and title are all TextViews, so swapping them in this argument list
   * would compile and bind the wrong text to each field.
   */
  private RecyclerviewGalleryColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonChevron, @NonNull ConstraintLayout buttonContainer,
      @NonNull TextView colorCode, @NonNull TextView description, @NonNull View horizontalDivider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonChevron = buttonChevron;
    this.buttonContainer = buttonContainer;
    this.colorCode = colorCode;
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
  public static RecyclerviewGalleryColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewGalleryColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind gets the item's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_gallery_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewGalleryColorItemBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.button_chevron;
      ImageView buttonChevron = ViewBindings.a(rootView, id);
      if (buttonChevron == null) {
        break missingId;
      }

      // Cast from the root with no lookup; a root that is not a ConstraintLayout fails here with a
      // ClassCastException before colorCode is checked.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      // Assigned to a TextView variable, so an id on a view of another class fails with a
      // ClassCastException, not with the missing-view message.
      id = R.id.colorCode;
      TextView colorCode = ViewBindings.a(rootView, id);
      if (colorCode == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerviewGalleryColorItemBinding((ConstraintLayout) rootView, buttonChevron,
          buttonContainer, colorCode, description, horizontalDivider, title);
    }
    // Example: if both colorCode and title are absent, the block is left at colorCode, so only
    // that resource is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
