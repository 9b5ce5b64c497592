/*
 * Binds the shop offer layout to one object with a typed field for each required view, including
 * the NdaSwipeButton used for paying, its payment container, a price text, a progress spinner and
 * a scroll view. Either inflate overload hands the inflated root to bind. bind casts that root,
 * resolves ten child ids one after another, and builds the object through the private constructor
 * only if every id is found. If one is not found, it throws with that id's resource name.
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
import dk.valviza.nda.core.widget.NdaSwipeButton;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVoucherStoreShopOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set in bind to the root view itself, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout activityVoucherStoreShopOffer;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NdaSwipeButton payButton;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TrainProgressBar trainProgressSpinner;

  /**
   * Private, reached only from bind after every view was found, so none of the fields can be null.
   */
  private ActivityVoucherStoreShopOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityVoucherStoreShopOffer, @NonNull ImageView closeView,
      @NonNull TextView descriptionView, @NonNull View horizontalDivider,
      @NonNull ImageView imageView, @NonNull NdaSwipeButton payButton,
      @NonNull ConstraintLayout paymentContainer, @NonNull TextView priceView,
      @NonNull NestedScrollView scroll, @NonNull TextView titleView,
      @NonNull TrainProgressBar trainProgressSpinner) {
    this.rootView = rootView;
    this.activityVoucherStoreShopOffer = activityVoucherStoreShopOffer;
    this.closeView = closeView;
    this.descriptionView = descriptionView;
    this.horizontalDivider = horizontalDivider;
    this.imageView = imageView;
    this.payButton = payButton;
    this.paymentContainer = paymentContainer;
    this.priceView = priceView;
    this.scroll = scroll;
    this.titleView = titleView;
    this.trainProgressSpinner = trainProgressSpinner;
  }

  /**
   * Declared as ConstraintLayout rather than View so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container-derived layout params and no attachment; the caller inserts
   * getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityVoucherStoreShopOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherStoreShopOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned rather than the parent. The
    // parent, if given, only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_voucher_store_shop_offer, parent, false);
    // Attaching requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherStoreShopOfferBinding bind(@NonNull View rootView) {
    // Runs before the lookups, so a root of another class throws ClassCastException before any
    // missing-view message can be built.
    ConstraintLayout activityVoucherStoreShopOffer = (ConstraintLayout) rootView;

    // A missing required view breaks out with its id for the error message.
    int id;
    // Each lookup that returns null breaks out immediately with id still naming it. Only the first
    // absent view is reported, and later ones are not checked.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.payButton;
      // The cast requires the layout to declare exactly NdaSwipeButton or a subclass under this
      // id. A plain button here throws ClassCastException rather than the missing-view error.
      NdaSwipeButton payButton = (NdaSwipeButton) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // paymentContainer is looked up from rootView like the others, so payButton does not have to
      // sit inside it for bind to succeed.
      id = R.id.paymentContainer;
      ConstraintLayout paymentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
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

      id = R.id.trainProgressSpinner;
      TrainProgressBar trainProgressSpinner = (TrainProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (trainProgressSpinner == null) {
        break missingId;
      }

      // Reached only after all ten views were found and cast to their declared classes.
      return new ActivityVoucherStoreShopOfferBinding((ConstraintLayout) rootView,
          activityVoucherStoreShopOffer, closeView, descriptionView, horizontalDivider, imageView,
          payButton, paymentContainer, priceView, scroll, titleView, trainProgressSpinner);
    }
    // Example: if priceView is absent, id still holds R.id.priceView, and the message ends with a
    // name of the form package:id/priceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
