/*
 * Binds the voucher coupon layout to one object with a typed field for each required view: barcode
 * container, image and text, close and main images, demo overlay, title, description, expiry and a
 * scroll view. Both inflate overloads end in bind. bind casts the root to ConstraintLayout, looks
 * up ten child ids in a fixed order, and builds the object through the private constructor only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent id. No
 * nested binding is involved; every field is a plain view.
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
import androidx.core.widget.NestedScrollView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVoucherStoreCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, set in bind, so it refers to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout activityVoucherStoreCoupon;

  @NonNull
  public final ConstraintLayout barcodeContainer;

  @NonNull
  public final ImageView barcodeImageView;

  @NonNull
  public final TextView barcodeTextView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView demoOverlay;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView expiryView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind is its only caller and passes only views it has found, which keeps every field
   * non-null.
   */
  private ActivityVoucherStoreCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityVoucherStoreCoupon,
      @NonNull ConstraintLayout barcodeContainer, @NonNull ImageView barcodeImageView,
      @NonNull TextView barcodeTextView, @NonNull ImageView closeView,
      @NonNull TextView demoOverlay, @NonNull TextView descriptionView,
      @NonNull TextView expiryView, @NonNull ImageView imageView, @NonNull NestedScrollView scroll,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.activityVoucherStoreCoupon = activityVoucherStoreCoupon;
    this.barcodeContainer = barcodeContainer;
    this.barcodeImageView = barcodeImageView;
    this.barcodeTextView = barcodeTextView;
    this.closeView = closeView;
    this.demoOverlay = demoOverlay;
    this.descriptionView = descriptionView;
    this.expiryView = expiryView;
    this.imageView = imageView;
    this.scroll = scroll;
    this.titleView = titleView;
  }

  /**
   * The ConstraintLayout return type narrows View, saving callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root's layout params unresolved and unattached; the
   * caller must add getRoot() somewhere.
   */
  @NonNull
  public static ActivityVoucherStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the layout root comes back rather than the parent.
    // Attaching, if requested, happens next as a separate step.
    View root = inflater.inflate(R.layout.activity_voucher_store_coupon, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherStoreCouponBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a non-ConstraintLayout root fails with ClassCastException
    // before any child is looked up.
    ConstraintLayout activityVoucherStoreCoupon = (ConstraintLayout) rootView;

    // A missing required view breaks out with its id for the error message.
    int id;
    // A null result at any step breaks out with id naming that view. Steps after it never run, so
    // an error names only one view even if several are absent.
    missingId: {
      // barcodeContainer and barcodeImageView are separate required ids. Each is resolved from
      // rootView, not from inside the container.
      id = R.id.barcodeContainer;
      ConstraintLayout barcodeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.barcodeImageView;
      ImageView barcodeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = R.id.barcodeTextView;
      TextView barcodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.demoOverlay;
      TextView demoOverlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (demoOverlay == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.expiryView;
      TextView expiryView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiryView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All ten lookups succeeded to reach this line; a wrong class for any of them would already
      // have thrown at its cast.
      return new ActivityVoucherStoreCouponBinding((ConstraintLayout) rootView,
          activityVoucherStoreCoupon, barcodeContainer, barcodeImageView, barcodeTextView, closeView,
          demoOverlay, descriptionView, expiryView, imageView, scroll, titleView);
    }
    // Example: if expiryView is absent, id still equals R.id.expiryView, and the message ends with
    // a name of the form package:id/expiryView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
