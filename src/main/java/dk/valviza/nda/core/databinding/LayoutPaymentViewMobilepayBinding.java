/*
 * Binds a payment-option layout whose NestedScrollView root holds a description text, an image, a
 * text field and a LinearLayout group with its own text. bind checks the five children in a fixed
 * order and throws with the first absent id. The binding only stores references, so showing or
 * hiding the not-installed group, for example, is left to the caller working with these fields.
 * The root must be a NestedScrollView for the final cast.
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
import androidx.core.widget.NestedScrollView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPaymentViewMobilepayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Despite its getter-style name this is a public field holding a TextView, read without
   * parentheses; there is no method of that name.
   */
  @NonNull
  public final TextView getMobilePay;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as LinearLayout, so a view with this id of any other class fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout mobilePayNotInstalled;

  @NonNull
  public final TextView textMobilePayDescription;

  @NonNull
  public final TextView textMobilePayNotInstalled;

  private LayoutPaymentViewMobilepayBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView getMobilePay, @NonNull ImageView imageView3,
      @NonNull LinearLayout mobilePayNotInstalled, @NonNull TextView textMobilePayDescription,
      @NonNull TextView textMobilePayNotInstalled) {
    this.rootView = rootView;
    this.getMobilePay = getMobilePay;
    this.imageView3 = imageView3;
    this.mobilePayNotInstalled = mobilePayNotInstalled;
    this.textMobilePayDescription = textMobilePayDescription;
    this.textMobilePayNotInstalled = textMobilePayNotInstalled;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentViewMobilepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentViewMobilepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params come from the parent's type
    // while the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_payment_view_mobilepay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentViewMobilepayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups go getMobilePay, imageView3, mobilePayNotInstalled, textMobilePayDescription,
    // textMobilePayNotInstalled; if both texts at the end were absent, only
    // textMobilePayDescription would be named.
    missingId: {
      id = R.id.getMobilePay;
      TextView getMobilePay = ViewBindings.findChildViewById(rootView, id);
      if (getMobilePay == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.mobilePayNotInstalled;
      LinearLayout mobilePayNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (mobilePayNotInstalled == null) {
        break missingId;
      }

      id = R.id.textMobilePayDescription;
      TextView textMobilePayDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMobilePayDescription == null) {
        break missingId;
      }

      id = R.id.textMobilePayNotInstalled;
      TextView textMobilePayNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (textMobilePayNotInstalled == null) {
        break missingId;
      }

      // The constructor's argument order matches the field order, and four neighbouring parameters
      // are views whose types a swap could still satisfy, so keep this call aligned with the
      // constructor.
      return new LayoutPaymentViewMobilepayBinding((NestedScrollView) rootView, getMobilePay,
          imageView3, mobilePayNotInstalled, textMobilePayDescription, textMobilePayNotInstalled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
