/*
 * Binds the view_swipe_onboarding_item_top layout to a ConstraintLayout root with one image and
 * two text views. inflate creates the view tree and calls bind; bind checks the image, text and
 * title ids in sequence, returning a filled instance or throwing for the first id not found. The
 * private constructor is the only place the final fields are set, and it is called only with all
 * views present.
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

public final class ViewSwipeOnboardingItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingInfoImage;

  @NonNull
  public final TextView onboardingInfoText;

  @NonNull
  public final TextView onboardingInfoTitle;

  private ViewSwipeOnboardingItemTopBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSwipeOnboardingItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeOnboardingItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the flag only decides whether addView runs,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_swipe_onboarding_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeOnboardingItemTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step overwrites id before looking it up, which is what lets the error below name
      // exactly the view that was missing.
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

      // The last lookup; if it fails, both earlier views were found and the message names the
      // title id.
      id = R.id.onboarding_info_title;
      TextView onboardingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else this cast throws ClassCastException even though
      // all children were present.
      return new ViewSwipeOnboardingItemTopBinding((ConstraintLayout) rootView,
          onboardingInfoImage, onboardingInfoText, onboardingInfoTitle);
    }
    // For example, a missing text view stops the search at R.id.onboarding_info_text, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
