/*
 * Binds the widget_fullscreen_ticket_detail layout to fields for the main and add-on content
 * containers, the add-ons header and title, two line views, a detail icon with its text, and a
 * ConstraintLayout Group. As in WidgetDashboardStationBinding, inflate requires a parent, inflates
 * the layout's views directly into it and binds on that parent, so the root is the caller's
 * ViewGroup. bind checks nine child ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetFullscreenTicketDetailBinding implements ViewBinding {
  /**
   * A plain View because bind accepts any root. When called through inflate, it receives the
   * parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout addonContentContainer;

  @NonNull
  public final TextView addonsTitle;

  /**
   * leftLine and rightLine are looked up as plain View, so a view of any type with those ids is
   * accepted.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final LinearLayout mainContentContainer;

  @NonNull
  public final View rightLine;

  @NonNull
  public final RelativeLayout ticketDetailAddonsHeader;

  @NonNull
  public final ImageView ticketDetailIcon;

  @NonNull
  public final TextView ticketDetailIconText;

  /**
   * titleGroup is a ConstraintLayout Group found by id like the other children. The lookup only
   * requires that a view with the title_group id exists below the root.
   */
  @NonNull
  public final Group titleGroup;

  private WidgetFullscreenTicketDetailBinding(@NonNull View rootView,
      @NonNull LinearLayout addonContentContainer, @NonNull TextView addonsTitle,
      @NonNull View leftLine, @NonNull LinearLayout mainContentContainer,
      @NonNull View rightLine, @NonNull RelativeLayout ticketDetailAddonsHeader,
      @NonNull ImageView ticketDetailIcon, @NonNull TextView ticketDetailIconText,
      @NonNull Group titleGroup) {
    this.rootView = rootView;
    this.addonContentContainer = addonContentContainer;
    this.addonsTitle = addonsTitle;
    this.leftLine = leftLine;
    this.mainContentContainer = mainContentContainer;
    this.rightLine = rightLine;
    this.ticketDetailAddonsHeader = ticketDetailAddonsHeader;
    this.ticketDetailIcon = ticketDetailIcon;
    this.ticketDetailIconText = ticketDetailIconText;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFullscreenTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so the shared error path after the block reports
    // exactly the view that was absent. For example, it reports ticket_detail_icon_text when the
    // icon is present but its text is not.
    missingId: {
      id = R.id.addon_content_container;
      LinearLayout addonContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addonContentContainer == null) {
        break missingId;
      }

      id = R.id.addons_title;
      TextView addonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonsTitle == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      LinearLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.ticket_detail_addons_header;
      RelativeLayout ticketDetailAddonsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailAddonsHeader == null) {
        break missingId;
      }

      id = R.id.ticket_detail_icon;
      ImageView ticketDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailIcon == null) {
        break missingId;
      }

      id = R.id.ticket_detail_icon_text;
      TextView ticketDetailIconText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailIconText == null) {
        break missingId;
      }

      id = R.id.title_group;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      return new WidgetFullscreenTicketDetailBinding(rootView, addonContentContainer, addonsTitle, leftLine, mainContentContainer, rightLine, ticketDetailAddonsHeader, ticketDetailIcon, ticketDetailIconText, titleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetFullscreenTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check backs up the @NonNull annotation, failing with the message parent before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not used. The layout's views end up as children of parent, and bind
    // searches parent for them.
    inflater.inflate(R.layout.widget_fullscreen_ticket_detail, parent);
    return bind(parent);
  }
}
