/*
 * Binds the view_swipe_onboarding_item_line layout, whose root is itself the one bound view. bind
 * does no id lookup: after a null check it stores the same View as both the root and
 * onboardingInfoLine.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSwipeOnboardingItemLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Refers to the same object as rootView, so changes through either field act on one view.
   */
  @NonNull
  public final View onboardingInfoLine;

  private ViewSwipeOnboardingItemLineBinding(@NonNull View rootView,
      @NonNull View onboardingInfoLine) {
    this.rootView = rootView;
    this.onboardingInfoLine = onboardingInfoLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeOnboardingItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeOnboardingItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_swipe_onboarding_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeOnboardingItemLineBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the id lookups of the other bindings, so a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View onboardingInfoLine = (View) rootView;

    // The root is passed twice, once as the root and once as the line view.
    return new ViewSwipeOnboardingItemLineBinding(rootView, onboardingInfoLine);
  }
}
