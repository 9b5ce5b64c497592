/*
 * Wraps the view_swipe_change_transport_image layout, exposing its ConstraintLayout root and one
 * ImageView. Each inflate overload hands its new root to bind, and bind either returns an instance
 * holding both views or throws naming the id it could not find.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import e4.a_2;
import e4.b_2;

public final class ViewSwipeChangeTransportImageBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ViewSwipeChangeTransportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeChangeTransportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeChangeTransportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the parent, which must then be
    // non-null, receives the view through the addView call that follows.
    View root = inflater.inflate(R.layout.view_swipe_change_transport_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeChangeTransportImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.image;
      // The image id is the only lookup, so a null result from b_2.a is the only way to reach the
      // error path.
      ImageView image = b_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // image was already found.
      return new ViewSwipeChangeTransportImageBinding((ConstraintLayout) rootView, image);
    }
    // With only one lookup the message always names R.id.image, turned into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
