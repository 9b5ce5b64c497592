/*
 * Binds the widget_confirm_page layout, a confirmation page with journey date, journey type, price
 * title, zone validity time, and containers for products, travel details and immediate activation.
 * inflate creates the views and calls bind, which resolves twelve children by id and wraps them
 * with the ConstraintLayout root; the first missing child stops binding with a
 * NullPointerException naming its resource. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import h1.RootBinding;
import h1.ViewFinder;

public final class WidgetConfirmPageBinding implements RootBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout confirmPurchaseAvailableProductLayout;

  @NonNull
  public final TextView confirmPurchaseJourneyDate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout immediateActivationContainer;

  @NonNull
  public final LinearLayout journeyTravelWidgetLayout;

  @NonNull
  public final TextView journeyTypeTitle;

  @NonNull
  public final TextView removeReturnJourney;

  @NonNull
  public final TextView textview12;

  @NonNull
  public final TextView ticketDetailPriceTitle;

  /**
   * Typed as plain View, so any view class with id top_line_divider satisfies bind; only its
   * absence can make binding fail.
   */
  @NonNull
  public final View topLineDivider;

  @NonNull
  public final ConstraintLayout zoneTicketTimeContainer;

  @NonNull
  public final TextView zoneValidityTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private WidgetConfirmPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confirmPurchaseAvailableProductLayout,
      @NonNull TextView confirmPurchaseJourneyDate, @NonNull ImageView imageView,
      @NonNull LinearLayout immediateActivationContainer,
      @NonNull LinearLayout journeyTravelWidgetLayout, @NonNull TextView journeyTypeTitle,
      @NonNull TextView removeReturnJourney, @NonNull TextView textview12,
      @NonNull TextView ticketDetailPriceTitle, @NonNull View topLineDivider,
      @NonNull ConstraintLayout zoneTicketTimeContainer, @NonNull TextView zoneValidityTime) {
    this.rootView = rootView;
    this.confirmPurchaseAvailableProductLayout = confirmPurchaseAvailableProductLayout;
    this.confirmPurchaseJourneyDate = confirmPurchaseJourneyDate;
    this.imageView = imageView;
    this.immediateActivationContainer = immediateActivationContainer;
    this.journeyTravelWidgetLayout = journeyTravelWidgetLayout;
    this.journeyTypeTitle = journeyTypeTitle;
    this.removeReturnJourney = removeReturnJourney;
    this.textview12 = textview12;
    this.ticketDetailPriceTitle = ticketDetailPriceTitle;
    this.topLineDivider = topLineDivider;
    this.zoneTicketTimeContainer = zoneTicketTimeContainer;
    this.zoneValidityTime = zoneValidityTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfirmPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfirmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only shapes the root's layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_confirm_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfirmPageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, from
      // confirm_purchase_available_product_layout to zone_validity_time; the first null wins, so a
      // layout missing both imageView and zone_validity_time reports imageView.
      id = R.id.confirm_purchase_available_product_layout;
      LinearLayout confirmPurchaseAvailableProductLayout = ViewFinder.findChildView(rootView, id);
      if (confirmPurchaseAvailableProductLayout == null) {
        break missingId;
      }

      id = R.id.confirm_purchase_journey_date;
      TextView confirmPurchaseJourneyDate = ViewFinder.findChildView(rootView, id);
      if (confirmPurchaseJourneyDate == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewFinder.findChildView(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.immediate_activation_container;
      LinearLayout immediateActivationContainer = ViewFinder.findChildView(rootView, id);
      if (immediateActivationContainer == null) {
        break missingId;
      }

      id = R.id.journey_travel_widget_layout;
      LinearLayout journeyTravelWidgetLayout = ViewFinder.findChildView(rootView, id);
      if (journeyTravelWidgetLayout == null) {
        break missingId;
      }

      id = R.id.journey_type_title;
      TextView journeyTypeTitle = ViewFinder.findChildView(rootView, id);
      if (journeyTypeTitle == null) {
        break missingId;
      }

      id = R.id.remove_return_journey;
      TextView removeReturnJourney = ViewFinder.findChildView(rootView, id);
      if (removeReturnJourney == null) {
        break missingId;
      }

      id = R.id.textview12;
      TextView textview12 = ViewFinder.findChildView(rootView, id);
      if (textview12 == null) {
        break missingId;
      }

      id = R.id.ticket_detail_price_title;
      TextView ticketDetailPriceTitle = ViewFinder.findChildView(rootView, id);
      if (ticketDetailPriceTitle == null) {
        break missingId;
      }

      id = R.id.top_line_divider;
      View topLineDivider = ViewFinder.findChildView(rootView, id);
      if (topLineDivider == null) {
        break missingId;
      }

      id = R.id.zone_ticket_time_container;
      ConstraintLayout zoneTicketTimeContainer = ViewFinder.findChildView(rootView, id);
      if (zoneTicketTimeContainer == null) {
        break missingId;
      }

      id = R.id.zone_validity_time;
      TextView zoneValidityTime = ViewFinder.findChildView(rootView, id);
      if (zoneValidityTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast, checked last, then throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new WidgetConfirmPageBinding((ConstraintLayout) rootView,
          confirmPurchaseAvailableProductLayout, confirmPurchaseJourneyDate, imageView,
          immediateActivationContainer, journeyTravelWidgetLayout, journeyTypeTitle,
          removeReturnJourney, textview12, ticketDetailPriceTitle, topLineDivider,
          zoneTicketTimeContainer, zoneValidityTime);
    }
    // Example: with ticket_detail_price_title absent, the first eight lookups pass and id holds
    // R.id.ticket_detail_price_title, so the message is the fixed prefix followed by a name ending
    // in id/ticket_detail_price_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
