/*
 * Holds typed references for one ticket history tab under a ConstraintLayout root: a thumbnail
 * RecyclerView, a TrainProgressBar, and an empty-state group with its title and description texts.
 * inflate builds R.layout.fragment_ticket_history_tab and hands the root to bind. bind looks up
 * all five children in order and throws a NullPointerException naming the first absent id;
 * otherwise it calls the private constructor. Every field is assigned once and never changes.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

public final class FragmentTicketHistoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout separate from the root, found by its own id. Its title and
   * description texts are also held directly, so they can be reached without going through it.
   */
  @NonNull
  public final ConstraintLayout noTickets;

  @NonNull
  public final TextView noTicketsDescription;

  @NonNull
  public final TextView noTicketsTitle;

  @NonNull
  public final RecyclerView ticketThumbRecyclerview;

  /**
   * Found with the same generic lookup as the framework views. The view at trainProgressSpinner
   * must be a TrainProgressBar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TrainProgressBar trainProgressSpinner;

  private FragmentTicketHistoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noTickets, @NonNull TextView noTicketsDescription,
      @NonNull TextView noTicketsTitle, @NonNull RecyclerView ticketThumbRecyclerview,
      @NonNull TrainProgressBar trainProgressSpinner) {
    this.rootView = rootView;
    this.noTickets = noTickets;
    this.noTicketsDescription = noTicketsDescription;
    this.noTicketsTitle = noTicketsTitle;
    this.ticketThumbRecyclerview = ticketThumbRecyclerview;
    this.trainProgressSpinner = trainProgressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved, so the caller must give the
    // view layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching in a separate
    // step keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_ticket_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketHistoryTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return with id still set to the failed lookup. For example, if
    // no_tickets_title and trainProgressSpinner are both absent, bind stops at the title and names
    // only that id.
    missingId: {
      id = R.id.no_tickets;
      ConstraintLayout noTickets = ViewBindings.findChildViewById(rootView, id);
      if (noTickets == null) {
        break missingId;
      }

      id = R.id.no_tickets_description;
      TextView noTicketsDescription = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsDescription == null) {
        break missingId;
      }

      id = R.id.no_tickets_title;
      TextView noTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsTitle == null) {
        break missingId;
      }

      id = R.id.ticketThumbRecyclerview;
      RecyclerView ticketThumbRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ticketThumbRecyclerview == null) {
        break missingId;
      }

      id = R.id.trainProgressSpinner;
      TrainProgressBar trainProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trainProgressSpinner == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and fails with ClassCastException only after all
      // five children were found.
      return new FragmentTicketHistoryTabBinding((ConstraintLayout) rootView, noTickets,
          noTicketsDescription, noTicketsTitle, ticketThumbRecyclerview, trainProgressSpinner);
    }
    // Resolves the numeric id to its package:type/entry name so the exception points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
