/*
 * Binds the extension purchase confirmation layout, view_confirm_extension_purchase, to eight
 * typed child views plus its ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child in a fixed order. It then either builds the binding through the private
 * constructor or throws an exception naming the first id it could not find. Unlike the commuter
 * binding, it has no map, zone or journey views.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.order.OrderDetailsWidget;

public final class ViewConfirmExtensionPurchaseBinding implements ViewBinding {
  /**
   * The root passed to bind and cast there; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bonusBottomDivider;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView legalBody;

  @NonNull
  public final TextView legalHeader;

  @NonNull
  public final View orderOverviewBottomDivider;

  @NonNull
  public final TextView textBonus;

  @NonNull
  public final OrderDetailsWidget widgetOrderOverview;

  private ViewConfirmExtensionPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bonusBottomDivider, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull TextView legalBody, @NonNull TextView legalHeader,
      @NonNull View orderOverviewBottomDivider, @NonNull TextView textBonus,
      @NonNull OrderDetailsWidget widgetOrderOverview) {
    this.rootView = rootView;
    this.bonusBottomDivider = bonusBottomDivider;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.legalBody = legalBody;
    this.legalHeader = legalHeader;
    this.orderOverviewBottomDivider = orderOverviewBottomDivider;
    this.textBonus = textBonus;
    this.widgetOrderOverview = widgetOrderOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmExtensionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated standalone, without layout params from a
    // container, and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmExtensionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so a given parent only shapes layout
    // params. addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_confirm_extension_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmExtensionPurchaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id is set before each lookup and left unchanged after a failure, so the code after this
    // block reads the failing id. For example, a missing legal_header leaves id at
    // R.id.legal_header and skips the last three lookups.
    missingId: {
      id = R.id.bonus_bottom_divider;
      View bonusBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bonusBottomDivider == null) {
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

      id = R.id.widget_order_overview;
      OrderDetailsWidget widgetOrderOverview = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderOverview == null) {
        break missingId;
      }

      // This is reached only when all eight children are found, and a root that is not a
      // ConstraintLayout fails this cast.
      return new ViewConfirmExtensionPurchaseBinding((ConstraintLayout) rootView, bonusBottomDivider,
          guideEnd, guideStart, legalBody, legalHeader, orderOverviewBottomDivider, textBonus,
          widgetOrderOverview);
    }
    // Resolves the id to its resource name, so the exception reports the layout id, such as its
    // legal_header entry, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
