/*
 * Binds the ticket add-on title layout: a ConstraintLayout root with an ImageView and a TextView.
 * Both inflate overloads end in bind, which looks up the icon and then its text. It builds the
 * holder from them, or throws naming the first id it could not find.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketAddOnTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ticketDetailTitleAddonIcon;

  @NonNull
  public final TextView ticketDetailTitleAddonIconText;

  private TicketAddOnTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ticketDetailTitleAddonIcon,
      @NonNull TextView ticketDetailTitleAddonIconText) {
    this.rootView = rootView;
    this.ticketDetailTitleAddonIcon = ticketDetailTitleAddonIcon;
    this.ticketDetailTitleAddonIconText = ticketDetailTitleAddonIconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketAddOnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketAddOnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. When it is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ticket_add_on_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketAddOnTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ticket_detail_title_addon_icon;
      // Found among the root's descendants. A view of another type under this id throws
      // ClassCastException at the assignment.
      ImageView ticketDetailTitleAddonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailTitleAddonIcon == null) {
        break missingId;
      }

      id = R.id.ticket_detail_title_addon_icon_text;
      TextView ticketDetailTitleAddonIconText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailTitleAddonIconText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout.
      return new TicketAddOnTitleBinding((ConstraintLayout) rootView, ticketDetailTitleAddonIcon,
          ticketDetailTitleAddonIconText);
    }
    // If both views are missing, the icon's id is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
