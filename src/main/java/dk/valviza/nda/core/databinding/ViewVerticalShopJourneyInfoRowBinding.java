/*
 * Binds the info-row layout's root ConstraintLayout and its twelve required children to typed
 * fields. Ten are ImageViews, plus one text view and two guidelines. inflate inflates
 * view_vertical_shop_journey_info_row, optionally adds it to a parent, and passes it to bind. bind
 * looks up all twelve ids in a fixed order. It returns a binding only if every lookup succeeds,
 * and otherwise throws a NullPointerException with the first missing id's resource name. Because
 * every field is final and non-null once constructed, callers can use any of them without checks.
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

public final class ViewVerticalShopJourneyInfoRowBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; not otherwise exposed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addonIcon;

  @NonNull
  public final ImageView addonStatusIcon;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final ImageView productStatusIcon;

  @NonNull
  public final ImageView relatedBikeIcon;

  @NonNull
  public final ImageView relatedBikeStatusIcon;

  @NonNull
  public final ImageView relatedSeatIcon;

  @NonNull
  public final ImageView relatedSeatStatusIcon;

  @NonNull
  public final ImageView transportIcon;

  /**
   * Private so that bind, which null-checks all twelve views first, is the only way to build an
   * instance.
   */
  private ViewVerticalShopJourneyInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addonIcon, @NonNull ImageView addonStatusIcon,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart, @NonNull TextView message,
      @NonNull ImageView productIcon, @NonNull ImageView productStatusIcon,
      @NonNull ImageView relatedBikeIcon, @NonNull ImageView relatedBikeStatusIcon,
      @NonNull ImageView relatedSeatIcon, @NonNull ImageView relatedSeatStatusIcon,
      @NonNull ImageView transportIcon) {
    this.rootView = rootView;
    this.addonIcon = addonIcon;
    this.addonStatusIcon = addonStatusIcon;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.message = message;
    this.productIcon = productIcon;
    this.productStatusIcon = productStatusIcon;
    this.relatedBikeIcon = relatedBikeIcon;
    this.relatedBikeStatusIcon = relatedBikeStatusIcon;
    this.relatedSeatIcon = relatedSeatIcon;
    this.relatedSeatStatusIcon = relatedSeatStatusIcon;
    this.transportIcon = transportIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is neither attached nor given container layout params; the
   * caller adds it to a parent later.
   */
  @NonNull
  public static ViewVerticalShopJourneyInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalShopJourneyInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attachToRoot false still lets it build matching
    // layout params. Attaching is a separate addView step, so the method always returns a binding
    // for the inflated root. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_vertical_shop_journey_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalShopJourneyInfoRowBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single exit for every failed lookup: each break falls through to
    // the throw with id set to the last id tried. With twelve lookups in this order, a missing
    // addon_icon is reported even if, say, transport_icon is missing too.
    missingId: {
      id = R.id.addon_icon;
      // A view found with this id but of another type throws ClassCastException here rather than
      // the NullPointerException below.
      ImageView addonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addonIcon == null) {
        break missingId;
      }

      id = R.id.addon_status_icon;
      ImageView addonStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addonStatusIcon == null) {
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

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.product_icon;
      ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.product_status_icon;
      ImageView productStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productStatusIcon == null) {
        break missingId;
      }

      id = R.id.related_bike_icon;
      ImageView relatedBikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (relatedBikeIcon == null) {
        break missingId;
      }

      id = R.id.related_bike_status_icon;
      ImageView relatedBikeStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (relatedBikeStatusIcon == null) {
        break missingId;
      }

      id = R.id.related_seat_icon;
      ImageView relatedSeatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (relatedSeatIcon == null) {
        break missingId;
      }

      id = R.id.related_seat_status_icon;
      ImageView relatedSeatStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (relatedSeatStatusIcon == null) {
        break missingId;
      }

      id = R.id.transport_icon;
      ImageView transportIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transportIcon == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast of the root throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewVerticalShopJourneyInfoRowBinding((ConstraintLayout) rootView, addonIcon,
          addonStatusIcon, guideLineEnd, guideLineStart, message, productIcon, productStatusIcon,
          relatedBikeIcon, relatedBikeStatusIcon, relatedSeatIcon, relatedSeatStatusIcon,
          transportIcon);
    }
    // getResourceName yields a package:type/entry string, so the message shows the id's name
    // rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
