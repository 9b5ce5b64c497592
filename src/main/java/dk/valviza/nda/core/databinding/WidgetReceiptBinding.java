/*
 * Holds typed references to the 29 required child views of the widget_receipt layout, whose root
 * is a CardView. The contact and warranty parts each have a ConstraintLayout container, and the
 * contact, legal and warranty parts each have title, text, link and link arrow texts. Alongside
 * these are order number, purchase date, title, total price and CVR texts, refund amount, bonus,
 * date and title texts, a RelativeLayout for refunds and a LinearLayout for product content.
 * inflate builds the layout and passes its root to bind. bind resolves every child by ID in one
 * fixed order and throws on the first miss, so a constructed binding never has a null field.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetReceiptBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a CardView so that card-specific setters are reachable
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView point;

  /**
   * Contact section: this ConstraintLayout container plus the four contact text views that follow.
   * All five must exist in the layout for bind to succeed, whatever their visibility.
   */
  @NonNull
  public final ConstraintLayout receiptContactContainer;

  @NonNull
  public final TextView receiptContactLink;

  @NonNull
  public final TextView receiptContactLinkArrow;

  @NonNull
  public final TextView receiptContactText;

  @NonNull
  public final TextView receiptContactTitle;

  @NonNull
  public final TextView receiptCvr;

  /**
   * Typed as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View receiptDivider3;

  /**
   * Legal section: link, link arrow, text and title texts, with no container view of its own in
   * this binding.
   */
  @NonNull
  public final TextView receiptLegalLink;

  @NonNull
  public final TextView receiptLegalLinkArrow;

  @NonNull
  public final TextView receiptLegalText;

  @NonNull
  public final TextView receiptLegalTitle;

  @NonNull
  public final TextView receiptOrdernumber;

  /**
   * The only LinearLayout in the binding; as a ViewGroup it can take child views through addView.
   */
  @NonNull
  public final LinearLayout receiptProductContent;

  @NonNull
  public final TextView receiptPurchaseDate;

  /**
   * The one RelativeLayout among the fields. It is found by ID like the others, so it must be a
   * descendant of the CardView rather than the root itself.
   */
  @NonNull
  public final RelativeLayout receiptRefundLayout;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final TextView receiptTotalPrice;

  /**
   * The warranty section mirrors the contact section: a ConstraintLayout container with link, link
   * arrow, text and title texts.
   */
  @NonNull
  public final ConstraintLayout receiptWarrantyContainer;

  @NonNull
  public final TextView receiptWarrantyLink;

  @NonNull
  public final TextView receiptWarrantyLinkArrow;

  @NonNull
  public final TextView receiptWarrantyText;

  @NonNull
  public final TextView receiptWarrantyTitle;

  /**
   * Refund texts for amount, bonus, date and title. They are bound separately from
   * receiptRefundLayout and are required just the same.
   */
  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundBonus;

  @NonNull
  public final TextView refundDate;

  @NonNull
  public final TextView refundedTitle;

  /**
   * textView11 and textView14 carry the names of their layout IDs; like every other field, they
   * must exist or bind throws.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView14;

  /**
   * Private, so within this class only bind builds an instance. The 30 arguments arrive in the
   * same order as the fields and are stored as given.
   */
  private WidgetReceiptBinding(@NonNull CardView rootView, @NonNull TextView point,
      @NonNull ConstraintLayout receiptContactContainer, @NonNull TextView receiptContactLink,
      @NonNull TextView receiptContactLinkArrow, @NonNull TextView receiptContactText,
      @NonNull TextView receiptContactTitle, @NonNull TextView receiptCvr,
      @NonNull View receiptDivider3, @NonNull TextView receiptLegalLink,
      @NonNull TextView receiptLegalLinkArrow, @NonNull TextView receiptLegalText,
      @NonNull TextView receiptLegalTitle, @NonNull TextView receiptOrdernumber,
      @NonNull LinearLayout receiptProductContent, @NonNull TextView receiptPurchaseDate,
      @NonNull RelativeLayout receiptRefundLayout, @NonNull TextView receiptTitle,
      @NonNull TextView receiptTotalPrice, @NonNull ConstraintLayout receiptWarrantyContainer,
      @NonNull TextView receiptWarrantyLink, @NonNull TextView receiptWarrantyLinkArrow,
      @NonNull TextView receiptWarrantyText, @NonNull TextView receiptWarrantyTitle,
      @NonNull TextView refundAmount, @NonNull TextView refundBonus, @NonNull TextView refundDate,
      @NonNull TextView refundedTitle, @NonNull TextView textView11, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.point = point;
    this.receiptContactContainer = receiptContactContainer;
    this.receiptContactLink = receiptContactLink;
    this.receiptContactLinkArrow = receiptContactLinkArrow;
    this.receiptContactText = receiptContactText;
    this.receiptContactTitle = receiptContactTitle;
    this.receiptCvr = receiptCvr;
    this.receiptDivider3 = receiptDivider3;
    this.receiptLegalLink = receiptLegalLink;
    this.receiptLegalLinkArrow = receiptLegalLinkArrow;
    this.receiptLegalText = receiptLegalText;
    this.receiptLegalTitle = receiptLegalTitle;
    this.receiptOrdernumber = receiptOrdernumber;
    this.receiptProductContent = receiptProductContent;
    this.receiptPurchaseDate = receiptPurchaseDate;
    this.receiptRefundLayout = receiptRefundLayout;
    this.receiptTitle = receiptTitle;
    this.receiptTotalPrice = receiptTotalPrice;
    this.receiptWarrantyContainer = receiptWarrantyContainer;
    this.receiptWarrantyLink = receiptWarrantyLink;
    this.receiptWarrantyLinkArrow = receiptWarrantyLinkArrow;
    this.receiptWarrantyText = receiptWarrantyText;
    this.receiptWarrantyTitle = receiptWarrantyTitle;
    this.refundAmount = refundAmount;
    this.refundBonus = refundBonus;
    this.refundDate = refundDate;
    this.refundedTitle = refundedTitle;
    this.textView11 = textView11;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned CardView to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, if given, only supplies layout params. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.widget_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 29 lookups stores its ID in id before searching, so a break leaves id on the
    // first missing view. The order matters when several views are missing: if both receipt_cvr
    // and refund_date are absent, only receipt_cvr, the 7th lookup, is reported, and the 26th
    // lookup is never reached.
    missingId: {
      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.receipt_contact_container;
      ConstraintLayout receiptContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptContactContainer == null) {
        break missingId;
      }

      id = R.id.receipt_contact_link;
      TextView receiptContactLink = ViewBindings.findChildViewById(rootView, id);
      if (receiptContactLink == null) {
        break missingId;
      }

      id = R.id.receipt_contact_link_arrow;
      TextView receiptContactLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (receiptContactLinkArrow == null) {
        break missingId;
      }

      id = R.id.receipt_contact_text;
      TextView receiptContactText = ViewBindings.findChildViewById(rootView, id);
      if (receiptContactText == null) {
        break missingId;
      }

      id = R.id.receipt_contact_title;
      TextView receiptContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptContactTitle == null) {
        break missingId;
      }

      id = R.id.receipt_cvr;
      TextView receiptCvr = ViewBindings.findChildViewById(rootView, id);
      if (receiptCvr == null) {
        break missingId;
      }

      // receipt_divider3 is looked up as a plain View, so any view type with that ID satisfies it.
      id = R.id.receipt_divider3;
      View receiptDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (receiptDivider3 == null) {
        break missingId;
      }

      id = R.id.receipt_legal_link;
      TextView receiptLegalLink = ViewBindings.findChildViewById(rootView, id);
      if (receiptLegalLink == null) {
        break missingId;
      }

      id = R.id.receipt_legal_link_arrow;
      TextView receiptLegalLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (receiptLegalLinkArrow == null) {
        break missingId;
      }

      id = R.id.receipt_legal_text;
      TextView receiptLegalText = ViewBindings.findChildViewById(rootView, id);
      if (receiptLegalText == null) {
        break missingId;
      }

      id = R.id.receipt_legal_title;
      TextView receiptLegalTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptLegalTitle == null) {
        break missingId;
      }

      id = R.id.receipt_ordernumber;
      TextView receiptOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptOrdernumber == null) {
        break missingId;
      }

      // Assigning the result to LinearLayout casts the found view. If receipt_product_content is
      // some other type, this throws ClassCastException instead of breaking out to the
      // missing-view message.
      id = R.id.receipt_product_content;
      LinearLayout receiptProductContent = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductContent == null) {
        break missingId;
      }

      id = R.id.receipt_purchaseDate;
      TextView receiptPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptPurchaseDate == null) {
        break missingId;
      }

      id = R.id.receipt_refund_layout;
      RelativeLayout receiptRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptRefundLayout == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.receipt_total_price;
      TextView receiptTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptTotalPrice == null) {
        break missingId;
      }

      id = R.id.receipt_warranty_container;
      ConstraintLayout receiptWarrantyContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptWarrantyContainer == null) {
        break missingId;
      }

      id = R.id.receipt_warranty_link;
      TextView receiptWarrantyLink = ViewBindings.findChildViewById(rootView, id);
      if (receiptWarrantyLink == null) {
        break missingId;
      }

      id = R.id.receipt_warranty_link_arrow;
      TextView receiptWarrantyLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (receiptWarrantyLinkArrow == null) {
        break missingId;
      }

      id = R.id.receipt_warranty_text;
      TextView receiptWarrantyText = ViewBindings.findChildViewById(rootView, id);
      if (receiptWarrantyText == null) {
        break missingId;
      }

      id = R.id.receipt_warranty_title;
      TextView receiptWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptWarrantyTitle == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_bonus;
      TextView refundBonus = ViewBindings.findChildViewById(rootView, id);
      if (refundBonus == null) {
        break missingId;
      }

      id = R.id.refund_date;
      TextView refundDate = ViewBindings.findChildViewById(rootView, id);
      if (refundDate == null) {
        break missingId;
      }

      id = R.id.refunded_title;
      TextView refundedTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundedTitle == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // rootView must itself be a CardView; otherwise the cast throws ClassCastException, even
      // though all 29 children were found.
      return new WidgetReceiptBinding((CardView) rootView, point, receiptContactContainer,
          receiptContactLink, receiptContactLinkArrow, receiptContactText, receiptContactTitle,
          receiptCvr, receiptDivider3, receiptLegalLink, receiptLegalLinkArrow, receiptLegalText,
          receiptLegalTitle, receiptOrdernumber, receiptProductContent, receiptPurchaseDate,
          receiptRefundLayout, receiptTitle, receiptTotalPrice, receiptWarrantyContainer,
          receiptWarrantyLink, receiptWarrantyLinkArrow, receiptWarrantyText, receiptWarrantyTitle,
          refundAmount, refundBonus, refundDate, refundedTitle, textView11, textView14);
    }
    // Reached only after a break. getResourceName turns the numeric ID of the first missing view
    // into its full resource name, in package:type/entry form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
