/*
 * Binds the onboarding_stepper_layout layout. It inflates or takes a NestedScrollView root and
 * finds the ImageView img_onboarding and the TextView tv_onboarding inside it, so a caller can set
 * that image and text directly. Construction happens only in bind, after both lookups succeed.
 * Otherwise bind throws a NullPointerException naming the missing id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingStepperLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgOnboarding;

  @NonNull
  public final TextView tvOnboarding;

  private OnboardingStepperLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgOnboarding, @NonNull TextView tvOnboarding) {
    this.rootView = rootView;
    this.imgOnboarding = imgOnboarding;
    this.tvOnboarding = tvOnboarding;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingStepperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingStepperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the scroll view root. Attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_stepper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingStepperLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // img_onboarding is checked before tv_onboarding, so when both are missing the error names
    // img_onboarding.
    missingId: {
      id = R.id.img_onboarding;
      ImageView imgOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding == null) {
        break missingId;
      }

      id = R.id.tv_onboarding;
      TextView tvOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboarding == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new OnboardingStepperLayoutBinding((NestedScrollView) rootView, imgOnboarding,
          tvOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
