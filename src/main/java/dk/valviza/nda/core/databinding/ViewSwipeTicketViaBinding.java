/*
 * Binds the view_swipe_ticket_via layout: bind takes the ConstraintLayout root and finds the
 * station, title and zone text views, using b_2.a for each lookup. The root is exposed both
 * through getRoot() and through the public viewSwipeTicketVia field, which hold the same object.
 * inflate builds the tree and always ends in bind, so the same checks cover both entry points.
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

import e4.a_2;
import e4.b_2;

public final class ViewSwipeTicketViaBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView station;

  @NonNull
  public final TextView title;

  /**
   * The same ConstraintLayout as rootView; it gets no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout viewSwipeTicketVia;

  @NonNull
  public final TextView zone;

  private ViewSwipeTicketViaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView station,
      @NonNull TextView title, @NonNull ConstraintLayout viewSwipeTicketVia,
      @NonNull TextView zone) {
    this.rootView = rootView;
    this.station = station;
    this.title = title;
    this.viewSwipeTicketVia = viewSwipeTicketVia;
    this.zone = zone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeTicketViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeTicketViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the caller's flag only triggers the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_swipe_ticket_via, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeTicketViaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run station, then title, then zone, and the first null result from b_2.a ends
      // the search.
      id = R.id.station;
      TextView station = b_2.a(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = b_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast sits between the title and zone lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after station and title were found.
      ConstraintLayout viewSwipeTicketVia = (ConstraintLayout) rootView;

      id = R.id.zone;
      TextView zone = b_2.a(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // The root is cast a second time here, and the same object is passed as both rootView and
      // viewSwipeTicketVia.
      return new ViewSwipeTicketViaBinding((ConstraintLayout) rootView, station, title,
          viewSwipeTicketVia, zone);
    }
    // For example, a layout without a zone view gets past station, title and the cast, then throws
    // with R.id.zone's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
