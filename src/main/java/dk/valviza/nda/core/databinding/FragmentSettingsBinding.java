/*
 * Gives typed access to the two views of the settings layout, a RecyclerView and a spinner
 * container. inflate builds the tree from R.layout.fragment_settings and passes it to bind. bind
 * returns a binding only if both ids resolve, and otherwise throws a NullPointerException naming
 * the missing one.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  /**
   * Typed as a plain FrameLayout, so any spinner inside it is reached through normal view calls.
   */
  @NonNull
  public final FrameLayout trainProgressSpinner;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView settingsRecyclerView,
      @NonNull FrameLayout trainProgressSpinner) {
    this.rootView = rootView;
    this.settingsRecyclerView = settingsRecyclerView;
    this.trainProgressSpinner = trainProgressSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own view. The attach, when asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view is checked first. If both views are absent, R.id.settingsRecyclerView is
    // the id reported.
    missingId: {
      id = R.id.settingsRecyclerView;
      RecyclerView settingsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.trainProgressSpinner;
      FrameLayout trainProgressSpinner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (trainProgressSpinner == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new FragmentSettingsBinding((FrameLayout) rootView, settingsRecyclerView,
          trainProgressSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
