/*
 * Binds the detail-row layout's root ConstraintLayout and its nine required children to typed
 * fields. These are two guidelines, top and bottom line views, a dot image and four text views.
 * inflate inflates view_vertical_single_journey_detail_row, optionally attaches it to a parent,
 * and calls bind. bind looks up the nine ids in a fixed order. It returns a binding only when all
 * are present, and otherwise throws a NullPointerException naming the first missing id. Fields are
 * final and assigned once in the private constructor, so a binding always points at the same
 * views.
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
import androidx.constraintlayout.widget.Guideline;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewVerticalSingleJourneyDetailRowBinding implements ViewBinding {
  /**
   * Available only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * Held as a plain View, so its lookup has no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View journeyRowBottomLineView;

  @NonNull
  public final ImageView journeyRowDotView;

  @NonNull
  public final TextView journeyRowNameText;

  @NonNull
  public final TextView journeyRowTimeAdjustmentText;

  @NonNull
  public final TextView journeyRowTimeText;

  @NonNull
  public final View journeyRowTopLineView;

  @NonNull
  public final TextView journeyRowTrackText;

  /**
   * Private so that bind, which has already null-checked all nine views, is the only way to build
   * an instance.
   */
  private ViewVerticalSingleJourneyDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull View journeyRowBottomLineView, @NonNull ImageView journeyRowDotView,
      @NonNull TextView journeyRowNameText, @NonNull TextView journeyRowTimeAdjustmentText,
      @NonNull TextView journeyRowTimeText, @NonNull View journeyRowTopLineView,
      @NonNull TextView journeyRowTrackText) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.journeyRowBottomLineView = journeyRowBottomLineView;
    this.journeyRowDotView = journeyRowDotView;
    this.journeyRowNameText = journeyRowNameText;
    this.journeyRowTimeAdjustmentText = journeyRowTimeAdjustmentText;
    this.journeyRowTimeText = journeyRowTimeText;
    this.journeyRowTopLineView = journeyRowTopLineView;
    this.journeyRowTrackText = journeyRowTrackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no container layout params until
   * the caller adds it.
   */
  @NonNull
  public static ViewVerticalSingleJourneyDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalSingleJourneyDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout params
    // without attaching. The explicit addView afterwards keeps the return value bound to the
    // inflated root. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_vertical_single_journey_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalSingleJourneyDetailRowBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the throw while id still holds that lookup's id. If
    // journey_row_dot_view and journey_row_track_text are both absent, only journey_row_dot_view
    // is reported, because it comes first and stops the remaining lookups.
    missingId: {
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

      id = R.id.journey_row_bottom_line_view;
      View journeyRowBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (journeyRowBottomLineView == null) {
        break missingId;
      }

      id = R.id.journey_row_dot_view;
      // A view that has this id but is not an ImageView throws ClassCastException here rather than
      // the missing-view exception.
      ImageView journeyRowDotView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (journeyRowDotView == null) {
        break missingId;
      }

      id = R.id.journey_row_name_text;
      TextView journeyRowNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journeyRowNameText == null) {
        break missingId;
      }

      id = R.id.journey_row_time_adjustment_text;
      TextView journeyRowTimeAdjustmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journeyRowTimeAdjustmentText == null) {
        break missingId;
      }

      id = R.id.journey_row_time_text;
      TextView journeyRowTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journeyRowTimeText == null) {
        break missingId;
      }

      id = R.id.journey_row_top_line_view;
      View journeyRowTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (journeyRowTopLineView == null) {
        break missingId;
      }

      id = R.id.journey_row_track_text;
      TextView journeyRowTrackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journeyRowTrackText == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root that is not a ConstraintLayout still
      // fails this cast with ClassCastException.
      return new ViewVerticalSingleJourneyDetailRowBinding((ConstraintLayout) rootView, guideLineEnd,
          guideLineStart, journeyRowBottomLineView, journeyRowDotView, journeyRowNameText,
          journeyRowTimeAdjustmentText, journeyRowTimeText, journeyRowTopLineView,
          journeyRowTrackText);
    }
    // getResourceName turns the int id into a package:type/entry string, such as one ending in
    // id/journey_row_time_text, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
