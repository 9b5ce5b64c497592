/*
 * Binds the recyclerview_new_ticket_thumb_row layout. Its ConstraintLayout root is exposed both
 * through getRoot and as recyclerviewTicketContainer, and the TicketThumbWidget with the
 * ticket_thumb id is found inside it. bind is the only route to the private constructor, so an
 * instance holds the widget. If the widget is absent, bind throws a NullPointerException naming
 * the id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TicketThumbWidget;

import h1.ViewBinding;
import h1.ViewBindings;

public final class RecyclerviewNewTicketThumbRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout recyclerviewTicketContainer;

  @NonNull
  public final TicketThumbWidget ticketThumb;

  private RecyclerviewNewTicketThumbRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recyclerviewTicketContainer,
      @NonNull TicketThumbWidget ticketThumb) {
    this.rootView = rootView;
    this.recyclerviewTicketContainer = recyclerviewTicketContainer;
    this.ticketThumb = ticketThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewNewTicketThumbRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewNewTicketThumbRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_new_ticket_thumb_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewNewTicketThumbRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs first and cannot break out. A root that is not a ConstraintLayout throws
      // ClassCastException before ticket_thumb is looked up.
      ConstraintLayout recyclerviewTicketContainer = (ConstraintLayout) rootView;

      id = R.id.ticket_thumb;
      TicketThumbWidget ticketThumb = ViewBindings.findChildViewById(rootView, id);
      if (ticketThumb == null) {
        break missingId;
      }

      return new RecyclerviewNewTicketThumbRowBinding((ConstraintLayout) rootView,
          recyclerviewTicketContainer, ticketThumb);
    }
    // Only the ticket_thumb lookup can break out of the block, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
