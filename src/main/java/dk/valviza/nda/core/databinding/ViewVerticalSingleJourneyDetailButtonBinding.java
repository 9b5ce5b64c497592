/*
 * Binds the detail-button layout, a root ConstraintLayout holding a button text, two guidelines
 * and a line view, to final fields. inflate inflates view_vertical_single_journey_detail_button
 * and hands the root to bind, adding it to a parent first when asked. bind looks up four child ids
 * and throws a NullPointerException with the first missing id's name. The fifth field is the root
 * itself and needs no lookup.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewVerticalSingleJourneyDetailButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in verticalSingleJourneyDetailLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findJourneyButton;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout verticalSingleJourneyDetailLayout;

  /**
   * Reached only through bind, once all four looked-up views are known to be non-null.
   */
  private ViewVerticalSingleJourneyDetailButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findJourneyButton, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull View lineView,
      @NonNull ConstraintLayout verticalSingleJourneyDetailLayout) {
    this.rootView = rootView;
    this.findJourneyButton = findJourneyButton;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.lineView = lineView;
    this.verticalSingleJourneyDetailLayout = verticalSingleJourneyDetailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static ViewVerticalSingleJourneyDetailButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalSingleJourneyDetailButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses the parent for layout params; the separate
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_vertical_single_journey_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalSingleJourneyDetailButtonBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break sends control to the throw with id holding the failed lookup; if find_journey_button
    // and line_view are both missing, only find_journey_button is reported.
    missingId: {
      id = R.id.find_journey_button;
      TextView findJourneyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findJourneyButton == null) {
        break missingId;
      }

      id = R.id.guide_line_end;
      Guideline guideLineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_start;
      Guideline guideLineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root layout itself is the detail layout.
      ConstraintLayout verticalSingleJourneyDetailLayout = (ConstraintLayout) rootView;

      // rootView and verticalSingleJourneyDetailLayout are the same instance, so getRoot and that
      // field return one object, and that field can never cause the missing-view error.
      return new ViewVerticalSingleJourneyDetailButtonBinding((ConstraintLayout) rootView,
          findJourneyButton, guideLineEnd, guideLineStart, lineView,
          verticalSingleJourneyDetailLayout);
    }
    // Turns the failed int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
