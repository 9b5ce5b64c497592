/*
 * Binds the ticket text row layout: a ConstraintLayout root with one required TextView. inflate
 * creates the view tree and passes it to bind, which finds the text view by id or throws, then
 * wraps both in an immutable holder.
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

public final class RecyclerviewTicketTextRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recyclerviewTicketDateTextview;

  private RecyclerviewTicketTextRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recyclerviewTicketDateTextview) {
    this.rootView = rootView;
    this.recyclerviewTicketDateTextview = recyclerviewTicketDateTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTicketTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTicketTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so it gets layout params from parent. addView then attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_ticket_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTicketTextRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview_ticket_date_textview;
      // Searches the root's descendants. A null result means the layout has no view with this id.
      TextView recyclerviewTicketDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTicketDateTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RecyclerviewTicketTextRowBinding((ConstraintLayout) rootView,
          recyclerviewTicketDateTextview);
    }
    // There is only one lookup, so id here is always R.id.recyclerview_ticket_date_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
