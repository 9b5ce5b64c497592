/*
 * Binds the view_swipe_onboarding_item_right layout, giving typed access to its ConstraintLayout
 * root, an image and a title and body text view. Both inflate overloads route to bind, which finds
 * the children one by one and throws on the first missing one. An instance is built only when all
 * three exist, so none of its fields is null.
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

public final class ViewSwipeOnboardingItemRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingInfoImage;

  @NonNull
  public final TextView onboardingInfoText;

  @NonNull
  public final TextView onboardingInfoTitle;

  private ViewSwipeOnboardingItemRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingInfoImage, @NonNull TextView onboardingInfoText,
      @NonNull TextView onboardingInfoTitle) {
    this.rootView = rootView;
    this.onboardingInfoImage = onboardingInfoImage;
    this.onboardingInfoText = onboardingInfoText;
    this.onboardingInfoTitle = onboardingInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeOnboardingItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeOnboardingItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attachment, if requested, is the
    // separate addView step, which fails if parent is null.
    View root = inflater.inflate(R.layout.view_swipe_onboarding_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeOnboardingItemRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order is image, then text, then title; a missing earlier view hides any later missing
      // one from the error.
      id = R.id.onboarding_info_image;
      ImageView onboardingInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoImage == null) {
        break missingId;
      }

      id = R.id.onboarding_info_text;
      TextView onboardingInfoText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoText == null) {
        break missingId;
      }

      // Reached only when image and text were both found; a null here leaves id set to the title
      // id for the message.
      id = R.id.onboarding_info_title;
      TextView onboardingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a wrongly typed root surfaces as
      // ClassCastException.
      return new ViewSwipeOnboardingItemRightBinding((ConstraintLayout) rootView,
          onboardingInfoImage, onboardingInfoText, onboardingInfoTitle);
    }
    // For example, a layout lacking the image view throws with the full resource name of
    // R.id.onboarding_info_image, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
