/*
 * Binds the commuter purchase confirmation layout to typed fields: inflate loads
 * view_confirm_commuter_purchase and hands the root to bind, which looks up thirteen child views
 * by id and passes them, with the root, to the private constructor. Because the constructor is
 * private, instances come only from inflate or bind, so every public field is set once and is
 * non-null afterwards. If the layout lacks any of the ids, bind throws before an object exists and
 * names the first id it could not find.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.journey.JourneyCommuterOverviewWidget;
import dk.valviza.nda.core.feature.order.common.order.OrderDetailsWidget;

public final class ViewConfirmCommuterPurchaseBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind; it is not a public field and is reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bonusBottomDivider;

  @NonNull
  public final FrameLayout containerMap;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView legalBody;

  @NonNull
  public final TextView legalHeader;

  /**
   * The MapView is only located here, and nothing in this class forwards lifecycle calls to it, so
   * that is left to the code holding the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final View orderOverviewBottomDivider;

  @NonNull
  public final TextView textBonus;

  @NonNull
  public final TextView textZones;

  @NonNull
  public final TextView textZonesHeader;

  @NonNull
  public final JourneyCommuterOverviewWidget widgetJourneyCommuterOverview;

  @NonNull
  public final OrderDetailsWidget widgetOrderOverview;

  private ViewConfirmCommuterPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bonusBottomDivider, @NonNull FrameLayout containerMap,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull TextView legalBody,
      @NonNull TextView legalHeader, @NonNull MapView map,
      @NonNull View orderOverviewBottomDivider, @NonNull TextView textBonus,
      @NonNull TextView textZones, @NonNull TextView textZonesHeader,
      @NonNull JourneyCommuterOverviewWidget widgetJourneyCommuterOverview,
      @NonNull OrderDetailsWidget widgetOrderOverview) {
    this.rootView = rootView;
    this.bonusBottomDivider = bonusBottomDivider;
    this.containerMap = containerMap;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.legalBody = legalBody;
    this.legalHeader = legalHeader;
    this.map = map;
    this.orderOverviewBottomDivider = orderOverviewBottomDivider;
    this.textBonus = textBonus;
    this.textZones = textZones;
    this.textZonesHeader = textZonesHeader;
    this.widgetJourneyCommuterOverview = widgetJourneyCommuterOverview;
    this.widgetOrderOverview = widgetOrderOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmCommuterPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated on its own, with no container to supply
    // layout params, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmCommuterPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // Attaching happens below through addView, which is why attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_confirm_commuter_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewConfirmCommuterPurchaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the one that
    // failed. For example, if text_zones is missing, the nine views before it were found,
    // text_zones_header and the later ids are never searched, and the message names text_zones.
    missingId: {
      id = R.id.bonus_bottom_divider;
      // findChildViewById searches the root's descendants and returns whatever type the variable
      // declares. A view with the right id but the wrong class therefore fails with a
      // ClassCastException rather than the missing-id error.
      View bonusBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bonusBottomDivider == null) {
        break missingId;
      }

      id = R.id.container_map;
      FrameLayout containerMap = ViewBindings.findChildViewById(rootView, id);
      if (containerMap == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.legal_body;
      TextView legalBody = ViewBindings.findChildViewById(rootView, id);
      if (legalBody == null) {
        break missingId;
      }

      id = R.id.legal_header;
      TextView legalHeader = ViewBindings.findChildViewById(rootView, id);
      if (legalHeader == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.order_overview_bottom_divider;
      View orderOverviewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderOverviewBottomDivider == null) {
        break missingId;
      }

      id = R.id.text_bonus;
      TextView textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      id = R.id.text_zones;
      TextView textZones = ViewBindings.findChildViewById(rootView, id);
      if (textZones == null) {
        break missingId;
      }

      id = R.id.text_zones_header;
      TextView textZonesHeader = ViewBindings.findChildViewById(rootView, id);
      if (textZonesHeader == null) {
        break missingId;
      }

      id = R.id.widget_journey_commuter_overview;
      JourneyCommuterOverviewWidget widgetJourneyCommuterOverview = ViewBindings.findChildViewById(rootView, id);
      if (widgetJourneyCommuterOverview == null) {
        break missingId;
      }

      id = R.id.widget_order_overview;
      OrderDetailsWidget widgetOrderOverview = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderOverview == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeed, and the cast requires the layout
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new ViewConfirmCommuterPurchaseBinding((ConstraintLayout) rootView, bonusBottomDivider,
          containerMap, guideEnd, guideStart, legalBody, legalHeader, map,
          orderOverviewBottomDivider, textBonus, textZones, textZonesHeader,
          widgetJourneyCommuterOverview, widgetOrderOverview);
    }
    // This line runs only after a break, so id is always assigned here. getResourceName turns the
    // numeric id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
