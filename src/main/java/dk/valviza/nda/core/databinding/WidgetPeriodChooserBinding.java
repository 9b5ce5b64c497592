/*
 * Binds the views of the widget_period_chooser layout: a background view, decrement and increment
 * image views, start and end date texts, an arrow image, and count and message texts. It has no
 * root view of its own. inflate adds the layout's views straight into a parent supplied by the
 * caller and then binds that parent, so the root is the caller's container, typed as plain View.
 * bind checks each required view in order and throws on the first one missing, naming its resource
 * ID.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPeriodChooserBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the layout was attached to, not a view of
   * the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView btnDecrement;

  @NonNull
  public final TextView btnEndDate;

  @NonNull
  public final ImageView btnIncrement;

  @NonNull
  public final TextView btnStartDate;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textMessage;

  private WidgetPeriodChooserBinding(@NonNull View rootView, @NonNull View background,
      @NonNull ImageView btnDecrement, @NonNull TextView btnEndDate,
      @NonNull ImageView btnIncrement, @NonNull TextView btnStartDate, @NonNull ImageView imgArrow,
      @NonNull TextView textCount, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.background = background;
    this.btnDecrement = btnDecrement;
    this.btnEndDate = btnEndDate;
    this.btnIncrement = btnIncrement;
    this.btnStartDate = btnStartDate;
    this.imgArrow = imgArrow;
    this.textCount = textCount;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPeriodChooserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the two-argument inflate attaches the layout's views to it, and bind
    // then searches inside it. A null parent fails here with a NullPointerException carrying the
    // message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent; its
    // return value is ignored because bind is given parent directly.
    inflater.inflate(R.layout.widget_period_chooser, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPeriodChooserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on a break, the exception names the first absent
    // view. If btn_end_date were missing, the lookups from btn_increment onward would never run.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_decrement;
      ImageView btnDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrement == null) {
        break missingId;
      }

      id = R.id.btn_end_date;
      TextView btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_increment;
      ImageView btnIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrement == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      TextView btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // No cast is needed here, since the root field is a plain View and rootView is the parent
      // passed to inflate or to bind.
      return new WidgetPeriodChooserBinding(rootView, background, btnDecrement, btnEndDate,
          btnIncrement, btnStartDate, imgArrow, textCount, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
