/*
 * Binds the recyclerview_settings_item layout, a ConstraintLayout root with an icon, a title, a
 * chevron and a divider, into a holder. inflate creates the view tree and calls bind. bind looks
 * the four children up by id in the order chevron, divider, icon, title, and throws with the
 * resource name of the first absent id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class RecyclerviewSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingsItemChevron;

  /**
   * Held as a plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View settingsItemDivider;

  @NonNull
  public final ImageView settingsItemIcon;

  @NonNull
  public final TextView settingsItemTitle;

  private RecyclerviewSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingsItemChevron, @NonNull View settingsItemDivider,
      @NonNull ImageView settingsItemIcon, @NonNull TextView settingsItemTitle) {
    this.rootView = rootView;
    this.settingsItemChevron = settingsItemChevron;
    this.settingsItemDivider = settingsItemDivider;
    this.settingsItemIcon = settingsItemIcon;
    this.settingsItemTitle = settingsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching is the separate addView step taken
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.settingsItemChevron;
      ImageView settingsItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemChevron == null) {
        break missingId;
      }

      id = R.id.settingsItemDivider;
      View settingsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemDivider == null) {
        break missingId;
      }

      id = R.id.settingsItemIcon;
      ImageView settingsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemIcon == null) {
        break missingId;
      }

      id = R.id.settingsItemTitle;
      TextView settingsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast then requires the root to be a
      // ConstraintLayout, and getRoot returns that same object.
      return new RecyclerviewSettingsItemBinding((ConstraintLayout) rootView, settingsItemChevron,
          settingsItemDivider, settingsItemIcon, settingsItemTitle);
    }
    // id is whichever of the four was being checked when a lookup returned null, for example
    // R.id.settingsItemIcon when the chevron and divider exist but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
