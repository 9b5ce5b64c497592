/*
 * Binds the views of the widget_order_overview layout directly into a container the caller
 * supplies, and exposes that container as the root. Unlike the other bindings, it has only a
 * two-argument inflate, which inflates into parent and then binds parent itself. bind collects
 * eight required children in order and builds the binding only when all are present. The fields
 * are final, and getRoot returns whatever view was passed to bind.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class WidgetOrderOverviewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the caller's container, which may be any ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerSumTotal;

  @NonNull
  public final LinearLayout containerTicketDetails;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderSumTotalText;

  @NonNull
  public final ImageView orderTicketsIcon;

  @NonNull
  public final TextView orderTicketsPriceTopText;

  @NonNull
  public final TextView orderTicketsText;

  @NonNull
  public final LinearLayout passengerTicketContainer;

  private WidgetOrderOverviewBinding(@NonNull View rootView,
      @NonNull FrameLayout containerSumTotal, @NonNull LinearLayout containerTicketDetails,
      @NonNull TextView orderDateText, @NonNull TextView orderSumTotalText,
      @NonNull ImageView orderTicketsIcon, @NonNull TextView orderTicketsPriceTopText,
      @NonNull TextView orderTicketsText, @NonNull LinearLayout passengerTicketContainer) {
    this.rootView = rootView;
    this.containerSumTotal = containerSumTotal;
    this.containerTicketDetails = containerTicketDetails;
    this.orderDateText = orderDateText;
    this.orderSumTotalText = orderSumTotalText;
    this.orderTicketsIcon = orderTicketsIcon;
    this.orderTicketsPriceTopText = orderTicketsPriceTopText;
    this.orderTicketsText = orderTicketsText;
    this.passengerTicketContainer = passengerTicketContainer;
  }

  /**
   * After inflate, this is the parent that was passed in, not a view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check gives a clear NullPointerException before inflation, despite the NonNull
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attachToRoot argument and with a non-null parent, the inflated views are attached
    // under parent. Inflating twice into the same parent adds a second copy, and lookups by id may
    // then find the earlier one.
    inflater.inflate(R.layout.widget_order_overview, parent);
    // Binding parent, not the inflated result, makes the caller's container the root of this
    // binding.
    return bind(parent);
  }

  @NonNull
  public static WidgetOrderOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go in field order, and the first id not found is the one reported. If
    // order_date_text is absent, the two earlier lookups succeed and the error names
    // order_date_text.
    missingId: {
      id = R.id.container_sum_total;
      FrameLayout containerSumTotal = ViewBindings.findChildViewById(rootView, id);
      if (containerSumTotal == null) {
        break missingId;
      }

      id = R.id.container_ticket_details;
      LinearLayout containerTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerTicketDetails == null) {
        break missingId;
      }

      id = R.id.order_date_text;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.order_sum_total_text;
      TextView orderSumTotalText = ViewBindings.findChildViewById(rootView, id);
      if (orderSumTotalText == null) {
        break missingId;
      }

      id = R.id.order_tickets_icon;
      ImageView orderTicketsIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTicketsIcon == null) {
        break missingId;
      }

      id = R.id.order_tickets_price_top_text;
      TextView orderTicketsPriceTopText = ViewBindings.findChildViewById(rootView, id);
      if (orderTicketsPriceTopText == null) {
        break missingId;
      }

      id = R.id.order_tickets_text;
      TextView orderTicketsText = ViewBindings.findChildViewById(rootView, id);
      if (orderTicketsText == null) {
        break missingId;
      }

      id = R.id.passenger_ticket_container;
      LinearLayout passengerTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengerTicketContainer == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any ViewGroup that holds the eight children yields a
      // binding.
      return new WidgetOrderOverviewBinding(rootView, containerSumTotal, containerTicketDetails,
          orderDateText, orderSumTotalText, orderTicketsIcon, orderTicketsPriceTopText,
          orderTicketsText, passengerTicketContainer);
    }
    // id holds the failing lookup, resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
