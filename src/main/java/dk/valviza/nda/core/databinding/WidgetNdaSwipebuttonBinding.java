/*
 * Binds a small layout that pairs a swipe control with a material button under a RelativeLayout
 * root. The inflate overloads create the layout, optionally add it to a parent, and pass the new
 * root to bind. bind finds both children by ID in a fixed order and fails with the resource name
 * of the first one that is missing.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.obnefen.common.swipebutton.SwipeButton;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetNdaSwipebuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up before swipeButton, so if both views are absent the error names this one.
   */
  @NonNull
  public final MaterialButton accessibilityButton;

  @NonNull
  public final SwipeButton swipeButton;

  private WidgetNdaSwipebuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton accessibilityButton, @NonNull SwipeButton swipeButton) {
    this.rootView = rootView;
    this.accessibilityButton = accessibilityButton;
    this.swipeButton = swipeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNdaSwipebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true addView is called on
   * it. Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
   * params, while bind still receives the new root instead of the parent.
   */
  @NonNull
  public static WidgetNdaSwipebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_nda_swipebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNdaSwipebuttonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.accessibility_button;
      MaterialButton accessibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityButton == null) {
        break missingId;
      }

      id = R.id.swipe_button;
      SwipeButton swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new WidgetNdaSwipebuttonBinding((RelativeLayout) rootView, accessibilityButton,
          swipeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
