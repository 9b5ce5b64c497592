/*
 * Binds the recyclerview_button_group layout, whose root ConstraintLayout is also exposed as
 * recyclerviewButtonContainer. bind looks up no child views, so it fails only on a null root or a
 * root of another type, and both fields always point to the same view.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import h1.ViewBinding;

public final class RecyclerviewButtonGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout recyclerviewButtonContainer;

  private RecyclerviewButtonGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recyclerviewButtonContainer) {
    this.rootView = rootView;
    this.recyclerviewButtonContainer = recyclerviewButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewButtonGroupBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, so a null root is caught here with a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type: a view that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout recyclerviewButtonContainer = (ConstraintLayout) rootView;

    return new RecyclerviewButtonGroupBinding((ConstraintLayout) rootView,
        recyclerviewButtonContainer);
  }
}
