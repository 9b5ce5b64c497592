/*
 * Wraps the widget_secure_rotating_bitmap_standalone layout: a ConstraintLayout root with one
 * required SecureRotatingBitmapView child. The inflate overloads build the layout detached, attach
 * it only on request, and hand its root to bind. bind finds that child by ID or throws, naming its
 * resource.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.SecureRotatingBitmapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSecureRotatingBitmapStandaloneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one child field; bind fails unless a view of this type with ID secureAztec sits below the
   * root.
   */
  @NonNull
  public final SecureRotatingBitmapView secureAztec;

  private WidgetSecureRotatingBitmapStandaloneBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureRotatingBitmapView secureAztec) {
    this.rootView = rootView;
    this.secureAztec = secureAztec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSecureRotatingBitmapStandaloneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSecureRotatingBitmapStandaloneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_secure_rotating_bitmap_standalone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSecureRotatingBitmapStandaloneBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing view always leaves id as R.id.secureAztec, so the message
    // always names that ID.
    missingId: {
      id = R.id.secureAztec;
      SecureRotatingBitmapView secureAztec = ViewBindings.findChildViewById(rootView, id);
      if (secureAztec == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetSecureRotatingBitmapStandaloneBinding((ConstraintLayout) rootView,
          secureAztec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
