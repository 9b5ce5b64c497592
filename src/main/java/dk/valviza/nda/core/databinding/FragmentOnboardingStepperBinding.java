/*
 * Binds the onboarding stepper layout through the androidx ViewBinding interface. inflate builds
 * the view tree, and bind finds each required child under the root with
 * ViewBindings.findChildViewById. The first id it cannot find ends binding with a
 * NullPointerException that names it. Otherwise the root and the children go into final fields for
 * callers to use.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginOrCreate;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected every null child.
   */
  private FragmentOnboardingStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginOrCreate, @NonNull Button btnSkip, @NonNull LinearLayout layoutDots,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLoginOrCreate = btnLoginOrCreate;
    this.btnSkip = btnSkip;
    this.layoutDots = layoutDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's ConstraintLayout root.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_onboarding_stepper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login_or_create;
      // findChildViewById searches only below the root, never the root itself. It returns null
      // when no descendant carries the id, which triggers the break.
      Button btnLoginOrCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOrCreate == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another class throws
      // ClassCastException after all the lookups have passed.
      return new FragmentOnboardingStepperBinding((ConstraintLayout) rootView, btnLoginOrCreate,
          btnSkip, layoutDots, viewPager);
    }
    // The name comes from the int id recorded before the failed lookup, so the message identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
