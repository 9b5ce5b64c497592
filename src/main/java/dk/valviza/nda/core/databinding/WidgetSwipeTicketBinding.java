/*
 * Binds the widget_swipe_ticket layout, which has thirty-one required child views, to typed
 * fields. inflate builds the view tree from the layout resource and passes the root to bind; bind
 * can also be applied to an already inflated tree. bind looks up every child by id in a fixed
 * order, takes the root itself as the widgetSwipeTicket view, and stores everything in one object
 * whose fields never change. Construction stops at the first missing id with a
 * NullPointerException naming it. A root that is not a ConstraintLayout causes a
 * ClassCastException.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.SecureRotatingBitmapView;

import e4.ViewBinding;
import e4.ViewBindings;

public final class WidgetSwipeTicketBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most text views come in value and label pairs, such as activity with activityTitle and checkin
   * with checkinTitle. bind looks up each one separately, so a layout holding only one of a pair
   * still fails.
   */
  @NonNull
  public final TextView activity;

  @NonNull
  public final TextView activityState;

  @NonNull
  public final TextView activityStateTitle;

  @NonNull
  public final TextView activityTitle;

  /**
   * Unlike most fields this is a ConstraintLayout, and bind requires it to exist as a descendant
   * of the root, not as the root.
   */
  @NonNull
  public final ConstraintLayout aztecContainer;

  @NonNull
  public final TextView checkin;

  @NonNull
  public final TextView checkinTitle;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final TextView checkoutTitle;

  /**
   * A nested ConstraintLayout that is distinct from the root; the separate widgetSwipeTicket field
   * is the one that refers to the root.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * counter and timestamp have no matching Title view among the fields.
   */
  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerTitle;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final TextView fromZone;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdTitle;

  /**
   * Declared with the project's SecureRotatingBitmapView type, so the view found under this id is
   * checked against that type when it is assigned in bind.
   */
  @NonNull
  public final SecureRotatingBitmapView secureAztec;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final TextView ticketNo;

  @NonNull
  public final TextView ticketNoTitle;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final TextView toZone;

  @NonNull
  public final TextView userinput;

  @NonNull
  public final TextView userinputTitle;

  /**
   * bind records only this container, not any views inside it.
   */
  @NonNull
  public final LinearLayout viaContainer;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout widgetSwipeTicket;

  /**
   * Private so that instances come only from bind, which passes views already checked for null.
   * The constructor stores each reference without further checks.
   */
  private WidgetSwipeTicketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activity,
      @NonNull TextView activityState, @NonNull TextView activityStateTitle,
      @NonNull TextView activityTitle, @NonNull ConstraintLayout aztecContainer,
      @NonNull TextView checkin, @NonNull TextView checkinTitle, @NonNull TextView checkout,
      @NonNull TextView checkoutTitle, @NonNull ConstraintLayout content, @NonNull TextView counter,
      @NonNull TextView customer, @NonNull TextView customerTitle, @NonNull TextView from,
      @NonNull TextView fromTitle, @NonNull TextView fromZone, @NonNull TextView orderId,
      @NonNull TextView orderIdTitle, @NonNull SecureRotatingBitmapView secureAztec,
      @NonNull TextView speed, @NonNull TextView speedTitle, @NonNull TextView ticketNo,
      @NonNull TextView ticketNoTitle, @NonNull TextView timestamp, @NonNull TextView to,
      @NonNull TextView toTitle, @NonNull TextView toZone, @NonNull TextView userinput,
      @NonNull TextView userinputTitle, @NonNull LinearLayout viaContainer,
      @NonNull ConstraintLayout widgetSwipeTicket) {
    this.rootView = rootView;
    this.activity = activity;
    this.activityState = activityState;
    this.activityStateTitle = activityStateTitle;
    this.activityTitle = activityTitle;
    this.aztecContainer = aztecContainer;
    this.checkin = checkin;
    this.checkinTitle = checkinTitle;
    this.checkout = checkout;
    this.checkoutTitle = checkoutTitle;
    this.content = content;
    this.counter = counter;
    this.customer = customer;
    this.customerTitle = customerTitle;
    this.from = from;
    this.fromTitle = fromTitle;
    this.fromZone = fromZone;
    this.orderId = orderId;
    this.orderIdTitle = orderIdTitle;
    this.secureAztec = secureAztec;
    this.speed = speed;
    this.speedTitle = speedTitle;
    this.ticketNo = ticketNo;
    this.ticketNoTitle = ticketNoTitle;
    this.timestamp = timestamp;
    this.to = to;
    this.toTitle = toTitle;
    this.toZone = toZone;
    this.userinput = userinput;
    this.userinputTitle = userinputTitle;
    this.viaContainer = viaContainer;
    this.widgetSwipeTicket = widgetSwipeTicket;
  }

  /**
   * Returns the root typed as ConstraintLayout; widgetSwipeTicket holds the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root and supply layout
   * params.
   */
  @NonNull
  public static WidgetSwipeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater with attachToRoot false, so its layout params are applied to
   * the root, and addView is called separately. attachToParent true with a null parent throws at
   * that call.
   */
  @NonNull
  public static WidgetSwipeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_swipe_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The thirty-one lookups run in field order, alphabetical by id here. With both checkin and
   * speed missing, the message names checkin, because its lookup comes first.
   */
  @NonNull
  public static WidgetSwipeTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so when a break leaves the block, id names exactly
      // the view that was not found.
      id = R.id.activity;
      TextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.activityState;
      TextView activityState = ViewBindings.findChildViewById(rootView, id);
      if (activityState == null) {
        break missingId;
      }

      id = R.id.activityStateTitle;
      TextView activityStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityStateTitle == null) {
        break missingId;
      }

      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      // A null here means the layout has no descendant with this id, which breaks out of the block
      // like any other missing view.
      id = R.id.aztecContainer;
      ConstraintLayout aztecContainer = ViewBindings.findChildViewById(rootView, id);
      if (aztecContainer == null) {
        break missingId;
      }

      id = R.id.checkin;
      TextView checkin = ViewBindings.findChildViewById(rootView, id);
      if (checkin == null) {
        break missingId;
      }

      id = R.id.checkinTitle;
      TextView checkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkinTitle == null) {
        break missingId;
      }

      id = R.id.checkout;
      TextView checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkoutTitle;
      TextView checkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTitle == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerTitle;
      TextView customerTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerTitle == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromTitle;
      TextView fromTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromTitle == null) {
        break missingId;
      }

      id = R.id.fromZone;
      TextView fromZone = ViewBindings.findChildViewById(rootView, id);
      if (fromZone == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderIdTitle;
      TextView orderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTitle == null) {
        break missingId;
      }

      // The lookup result is assigned to a SecureRotatingBitmapView, so a view with this id of
      // another class fails on assignment rather than later when it is used.
      id = R.id.secureAztec;
      SecureRotatingBitmapView secureAztec = ViewBindings.findChildViewById(rootView, id);
      if (secureAztec == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speedTitle;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.ticketNo;
      TextView ticketNo = ViewBindings.findChildViewById(rootView, id);
      if (ticketNo == null) {
        break missingId;
      }

      id = R.id.ticketNoTitle;
      TextView ticketNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTitle == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.toTitle;
      TextView toTitle = ViewBindings.findChildViewById(rootView, id);
      if (toTitle == null) {
        break missingId;
      }

      id = R.id.toZone;
      TextView toZone = ViewBindings.findChildViewById(rootView, id);
      if (toZone == null) {
        break missingId;
      }

      id = R.id.userinput;
      TextView userinput = ViewBindings.findChildViewById(rootView, id);
      if (userinput == null) {
        break missingId;
      }

      id = R.id.userinputTitle;
      TextView userinputTitle = ViewBindings.findChildViewById(rootView, id);
      if (userinputTitle == null) {
        break missingId;
      }

      // Last id lookup; when it succeeds, every required child has been found.
      id = R.id.viaContainer;
      LinearLayout viaContainer = ViewBindings.findChildViewById(rootView, id);
      if (viaContainer == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type throws ClassCastException only
      // after every child was found.
      ConstraintLayout widgetSwipeTicket = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as widgetSwipeTicket, so both fields
      // refer to the same view.
      return new WidgetSwipeTicketBinding((ConstraintLayout) rootView, activity, activityState,
          activityStateTitle, activityTitle, aztecContainer, checkin, checkinTitle, checkout,
          checkoutTitle, content, counter, customer, customerTitle, from, fromTitle, fromZone,
          orderId, orderIdTitle, secureAztec, speed, speedTitle, ticketNo, ticketNoTitle, timestamp,
          to, toTitle, toZone, userinput, userinputTitle, viaContainer, widgetSwipeTicket);
    }
    // Reached only through a break. getResourceName turns id into its full package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
