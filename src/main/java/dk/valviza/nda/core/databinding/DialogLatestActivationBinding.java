/*
 * Holds direct references to the views of the dialog_latest_activation layout, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and callers with an already
 * inflated root can call bind directly. bind looks up each required child by id and stops at the
 * first one that is absent, throwing with that id's resource name. Only when all eleven children
 * are found does it build the holder, whose final fields never change afterwards. The top view
 * must be a ConstraintLayout, because bind casts it.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.SecureRotatingBitmapView;

public final class DialogLatestActivationBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and reached through getRoot, which returns it with its
   * concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aztecCodeValidityIcon;

  @NonNull
  public final TextView aztecCodeValidityTv;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout containerValidityLine;

  @NonNull
  public final View dividerActivations;

  @NonNull
  public final SecureRotatingBitmapView secureAztec;

  @NonNull
  public final FrameLayout secureAztecWrapper;

  @NonNull
  public final TextView ticketDetailTicketNumberTitle;

  @NonNull
  public final TextView ticketDetailTicketnumber;

  @NonNull
  public final TextView ticketIssuedTo;

  @NonNull
  public final TextView titleActivations;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private DialogLatestActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aztecCodeValidityIcon, @NonNull TextView aztecCodeValidityTv,
      @NonNull ImageView btnClose, @NonNull RelativeLayout containerValidityLine,
      @NonNull View dividerActivations, @NonNull SecureRotatingBitmapView secureAztec,
      @NonNull FrameLayout secureAztecWrapper, @NonNull TextView ticketDetailTicketNumberTitle,
      @NonNull TextView ticketDetailTicketnumber, @NonNull TextView ticketIssuedTo,
      @NonNull TextView titleActivations) {
    this.rootView = rootView;
    this.aztecCodeValidityIcon = aztecCodeValidityIcon;
    this.aztecCodeValidityTv = aztecCodeValidityTv;
    this.btnClose = btnClose;
    this.containerValidityLine = containerValidityLine;
    this.dividerActivations = dividerActivations;
    this.secureAztec = secureAztec;
    this.secureAztecWrapper = secureAztecWrapper;
    this.ticketDetailTicketNumberTitle = ticketDetailTicketNumberTitle;
    this.ticketDetailTicketnumber = ticketDetailTicketnumber;
    this.ticketIssuedTo = ticketIssuedTo;
    this.titleActivations = titleActivations;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogLatestActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLatestActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view rather than the parent,
    // and bind needs that view; the parent, when given, still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_latest_activation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLatestActivationBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so that after an early exit it still
    // names the first missing view.
    int id;
    // Each break leaves this labeled block and falls through to the throw; views are checked in
    // the order written, so only the first absent one is reported even if several are missing.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      id = R.id.aztec_code_validity_icon;
      ImageView aztecCodeValidityIcon = ViewBindings.findChildViewById(rootView, id);
      if (aztecCodeValidityIcon == null) {
        break missingId;
      }

      id = R.id.aztec_code_validity_tv;
      TextView aztecCodeValidityTv = ViewBindings.findChildViewById(rootView, id);
      if (aztecCodeValidityTv == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container_validity_line;
      RelativeLayout containerValidityLine = ViewBindings.findChildViewById(rootView, id);
      if (containerValidityLine == null) {
        break missingId;
      }

      id = R.id.divider_activations;
      View dividerActivations = ViewBindings.findChildViewById(rootView, id);
      if (dividerActivations == null) {
        break missingId;
      }

      id = R.id.secureAztec;
      SecureRotatingBitmapView secureAztec = ViewBindings.findChildViewById(rootView, id);
      if (secureAztec == null) {
        break missingId;
      }

      id = R.id.secureAztecWrapper;
      FrameLayout secureAztecWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secureAztecWrapper == null) {
        break missingId;
      }

      id = R.id.ticket_detail_ticketNumber_title;
      TextView ticketDetailTicketNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailTicketNumberTitle == null) {
        break missingId;
      }

      id = R.id.ticket_detail_ticketnumber;
      TextView ticketDetailTicketnumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailTicketnumber == null) {
        break missingId;
      }

      id = R.id.ticket_issued_to;
      TextView ticketIssuedTo = ViewBindings.findChildViewById(rootView, id);
      if (ticketIssuedTo == null) {
        break missingId;
      }

      id = R.id.title_activations;
      TextView titleActivations = ViewBindings.findChildViewById(rootView, id);
      if (titleActivations == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new DialogLatestActivationBinding((ConstraintLayout) rootView, aztecCodeValidityIcon,
          aztecCodeValidityTv, btnClose, containerValidityLine, dividerActivations, secureAztec,
          secureAztecWrapper, ticketDetailTicketNumberTitle, ticketDetailTicketnumber,
          ticketIssuedTo, titleActivations);
    }
    // Turns the saved id into a resource name of the form package:id/entry; for example, if
    // btn_close is absent, id still holds R.id.btn_close when the block is left, and the message
    // ends with id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
