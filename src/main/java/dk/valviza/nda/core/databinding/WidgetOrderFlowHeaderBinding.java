/*
 * Binds an order-flow header made of a divider and three custom widgets, inflated directly into a
 * caller's parent. inflate attaches the layout to parent and then calls bind on parent. All four
 * views are therefore searched for among the parent's children, and getRoot returns the parent.
 * bind checks the IDs in a fixed order and throws with the resource name of the first one missing.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.journey.JourneyCommuterOverviewWidget;
import dk.valviza.nda.core.feature.order.common.journey.JourneyOverviewWidget;
import dk.valviza.nda.core.feature.order.common.order.OrderDetailsWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetOrderFlowHeaderBinding implements ViewBinding {
  /**
   * Whatever view bind received. No cast is made, so bind accepts a root of any View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  /**
   * The lookup checks only for a non-null result. A view of some other class at this ID would fail
   * at the assignment in bind with ClassCastException, and the same holds for the other two
   * widgets.
   */
  @NonNull
  public final JourneyCommuterOverviewWidget widgetJourneyCommuterOverview;

  @NonNull
  public final JourneyOverviewWidget widgetJourneyOverview;

  @NonNull
  public final OrderDetailsWidget widgetOrderOverview;

  private WidgetOrderFlowHeaderBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull JourneyCommuterOverviewWidget widgetJourneyCommuterOverview,
      @NonNull JourneyOverviewWidget widgetJourneyOverview,
      @NonNull OrderDetailsWidget widgetOrderOverview) {
    this.rootView = rootView;
    this.divider = divider;
    this.widgetJourneyCommuterOverview = widgetJourneyCommuterOverview;
    this.widgetJourneyOverview = widgetJourneyOverview;
    this.widgetOrderOverview = widgetOrderOverview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderFlowHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.widget_journey_commuter_overview;
      JourneyCommuterOverviewWidget widgetJourneyCommuterOverview = ViewBindings.findChildViewById(rootView, id);
      if (widgetJourneyCommuterOverview == null) {
        break missingId;
      }

      id = R.id.widget_journey_overview;
      JourneyOverviewWidget widgetJourneyOverview = ViewBindings.findChildViewById(rootView, id);
      if (widgetJourneyOverview == null) {
        break missingId;
      }

      id = R.id.widget_order_overview;
      OrderDetailsWidget widgetOrderOverview = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderOverview == null) {
        break missingId;
      }

      return new WidgetOrderFlowHeaderBinding(rootView, divider, widgetJourneyCommuterOverview,
          widgetJourneyOverview, widgetOrderOverview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no unattached variant: the layout always goes into parent, and the returned binding
   * wraps that parent. Repeated calls on one parent add another copy each time.
   */
  @NonNull
  public static WidgetOrderFlowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guard runs before inflation, so a null parent fails with a named exception instead of
    // failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_order_flow_header, parent);
    return bind(parent);
  }
}
