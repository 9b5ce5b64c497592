/*
 * Holds typed references to the views of a ticket overview list item whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind, which looks up nine child
 * views by id in a fixed order and stops at the first one that is missing. The root is exposed
 * twice, through getRoot and as recyclerviewTicketContainer, so both refer to the same
 * ConstraintLayout. All fields are final and are set once in the private constructor.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.HorizontalTransportWidget;
import dk.valviza.nda.core.widget.TicketThumbWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewTicketOverviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat attentionMessagesLayout;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView fromLocation;

  @NonNull
  public final HorizontalTransportWidget horizontalTransportWidget;

  @NonNull
  public final LinearLayout journeyInnerWrapper;

  /**
   * Not looked up by id: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout recyclerviewTicketContainer;

  @NonNull
  public final TicketThumbWidget ticketThumb;

  @NonNull
  public final TextView ticketThumbHeader;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toLocation;

  private RecyclerviewTicketOverviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat attentionMessagesLayout, @NonNull TextView from,
      @NonNull TextView fromLocation, @NonNull HorizontalTransportWidget horizontalTransportWidget,
      @NonNull LinearLayout journeyInnerWrapper,
      @NonNull ConstraintLayout recyclerviewTicketContainer,
      @NonNull TicketThumbWidget ticketThumb, @NonNull TextView ticketThumbHeader,
      @NonNull TextView to, @NonNull TextView toLocation) {
    this.rootView = rootView;
    this.attentionMessagesLayout = attentionMessagesLayout;
    this.from = from;
    this.fromLocation = fromLocation;
    this.horizontalTransportWidget = horizontalTransportWidget;
    this.journeyInnerWrapper = journeyInnerWrapper;
    this.recyclerviewTicketContainer = recyclerviewTicketContainer;
    this.ticketThumb = ticketThumb;
    this.ticketThumbHeader = ticketThumbHeader;
    this.to = to;
    this.toLocation = toLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTicketOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTicketOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to that container while attach stays
    // false. addView below attaches the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_ticket_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTicketOverviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attentionMessagesLayout;
      // findChildViewById searches the root's descendants, and a null result exits the block with
      // this id recorded. A view of another type under the id throws ClassCastException at the
      // assignment.
      LinearLayoutCompat attentionMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionMessagesLayout == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_location;
      TextView fromLocation = ViewBindings.findChildViewById(rootView, id);
      if (fromLocation == null) {
        break missingId;
      }

      id = R.id.horizontal_transport_widget;
      HorizontalTransportWidget horizontalTransportWidget = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTransportWidget == null) {
        break missingId;
      }

      id = R.id.journey_inner_wrapper;
      LinearLayout journeyInnerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (journeyInnerWrapper == null) {
        break missingId;
      }

      // The root serves as the container view, so this step cannot fail and leaves id unchanged. A
      // root of another type throws ClassCastException instead of the missing-view error.
      ConstraintLayout recyclerviewTicketContainer = (ConstraintLayout) rootView;

      id = R.id.ticket_thumb;
      TicketThumbWidget ticketThumb = ViewBindings.findChildViewById(rootView, id);
      if (ticketThumb == null) {
        break missingId;
      }

      id = R.id.ticket_thumb_header;
      TextView ticketThumbHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketThumbHeader == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_location;
      TextView toLocation = ViewBindings.findChildViewById(rootView, id);
      if (toLocation == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field is non-null.
      return new RecyclerviewTicketOverviewItemBinding((ConstraintLayout) rootView,
          attentionMessagesLayout, from, fromLocation, horizontalTransportWidget, journeyInnerWrapper,
          recyclerviewTicketContainer, ticketThumb, ticketThumbHeader, to, toLocation);
    }
    // The lookup order decides which id is named. If both from and to_location are absent, id
    // still holds R.id.from, because the block exits at that first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
