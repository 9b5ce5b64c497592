/*
 * Binds the view_vertical_journey_info layout, a ConstraintLayout root with sixteen required
 * children: image views, two Guidelines, a LinearLayout container, a plain divider View and label
 * and value text views for track, wagon and seat. inflate builds the tree and calls bind, which
 * looks the sixteen ids up one after another and stops at the first one not found. Only when every
 * lookup succeeds does bind call the private constructor, which takes the root plus all sixteen
 * views and stores them in final fields. The lookup order therefore decides which id an error
 * names when several are missing.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewVerticalJourneyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  /**
   * Guideline is a ConstraintLayout helper used for positioning; it is still bound and checked
   * like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextView infoBadge;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of it.
   */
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

  /**
   * The label and value text views come in pairs for track, wagon and seat, and each view of a
   * pair is checked separately.
   */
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

  /**
   * Bound as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View stopTopDivider;

  @NonNull
  public final ImageView transportIcon;

  /**
   * Seventeen parameters: the root first, then the sixteen children in the same order in which
   * bind looks them up.
   */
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
    // The inflater never attaches the root; attachToParent only controls the addView below, which
    // needs a non-null parent.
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
    missingId: {
      // Ids are checked in alphabetical order of their names, from btn_expand to transport_icon,
      // and each check overwrites id before the lookup.
      id = R.id.btn_expand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      // Both guidelines are looked up like views, so a layout without either one fails here with
      // that guideline's id.
      id = R.id.guide_line_end;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_start;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.info_badge;
      TextView infoBadge = ViewBindings.findChildViewById(rootView, id);
      if (infoBadge == null) {
        break missingId;
      }

      // The container is checked before the text views that follow it; if it is missing, none of
      // the later ids is looked up.
      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_end_location_text;
      TextView infoEndLocationText = ViewBindings.findChildViewById(rootView, id);
      if (infoEndLocationText == null) {
        break missingId;
      }

      // If seat label and seat value are both missing, the search stops at the label and the value
      // is never looked up.
      id = R.id.info_seat_label;
      TextView infoSeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoSeatLabel == null) {
        break missingId;
      }

      id = R.id.info_seat_value;
      TextView infoSeatValue = ViewBindings.findChildViewById(rootView, id);
      if (infoSeatValue == null) {
        break missingId;
      }

      id = R.id.info_towards_icon;
      ImageView infoTowardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoTowardsIcon == null) {
        break missingId;
      }

      id = R.id.info_track_label;
      TextView infoTrackLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoTrackLabel == null) {
        break missingId;
      }

      id = R.id.info_track_value;
      TextView infoTrackValue = ViewBindings.findChildViewById(rootView, id);
      if (infoTrackValue == null) {
        break missingId;
      }

      id = R.id.info_wagon_label;
      TextView infoWagonLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoWagonLabel == null) {
        break missingId;
      }

      id = R.id.info_wagon_value;
      TextView infoWagonValue = ViewBindings.findChildViewById(rootView, id);
      if (infoWagonValue == null) {
        break missingId;
      }

      // The walk-duration text is the last of the info ids; reaching this point means every
      // earlier info view was found.
      id = R.id.info_walk_duration;
      TextView infoWalkDuration = ViewBindings.findChildViewById(rootView, id);
      if (infoWalkDuration == null) {
        break missingId;
      }

      // Any view class matches this lookup because the variable is a plain View; only a missing id
      // stops it.
      id = R.id.stop_top_divider;
      View stopTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (stopTopDivider == null) {
        break missingId;
      }

      // The final lookup; a null here is the only way the error names R.id.transport_icon.
      id = R.id.transport_icon;
      ImageView transportIcon = ViewBindings.findChildViewById(rootView, id);
      if (transportIcon == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeeded, so a root of the wrong type
      // surfaces as ClassCastException, not the missing-view error.
      return new ViewVerticalJourneyInfoBinding((ConstraintLayout) rootView, btnExpand,
          guideLineEnd, guideLineStart, infoBadge, infoContainer, infoEndLocationText,
          infoSeatLabel, infoSeatValue, infoTowardsIcon, infoTrackLabel, infoTrackValue,
          infoWagonLabel, infoWagonValue, infoWalkDuration, stopTopDivider, transportIcon);
    }
    // For example, if info_track_value and stop_top_divider are both absent, the search stops at
    // R.id.info_track_value, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
