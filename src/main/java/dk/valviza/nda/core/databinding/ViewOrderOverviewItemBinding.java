/*
 * Gives typed access to one order line from the view_order_overview_item layout: an icon, a price
 * text and a title text inside a LinearLayout root. inflate builds the tree and delegates to bind,
 * which resolves each child by id in a fixed order and throws, naming the first one it cannot
 * find.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.RootBinding;
import h1.ViewFinder;

public final class ViewOrderOverviewItemBinding implements RootBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderItemIcon;

  @NonNull
  public final TextView orderItemPrice;

  @NonNull
  public final TextView orderItemTitle;

  private ViewOrderOverviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderItemIcon, @NonNull TextView orderItemPrice,
      @NonNull TextView orderItemTitle) {
    this.rootView = rootView;
    this.orderItemIcon = orderItemIcon;
    this.orderItemPrice = orderItemPrice;
    this.orderItemTitle = orderItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_order_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderOverviewItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run icon, price, title, and the first null breaks out, so if both price and title
    // are missing only order_item_price is reported.
    missingId: {
      id = R.id.order_item_icon;
      ImageView orderItemIcon = ViewFinder.findChildView(rootView, id);
      if (orderItemIcon == null) {
        break missingId;
      }

      id = R.id.order_item_price;
      TextView orderItemPrice = ViewFinder.findChildView(rootView, id);
      if (orderItemPrice == null) {
        break missingId;
      }

      id = R.id.order_item_title;
      TextView orderItemTitle = ViewFinder.findChildView(rootView, id);
      if (orderItemTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed, so a wrongly typed
      // root is reported as ClassCastException rather than as a missing id.
      return new ViewOrderOverviewItemBinding((LinearLayout) rootView, orderItemIcon, orderItemPrice,
          orderItemTitle);
    }
    // Resolves the failed id to its full resource name for the message, for example one ending in
    // id/order_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
