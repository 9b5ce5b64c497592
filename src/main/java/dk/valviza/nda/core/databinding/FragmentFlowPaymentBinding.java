/*
 * Binds the payment layout, whose root is a FrameLayout, to typed fields for the sum texts, a
 * ChooseSpinnerView, an NdaSwipeButton, containers and a divider, plus two nested bindings,
 * ViewAppbarBinding and LayoutLoadingViewBinding. inflate creates the tree from
 * R.layout.fragment_flow_payment and passes it to bind. bind resolves the ids in order and hands
 * each included view to its own binding's bind method. The instance is built only after every
 * lookup succeeds; the first missing id ends in a NullPointerException naming it.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.payment.ChooseSpinnerView;
import dk.valviza.nda.core.widget.NdaSwipeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlowPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding produced from the included view, not the view itself.
   */
  @NonNull
  public final ViewAppbarBinding appbarFlowPayment;

  @NonNull
  public final TextView choosePaymentLabel;

  /**
   * The same object as rootView, exposed publicly under a FrameLayout type.
   */
  @NonNull
  public final FrameLayout fragmentFlowPayment;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final NdaSwipeButton payButton;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final ConstraintLayout paymentSumContainer;

  @NonNull
  public final TextView paymentSumTitle;

  @NonNull
  public final TextView paymentSumTotal;

  @NonNull
  public final RelativeLayout priceWrapper;

  @NonNull
  public final ChooseSpinnerView selectPaymentOption;

  private FragmentFlowPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewAppbarBinding appbarFlowPayment, @NonNull TextView choosePaymentLabel,
      @NonNull FrameLayout fragmentFlowPayment, @NonNull View horizontalDivider,
      @NonNull LayoutLoadingViewBinding loadContainer, @NonNull NdaSwipeButton payButton,
      @NonNull LinearLayout paymentContainer, @NonNull ConstraintLayout paymentSumContainer,
      @NonNull TextView paymentSumTitle, @NonNull TextView paymentSumTotal,
      @NonNull RelativeLayout priceWrapper, @NonNull ChooseSpinnerView selectPaymentOption) {
    this.rootView = rootView;
    this.appbarFlowPayment = appbarFlowPayment;
    this.choosePaymentLabel = choosePaymentLabel;
    this.fragmentFlowPayment = fragmentFlowPayment;
    this.horizontalDivider = horizontalDivider;
    this.loadContainer = loadContainer;
    this.payButton = payButton;
    this.paymentContainer = paymentContainer;
    this.paymentSumContainer = paymentSumContainer;
    this.paymentSumTitle = paymentSumTitle;
    this.paymentSumTotal = paymentSumTotal;
    this.priceWrapper = priceWrapper;
    this.selectPaymentOption = selectPaymentOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived for the root and it is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the layout root, not the parent, is returned for
    // bind. Attaching happens separately, and a true attachToParent then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_flow_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowPaymentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the error path after this block, with id holding the id that
    // was missing.
    missingId: {
      id = R.id.appbar_flow_payment;
      // Left uncast because the view is handed straight to the nested binding's bind.
      View appbarFlowPayment = ViewBindings.findChildViewById(rootView, id);
      if (appbarFlowPayment == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception it throws leaves this method before the
      // later ids here are checked.
      ViewAppbarBinding binding_appbarFlowPayment = ViewAppbarBinding.bind(appbarFlowPayment);

      id = R.id.choose_payment_label;
      TextView choosePaymentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentLabel == null) {
        break missingId;
      }

      // Taken from the root directly, because ViewBindings.findChildViewById searches only beneath
      // the root and would never find the root's own id.
      FrameLayout fragmentFlowPayment = (FrameLayout) rootView;

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      // As with the app bar, a failure inside this nested bind propagates out before payButton and
      // the rest are looked up.
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.payButton;
      // A view under this id that is not an NdaSwipeButton throws ClassCastException rather than
      // reaching the null check.
      NdaSwipeButton payButton = (NdaSwipeButton) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentSumContainer;
      ConstraintLayout paymentSumContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentSumContainer == null) {
        break missingId;
      }

      id = R.id.paymentSumTitle;
      TextView paymentSumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSumTitle == null) {
        break missingId;
      }

      id = R.id.paymentSumTotal;
      TextView paymentSumTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSumTotal == null) {
        break missingId;
      }

      id = R.id.price_wrapper;
      RelativeLayout priceWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceWrapper == null) {
        break missingId;
      }

      id = R.id.selectPaymentOption;
      ChooseSpinnerView selectPaymentOption = (ChooseSpinnerView) ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentOption == null) {
        break missingId;
      }

      // rootView is passed both as the root and as fragmentFlowPayment, so getRoot and that field
      // return the same FrameLayout.
      return new FragmentFlowPaymentBinding((FrameLayout) rootView, binding_appbarFlowPayment,
          choosePaymentLabel, fragmentFlowPayment, horizontalDivider, binding_loadContainer,
          payButton, paymentContainer, paymentSumContainer, paymentSumTitle, paymentSumTotal,
          priceWrapper, selectPaymentOption);
    }
    // id is the last one assigned, i.e. the lookup that failed; getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
