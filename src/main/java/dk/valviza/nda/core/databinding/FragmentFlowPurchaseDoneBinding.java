/*
 * Wraps the purchase-done screen layout in a typed holder. The inflate methods build the view tree
 * from fragment_flow_purchase_done, optionally add it to a parent, and pass it to bind. bind looks
 * up each required child by resource id in a fixed order and builds nested
 * WidgetNotificationsBinding and WidgetRatingBinding holders for the two included containers. When
 * any lookup fails, bind stops and throws a NullPointerException naming that id. The root
 * ConstraintLayout is stored twice, as the private rootView and as fragmentFlowPurchaseDone, so
 * both fields refer to the same object.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per child view. The constructor is private, so instances come only
 * from bind, and bind reaches the constructor only after every lookup returned non-null.
 */
public final class FragmentFlowPurchaseDoneBinding implements ViewBinding {

    @NonNull
    public final TextView bonusDescription;

    @NonNull
    public final ConstraintLayout bonusPointContainer;

    @NonNull
    public final LinearLayout deliveriesContainer;

    @NonNull
    public final Button exitButton;

    @NonNull
    public final ConstraintLayout fragmentFlowPurchaseDone;

    @NonNull
    public final EditText guestUserEmailInput;

    @NonNull
    public final TextView guestUserInfo;

    @NonNull
    public final ImageView imageViewCheckmark;

    @NonNull
    public final TextView loggedInUserInfo;

    /**
     * Nested holder produced by WidgetNotificationsBinding.bind from the view found under
     * R.id.notificationContainer, not the raw view itself.
     */
    @NonNull
    public final WidgetNotificationsBinding notificationContainer;

    @NonNull
    public final TextView payedTextView;

    @NonNull
    public final TextView purchaseDonePaidTitle;

    @NonNull
    public final TextView purchaseDoneTitleTextView;

    /**
     * Nested holder produced by WidgetRatingBinding.bind from the view found under
     * R.id.ratingContainer.
     */
    @NonNull
    public final WidgetRatingBinding ratingContainer;

    @NonNull
    public final Button sendEmailButton;

    @NonNull
    public final MaterialButton showReceiptButton;

    /**
     * Same object as fragmentFlowPurchaseDone, because bind passes the root view for both
     * constructor parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are assigned by position, so the order here must match the call in bind, which
     * passes constraintLayout2 as both the first and the sixth argument.
     */
    private FragmentFlowPurchaseDoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusDescription, @NonNull ConstraintLayout bonusPointContainer, @NonNull LinearLayout deliveriesContainer, @NonNull Button exitButton, @NonNull ConstraintLayout fragmentFlowPurchaseDone, @NonNull EditText guestUserEmailInput, @NonNull TextView guestUserInfo, @NonNull ImageView imageViewCheckmark, @NonNull TextView loggedInUserInfo, @NonNull WidgetNotificationsBinding notificationContainer, @NonNull TextView payedTextView, @NonNull TextView purchaseDonePaidTitle, @NonNull TextView purchaseDoneTitleTextView, @NonNull WidgetRatingBinding ratingContainer, @NonNull Button sendEmailButton, @NonNull MaterialButton showReceiptButton) {
        this.rootView = rootView;
        this.bonusDescription = bonusDescription;
        this.bonusPointContainer = bonusPointContainer;
        this.deliveriesContainer = deliveriesContainer;
        this.exitButton = exitButton;
        this.fragmentFlowPurchaseDone = fragmentFlowPurchaseDone;
        this.guestUserEmailInput = guestUserEmailInput;
        this.guestUserInfo = guestUserInfo;
        this.imageViewCheckmark = imageViewCheckmark;
        this.loggedInUserInfo = loggedInUserInfo;
        this.notificationContainer = notificationContainer;
        this.payedTextView = payedTextView;
        this.purchaseDonePaidTitle = purchaseDonePaidTitle;
        this.purchaseDoneTitleTextView = purchaseDoneTitleTextView;
        this.ratingContainer = ratingContainer;
        this.sendEmailButton = sendEmailButton;
        this.showReceiptButton = showReceiptButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was handed to bind, which is the top of the inflated
        // tree.
        return this.rootView;
    }

    @NonNull
    public static FragmentFlowPurchaseDoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the inflater has no parent from which to
        // build layout params for the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFlowPurchaseDoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean zAttachToParent) {
        // The inflater is never told to attach; when a parent is given, it is still used to build
        // layout params. Attaching happens only through the addView below, which needs a non-null
        // viewGroup whenever zAttachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_flow_purchase_done, viewGroup, false);
        if (zAttachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentFlowPurchaseDoneBinding bind(@NonNull View view) {
        // These two are assigned inside the if conditions further down, where the id update and
        // the lookup happen in one expression.
        View notificationView;
        View ratingView;
        // i always holds the id of the current lookup, so the throw at the end names exactly the
        // view that was missing. For example, if bonusDescription is found but bonusPointContainer
        // is not, i equals R.id.bonusPointContainer when the exception is built.
        int i = R.id.bonusDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.bonusPointContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.deliveries_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.exitButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, i);
                    if (button != null) {
                        // The root is cast rather than looked up. A view passed to bind that is
                        // not a ConstraintLayout fails here with a ClassCastException instead of
                        // the missing-view exception.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                        i = R.id.guest_user_email_input;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText != null) {
                            i = R.id.guest_user_info;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.imageViewCheckmark;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.logged_in_user_info;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    // The assignment inside the condition moves i to
                                    // R.id.notificationContainer only when textView3 is non-null.
                                    // Because && short-circuits, a missing logged_in_user_info is
                                    // still reported under its own id.
                                    if (textView3 != null && (notificationView = ViewBindings.findChildViewById(view, (i = R.id.notificationContainer))) != null) {
                                        WidgetNotificationsBinding binding = WidgetNotificationsBinding.bind(notificationView);
                                        i = R.id.payedTextView;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.purchase_done_paid_title;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView5 != null) {
                                                i = R.id.purchaseDoneTitleTextView;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                // As above, i becomes R.id.ratingContainer only
                                                // after purchaseDoneTitleTextView was found, so each
                                                // failure reports the id that actually failed.
                                                if (textView6 != null && (ratingView = ViewBindings.findChildViewById(view, (i = R.id.ratingContainer))) != null) {
                                                    WidgetRatingBinding binding2 = WidgetRatingBinding.bind(ratingView);
                                                    i = R.id.sendEmailButton;
                                                    Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                                                    if (button2 != null) {
                                                        i = R.id.showReceiptButton;
                                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                                        if (materialButton != null) {
                                                            // Reached only when every lookup succeeded.
                                                            // constraintLayout2 fills both rootView and
                                                            // fragmentFlowPurchaseDone.
                                                            return new FragmentFlowPurchaseDoneBinding(constraintLayout2, textView, constraintLayout, linearLayout, button, constraintLayout2, editText, textView2, imageView, textView3, binding, textView4, textView5, textView6, binding2, button2, materialButton);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the int id held in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
