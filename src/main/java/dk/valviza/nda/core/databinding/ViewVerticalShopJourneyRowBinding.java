/*
 * Binds the journey-row layout's root ConstraintLayout, its three guidelines and its two text
 * views to final fields. inflate inflates view_vertical_shop_journey_row and calls bind, adding
 * the root to a parent first if asked. bind checks five child ids in turn. It returns the binding
 * only when all five exist, and otherwise throws a NullPointerException naming the first id not
 * found.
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

public final class ViewVerticalShopJourneyRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineChevron;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextView journeyRowName;

  @NonNull
  public final TextView journeyRowTime;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ViewVerticalShopJourneyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineChevron, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull TextView journeyRowName,
      @NonNull TextView journeyRowTime) {
    this.rootView = rootView;
    this.guideLineChevron = guideLineChevron;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.journeyRowName = journeyRowName;
    this.journeyRowTime = journeyRowTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and without container layout params.
   */
  @NonNull
  public static ViewVerticalShopJourneyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalShopJourneyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here because attachToRoot is false; addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vertical_shop_journey_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalShopJourneyRowBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks to the throw with id still set to that view's id; if
    // guide_line_chevron is absent, it is reported and the other four are never looked up.
    missingId: {
      id = R.id.guide_line_chevron;
      Guideline guideLineChevron = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineChevron == null) {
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

      id = R.id.journey_row_name;
      TextView journeyRowName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journeyRowName == null) {
        break missingId;
      }

      id = R.id.journey_row_time;
      TextView journeyRowTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journeyRowTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ViewVerticalShopJourneyRowBinding((ConstraintLayout) rootView, guideLineChevron,
          guideLineEnd, guideLineStart, journeyRowName, journeyRowTime);
    }
    // Converts the int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
