/*
 * Binds the widget_date_field layout, a ConstraintLayout holding a date text and a date image, to
 * typed fields. inflate loads the layout, attaches it to parent only when asked, and passes the
 * root to bind. bind looks up date_field_tv, then date_image, and fails with a
 * NullPointerException naming the first id not found.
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

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetDateFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateFieldTv;

  @NonNull
  public final ImageView dateImage;

  private WidgetDateFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateFieldTv, @NonNull ImageView dateImage) {
    this.rootView = rootView;
    this.dateFieldTv = dateFieldTv;
    this.dateImage = dateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView. With false, parent only supplies
    // layout params and may be null.
    View root = inflater.inflate(R.layout.widget_date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_field_tv;
      TextView dateFieldTv = ViewBindings.findChildViewById(rootView, id);
      if (dateFieldTv == null) {
        break missingId;
      }

      id = R.id.date_image;
      ImageView dateImage = ViewBindings.findChildViewById(rootView, id);
      if (dateImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast then requires the root to be a
      // ConstraintLayout.
      return new WidgetDateFieldBinding((ConstraintLayout) rootView, dateFieldTv, dateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
