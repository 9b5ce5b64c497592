/*
 * Binds the view_swipe_onboarding_item_left layout: a ConstraintLayout root plus one image and two
 * text views looked up by id. inflate builds the tree and passes its root to bind, which checks
 * the three ids in a fixed order and either returns an instance holding all of them or throws
 * naming the first id it could not find. The fields are final and set only in the private
 * constructor, so a returned instance holds no null view.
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

public final class ViewSwipeOnboardingItemLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingInfoImage;

  @NonNull
  public final TextView onboardingInfoText;

  @NonNull
  public final TextView onboardingInfoTitle;

  private ViewSwipeOnboardingItemLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSwipeOnboardingItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeOnboardingItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout parameters
    // without adding it; the addView below attaches it only when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.view_swipe_onboarding_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeOnboardingItemLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run image, text, title in that order, and each null stops the search at once.
      id = R.id.onboarding_info_image;
      ImageView onboardingInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoImage == null) {
        break missingId;
      }

      // If text and title are both absent, the break happens here, so only the text id is reported
      // and title is never looked up.
      id = R.id.onboarding_info_text;
      TextView onboardingInfoText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoText == null) {
        break missingId;
      }

      id = R.id.onboarding_info_title;
      TextView onboardingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoTitle == null) {
        break missingId;
      }

      // This cast runs only after all three children were found; a root of another type then fails
      // with ClassCastException, not the missing-view error.
      return new ViewSwipeOnboardingItemLeftBinding((ConstraintLayout) rootView,
          onboardingInfoImage, onboardingInfoText, onboardingInfoTitle);
    }
    // For example, a missing title leaves id at R.id.onboarding_info_title, whose full resource
    // name ends the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
