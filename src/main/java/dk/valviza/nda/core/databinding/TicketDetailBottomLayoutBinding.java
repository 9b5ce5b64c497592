/*
 * Inflates or binds the ticket-detail bottom layout and keeps typed references to its root
 * ConstraintLayout and 24 child views. The two inflate overloads create the view tree, and both
 * end in bind. bind finds each child by ID in a fixed order and passes them all to the private
 * constructor. If any child is missing, nothing is built: bind throws a NullPointerException
 * naming the first missing ID. The view references are the only state, are final, and are set
 * once.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private. A holder therefore always
 * has every child field filled, and callers can read the public fields without null checks.
 */
public final class TicketDetailBottomLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the view a caller puts into its
   * hierarchy. It is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boughtSeZonesText;

  @NonNull
  public final TextView boughtZonesText;

  @NonNull
  public final TextView ticketDetailActivatedFrom;

  @NonNull
  public final TextView ticketDetailActivatedFromTitle;

  @NonNull
  public final TextView ticketDetailActivatedTo;

  @NonNull
  public final TextView ticketDetailActivatedToTitle;

  /**
   * The only child held as a LinearLayout instead of a TextView. bind casts whatever view carries
   * this ID to LinearLayout, so changing its type in the layout means changing this field and the
   * matching lookup together.
   */
  @NonNull
  public final LinearLayout ticketDetailActivations;

  @NonNull
  public final TextView ticketDetailActivationsTitle;

  @NonNull
  public final TextView ticketDetailBoughtZones;

  @NonNull
  public final TextView ticketDetailDateOfExpire;

  @NonNull
  public final TextView ticketDetailDateOfExpireTitle;

  @NonNull
  public final TextView ticketDetailDateOfSaleTitle;

  @NonNull
  public final TextView ticketDetailDateOfSaleValue;

  @NonNull
  public final TextView ticketDetailOrdernumber;

  @NonNull
  public final TextView ticketDetailOrdernumberTitle;

  @NonNull
  public final TextView ticketDetailPaid;

  @NonNull
  public final TextView ticketDetailPriceTitle;

  @NonNull
  public final TextView ticketDetailRefunded;

  @NonNull
  public final TextView ticketDetailRefundedTitle;

  @NonNull
  public final TextView ticketDetailSeeLastActivation;

  @NonNull
  public final TextView ticketDetailStamkortTitle;

  @NonNull
  public final TextView ticketDetailStamkortValue;

  @NonNull
  public final TextView ticketDetailTicketNumberTitle;

  @NonNull
  public final TextView ticketDetailTicketnumber;

  /**
   * Called only at the end of bind, after all 24 lookups have returned non-null. The argument
   * order must match the call in bind exactly, because many arguments share the TextView type and
   * a swap would still compile.
   */
  private TicketDetailBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boughtSeZonesText, @NonNull TextView boughtZonesText,
      @NonNull TextView ticketDetailActivatedFrom, @NonNull TextView ticketDetailActivatedFromTitle,
      @NonNull TextView ticketDetailActivatedTo, @NonNull TextView ticketDetailActivatedToTitle,
      @NonNull LinearLayout ticketDetailActivations,
      @NonNull TextView ticketDetailActivationsTitle, @NonNull TextView ticketDetailBoughtZones,
      @NonNull TextView ticketDetailDateOfExpire, @NonNull TextView ticketDetailDateOfExpireTitle,
      @NonNull TextView ticketDetailDateOfSaleTitle, @NonNull TextView ticketDetailDateOfSaleValue,
      @NonNull TextView ticketDetailOrdernumber, @NonNull TextView ticketDetailOrdernumberTitle,
      @NonNull TextView ticketDetailPaid, @NonNull TextView ticketDetailPriceTitle,
      @NonNull TextView ticketDetailRefunded, @NonNull TextView ticketDetailRefundedTitle,
      @NonNull TextView ticketDetailSeeLastActivation,
      @NonNull TextView ticketDetailStamkortTitle, @NonNull TextView ticketDetailStamkortValue,
      @NonNull TextView ticketDetailTicketNumberTitle, @NonNull TextView ticketDetailTicketnumber) {
    this.rootView = rootView;
    this.boughtSeZonesText = boughtSeZonesText;
    this.boughtZonesText = boughtZonesText;
    this.ticketDetailActivatedFrom = ticketDetailActivatedFrom;
    this.ticketDetailActivatedFromTitle = ticketDetailActivatedFromTitle;
    this.ticketDetailActivatedTo = ticketDetailActivatedTo;
    this.ticketDetailActivatedToTitle = ticketDetailActivatedToTitle;
    this.ticketDetailActivations = ticketDetailActivations;
    this.ticketDetailActivationsTitle = ticketDetailActivationsTitle;
    this.ticketDetailBoughtZones = ticketDetailBoughtZones;
    this.ticketDetailDateOfExpire = ticketDetailDateOfExpire;
    this.ticketDetailDateOfExpireTitle = ticketDetailDateOfExpireTitle;
    this.ticketDetailDateOfSaleTitle = ticketDetailDateOfSaleTitle;
    this.ticketDetailDateOfSaleValue = ticketDetailDateOfSaleValue;
    this.ticketDetailOrdernumber = ticketDetailOrdernumber;
    this.ticketDetailOrdernumberTitle = ticketDetailOrdernumberTitle;
    this.ticketDetailPaid = ticketDetailPaid;
    this.ticketDetailPriceTitle = ticketDetailPriceTitle;
    this.ticketDetailRefunded = ticketDetailRefunded;
    this.ticketDetailRefundedTitle = ticketDetailRefundedTitle;
    this.ticketDetailSeeLastActivation = ticketDetailSeeLastActivation;
    this.ticketDetailStamkortTitle = ticketDetailStamkortTitle;
    this.ticketDetailStamkortValue = ticketDetailStamkortValue;
    this.ticketDetailTicketNumberTitle = ticketDetailTicketNumberTitle;
    this.ticketDetailTicketnumber = ticketDetailTicketnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout params from a parent. Layout
    // attributes on the root element are then not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are turned into proper layout params.
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.ticket_detail_bottom_layout, parent, false);
    // The view is attached by hand after inflation. parent must be non-null whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first null. For example, if bought_se_zones_text
   * exists but bought_zones_text does not, id still holds R.id.bought_zones_text when control
   * leaves the block, and that name is reported. Later views are never checked.
   */
  @NonNull
  public static TicketDetailBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Every break leaves this labeled block and skips the return, so the only way to reach the
    // code after the block is a failed lookup. A successful pass always returns from inside it.
    missingId: {
      id = R.id.bought_se_zones_text;
      // findChildViewById searches below rootView and returns null if nothing matches. The result
      // is cast to the declared variable type, so a view with this ID but another class fails with
      // ClassCastException rather than falling into the missing-ID path.
      TextView boughtSeZonesText = ViewBindings.findChildViewById(rootView, id);
      if (boughtSeZonesText == null) {
        break missingId;
      }

      id = R.id.bought_zones_text;
      TextView boughtZonesText = ViewBindings.findChildViewById(rootView, id);
      if (boughtZonesText == null) {
        break missingId;
      }

      id = R.id.ticket_detail_activated_from;
      TextView ticketDetailActivatedFrom = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailActivatedFrom == null) {
        break missingId;
      }

      id = R.id.ticket_detail_activated_from_title;
      TextView ticketDetailActivatedFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailActivatedFromTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_activated_to;
      TextView ticketDetailActivatedTo = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailActivatedTo == null) {
        break missingId;
      }

      id = R.id.ticket_detail_activated_to_title;
      TextView ticketDetailActivatedToTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailActivatedToTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_activations;
      // Same lookup, but assigned to a LinearLayout, so the view with this ID must be a
      // LinearLayout or a subclass of it.
      LinearLayout ticketDetailActivations = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailActivations == null) {
        break missingId;
      }

      id = R.id.ticket_detail_activations_title;
      TextView ticketDetailActivationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailActivationsTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_bought_zones;
      TextView ticketDetailBoughtZones = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailBoughtZones == null) {
        break missingId;
      }

      id = R.id.ticket_detail_dateOfExpire;
      TextView ticketDetailDateOfExpire = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailDateOfExpire == null) {
        break missingId;
      }

      id = R.id.ticket_detail_dateOfExpire_title;
      TextView ticketDetailDateOfExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailDateOfExpireTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_dateOfSale_title;
      TextView ticketDetailDateOfSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailDateOfSaleTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_dateOfSale_value;
      TextView ticketDetailDateOfSaleValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailDateOfSaleValue == null) {
        break missingId;
      }

      id = R.id.ticket_detail_ordernumber;
      TextView ticketDetailOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailOrdernumber == null) {
        break missingId;
      }

      id = R.id.ticket_detail_ordernumber_title;
      TextView ticketDetailOrdernumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailOrdernumberTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_paid;
      TextView ticketDetailPaid = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailPaid == null) {
        break missingId;
      }

      id = R.id.ticket_detail_price_title;
      TextView ticketDetailPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailPriceTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_refunded;
      TextView ticketDetailRefunded = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailRefunded == null) {
        break missingId;
      }

      id = R.id.ticket_detail_refunded_title;
      TextView ticketDetailRefundedTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailRefundedTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_see_last_activation;
      TextView ticketDetailSeeLastActivation = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailSeeLastActivation == null) {
        break missingId;
      }

      id = R.id.ticket_detail_stamkort_title;
      TextView ticketDetailStamkortTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailStamkortTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_stamkort_value;
      TextView ticketDetailStamkortValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailStamkortValue == null) {
        break missingId;
      }

      id = R.id.ticket_detail_ticketNumber_title;
      TextView ticketDetailTicketNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailTicketNumberTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_ticketnumber;
      TextView ticketDetailTicketnumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailTicketnumber == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children are found. A root of
      // another type throws ClassCastException even when every child is present.
      return new TicketDetailBottomLayoutBinding((ConstraintLayout) rootView, boughtSeZonesText,
          boughtZonesText, ticketDetailActivatedFrom, ticketDetailActivatedFromTitle,
          ticketDetailActivatedTo, ticketDetailActivatedToTitle, ticketDetailActivations,
          ticketDetailActivationsTitle, ticketDetailBoughtZones, ticketDetailDateOfExpire,
          ticketDetailDateOfExpireTitle, ticketDetailDateOfSaleTitle, ticketDetailDateOfSaleValue,
          ticketDetailOrdernumber, ticketDetailOrdernumberTitle, ticketDetailPaid,
          ticketDetailPriceTitle, ticketDetailRefunded, ticketDetailRefundedTitle,
          ticketDetailSeeLastActivation, ticketDetailStamkortTitle, ticketDetailStamkortValue,
          ticketDetailTicketNumberTitle, ticketDetailTicketnumber);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, in the form
    // package:id/entry. For example, a missing ticket_detail_paid produces a message ending in
    // id/ticket_detail_paid.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding. The message names only
    // the first missing view, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
