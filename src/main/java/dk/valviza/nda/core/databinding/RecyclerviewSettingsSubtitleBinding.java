/*
 * Wraps the subtitle row layout, whose root view is itself the TextView, so binding needs no child
 * lookup. bind checks the root and stores it twice, once as the root and once as
 * settingsItemSubtitle.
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

public final class RecyclerviewSettingsSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView settingsItemSubtitle;

  private RecyclerviewSettingsSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView settingsItemSubtitle) {
    this.rootView = rootView;
    this.settingsItemSubtitle = settingsItemSubtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSettingsSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSettingsSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.recyclerview_settings_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSettingsSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. A root that is not a TextView throws ClassCastException
    // here.
    TextView settingsItemSubtitle = (TextView) rootView;

    return new RecyclerviewSettingsSubtitleBinding((TextView) rootView, settingsItemSubtitle);
  }
}
