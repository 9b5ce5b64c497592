/*
 * Holds typed references to the views of the fragment_purchase_done layout, so callers reach them
 * through fields instead of repeated id lookups. Callers either inflate, which builds the view
 * tree from the layout and then binds it, or pass an already built tree straight to bind. Both
 * paths end in bind, which looks up every required child by id and stops at the first one that is
 * absent. The root ConstraintLayout is kept privately and exposed through getRoot. The two widgets
 * notificationContainer and ratingContainer are wrapped in their own binding objects.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPurchaseDoneBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so this field is
   * only set when the tree's root has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusDescription;

  @NonNull
  public final ConstraintLayout bonusPointContainer;

  @NonNull
  public final LinearLayout deliveriesContainer;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final EditText guestUserEmailInput;

  @NonNull
  public final TextView guestUserInfo;

  @NonNull
  public final ImageView imageViewCheckmark;

  @NonNull
  public final TextView loggedInUserInfo;

  /**
   * Holds a binding built from the view with id notificationContainer rather than the view itself,
   * so that view's own children are reached through this object.
   */
  @NonNull
  public final WidgetNotificationsBinding notificationContainer;

  @NonNull
  public final TextView payedTextView;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout purchaseConstraintLayout;

  @NonNull
  public final TextView purchaseDonePaidTitle;

  @NonNull
  public final TextView purchaseDoneTitleTextView;

  /**
   * Like notificationContainer, this is a nested binding that bind builds from the view with id
   * ratingContainer.
   */
  @NonNull
  public final WidgetRatingBinding ratingContainer;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button sendEmailButton;

  @NonNull
  public final TextView showReceiptButton;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout topPartLayout;

  /**
   * Private, so instances come only from bind, which checks every argument for null before it
   * calls this constructor; each argument is stored as given.
   */
  private FragmentPurchaseDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusDescription, @NonNull ConstraintLayout bonusPointContainer,
      @NonNull LinearLayout deliveriesContainer, @NonNull Button exitButton,
      @NonNull EditText guestUserEmailInput, @NonNull TextView guestUserInfo,
      @NonNull ImageView imageViewCheckmark, @NonNull TextView loggedInUserInfo,
      @NonNull WidgetNotificationsBinding notificationContainer, @NonNull TextView payedTextView,
      @NonNull ConstraintLayout priceContainer, @NonNull ConstraintLayout purchaseConstraintLayout,
      @NonNull TextView purchaseDonePaidTitle, @NonNull TextView purchaseDoneTitleTextView,
      @NonNull WidgetRatingBinding ratingContainer, @NonNull ScrollView scrollView2,
      @NonNull Button sendEmailButton, @NonNull TextView showReceiptButton,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull ConstraintLayout topPartLayout) {
    this.rootView = rootView;
    this.bonusDescription = bonusDescription;
    this.bonusPointContainer = bonusPointContainer;
    this.deliveriesContainer = deliveriesContainer;
    this.exitButton = exitButton;
    this.guestUserEmailInput = guestUserEmailInput;
    this.guestUserInfo = guestUserInfo;
    this.imageViewCheckmark = imageViewCheckmark;
    this.loggedInUserInfo = loggedInUserInfo;
    this.notificationContainer = notificationContainer;
    this.payedTextView = payedTextView;
    this.priceContainer = priceContainer;
    this.purchaseConstraintLayout = purchaseConstraintLayout;
    this.purchaseDonePaidTitle = purchaseDonePaidTitle;
    this.purchaseDoneTitleTextView = purchaseDoneTitleTextView;
    this.ratingContainer = ratingContainer;
    this.scrollView2 = scrollView2;
    this.sendEmailButton = sendEmailButton;
    this.showReceiptButton = showReceiptButton;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.topPartLayout = topPartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always deferred here and done explicitly below. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_purchase_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone gives untyped views; bind does the id lookups and rejects a tree that lacks
    // any required child.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseDoneBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control breaks out of the block, id still
    // names the view that was missing.
    int id;
    // Labeled block used as an early exit: a break jumps straight to the error path after the
    // block, while reaching its end returns the finished binding.
    missingId: {
      id = R.id.bonusDescription;
      // findChildViewById searches only below rootView and returns null when nothing matches. The
      // result is cast to the local variable's type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check. Lookups run in
      // a fixed order, so only the first missing id is reported.
      TextView bonusDescription = ViewBindings.findChildViewById(rootView, id);
      if (bonusDescription == null) {
        break missingId;
      }

      id = R.id.bonusPointContainer;
      ConstraintLayout bonusPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointContainer == null) {
        break missingId;
      }

      id = R.id.deliveries_container;
      LinearLayout deliveriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveriesContainer == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.guest_user_email_input;
      EditText guestUserEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (guestUserEmailInput == null) {
        break missingId;
      }

      id = R.id.guest_user_info;
      TextView guestUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (guestUserInfo == null) {
        break missingId;
      }

      id = R.id.imageViewCheckmark;
      ImageView imageViewCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckmark == null) {
        break missingId;
      }

      id = R.id.logged_in_user_info;
      TextView loggedInUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserInfo == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      // Fetched as a plain View and then wrapped by WidgetNotificationsBinding.bind, so the
      // field's type differs from the type found here.
      View notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }
      WidgetNotificationsBinding binding_notificationContainer = WidgetNotificationsBinding.bind(notificationContainer);

      id = R.id.payedTextView;
      TextView payedTextView = ViewBindings.findChildViewById(rootView, id);
      if (payedTextView == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.purchaseConstraintLayout;
      ConstraintLayout purchaseConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseConstraintLayout == null) {
        break missingId;
      }

      id = R.id.purchase_done_paid_title;
      TextView purchaseDonePaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDonePaidTitle == null) {
        break missingId;
      }

      id = R.id.purchaseDoneTitleTextView;
      TextView purchaseDoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      // Same pattern as notificationContainer: the plain view is looked up, checked for null, then
      // wrapped by WidgetRatingBinding.bind.
      View ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }
      WidgetRatingBinding binding_ratingContainer = WidgetRatingBinding.bind(ratingContainer);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sendEmailButton;
      Button sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.showReceiptButton;
      TextView showReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (showReceiptButton == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.top_part_layout;
      ConstraintLayout topPartLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPartLayout == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast of rootView still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPurchaseDoneBinding((ConstraintLayout) rootView, bonusDescription,
          bonusPointContainer, deliveriesContainer, exitButton, guestUserEmailInput, guestUserInfo,
          imageViewCheckmark, loggedInUserInfo, binding_notificationContainer, payedTextView,
          priceContainer, purchaseConstraintLayout, purchaseDonePaidTitle,
          purchaseDoneTitleTextView, binding_ratingContainer, scrollView2, sendEmailButton,
          showReceiptButton, textView5, textView6, topPartLayout);
    }
    // Error path. getResourceName turns the numeric id into its full name in package:type/entry
    // form. For example, a missing guest_user_email_input leaves id at
    // R.id.guest_user_email_input, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
