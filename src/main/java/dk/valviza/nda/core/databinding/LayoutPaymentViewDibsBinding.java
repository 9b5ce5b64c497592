/*
 * Binds the layout_payment_view_dibs layout. It inflates the layout or takes an existing root,
 * finds the WebView with the dibsView id under a ConstraintLayout root, and exposes it so callers
 * can load content into it. bind is the only path to the private constructor, so any instance
 * holds a found WebView; if that view is missing, bind throws and names the id.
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

import h1.ViewBinding;
import h1.ViewBindings;

public final class LayoutPaymentViewDibsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView dibsView;

  private LayoutPaymentViewDibsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView dibsView) {
    this.rootView = rootView;
    this.dibsView = dibsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentViewDibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentViewDibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root. A given parent only lends
    // layout params until the root is added below.
    View root = inflater.inflate(R.layout.layout_payment_view_dibs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentViewDibsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dibsView;
      WebView dibsView = ViewBindings.findChildViewById(rootView, id);
      if (dibsView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LayoutPaymentViewDibsBinding((ConstraintLayout) rootView, dibsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
