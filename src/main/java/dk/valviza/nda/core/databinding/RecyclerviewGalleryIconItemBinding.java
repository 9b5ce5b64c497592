/*
 * Binds one gallery item for an icon: a ConstraintLayout root with a chevron, a divider, an icon
 * background image, a ConstraintLayout for that background, a LinearLayoutCompat icon container
 * and a title. bind looks up those six children in order and stops at the first null result, whose
 * id goes into the exception. buttonContainer is not looked up. It is the root itself, so the
 * constructor receives eight arguments, of which the root and buttonContainer are the same object.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import e4.ViewBinding;
import e4.ViewBindings;

public final class RecyclerviewGalleryIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonChevron;

  /**
   * Holds the root itself; it is a different view from iconBackgroundConatainer, which is a
   * looked-up child.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ConstraintLayout iconBackgroundConatainer;

  /**
   * Typed as LinearLayoutCompat, so the view under this id must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat iconContainer;

  @NonNull
  public final TextView title;

  /**
   * buttonContainer and iconBackgroundConatainer are both ConstraintLayouts, so swapping them in
   * this argument list would compile and mix up the root with the background's container.
   */
  private RecyclerviewGalleryIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonChevron, @NonNull ConstraintLayout buttonContainer,
      @NonNull View horizontalDivider, @NonNull ImageView iconBackground,
      @NonNull ConstraintLayout iconBackgroundConatainer, @NonNull LinearLayoutCompat iconContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonChevron = buttonChevron;
    this.buttonContainer = buttonContainer;
    this.horizontalDivider = horizontalDivider;
    this.iconBackground = iconBackground;
    this.iconBackgroundConatainer = iconBackgroundConatainer;
    this.iconContainer = iconContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewGalleryIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewGalleryIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind gets the item's own root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_gallery_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewGalleryIconItemBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.button_chevron;
      ImageView buttonChevron = ViewBindings.a(rootView, id);
      if (buttonChevron == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup; a root of another type fails here before
      // the divider is checked.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.a(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      ImageView iconBackground = ViewBindings.a(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.iconBackgroundConatainer;
      // Assigned to a ConstraintLayout variable, so this id must sit on a ConstraintLayout, or the
      // assignment throws a ClassCastException.
      ConstraintLayout iconBackgroundConatainer = ViewBindings.a(rootView, id);
      if (iconBackgroundConatainer == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      LinearLayoutCompat iconContainer = ViewBindings.a(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root cast repeats the one made for
      // buttonContainer.
      return new RecyclerviewGalleryIconItemBinding((ConstraintLayout) rootView, buttonChevron,
          buttonContainer, horizontalDivider, iconBackground, iconBackgroundConatainer,
          iconContainer, title);
    }
    // Example: if iconContainer is absent, id holds R.id.iconContainer when the block is left, the
    // message names that resource, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
