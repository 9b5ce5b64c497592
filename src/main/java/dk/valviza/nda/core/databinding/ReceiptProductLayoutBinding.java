/*
 * Binds the receipt product layout, a ConstraintLayout holding one divider and thirteen text
 * views: six label-and-value pairs (amount, from, price, to, valid from, valid to) plus a product
 * title. Both inflate overloads end in bind, which looks up all fourteen children in a fixed order
 * and stops at the first one missing, so only one missing id is reported even when several are
 * absent. The private constructor runs only when every lookup succeeds. It stores each view in a
 * final public field that callers read.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceiptProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup, unlike the TextView
   * fields below.
   */
  @NonNull
  public final View receiptDivider;

  /**
   * The label-and-value fields come in pairs, and bind looks up each pair back to back, value
   * first and label second.
   */
  @NonNull
  public final TextView receiptProductAmount;

  @NonNull
  public final TextView receiptProductAmountTitle;

  @NonNull
  public final TextView receiptProductFrom;

  @NonNull
  public final TextView receiptProductFromTitle;

  @NonNull
  public final TextView receiptProductPrice;

  @NonNull
  public final TextView receiptProductPriceTitle;

  @NonNull
  public final TextView receiptProductTitle;

  @NonNull
  public final TextView receiptProductTo;

  @NonNull
  public final TextView receiptProductToTitle;

  @NonNull
  public final TextView receiptProductValidFrom;

  @NonNull
  public final TextView receiptProductValidFromTitle;

  @NonNull
  public final TextView receiptProductValidTo;

  @NonNull
  public final TextView receiptProductValidToTitle;

  /**
   * The argument order must match the order bind passes the views in; thirteen of them are
   * TextViews, so swapping two would still compile and quietly attach the wrong view to a field.
   */
  private ReceiptProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View receiptDivider, @NonNull TextView receiptProductAmount,
      @NonNull TextView receiptProductAmountTitle, @NonNull TextView receiptProductFrom,
      @NonNull TextView receiptProductFromTitle, @NonNull TextView receiptProductPrice,
      @NonNull TextView receiptProductPriceTitle, @NonNull TextView receiptProductTitle,
      @NonNull TextView receiptProductTo, @NonNull TextView receiptProductToTitle,
      @NonNull TextView receiptProductValidFrom, @NonNull TextView receiptProductValidFromTitle,
      @NonNull TextView receiptProductValidTo, @NonNull TextView receiptProductValidToTitle) {
    this.rootView = rootView;
    this.receiptDivider = receiptDivider;
    this.receiptProductAmount = receiptProductAmount;
    this.receiptProductAmountTitle = receiptProductAmountTitle;
    this.receiptProductFrom = receiptProductFrom;
    this.receiptProductFromTitle = receiptProductFromTitle;
    this.receiptProductPrice = receiptProductPrice;
    this.receiptProductPriceTitle = receiptProductPriceTitle;
    this.receiptProductTitle = receiptProductTitle;
    this.receiptProductTo = receiptProductTo;
    this.receiptProductToTitle = receiptProductToTitle;
    this.receiptProductValidFrom = receiptProductValidFrom;
    this.receiptProductValidFromTitle = receiptProductValidFromTitle;
    this.receiptProductValidTo = receiptProductValidTo;
    this.receiptProductValidToTitle = receiptProductValidToTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the
    // layout's own root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.receipt_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptProductLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.receipt_divider;
      // The divider is checked first, so a layout missing both the divider and a text view reports
      // the divider.
      View receiptDivider = ViewBindings.findChildViewById(rootView, id);
      if (receiptDivider == null) {
        break missingId;
      }

      id = R.id.receipt_product_amount;
      // Each result is assigned to a TextView variable, so an id that belongs to a view of another
      // class fails with a ClassCastException instead of taking the missing-view path.
      TextView receiptProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductAmount == null) {
        break missingId;
      }

      id = R.id.receipt_product_amount_title;
      TextView receiptProductAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductAmountTitle == null) {
        break missingId;
      }

      id = R.id.receipt_product_from;
      TextView receiptProductFrom = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductFrom == null) {
        break missingId;
      }

      id = R.id.receipt_product_from_title;
      TextView receiptProductFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductFromTitle == null) {
        break missingId;
      }

      id = R.id.receipt_product_price;
      TextView receiptProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductPrice == null) {
        break missingId;
      }

      id = R.id.receipt_product_price_title;
      TextView receiptProductPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductPriceTitle == null) {
        break missingId;
      }

      // The product title is looked up between the price pair and the to pair, so its absence is
      // reported only after the amount, from and price pairs were found.
      id = R.id.receipt_product_title;
      TextView receiptProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductTitle == null) {
        break missingId;
      }

      id = R.id.receipt_product_to;
      TextView receiptProductTo = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductTo == null) {
        break missingId;
      }

      id = R.id.receipt_product_to_title;
      TextView receiptProductToTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductToTitle == null) {
        break missingId;
      }

      id = R.id.receipt_product_validFrom;
      TextView receiptProductValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductValidFrom == null) {
        break missingId;
      }

      id = R.id.receipt_product_validFrom_title;
      TextView receiptProductValidFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductValidFromTitle == null) {
        break missingId;
      }

      id = R.id.receipt_product_validTo;
      TextView receiptProductValidTo = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductValidTo == null) {
        break missingId;
      }

      id = R.id.receipt_product_validTo_title;
      TextView receiptProductValidToTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductValidToTitle == null) {
        break missingId;
      }

      // Reached only with all fourteen children found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ReceiptProductLayoutBinding((ConstraintLayout) rootView, receiptDivider,
          receiptProductAmount, receiptProductAmountTitle, receiptProductFrom, receiptProductFromTitle,
          receiptProductPrice, receiptProductPriceTitle, receiptProductTitle, receiptProductTo,
          receiptProductToTitle, receiptProductValidFrom, receiptProductValidFromTitle,
          receiptProductValidTo, receiptProductValidToTitle);
    }
    // Example: if only receipt_product_validTo_title is absent, the thirteen earlier lookups
    // succeed, id still holds R.id.receipt_product_validTo_title when the block is left, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
