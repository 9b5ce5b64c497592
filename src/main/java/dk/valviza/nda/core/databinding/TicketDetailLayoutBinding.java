/*
 * Inflates or binds the ticket-detail layout and holds typed references to its root
 * ConstraintLayout and 13 TextView children. Both inflate overloads lead to bind. bind checks each
 * child by ID in a fixed order before the private constructor stores them. If a child is missing,
 * bind throws a NullPointerException carrying that child's resource name, and no instance is
 * created.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and non-null once an instance exists, because bind builds an instance only
 * after all 13 lookups succeed.
 */
public final class TicketDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketDetailDestination;

  @NonNull
  public final TextView ticketDetailFrom;

  @NonNull
  public final TextView ticketDetailOrigin;

  @NonNull
  public final TextView ticketDetailPassengerType;

  @NonNull
  public final TextView ticketDetailSeatText;

  @NonNull
  public final TextView ticketDetailSeats;

  @NonNull
  public final TextView ticketDetailTickettype;

  @NonNull
  public final TextView ticketDetailTo;

  @NonNull
  public final TextView ticketDetailWagon;

  @NonNull
  public final TextView ticketDetailWagonText;

  @NonNull
  public final TextView ticketDetailsFromZone;

  @NonNull
  public final TextView ticketDetailsToZone;

  @NonNull
  public final TextView ticketVia;

  /**
   * Reached only from bind. The 13 TextView parameters all share one type, so their order must
   * match the call in bind, or fields would silently point at the wrong views.
   */
  private TicketDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketDetailDestination, @NonNull TextView ticketDetailFrom,
      @NonNull TextView ticketDetailOrigin, @NonNull TextView ticketDetailPassengerType,
      @NonNull TextView ticketDetailSeatText, @NonNull TextView ticketDetailSeats,
      @NonNull TextView ticketDetailTickettype, @NonNull TextView ticketDetailTo,
      @NonNull TextView ticketDetailWagon, @NonNull TextView ticketDetailWagonText,
      @NonNull TextView ticketDetailsFromZone, @NonNull TextView ticketDetailsToZone,
      @NonNull TextView ticketVia) {
    this.rootView = rootView;
    this.ticketDetailDestination = ticketDetailDestination;
    this.ticketDetailFrom = ticketDetailFrom;
    this.ticketDetailOrigin = ticketDetailOrigin;
    this.ticketDetailPassengerType = ticketDetailPassengerType;
    this.ticketDetailSeatText = ticketDetailSeatText;
    this.ticketDetailSeats = ticketDetailSeats;
    this.ticketDetailTickettype = ticketDetailTickettype;
    this.ticketDetailTo = ticketDetailTo;
    this.ticketDetailWagon = ticketDetailWagon;
    this.ticketDetailWagonText = ticketDetailWagonText;
    this.ticketDetailsFromZone = ticketDetailsFromZone;
    this.ticketDetailsToZone = ticketDetailsToZone;
    this.ticketVia = ticketVia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root that bind expects;
    // the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.ticket_detail_layout, parent, false);
    // Attaching is done manually, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ticket_detail_destination first and ticket_via last. If, say, ticket_detail_seats is
   * the first missing view, id still holds R.id.ticket_detail_seats after the break, and the
   * exception reports that name.
   */
  @NonNull
  public static TicketDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ticket_detail_destination;
      // Each result is cast to TextView through the generic return type. A view with a matching ID
      // but another class raises ClassCastException instead of the missing-view exception.
      TextView ticketDetailDestination = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailDestination == null) {
        break missingId;
      }

      id = R.id.ticket_detail_from;
      TextView ticketDetailFrom = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailFrom == null) {
        break missingId;
      }

      id = R.id.ticket_detail_origin;
      TextView ticketDetailOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailOrigin == null) {
        break missingId;
      }

      id = R.id.ticket_detail_passenger_type;
      TextView ticketDetailPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailPassengerType == null) {
        break missingId;
      }

      id = R.id.ticket_detail_seat_text;
      TextView ticketDetailSeatText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailSeatText == null) {
        break missingId;
      }

      id = R.id.ticket_detail_seats;
      TextView ticketDetailSeats = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailSeats == null) {
        break missingId;
      }

      id = R.id.ticket_detail_tickettype;
      TextView ticketDetailTickettype = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailTickettype == null) {
        break missingId;
      }

      id = R.id.ticket_detail_to;
      TextView ticketDetailTo = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailTo == null) {
        break missingId;
      }

      id = R.id.ticket_detail_wagon;
      TextView ticketDetailWagon = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailWagon == null) {
        break missingId;
      }

      id = R.id.ticket_detail_wagon_text;
      TextView ticketDetailWagonText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailWagonText == null) {
        break missingId;
      }

      id = R.id.ticket_details_from_zone;
      TextView ticketDetailsFromZone = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsFromZone == null) {
        break missingId;
      }

      id = R.id.ticket_details_to_zone;
      TextView ticketDetailsToZone = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsToZone == null) {
        break missingId;
      }

      id = R.id.ticket_via;
      TextView ticketVia = ViewBindings.findChildViewById(rootView, id);
      if (ticketVia == null) {
        break missingId;
      }

      // The cast of rootView happens only once all children are found, so a wrong root type
      // surfaces as ClassCastException after the lookups pass.
      return new TicketDetailLayoutBinding((ConstraintLayout) rootView, ticketDetailDestination,
          ticketDetailFrom, ticketDetailOrigin, ticketDetailPassengerType, ticketDetailSeatText,
          ticketDetailSeats, ticketDetailTickettype, ticketDetailTo, ticketDetailWagon,
          ticketDetailWagonText, ticketDetailsFromZone, ticketDetailsToZone, ticketVia);
    }
    // Resolves the ID of the lookup that failed into a readable package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
