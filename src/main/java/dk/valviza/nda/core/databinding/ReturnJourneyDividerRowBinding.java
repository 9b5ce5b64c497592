/*
 * Wraps the return_journey_divider_row layout with no child references; inflate builds the view,
 * and bind checks it for null and casts it to the root ConstraintLayout.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import h1.RootBinding;

public final class ReturnJourneyDividerRowBinding implements RootBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ReturnJourneyDividerRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnJourneyDividerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnJourneyDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens below when requested, which
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.return_journey_divider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnJourneyDividerRowBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView, and a root that is not a
    // ConstraintLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ReturnJourneyDividerRowBinding((ConstraintLayout) rootView);
  }
}
