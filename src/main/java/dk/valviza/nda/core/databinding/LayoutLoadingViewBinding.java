/*
 * Binds the loading panel layout: a ConstraintLayout root holding a text view and a
 * TrainProgressBar. It is inflated on its own or bound by LayoutBaseViewBinding.bind, which passes
 * only its loading container, so the lookups stay inside it. The root doubles as
 * loadingLayoutContainer. The text view shares the errorText id with the error panel but is a
 * separate view found under this root.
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
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout loadingLayoutContainer;

  @NonNull
  public final TrainProgressBar loadingProgressBar;

  private LayoutLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull ConstraintLayout loadingLayoutContainer,
      @NonNull TrainProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.loadingLayoutContainer = loadingLayoutContainer;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params match the parent's type while
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // This cast runs after the errorText lookup, unlike in the error panel, so a root missing
      // errorText reports that id before any ClassCastException could occur.
      ConstraintLayout loadingLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.loadingProgressBar;
      // findChildViewById is generic, so the result is cast to TrainProgressBar on assignment; a
      // view of another type with this id throws ClassCastException here instead of the
      // NullPointerException below.
      TrainProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      return new LayoutLoadingViewBinding((ConstraintLayout) rootView, errorText,
          loadingLayoutContainer, loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
