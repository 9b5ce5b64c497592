/*
 * Binds the vertical journey detail views, which are inflated straight into a caller's parent;
 * that parent then serves as the binding's root. inflate rejects a null parent, adds the layout's
 * views to it and binds the parent itself. bind finds two guidelines, an arrow image, a progress
 * line and its container, in that order. It throws for the first one that is missing.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetVerticalJourneyDetailBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was given, not a view taken from the
   * layout, so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideContainerLineEnd;

  @NonNull
  public final Guideline guideContainerLineStart;

  @NonNull
  public final ImageView journeyArrowSouth;

  @NonNull
  public final View progressLine;

  @NonNull
  public final FrameLayout progressLineContainer;

  private WidgetVerticalJourneyDetailBinding(@NonNull View rootView,
      @NonNull Guideline guideContainerLineEnd, @NonNull Guideline guideContainerLineStart,
      @NonNull ImageView journeyArrowSouth, @NonNull View progressLine,
      @NonNull FrameLayout progressLineContainer) {
    this.rootView = rootView;
    this.guideContainerLineEnd = guideContainerLineEnd;
    this.guideContainerLineStart = guideContainerLineStart;
    this.journeyArrowSouth = journeyArrowSouth;
    this.progressLine = progressLine;
    this.progressLineContainer = progressLineContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerticalJourneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message parent, before any inflation, because this
    // binding always needs a parent to hold the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, so its result is
    // unused and parent is what gets bound.
    inflater.inflate(R.layout.widget_vertical_journey_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetVerticalJourneyDetailBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named.
    int id;
    // Lookups run in field order. If both guidelines and journey_arrow_south are found but
    // progress_line is not, id is R.id.progress_line at the break, and that resource is reported.
    missingId: {
      id = R.id.guide_container_line_end;
      Guideline guideContainerLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideContainerLineEnd == null) {
        break missingId;
      }

      id = R.id.guide_container_line_start;
      Guideline guideContainerLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideContainerLineStart == null) {
        break missingId;
      }

      id = R.id.journey_arrow_south;
      ImageView journeyArrowSouth = ViewBindings.findChildViewById(rootView, id);
      if (journeyArrowSouth == null) {
        break missingId;
      }

      id = R.id.progress_line;
      View progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.progress_line_container;
      FrameLayout progressLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressLineContainer == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View works as the root as long as all five
      // children are found under it.
      return new WidgetVerticalJourneyDetailBinding(rootView, guideContainerLineEnd,
          guideContainerLineStart, journeyArrowSouth, progressLine, progressLineContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
