/*
 * Binds the error panel layout: a ConstraintLayout root holding a message text, a warning image
 * and a retry button. It can be inflated on its own, and LayoutBaseViewBinding.bind also calls
 * bind here with its error container. In that case every lookup is confined to that container. The
 * root doubles as errorLayoutContainer, so that field and getRoot() return the same view.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both are set from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout errorLayoutContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final Button retryButton;

  private LayoutErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorLayoutContainer, @NonNull TextView errorText,
      @NonNull ImageView imageWarning, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorLayoutContainer = errorLayoutContainer;
    this.errorText = errorText;
    this.imageWarning = imageWarning;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params come from the parent's type
    // while the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout errorLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.imageWarning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only once all three children are found; the first missing one, checked in the
      // order text, image, button, ends the block instead.
      return new LayoutErrorViewBinding((ConstraintLayout) rootView, errorLayoutContainer,
          errorText, imageWarning, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
