/*
 * Wraps the widget_group_toggle_product layout, whose LinearLayout root is exposed both through
 * getRoot and as widgetContent, so both name the same view; inflate builds the tree and bind wraps
 * it without any child lookups.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.RootBinding;

public final class WidgetGroupToggleProductBinding implements RootBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetContent;

  private WidgetGroupToggleProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetContent) {
    this.rootView = rootView;
    this.widgetContent = widgetContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupToggleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupToggleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching follows when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_group_toggle_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupToggleProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the content container is the root; a root of another type
    // throws ClassCastException here, after the null check above.
    LinearLayout widgetContent = (LinearLayout) rootView;

    return new WidgetGroupToggleProductBinding((LinearLayout) rootView, widgetContent);
  }
}
