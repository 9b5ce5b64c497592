/*
 * Binds one row of the bonus history list, a ConstraintLayout with four text views for date,
 * points, status and title. Both inflate overloads end in bind, which resolves the four children
 * in that order and throws for the first one absent. The constructor then keeps each view in a
 * final field, so reading a view later needs no further lookup.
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

public final class RecyclerviewBonusHistoryItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These short ids are resolved starting from rootView, so only views in this row's own tree can
   * match, even if the screen has other views with the same ids.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private RecyclerviewBonusHistoryItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView points, @NonNull TextView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.points = points;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBonusHistoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBonusHistoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets the row's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_bonus_history_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBonusHistoryItemRowBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Title is the last lookup, so a missing title is reported only when date, points and status
      // are all present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new RecyclerviewBonusHistoryItemRowBinding((ConstraintLayout) rootView, date, points,
          status, title);
    }
    // Example: if status is absent, id holds R.id.status when the block is left, the message names
    // that resource, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
