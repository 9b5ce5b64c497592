/*
 * Turns the recyclerview_history_item_row layout into a typed holder of its nine child views plus
 * the ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * each child up by id in a fixed order and builds the holder only when all of them are found.
 * Otherwise it throws with the resource name of the first absent id, so a layout edit that drops
 * or renames an id fails at bind time rather than later when the view is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

/**
 * Instances are immutable: every field is set once in the private constructor, which only bind
 * calls, so each field is non-null for the life of the holder.
 */
public final class RecyclerviewHistoryItemRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract hands out
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyDestination;

  @NonNull
  public final ConstraintLayout historyJourneyContainer;

  @NonNull
  public final TextView historyOrigin;

  @NonNull
  public final TextView historyPurchaseDate;

  @NonNull
  public final TextView historyRefundBadge;

  @NonNull
  public final TextView historyTotalPrice;

  @NonNull
  public final TextView historyTypeTitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  private RecyclerviewHistoryItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyDestination, @NonNull ConstraintLayout historyJourneyContainer,
      @NonNull TextView historyOrigin, @NonNull TextView historyPurchaseDate,
      @NonNull TextView historyRefundBadge, @NonNull TextView historyTotalPrice,
      @NonNull TextView historyTypeTitle, @NonNull ImageView imageView2,
      @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.historyDestination = historyDestination;
    this.historyJourneyContainer = historyJourneyContainer;
    this.historyOrigin = historyOrigin;
    this.historyPurchaseDate = historyPurchaseDate;
    this.historyRefundBadge = historyRefundBadge;
    this.historyTotalPrice = historyTotalPrice;
    this.historyTypeTitle = historyTypeTitle;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHistoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * parameters; attaching is done afterwards by addView, which means a true flag needs a non-null
   * parent.
   */
  @NonNull
  public static RecyclerviewHistoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_history_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHistoryItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if history_origin is absent, the destination and journey container lookups succeed,
    // the third check breaks out with id still equal to R.id.history_origin, and the message names
    // that id; later views are never looked up.
    missingId: {
      id = R.id.history_destination;
      TextView historyDestination = ViewBindings.findChildViewById(rootView, id);
      if (historyDestination == null) {
        break missingId;
      }

      id = R.id.history_journey_container;
      ConstraintLayout historyJourneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyJourneyContainer == null) {
        break missingId;
      }

      id = R.id.history_origin;
      TextView historyOrigin = ViewBindings.findChildViewById(rootView, id);
      if (historyOrigin == null) {
        break missingId;
      }

      id = R.id.history_purchase_date;
      TextView historyPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (historyPurchaseDate == null) {
        break missingId;
      }

      id = R.id.history_refund_badge;
      TextView historyRefundBadge = ViewBindings.findChildViewById(rootView, id);
      if (historyRefundBadge == null) {
        break missingId;
      }

      id = R.id.history_total_price;
      TextView historyTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (historyTotalPrice == null) {
        break missingId;
      }

      id = R.id.history_type_title;
      TextView historyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTypeTitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; a root of another
      // type fails here with a ClassCastException after all lookups have passed.
      return new RecyclerviewHistoryItemRowBinding((ConstraintLayout) rootView, historyDestination,
          historyJourneyContainer, historyOrigin, historyPurchaseDate, historyRefundBadge,
          historyTotalPrice, historyTypeTitle, imageView2, imageView5);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null;
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
