/*
 * Holds typed references to the views of the widget_immediate_activation layout, so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves each required child by id and only then calls the private
 * constructor, so a binding is never returned with a field left unset. The binding has no state
 * beyond final fields set once, and getRoot returns the same ConstraintLayout that bind received.
 * If any required child is missing, bind throws rather than returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class WidgetImmediateActivationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its declared type means bind only succeeds when its
   * argument is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nowOption;

  @NonNull
  public final View optionDivider;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView ticketDetailPriceTitle;

  @NonNull
  public final ConstraintLayout widgetImmediateContainerLayout;

  @NonNull
  public final ImageView widgetImmediateDepartureCheck;

  @NonNull
  public final ConstraintLayout widgetImmediateDepartureLayout;

  @NonNull
  public final TextView widgetImmediateDepartureText;

  @NonNull
  public final ImageView widgetImmediateNowCheck;

  @NonNull
  public final ConstraintLayout widgetImmediateNowLayout;

  @NonNull
  public final TextView zoneValidityTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is assigned once and
   * none is null.
   */
  private WidgetImmediateActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView nowOption, @NonNull View optionDivider,
      @NonNull TextView textView9, @NonNull TextView ticketDetailPriceTitle,
      @NonNull ConstraintLayout widgetImmediateContainerLayout,
      @NonNull ImageView widgetImmediateDepartureCheck,
      @NonNull ConstraintLayout widgetImmediateDepartureLayout,
      @NonNull TextView widgetImmediateDepartureText, @NonNull ImageView widgetImmediateNowCheck,
      @NonNull ConstraintLayout widgetImmediateNowLayout, @NonNull TextView zoneValidityTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nowOption = nowOption;
    this.optionDivider = optionDivider;
    this.textView9 = textView9;
    this.ticketDetailPriceTitle = ticketDetailPriceTitle;
    this.widgetImmediateContainerLayout = widgetImmediateContainerLayout;
    this.widgetImmediateDepartureCheck = widgetImmediateDepartureCheck;
    this.widgetImmediateDepartureLayout = widgetImmediateDepartureLayout;
    this.widgetImmediateDepartureText = widgetImmediateDepartureText;
    this.widgetImmediateNowCheck = widgetImmediateNowCheck;
    this.widgetImmediateNowLayout = widgetImmediateNowLayout;
    this.zoneValidityTime = zoneValidityTime;
  }

  /**
   * Returns the view that bind was given. When the binding came from inflate, that is the inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImmediateActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImmediateActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while attachToRoot is false
    // so the view is added by addView below. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_immediate_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static WidgetImmediateActivationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and the first failure wins. For example, if imageView is found
    // but nowOption is not, id still holds R.id.nowOption at the break, and later ids are never
    // checked.
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup. Such a root is therefore reported as missing imageView. A match of another
      // class throws ClassCastException on assignment.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nowOption;
      TextView nowOption = ViewBindings.findChildViewById(rootView, id);
      if (nowOption == null) {
        break missingId;
      }

      id = R.id.option_divider;
      View optionDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionDivider == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.ticket_detail_price_title;
      TextView ticketDetailPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailPriceTitle == null) {
        break missingId;
      }

      id = R.id.widget_immediate_container_layout;
      ConstraintLayout widgetImmediateContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetImmediateContainerLayout == null) {
        break missingId;
      }

      id = R.id.widget_immediate_departure_check;
      ImageView widgetImmediateDepartureCheck = ViewBindings.findChildViewById(rootView, id);
      if (widgetImmediateDepartureCheck == null) {
        break missingId;
      }

      id = R.id.widget_immediate_departure_layout;
      ConstraintLayout widgetImmediateDepartureLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetImmediateDepartureLayout == null) {
        break missingId;
      }

      id = R.id.widget_immediate_departure_text;
      TextView widgetImmediateDepartureText = ViewBindings.findChildViewById(rootView, id);
      if (widgetImmediateDepartureText == null) {
        break missingId;
      }

      id = R.id.widget_immediate_now_check;
      ImageView widgetImmediateNowCheck = ViewBindings.findChildViewById(rootView, id);
      if (widgetImmediateNowCheck == null) {
        break missingId;
      }

      id = R.id.widget_immediate_now_layout;
      ConstraintLayout widgetImmediateNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetImmediateNowLayout == null) {
        break missingId;
      }

      id = R.id.zone_validity_time;
      TextView zoneValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (zoneValidityTime == null) {
        break missingId;
      }

      // The cast runs only after all twelve children are found. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new WidgetImmediateActivationBinding((ConstraintLayout) rootView, imageView, nowOption,
          optionDivider, textView9, ticketDetailPriceTitle, widgetImmediateContainerLayout,
          widgetImmediateDepartureCheck, widgetImmediateDepartureLayout,
          widgetImmediateDepartureText, widgetImmediateNowCheck, widgetImmediateNowLayout,
          zoneValidityTime);
    }
    // getResourceName gives the package:type/entry form, so a missing nowOption is reported with a
    // name ending in id/nowOption.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout without a required child at bind time, instead of leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
