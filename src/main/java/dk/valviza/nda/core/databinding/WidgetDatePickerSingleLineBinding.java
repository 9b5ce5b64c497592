/*
 * Binds the widget_date_picker_single_line layout, rooted in a RelativeLayout, to fields for a
 * date picker container, a description text, a now text, a time picker chevron and a time picker
 * text. inflate loads the layout using parent for layout params, adds it to parent only when
 * attachToParent is true, and then calls bind. bind can also wrap a root inflated elsewhere. It
 * requires all five child ids to be present below that root and throws on the first one missing.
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
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetDatePickerSingleLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout datePickerView;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final TextView nowTextView;

  @NonNull
  public final ImageView timePickerChevron;

  @NonNull
  public final TextView timePickerTextView;

  private WidgetDatePickerSingleLineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout datePickerView, @NonNull TextView descriptionTextview,
      @NonNull TextView nowTextView, @NonNull ImageView timePickerChevron,
      @NonNull TextView timePickerTextView) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
    this.descriptionTextview = descriptionTextview;
    this.nowTextView = nowTextView;
    this.timePickerChevron = timePickerChevron;
    this.timePickerTextView = timePickerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDatePickerSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDatePickerSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the view is added exactly once, by
    // the addView call below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_date_picker_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDatePickerSingleLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor arguments. id is reassigned before each one, so
    // a break leaves it at the missing view's id, which the error path turns into a resource name
    // for the message.
    missingId: {
      id = R.id.date_picker_view;
      LinearLayout datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.now_text_view;
      TextView nowTextView = ViewBindings.findChildViewById(rootView, id);
      if (nowTextView == null) {
        break missingId;
      }

      id = R.id.time_picker_chevron;
      ImageView timePickerChevron = ViewBindings.findChildViewById(rootView, id);
      if (timePickerChevron == null) {
        break missingId;
      }

      id = R.id.time_picker_text_view;
      TextView timePickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new WidgetDatePickerSingleLineBinding((RelativeLayout) rootView, datePickerView,
          descriptionTextview, nowTextView, timePickerChevron, timePickerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
