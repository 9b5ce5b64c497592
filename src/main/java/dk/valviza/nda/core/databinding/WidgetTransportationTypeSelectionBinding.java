/*
 * Wraps a small layout whose RelativeLayout root holds a single required ImageView, icon. Both
 * inflate overloads inflate the layout and pass its root to bind. bind returns the binding, or
 * throws if the icon is absent.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTransportationTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  private WidgetTransportationTypeSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTransportationTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTransportationTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attach is false so inflate returns the layout root,
    // which is added below when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.widget_transportation_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTransportationTypeSelectionBinding bind(@NonNull View rootView) {
    // With one required view there is no chain of lookups: a missing icon throws at once, naming
    // its resource.
    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the bound root to be a RelativeLayout.
    return new WidgetTransportationTypeSelectionBinding((RelativeLayout) rootView, icon);
  }
}
