/*
 * Binds the base screen layout: a FrameLayout root holding a content frame plus an error panel and
 * a loading panel. Each panel is bound through its own binding class. bind finds the content frame
 * directly, then finds each panel's container and hands it to that panel's bind. A child missing
 * inside a panel is therefore reported by the nested call, with the nested id. The root doubles as
 * baseViewFrameLayout.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBaseViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseViewFrameLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A nested binding rather than a plain view, so the panel's own children are reachable as
   * errorContainer.errorText and so on.
   */
  @NonNull
  public final LayoutErrorViewBinding errorContainer;

  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  private LayoutBaseViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseViewFrameLayout, @NonNull FrameLayout contentFrame,
      @NonNull LayoutErrorViewBinding errorContainer,
      @NonNull LayoutLoadingViewBinding loadContainer) {
    this.rootView = rootView;
    this.baseViewFrameLayout = baseViewFrameLayout;
    this.contentFrame = contentFrame;
    this.errorContainer = errorContainer;
    this.loadContainer = loadContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself becomes this field, so baseViewFrameLayout and getRoot() are the same
      // object; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout baseViewFrameLayout = (FrameLayout) rootView;

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // The nested bind searches only under this container, so its errorText cannot be confused
      // with the loading panel's child that uses the same id.
      LayoutErrorViewBinding binding_errorContainer = LayoutErrorViewBinding.bind(errorContainer);

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      // Runs only after the error panel bound successfully, so when both panels are broken, the
      // error panel's failure is the one reported.
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      return new LayoutBaseViewBinding((FrameLayout) rootView, baseViewFrameLayout, contentFrame,
          binding_errorContainer, binding_loadContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
