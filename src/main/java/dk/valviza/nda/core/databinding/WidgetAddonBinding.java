/*
 * Binds the widget_addon layout, an add-on row with image, title and price, an info area with its
 * own image and text, a TrainProgressBar and seat texts. inflate creates the views and calls bind,
 * which looks up eleven children by id in declaration order and stops at the first missing one
 * with a NullPointerException naming its resource. The root ConstraintLayout is exposed twice,
 * through getRoot and as addOnWidgetLayout, so both refer to the same view.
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

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import h1.RootBinding;
import h1.ViewFinder;

public final class WidgetAddonBinding implements RootBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addOnWidgetInfo;

  @NonNull
  public final ImageView addOnWidgetInfoImage;

  @NonNull
  public final TextView addOnWidgetInfoText;

  /**
   * Not looked up by id; bind assigns the root itself, so layout changes made through this field
   * affect the whole widget.
   */
  @NonNull
  public final ConstraintLayout addOnWidgetLayout;

  @NonNull
  public final ConstraintLayout addOnWidgetMain;

  @NonNull
  public final ImageView addonImage;

  /**
   * TrainProgressBar is a widget from this project's own package; the view with id
   * addon_loadingTrain must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TrainProgressBar addonLoadingTrain;

  @NonNull
  public final TextView addonPrice;

  @NonNull
  public final TextView addonTitle;

  @NonNull
  public final TextView fakePadding;

  @NonNull
  public final TextView seatEditText;

  @NonNull
  public final TextView seatTypeText;

  private WidgetAddonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addOnWidgetInfo, @NonNull ImageView addOnWidgetInfoImage,
      @NonNull TextView addOnWidgetInfoText, @NonNull ConstraintLayout addOnWidgetLayout,
      @NonNull ConstraintLayout addOnWidgetMain, @NonNull ImageView addonImage,
      @NonNull TrainProgressBar addonLoadingTrain, @NonNull TextView addonPrice,
      @NonNull TextView addonTitle, @NonNull TextView fakePadding, @NonNull TextView seatEditText,
      @NonNull TextView seatTypeText) {
    this.rootView = rootView;
    this.addOnWidgetInfo = addOnWidgetInfo;
    this.addOnWidgetInfoImage = addOnWidgetInfoImage;
    this.addOnWidgetInfoText = addOnWidgetInfoText;
    this.addOnWidgetLayout = addOnWidgetLayout;
    this.addOnWidgetMain = addOnWidgetMain;
    this.addonImage = addonImage;
    this.addonLoadingTrain = addonLoadingTrain;
    this.addonPrice = addonPrice;
    this.addonTitle = addonTitle;
    this.fakePadding = fakePadding;
    this.seatEditText = seatEditText;
    this.seatTypeText = seatTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding the root to it is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAddonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so when several views are missing, only the first
      // in this sequence, starting with addOnWidgetInfo, is named in the error.
      id = R.id.addOnWidgetInfo;
      ConstraintLayout addOnWidgetInfo = ViewFinder.findChildView(rootView, id);
      if (addOnWidgetInfo == null) {
        break missingId;
      }

      id = R.id.addOnWidgetInfoImage;
      ImageView addOnWidgetInfoImage = ViewFinder.findChildView(rootView, id);
      if (addOnWidgetInfoImage == null) {
        break missingId;
      }

      id = R.id.addOnWidgetInfoText;
      TextView addOnWidgetInfoText = ViewFinder.findChildView(rootView, id);
      if (addOnWidgetInfoText == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first three info views were found.
      ConstraintLayout addOnWidgetLayout = (ConstraintLayout) rootView;

      id = R.id.addOnWidgetMain;
      ConstraintLayout addOnWidgetMain = ViewFinder.findChildView(rootView, id);
      if (addOnWidgetMain == null) {
        break missingId;
      }

      id = R.id.addon_image;
      ImageView addonImage = ViewFinder.findChildView(rootView, id);
      if (addonImage == null) {
        break missingId;
      }

      id = R.id.addon_loadingTrain;
      TrainProgressBar addonLoadingTrain = ViewFinder.findChildView(rootView, id);
      if (addonLoadingTrain == null) {
        break missingId;
      }

      id = R.id.addon_price;
      TextView addonPrice = ViewFinder.findChildView(rootView, id);
      if (addonPrice == null) {
        break missingId;
      }

      id = R.id.addon_title;
      TextView addonTitle = ViewFinder.findChildView(rootView, id);
      if (addonTitle == null) {
        break missingId;
      }

      id = R.id.fake_padding;
      TextView fakePadding = ViewFinder.findChildView(rootView, id);
      if (fakePadding == null) {
        break missingId;
      }

      id = R.id.seat_edit_text;
      TextView seatEditText = ViewFinder.findChildView(rootView, id);
      if (seatEditText == null) {
        break missingId;
      }

      id = R.id.seat_type_text;
      TextView seatTypeText = ViewFinder.findChildView(rootView, id);
      if (seatTypeText == null) {
        break missingId;
      }

      // addOnWidgetLayout fills both the rootView and the addOnWidgetLayout parameters, since both
      // are the root.
      return new WidgetAddonBinding(addOnWidgetLayout, addOnWidgetInfo, addOnWidgetInfoImage,
          addOnWidgetInfoText, addOnWidgetLayout, addOnWidgetMain, addonImage, addonLoadingTrain,
          addonPrice, addonTitle, fakePadding, seatEditText, seatTypeText);
    }
    // Example: a layout lacking seat_type_text passes the ten earlier checks and leaves the block
    // with id set to R.id.seat_type_text, so the message ends with id/seat_type_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
