/*
 * Binds the ticket add-on widget title layout to typed fields: a ConstraintLayout root with an
 * icon ImageView and a TextView. inflate creates the view tree and hands it to bind, which
 * resolves the icon and then its text by id. It returns the holder, or throws on the first missing
 * id.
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

public final class TicketAddOnWidgetTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final TextView ticketIconText;

  private TicketAddOnWidgetTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ticketIcon, @NonNull TextView ticketIconText) {
    this.rootView = rootView;
    this.ticketIcon = ticketIcon;
    this.ticketIconText = ticketIconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketAddOnWidgetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketAddOnWidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent shape the layout params. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_add_on_widget_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketAddOnWidgetTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ticket_icon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.ticket_icon_text;
      TextView ticketIconText = ViewBindings.findChildViewById(rootView, id);
      if (ticketIconText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is of another type.
      return new TicketAddOnWidgetTitleBinding((ConstraintLayout) rootView, ticketIcon,
          ticketIconText);
    }
    // Example: if ticket_icon is present but ticket_icon_text is absent, id holds
    // R.id.ticket_icon_text and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
