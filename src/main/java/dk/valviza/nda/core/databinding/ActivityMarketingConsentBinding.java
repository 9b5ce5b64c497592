/*
 * Ties the marketing consent screen's layout to typed fields. Both inflate methods build the view
 * tree from activity_marketing_consent and pass it to bind, which looks up the required progress
 * spinner and throws if it is absent. getRoot returns the ConstraintLayout the binding was built
 * from.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_marketing_consent: the screen behind the marketing permission dialog, with the
 * spinner shown while the choice is written.
 */
public final class ActivityMarketingConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrainProgressBar trainProgressSpinner;

  private ActivityMarketingConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainProgressBar trainProgressSpinner) {
    this.rootView = rootView;
    this.trainProgressSpinner = trainProgressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only then added to the parent, so the root handed to
    // bind is the layout's own view, not the parent. With attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_marketing_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingConsentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the id that was looked for, so
    // the exception below can name that view.
    missingId: {
      id = R.id.trainProgressSpinner;
      TrainProgressBar trainProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trainProgressSpinner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMarketingConsentBinding((ConstraintLayout) rootView, trainProgressSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
