/*
 * Binds a layout whose root is itself a single TextView, so the object has no child fields and
 * getRoot returns that TextView. bind does no id lookups: it rejects a null root and casts it, so
 * a root of another class fails with ClassCastException.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;

public final class AttentionMessageItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AttentionMessageItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attention_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionMessageItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below, since casting null succeeds, and would yield a
    // binding whose getRoot returns null. This check stops that and names the parameter instead of
    // an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AttentionMessageItemBinding((TextView) rootView);
  }
}
