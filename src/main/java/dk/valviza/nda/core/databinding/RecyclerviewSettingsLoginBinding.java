/*
 * Binds the settings login row layout to typed references: a LinearLayout root holding two
 * buttons. Each inflate overload passes the new view tree to bind, which looks up both buttons by
 * id and builds the immutable holder, or throws if the layout lacks one.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewSettingsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createProfileButton;

  @NonNull
  public final Button loginProfileButton;

  private RecyclerviewSettingsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button createProfileButton, @NonNull Button loginProfileButton) {
    this.rootView = rootView;
    this.createProfileButton = createProfileButton;
    this.loginProfileButton = loginProfileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSettingsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSettingsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens
    // separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_settings_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSettingsLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.createProfileButton;
      Button createProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      id = R.id.loginProfileButton;
      Button loginProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (loginProfileButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RecyclerviewSettingsLoginBinding((LinearLayout) rootView, createProfileButton,
          loginProfileButton);
    }
    // Example: if only loginProfileButton is absent, id still holds that id, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
