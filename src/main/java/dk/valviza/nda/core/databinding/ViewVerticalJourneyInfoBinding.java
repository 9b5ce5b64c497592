package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import dk.valviza.nda.core.R;

import e4.a_2;
import e4.b_2;

/**
 * Holds view_vertical_journey_info and sixteen required children, guidelines included; the
 * constructor sets each once and none may be null.
 */
public final class ViewVerticalJourneyInfoBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextView infoBadge;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView infoEndLocationText;

  @NonNull
  public final TextView infoSeatLabel;

  @NonNull
  public final TextView infoSeatValue;

  @NonNull
  public final ImageView infoTowardsIcon;

  @NonNull
  public final TextView infoTrackLabel;

  @NonNull
  public final TextView infoTrackValue;

  @NonNull
  public final TextView infoWagonLabel;

  @NonNull
  public final TextView infoWagonValue;

  @NonNull
  public final TextView infoWalkDuration;

  @NonNull
  public final View stopTopDivider;

  @NonNull
  public final ImageView transportIcon;

  private ViewVerticalJourneyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExpand, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull TextView infoBadge,
      @NonNull LinearLayout infoContainer, @NonNull TextView infoEndLocationText,
      @NonNull TextView infoSeatLabel, @NonNull TextView infoSeatValue,
      @NonNull ImageView infoTowardsIcon, @NonNull TextView infoTrackLabel,
      @NonNull TextView infoTrackValue, @NonNull TextView infoWagonLabel,
      @NonNull TextView infoWagonValue, @NonNull TextView infoWalkDuration,
      @NonNull View stopTopDivider, @NonNull ImageView transportIcon) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.infoBadge = infoBadge;
    this.infoContainer = infoContainer;
    this.infoEndLocationText = infoEndLocationText;
    this.infoSeatLabel = infoSeatLabel;
    this.infoSeatValue = infoSeatValue;
    this.infoTowardsIcon = infoTowardsIcon;
    this.infoTrackLabel = infoTrackLabel;
    this.infoTrackValue = infoTrackValue;
    this.infoWagonLabel = infoWagonLabel;
    this.infoWagonValue = infoWagonValue;
    this.infoWalkDuration = infoWalkDuration;
    this.stopTopDivider = stopTopDivider;
    this.transportIcon = transportIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalJourneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalJourneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; only attachToParent true adds the view, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_vertical_journey_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalJourneyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Sixteen lookups run in field order. The first one that returns null breaks out with its id,
    // so a layout missing several views reports only the earliest in this order. Adding a field
    // means adding a lookup here and an argument below, in the same order as the constructor
    // parameters.
    missingId: {
      id = R.id.btn_expand;
      ImageView btnExpand = b_2.a(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      // Guidelines are looked up and required just like visible views, so removing one from the
      // layout breaks binding.
      id = R.id.guide_line_end;
      Guideline guideLineEnd = b_2.a(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_start;
      Guideline guideLineStart = b_2.a(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.info_badge;
      TextView infoBadge = b_2.a(rootView, id);
      if (infoBadge == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = b_2.a(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_end_location_text;
      TextView infoEndLocationText = b_2.a(rootView, id);
      if (infoEndLocationText == null) {
        break missingId;
      }

      id = R.id.info_seat_label;
      TextView infoSeatLabel = b_2.a(rootView, id);
      if (infoSeatLabel == null) {
        break missingId;
      }

      id = R.id.info_seat_value;
      TextView infoSeatValue = b_2.a(rootView, id);
      if (infoSeatValue == null) {
        break missingId;
      }

      id = R.id.info_towards_icon;
      ImageView infoTowardsIcon = b_2.a(rootView, id);
      if (infoTowardsIcon == null) {
        break missingId;
      }

      id = R.id.info_track_label;
      TextView infoTrackLabel = b_2.a(rootView, id);
      if (infoTrackLabel == null) {
        break missingId;
      }

      id = R.id.info_track_value;
      TextView infoTrackValue = b_2.a(rootView, id);
      if (infoTrackValue == null) {
        break missingId;
      }

      id = R.id.info_wagon_label;
      TextView infoWagonLabel = b_2.a(rootView, id);
      if (infoWagonLabel == null) {
        break missingId;
      }

      id = R.id.info_wagon_value;
      TextView infoWagonValue = b_2.a(rootView, id);
      if (infoWagonValue == null) {
        break missingId;
      }

      id = R.id.info_walk_duration;
      TextView infoWalkDuration = b_2.a(rootView, id);
      if (infoWalkDuration == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so it may be of any view type in the layout.
      id = R.id.stop_top_divider;
      View stopTopDivider = b_2.a(rootView, id);
      if (stopTopDivider == null) {
        break missingId;
      }

      id = R.id.transport_icon;
      ImageView transportIcon = b_2.a(rootView, id);
      if (transportIcon == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly, since several neighbours
      // share the TextView type and a swap would still compile. The root must also be a
      // ConstraintLayout for the cast.
      return new ViewVerticalJourneyInfoBinding((ConstraintLayout) rootView, btnExpand,
          guideLineEnd, guideLineStart, infoBadge, infoContainer, infoEndLocationText,
          infoSeatLabel, infoSeatValue, infoTowardsIcon, infoTrackLabel, infoTrackValue,
          infoWagonLabel, infoWagonValue, infoWalkDuration, stopTopDivider, transportIcon);
    }
    // Only reached after a break; id is the first missing child, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
