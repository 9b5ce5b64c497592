/*
 * Wraps the view_swipe_change_transport_ellipsis layout so callers get its ConstraintLayout root
 * and its single ImageView as typed fields. Both inflate overloads end in bind, which runs the one
 * id lookup, so an instance exists only after the image has been found.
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

public final class ViewSwipeChangeTransportEllipsisBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ViewSwipeChangeTransportEllipsisBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSwipeChangeTransportEllipsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeChangeTransportEllipsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asked to, so parent only supplies
    // layout parameters and the addView below does the attaching; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_swipe_change_transport_ellipsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeChangeTransportEllipsisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.image;
      // Whatever b_2.a returns for the image id is tested for null before the root is cast or
      // stored.
      ImageView image = b_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or passed root is not a
      // ConstraintLayout.
      return new ViewSwipeChangeTransportEllipsisBinding((ConstraintLayout) rootView, image);
    }
    // If the image is absent, id still holds R.id.image, so the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
