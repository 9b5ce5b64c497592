/*
 * Binds a layout whose ConstraintLayout root holds a single required WebView. The inflate paths
 * and direct binding all pass through bind, which makes one lookup and either returns a binding or
 * throws naming the missing id. Any WebView setup is left to code using the returned field.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPaymentViewReepaywebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView reepayView;

  private LayoutPaymentViewReepaywebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView reepayView) {
    this.rootView = rootView;
    this.reepayView = reepayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentViewReepaywebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentViewReepaywebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params match the parent's type while
    // the inflated root is returned.
    View root = inflater.inflate(R.layout.layout_payment_view_reepaywebview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentViewReepaywebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.reepayView;
      // A view with this id that is not a WebView throws ClassCastException on this assignment
      // rather than reaching the null check.
      WebView reepayView = ViewBindings.findChildViewById(rootView, id);
      if (reepayView == null) {
        break missingId;
      }

      // With only one child, reaching this line means the single lookup succeeded; the root cast
      // can still fail if the layout's root is not a ConstraintLayout.
      return new LayoutPaymentViewReepaywebviewBinding((ConstraintLayout) rootView, reepayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
