/*
 * Binds the view_swipe_change_transport_badge layout, whose root must be a ConstraintLayout, to
 * its single badge TextView, using the ViewBinding and ViewBindings types imported from e4.
 * inflate creates the tree and passes the root to bind. bind either returns an instance holding
 * that TextView or throws a NullPointerException naming the badge id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import e4.ViewBinding;
import e4.ViewBindings;

public final class ViewSwipeChangeTransportBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  private ViewSwipeChangeTransportBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeChangeTransportBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeChangeTransportBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and cast in bind;
    // attaching goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_swipe_change_transport_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeChangeTransportBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Reaching this line means badge was found; the cast still fails if the root is not a
      // ConstraintLayout.
      return new ViewSwipeChangeTransportBadgeBinding((ConstraintLayout) rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
