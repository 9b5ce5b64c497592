/*
 * Binds the activity_generic layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up the app bar and the content container by id. If either view is absent, bind
 * throws with that view's resource name. The app bar is bound in turn through its own
 * ViewAppbarBinding.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_generic: the app bar above the container that the hosting activity adds its
 * fragments to.
 */
public final class ActivityGenericBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final FrameLayout contentContainer;

  private ActivityGenericBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent by hand afterwards. With
    // attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child breaks out of the labelled block, and id then still holds that
    // child's id for the error message.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's root must be one.
      return new ActivityGenericBinding((CoordinatorLayout) rootView, binding_appbar,
          contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
