/*
 * Binds the fragment_refund layout, whose root is a RelativeLayout, to typed fields for its 19
 * looked-up children and for the root itself. inflate builds the tree and hands it to bind. bind
 * looks the children up by id in a fixed order, stops at the first one missing and throws with
 * that view's resource name. The root is held twice, privately as rootView for getRoot and
 * publicly as fragmentRefund, both the same object. App widgets such as NdaSwipeButton,
 * TicketThumbWidget and two TrainProgressBar views are found by the same lookup as framework
 * views.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.NdaSwipeButton;
import dk.valviza.nda.core.widget.TicketThumbWidget;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRefundBinding implements ViewBinding {
  /**
   * Same object as fragmentRefund; this is the one returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bonusPointContainer;

  @NonNull
  public final TextView commuterardAmountCalculation;

  /**
   * Not found by lookup: bind assigns the root view itself here, so this field and rootView always
   * hold the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout fragmentRefund;

  @NonNull
  public final TextView pointSummaryText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView refundAmountText;

  @NonNull
  public final LinearLayout refundCompleteLayout;

  @NonNull
  public final ConstraintLayout refundConfirmLayout;

  @NonNull
  public final Button refundFinishButton;

  @NonNull
  public final TextView refundMessage;

  @NonNull
  public final TextView refundPaybackRegisteredAmount;

  @NonNull
  public final TextView refundPaybackRegisteredInfo;

  @NonNull
  public final TextView refundPaybackRegisteredTitle;

  @NonNull
  public final NdaSwipeButton refundSwipeButton;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView refundTicketDate;

  @NonNull
  public final TrainProgressBar refundTrainSpinner;

  @NonNull
  public final TrainProgressBar refundTrainSpinnerFullscreen;

  /**
   * Typed as a plain View, so a view of any class under id refund_view_divider passes the lookup.
   */
  @NonNull
  public final View refundViewDivider;

  @NonNull
  public final TicketThumbWidget ticketThumb;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as fragmentRefund.
   */
  private FragmentRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bonusPointContainer,
      @NonNull TextView commuterardAmountCalculation, @NonNull RelativeLayout fragmentRefund,
      @NonNull TextView pointSummaryText, @NonNull TextView pointText,
      @NonNull TextView refundAmountText, @NonNull LinearLayout refundCompleteLayout,
      @NonNull ConstraintLayout refundConfirmLayout, @NonNull Button refundFinishButton,
      @NonNull TextView refundMessage, @NonNull TextView refundPaybackRegisteredAmount,
      @NonNull TextView refundPaybackRegisteredInfo, @NonNull TextView refundPaybackRegisteredTitle,
      @NonNull NdaSwipeButton refundSwipeButton, @NonNull TextView refundText,
      @NonNull TextView refundTicketDate, @NonNull TrainProgressBar refundTrainSpinner,
      @NonNull TrainProgressBar refundTrainSpinnerFullscreen, @NonNull View refundViewDivider,
      @NonNull TicketThumbWidget ticketThumb) {
    this.rootView = rootView;
    this.bonusPointContainer = bonusPointContainer;
    this.commuterardAmountCalculation = commuterardAmountCalculation;
    this.fragmentRefund = fragmentRefund;
    this.pointSummaryText = pointSummaryText;
    this.pointText = pointText;
    this.refundAmountText = refundAmountText;
    this.refundCompleteLayout = refundCompleteLayout;
    this.refundConfirmLayout = refundConfirmLayout;
    this.refundFinishButton = refundFinishButton;
    this.refundMessage = refundMessage;
    this.refundPaybackRegisteredAmount = refundPaybackRegisteredAmount;
    this.refundPaybackRegisteredInfo = refundPaybackRegisteredInfo;
    this.refundPaybackRegisteredTitle = refundPaybackRegisteredTitle;
    this.refundSwipeButton = refundSwipeButton;
    this.refundText = refundText;
    this.refundTicketDate = refundTicketDate;
    this.refundTrainSpinner = refundTrainSpinner;
    this.refundTrainSpinnerFullscreen = refundTrainSpinnerFullscreen;
    this.refundViewDivider = refundViewDivider;
    this.ticketThumb = ticketThumb;
  }

  /**
   * Returns the RelativeLayout given at construction, the same object as fragmentRefund.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent; the caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      // findChildViewById returns null when no view below rootView has this id, and the null check
      // then sends control to the error path after the block.
      id = R.id.bonus_point_container;
      ConstraintLayout bonusPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointContainer == null) {
        break missingId;
      }

      id = R.id.commuterard_amount_calculation;
      TextView commuterardAmountCalculation = ViewBindings.findChildViewById(rootView, id);
      if (commuterardAmountCalculation == null) {
        break missingId;
      }

      // The root is taken by a cast rather than looked up, since findChildViewById searches only
      // below rootView. The cast throws ClassCastException if the root is not a RelativeLayout,
      // before any later lookup runs.
      RelativeLayout fragmentRefund = (RelativeLayout) rootView;

      id = R.id.pointSummaryText;
      TextView pointSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (pointSummaryText == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.refund_amount_text;
      TextView refundAmountText = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountText == null) {
        break missingId;
      }

      id = R.id.refund_complete_layout;
      LinearLayout refundCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundCompleteLayout == null) {
        break missingId;
      }

      id = R.id.refund_confirm_layout;
      ConstraintLayout refundConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundConfirmLayout == null) {
        break missingId;
      }

      id = R.id.refund_finish_button;
      Button refundFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (refundFinishButton == null) {
        break missingId;
      }

      id = R.id.refund_message;
      TextView refundMessage = ViewBindings.findChildViewById(rootView, id);
      if (refundMessage == null) {
        break missingId;
      }

      id = R.id.refund_payback_registered_amount;
      TextView refundPaybackRegisteredAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundPaybackRegisteredAmount == null) {
        break missingId;
      }

      id = R.id.refund_payback_registered_info;
      TextView refundPaybackRegisteredInfo = ViewBindings.findChildViewById(rootView, id);
      if (refundPaybackRegisteredInfo == null) {
        break missingId;
      }

      id = R.id.refund_payback_registered_title;
      TextView refundPaybackRegisteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundPaybackRegisteredTitle == null) {
        break missingId;
      }

      id = R.id.refund_swipe_button;
      // The result is cast to NdaSwipeButton on assignment, so a view of another class under this
      // id throws ClassCastException rather than reaching the null check.
      NdaSwipeButton refundSwipeButton = ViewBindings.findChildViewById(rootView, id);
      if (refundSwipeButton == null) {
        break missingId;
      }

      id = R.id.refund_text;
      TextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.refund_ticket_date;
      TextView refundTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (refundTicketDate == null) {
        break missingId;
      }

      id = R.id.refund_train_spinner;
      TrainProgressBar refundTrainSpinner = ViewBindings.findChildViewById(rootView, id);
      if (refundTrainSpinner == null) {
        break missingId;
      }

      id = R.id.refund_train_spinner_fullscreen;
      // A second TrainProgressBar under a different id, and both must be present. If only this one
      // is missing, the message names refund_train_spinner_fullscreen.
      TrainProgressBar refundTrainSpinnerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (refundTrainSpinnerFullscreen == null) {
        break missingId;
      }

      id = R.id.refund_view_divider;
      View refundViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (refundViewDivider == null) {
        break missingId;
      }

      id = R.id.ticket_thumb;
      TicketThumbWidget ticketThumb = ViewBindings.findChildViewById(rootView, id);
      if (ticketThumb == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; this cast of rootView yields the same object
      // as fragmentRefund.
      return new FragmentRefundBinding((RelativeLayout) rootView, bonusPointContainer,
          commuterardAmountCalculation, fragmentRefund, pointSummaryText, pointText,
          refundAmountText, refundCompleteLayout, refundConfirmLayout, refundFinishButton,
          refundMessage, refundPaybackRegisteredAmount, refundPaybackRegisteredInfo,
          refundPaybackRegisteredTitle, refundSwipeButton, refundText, refundTicketDate,
          refundTrainSpinner, refundTrainSpinnerFullscreen, refundViewDivider, ticketThumb);
    }
    // Example: a layout without ticket_thumb passes the 18 earlier checks and breaks with id set
    // to R.id.ticket_thumb. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
