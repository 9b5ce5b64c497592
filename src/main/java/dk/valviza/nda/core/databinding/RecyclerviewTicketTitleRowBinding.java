/*
 * Binds the recyclerview_ticket_title_row layout to typed references for its primary and secondary
 * title TextViews. inflate creates the view tree and calls bind, which looks up each required
 * child by id and wraps both with the ConstraintLayout root; a missing child aborts with an
 * exception naming its resource.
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

import h1.RootBinding;
import h1.ViewFinder;

public final class RecyclerviewTicketTitleRowBinding implements RootBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recyclerviewTicketTitleSecondaryTextview;

  @NonNull
  public final TextView recyclerviewTicketTitleTextview;

  private RecyclerviewTicketTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recyclerviewTicketTitleSecondaryTextview,
      @NonNull TextView recyclerviewTicketTitleTextview) {
    this.rootView = rootView;
    this.recyclerviewTicketTitleSecondaryTextview = recyclerviewTicketTitleSecondaryTextview;
    this.recyclerviewTicketTitleTextview = recyclerviewTicketTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTicketTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTicketTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added afterwards, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_ticket_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTicketTitleRowBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, skipping the
    // constructor and falling through to the error path with id still set to the failed view.
    missingId: {
      id = R.id.recyclerview_ticket_title_secondary_textview;
      TextView recyclerviewTicketTitleSecondaryTextview = ViewFinder.findChildView(rootView, id);
      if (recyclerviewTicketTitleSecondaryTextview == null) {
        break missingId;
      }

      id = R.id.recyclerview_ticket_title_textview;
      TextView recyclerviewTicketTitleTextview = ViewFinder.findChildView(rootView, id);
      if (recyclerviewTicketTitleTextview == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new RecyclerviewTicketTitleRowBinding((ConstraintLayout) rootView,
          recyclerviewTicketTitleSecondaryTextview, recyclerviewTicketTitleTextview);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so a
    // missing secondary title yields a message ending in
    // id/recyclerview_ticket_title_secondary_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
