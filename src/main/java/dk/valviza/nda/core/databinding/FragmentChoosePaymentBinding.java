/*
 * Binds the choose-payment fragment layout. It holds a ConstraintLayout root and twelve required
 * children: a toolbar with a back button and title, labels, a divider, the payment and sum
 * containers, a price wrapper, and two view types from this codebase, NdaSwipeButton and
 * ChooseSpinnerView. Both inflate overloads lead to bind. bind resolves every child by ID in a
 * fixed order and passes them all to the private constructor, or stops at the first absent ID and
 * throws a NullPointerException naming it. Callers then use the public fields to fill in and wire
 * up the screen.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.payment.ChooseSpinnerView;
import dk.valviza.nda.core.widget.NdaSwipeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChoosePaymentBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; paymentSumContainer is a separate ConstraintLayout
     * inside it, not the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView choosePaymentBackButton;

    @NonNull
    public final TextView choosePaymentLabel;

    @NonNull
    public final TextView choosePaymentTitleTextView;

    @NonNull
    public final Toolbar choosePaymentToolbar;

    @NonNull
    public final View horizontalDivider;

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

    /**
     * Only bind calls this, and only after all twelve lookups have returned non-null, so every
     * field holds a view.
     */
    private FragmentChoosePaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView choosePaymentBackButton, @NonNull TextView choosePaymentLabel,
            @NonNull TextView choosePaymentTitleTextView, @NonNull Toolbar choosePaymentToolbar,
            @NonNull View horizontalDivider, @NonNull NdaSwipeButton payButton,
            @NonNull LinearLayout paymentContainer,
            @NonNull ConstraintLayout paymentSumContainer, @NonNull TextView paymentSumTitle,
            @NonNull TextView paymentSumTotal, @NonNull RelativeLayout priceWrapper,
            @NonNull ChooseSpinnerView selectPaymentOption) {
        this.rootView = rootView;
        this.choosePaymentBackButton = choosePaymentBackButton;
        this.choosePaymentLabel = choosePaymentLabel;
        this.choosePaymentTitleTextView = choosePaymentTitleTextView;
        this.choosePaymentToolbar = choosePaymentToolbar;
        this.horizontalDivider = horizontalDivider;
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is never attached here by the inflater itself. addView below does that when
        // requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_choose_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChoosePaymentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the ID of the first missing one is reported.
        int id;
        // Lookups run in the order of the parameter list, and id always holds the ID being
        // searched. Example: with payButton and selectPaymentOption both missing, the break
        // happens at payButton, so the message names payButton and selectPaymentOption is never
        // checked.
        missingId: {
            id = R.id.choosePaymentBackButton;
            ImageView choosePaymentBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (choosePaymentBackButton == null) {
                break missingId;
            }

            // The layout IDs mix camelCase and snake_case, while field names are camelCase either
            // way. Renaming an ID in the layout changes the R constant used here, not the field
            // name it maps to.
            id = R.id.choose_payment_label;
            TextView choosePaymentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (choosePaymentLabel == null) {
                break missingId;
            }

            id = R.id.choose_payment_title_textView;
            TextView choosePaymentTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (choosePaymentTitleTextView == null) {
                break missingId;
            }

            id = R.id.choose_payment_toolbar;
            Toolbar choosePaymentToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (choosePaymentToolbar == null) {
                break missingId;
            }

            // Taken as a plain View with no cast, so a view of any type with this ID satisfies the
            // lookup.
            id = R.id.horizontalDivider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            id = R.id.payButton;
            // The cast to NdaSwipeButton needs the layout to declare that exact type, or a
            // subclass of it, under this ID; anything else throws ClassCastException rather than
            // the missing-view error.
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

            // The root is cast only after every lookup succeeds, so a root of the wrong type is
            // reported only when all twelve children exist.
            return new FragmentChoosePaymentBinding((ConstraintLayout) rootView,
                    choosePaymentBackButton, choosePaymentLabel, choosePaymentTitleTextView,
                    choosePaymentToolbar, horizontalDivider, payButton, paymentContainer,
                    paymentSumContainer, paymentSumTitle, paymentSumTotal, priceWrapper,
                    selectPaymentOption);
        }
        // Reached only by a break. The name from getResourceName has the form package:id/entry,
        // for example ending in id/price_wrapper.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
