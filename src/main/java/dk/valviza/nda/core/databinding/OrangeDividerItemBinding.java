/*
 * Wraps the orange divider layout, whose root is the only view kept; no child is looked up, so
 * both inflate overloads end in a bind that cannot fail for a missing view.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;

public final class OrangeDividerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OrangeDividerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrangeDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrangeDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orange_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrangeDividerItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this test is what makes a null root
    // fail at once, with the argument's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrangeDividerItemBinding(rootView);
  }
}
