/*
 * Holds references to the widget_simple_line layout: a RelativeLayout root with two plain View
 * children, a top dot and a bottom dot. inflate builds the layout detached, attaches it only on
 * request, and passes the root to bind. bind requires both children and throws, naming the first
 * absent ID.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSimpleLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both dots are typed as plain View, so any view type with these IDs satisfies bind.
   */
  @NonNull
  public final View bottomDot;

  @NonNull
  public final View topDot;

  private WidgetSimpleLineBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDot,
      @NonNull View topDot) {
    this.rootView = rootView;
    this.bottomDot = bottomDot;
    this.topDot = topDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSimpleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSimpleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.widget_simple_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSimpleLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_dot is checked before top_dot, so if both are missing, the message names
      // bottom_dot.
      id = R.id.bottom_dot;
      View bottomDot = ViewBindings.findChildViewById(rootView, id);
      if (bottomDot == null) {
        break missingId;
      }

      id = R.id.top_dot;
      View topDot = ViewBindings.findChildViewById(rootView, id);
      if (topDot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WidgetSimpleLineBinding((RelativeLayout) rootView, bottomDot, topDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
