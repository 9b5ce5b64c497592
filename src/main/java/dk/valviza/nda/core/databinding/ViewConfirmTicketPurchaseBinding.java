/*
 * Binds the view_confirm_ticket_purchase layout, whose root must be a ConstraintLayout, to 36
 * typed, non-null public fields, so callers can fill the journey, order, validity, legal and bonus
 * parts of the layout without their own id lookups. Both inflate overloads create the view tree
 * with LayoutInflater and hand its root to bind. bind looks up every required id in a fixed order.
 * It builds the object through the private constructor only when all ids are found, and otherwise
 * throws on the first id it cannot find. An instance holds only references to views that already
 * exist in that tree.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.journey.JourneyOverviewWidget;
import dk.valviza.nda.core.feature.order.common.order.OrderDetailsWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view; every field is set once in the constructor and
 * never reassigned, so the same View objects stay bound for the life of the instance.
 */
public final class ViewConfirmTicketPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class the layout places at bonus_bottom_divider is
   * accepted; fields of narrower types such as LinearLayout or TextView instead fail with a
   * ClassCastException in bind if the layout uses an unrelated class at their id.
   */
  @NonNull
  public final View bonusBottomDivider;

  /**
   * This and the three other LinearLayout containers are found like any other view; nothing in
   * this class changes their children or visibility.
   */
  @NonNull
  public final LinearLayout containerValidityActivation;

  @NonNull
  public final LinearLayout containerValidityActivationReturn;

  @NonNull
  public final LinearLayout containerValidityDuration;

  @NonNull
  public final LinearLayout containerValidityDurationReturn;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, which
   * are listed in the layout resource rather than here, so hiding it can hide views that also have
   * their own fields in this class.
   */
  @NonNull
  public final Group groupValidity;

  /**
   * Like every field with Return in its name, this has a counterpart of the same type without
   * Return that is bound to a separate id, so the two sets are distinct views.
   */
  @NonNull
  public final Group groupValidityReturn;

  @NonNull
  public final TextView homeHeader;

  @NonNull
  public final View journeyOverviewDivider;

  @NonNull
  public final TextView journeyOverviewReturnTitle;

  @NonNull
  public final TextView journeyOverviewTitle;

  @NonNull
  public final TextView legalBody;

  @NonNull
  public final TextView legalBodySecondary;

  @NonNull
  public final View legalDivider;

  @NonNull
  public final View legalDividerSecondary;

  @NonNull
  public final TextView legalHeader;

  @NonNull
  public final TextView legalHeaderSecondary;

  @NonNull
  public final View orderOverviewBottomDivider;

  @NonNull
  public final TextView outHeader;

  @NonNull
  public final TextView textBonus;

  @NonNull
  public final TextView textValidityDurationReturnTitle;

  @NonNull
  public final TextView textValidityDurationTitle;

  @NonNull
  public final TextView textValidityDurationValue;

  @NonNull
  public final TextView textValidityDurationValueReturn;

  @NonNull
  public final TextView textValidityImmediateReturnTitle;

  @NonNull
  public final TextView textValidityImmediateTitle;

  @NonNull
  public final TextView textValidityImmediateValue;

  @NonNull
  public final TextView textValidityImmediateValueReturn;

  @NonNull
  public final TextView textValidityReturnTitle;

  @NonNull
  public final TextView textValidityTitle;

  @NonNull
  public final View validityBottomDivider;

  @NonNull
  public final View validityReturnBottomDivider;

  /**
   * JourneyOverviewWidget and OrderDetailsWidget fields go through the same generic lookup as the
   * framework views, so the layout must declare these classes or subclasses of them at the widget
   * ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JourneyOverviewWidget widgetJourneyOverview;

  @NonNull
  public final JourneyOverviewWidget widgetJourneyOverviewReturn;

  @NonNull
  public final OrderDetailsWidget widgetOrderOverview;

  @NonNull
  public final OrderDetailsWidget widgetOrderOverviewReturn;

  private ViewConfirmTicketPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bonusBottomDivider, @NonNull LinearLayout containerValidityActivation,
      @NonNull LinearLayout containerValidityActivationReturn,
      @NonNull LinearLayout containerValidityDuration,
      @NonNull LinearLayout containerValidityDurationReturn, @NonNull Group groupValidity,
      @NonNull Group groupValidityReturn, @NonNull TextView homeHeader,
      @NonNull View journeyOverviewDivider, @NonNull TextView journeyOverviewReturnTitle,
      @NonNull TextView journeyOverviewTitle, @NonNull TextView legalBody,
      @NonNull TextView legalBodySecondary, @NonNull View legalDivider,
      @NonNull View legalDividerSecondary, @NonNull TextView legalHeader,
      @NonNull TextView legalHeaderSecondary, @NonNull View orderOverviewBottomDivider,
      @NonNull TextView outHeader, @NonNull TextView textBonus,
      @NonNull TextView textValidityDurationReturnTitle,
      @NonNull TextView textValidityDurationTitle, @NonNull TextView textValidityDurationValue,
      @NonNull TextView textValidityDurationValueReturn,
      @NonNull TextView textValidityImmediateReturnTitle,
      @NonNull TextView textValidityImmediateTitle, @NonNull TextView textValidityImmediateValue,
      @NonNull TextView textValidityImmediateValueReturn,
      @NonNull TextView textValidityReturnTitle, @NonNull TextView textValidityTitle,
      @NonNull View validityBottomDivider, @NonNull View validityReturnBottomDivider,
      @NonNull JourneyOverviewWidget widgetJourneyOverview,
      @NonNull JourneyOverviewWidget widgetJourneyOverviewReturn,
      @NonNull OrderDetailsWidget widgetOrderOverview,
      @NonNull OrderDetailsWidget widgetOrderOverviewReturn) {
    // Plain copies with no checks of their own; every argument was already null-checked in bind.
    this.rootView = rootView;
    this.bonusBottomDivider = bonusBottomDivider;
    this.containerValidityActivation = containerValidityActivation;
    this.containerValidityActivationReturn = containerValidityActivationReturn;
    this.containerValidityDuration = containerValidityDuration;
    this.containerValidityDurationReturn = containerValidityDurationReturn;
    this.groupValidity = groupValidity;
    this.groupValidityReturn = groupValidityReturn;
    this.homeHeader = homeHeader;
    this.journeyOverviewDivider = journeyOverviewDivider;
    this.journeyOverviewReturnTitle = journeyOverviewReturnTitle;
    this.journeyOverviewTitle = journeyOverviewTitle;
    this.legalBody = legalBody;
    this.legalBodySecondary = legalBodySecondary;
    this.legalDivider = legalDivider;
    this.legalDividerSecondary = legalDividerSecondary;
    this.legalHeader = legalHeader;
    this.legalHeaderSecondary = legalHeaderSecondary;
    this.orderOverviewBottomDivider = orderOverviewBottomDivider;
    this.outHeader = outHeader;
    this.textBonus = textBonus;
    this.textValidityDurationReturnTitle = textValidityDurationReturnTitle;
    this.textValidityDurationTitle = textValidityDurationTitle;
    this.textValidityDurationValue = textValidityDurationValue;
    this.textValidityDurationValueReturn = textValidityDurationValueReturn;
    this.textValidityImmediateReturnTitle = textValidityImmediateReturnTitle;
    this.textValidityImmediateTitle = textValidityImmediateTitle;
    this.textValidityImmediateValue = textValidityImmediateValue;
    this.textValidityImmediateValueReturn = textValidityImmediateValueReturn;
    this.textValidityReturnTitle = textValidityReturnTitle;
    this.textValidityTitle = textValidityTitle;
    this.validityBottomDivider = validityBottomDivider;
    this.validityReturnBottomDivider = validityReturnBottomDivider;
    this.widgetJourneyOverview = widgetJourneyOverview;
    this.widgetJourneyOverviewReturn = widgetJourneyOverviewReturn;
    this.widgetOrderOverview = widgetOrderOverview;
    this.widgetOrderOverviewReturn = widgetOrderOverviewReturn;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; after an inflate call without
   * attaching, this is the view a caller must add to its own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, LayoutInflater has no container
   * to build layout params from, so layout_width and similar attributes on the root are not
   * applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ViewConfirmTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent instead of the inflated root; passing the parent still
    // lets it generate layout params for the root, which is added by hand just below.
    View root = inflater.inflate(R.layout.view_confirm_ticket_purchase, parent, false);
    // A caller passing attachToParent as true must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a required id is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view tree whose root is a ConstraintLayout and resolves every
   * required id under it; the first id that resolves to null ends the search with a
   * NullPointerException, and a root of another class fails the cast when the instance is built.
   */
  @NonNull
  public static ViewConfirmTicketPurchaseBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; the error path after the labeled block reads it, so
    // each assignment must come before its lookup.
    int id;
    // A labeled block used as a forward jump: any break missingId skips the constructor call and
    // falls through to the error code below, while a full pass returns from inside the block. The
    // label does not clash with the String local of the same name, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // The lookups run in this fixed order, which decides which id is reported when several are
      // missing: if text_bonus were the only absent id, the 19 lookups before it succeed, id is
      // left at R.id.text_bonus, the break fires, and the 16 lookups after it are never attempted.
      id = R.id.bonus_bottom_divider;
      View bonusBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bonusBottomDivider == null) {
        break missingId;
      }

      id = R.id.container_validity_activation;
      LinearLayout containerValidityActivation = ViewBindings.findChildViewById(rootView, id);
      if (containerValidityActivation == null) {
        break missingId;
      }

      id = R.id.container_validity_activation_return;
      LinearLayout containerValidityActivationReturn = ViewBindings.findChildViewById(rootView, id);
      if (containerValidityActivationReturn == null) {
        break missingId;
      }

      id = R.id.container_validity_duration;
      LinearLayout containerValidityDuration = ViewBindings.findChildViewById(rootView, id);
      if (containerValidityDuration == null) {
        break missingId;
      }

      id = R.id.container_validity_duration_return;
      LinearLayout containerValidityDurationReturn = ViewBindings.findChildViewById(rootView, id);
      if (containerValidityDurationReturn == null) {
        break missingId;
      }

      id = R.id.group_validity;
      // The Group helper is looked up like any child view; assigning to a Group variable casts the
      // generic result, so the layout must use a Group at this id.
      Group groupValidity = ViewBindings.findChildViewById(rootView, id);
      if (groupValidity == null) {
        break missingId;
      }

      id = R.id.group_validity_return;
      Group groupValidityReturn = ViewBindings.findChildViewById(rootView, id);
      if (groupValidityReturn == null) {
        break missingId;
      }

      id = R.id.home_header;
      TextView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.journey_overview_divider;
      View journeyOverviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (journeyOverviewDivider == null) {
        break missingId;
      }

      id = R.id.journey_overview_return_title;
      TextView journeyOverviewReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyOverviewReturnTitle == null) {
        break missingId;
      }

      id = R.id.journey_overview_title;
      TextView journeyOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyOverviewTitle == null) {
        break missingId;
      }

      id = R.id.legal_body;
      TextView legalBody = ViewBindings.findChildViewById(rootView, id);
      if (legalBody == null) {
        break missingId;
      }

      id = R.id.legal_body_secondary;
      TextView legalBodySecondary = ViewBindings.findChildViewById(rootView, id);
      if (legalBodySecondary == null) {
        break missingId;
      }

      id = R.id.legal_divider;
      View legalDivider = ViewBindings.findChildViewById(rootView, id);
      if (legalDivider == null) {
        break missingId;
      }

      id = R.id.legal_divider_secondary;
      View legalDividerSecondary = ViewBindings.findChildViewById(rootView, id);
      if (legalDividerSecondary == null) {
        break missingId;
      }

      id = R.id.legal_header;
      TextView legalHeader = ViewBindings.findChildViewById(rootView, id);
      if (legalHeader == null) {
        break missingId;
      }

      id = R.id.legal_header_secondary;
      TextView legalHeaderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (legalHeaderSecondary == null) {
        break missingId;
      }

      id = R.id.order_overview_bottom_divider;
      View orderOverviewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderOverviewBottomDivider == null) {
        break missingId;
      }

      id = R.id.out_header;
      TextView outHeader = ViewBindings.findChildViewById(rootView, id);
      if (outHeader == null) {
        break missingId;
      }

      id = R.id.text_bonus;
      TextView textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      id = R.id.text_validity_duration_return_title;
      TextView textValidityDurationReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textValidityDurationReturnTitle == null) {
        break missingId;
      }

      id = R.id.text_validity_duration_title;
      TextView textValidityDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textValidityDurationTitle == null) {
        break missingId;
      }

      id = R.id.text_validity_duration_value;
      TextView textValidityDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (textValidityDurationValue == null) {
        break missingId;
      }

      id = R.id.text_validity_duration_value_return;
      TextView textValidityDurationValueReturn = ViewBindings.findChildViewById(rootView, id);
      if (textValidityDurationValueReturn == null) {
        break missingId;
      }

      id = R.id.text_validity_immediate_return_title;
      TextView textValidityImmediateReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textValidityImmediateReturnTitle == null) {
        break missingId;
      }

      id = R.id.text_validity_immediate_title;
      TextView textValidityImmediateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textValidityImmediateTitle == null) {
        break missingId;
      }

      id = R.id.text_validity_immediate_value;
      TextView textValidityImmediateValue = ViewBindings.findChildViewById(rootView, id);
      if (textValidityImmediateValue == null) {
        break missingId;
      }

      id = R.id.text_validity_immediate_value_return;
      TextView textValidityImmediateValueReturn = ViewBindings.findChildViewById(rootView, id);
      if (textValidityImmediateValueReturn == null) {
        break missingId;
      }

      id = R.id.text_validity_return_title;
      TextView textValidityReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textValidityReturnTitle == null) {
        break missingId;
      }

      id = R.id.text_validity_title;
      TextView textValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textValidityTitle == null) {
        break missingId;
      }

      id = R.id.validity_bottom_divider;
      View validityBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (validityBottomDivider == null) {
        break missingId;
      }

      id = R.id.validity_return_bottom_divider;
      View validityReturnBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (validityReturnBottomDivider == null) {
        break missingId;
      }

      id = R.id.widget_journey_overview;
      JourneyOverviewWidget widgetJourneyOverview = ViewBindings.findChildViewById(rootView, id);
      if (widgetJourneyOverview == null) {
        break missingId;
      }

      id = R.id.widget_journey_overview_return;
      JourneyOverviewWidget widgetJourneyOverviewReturn = ViewBindings.findChildViewById(rootView, id);
      if (widgetJourneyOverviewReturn == null) {
        break missingId;
      }

      id = R.id.widget_order_overview;
      OrderDetailsWidget widgetOrderOverview = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderOverview == null) {
        break missingId;
      }

      id = R.id.widget_order_overview_return;
      OrderDetailsWidget widgetOrderOverviewReturn = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderOverviewReturn == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; the cast is the only type check on the root
      // itself, so a layout whose root is another class throws ClassCastException here even though
      // every child was found.
      return new ViewConfirmTicketPurchaseBinding((ConstraintLayout) rootView, bonusBottomDivider,
          containerValidityActivation, containerValidityActivationReturn,
          containerValidityDuration, containerValidityDurationReturn, groupValidity,
          groupValidityReturn, homeHeader, journeyOverviewDivider, journeyOverviewReturnTitle,
          journeyOverviewTitle, legalBody, legalBodySecondary, legalDivider, legalDividerSecondary,
          legalHeader, legalHeaderSecondary, orderOverviewBottomDivider, outHeader, textBonus,
          textValidityDurationReturnTitle, textValidityDurationTitle, textValidityDurationValue,
          textValidityDurationValueReturn, textValidityImmediateReturnTitle,
          textValidityImmediateTitle, textValidityImmediateValue, textValidityImmediateValueReturn,
          textValidityReturnTitle, textValidityTitle, validityBottomDivider,
          validityReturnBottomDivider, widgetJourneyOverview, widgetJourneyOverviewReturn,
          widgetOrderOverview, widgetOrderOverviewReturn);
    }
    // Converts the failing numeric id to its full resource name in the form package:id/entry, so
    // the message ends in something like id/text_bonus rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id is reported by throwing rather than by returning null, so callers never receive
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
