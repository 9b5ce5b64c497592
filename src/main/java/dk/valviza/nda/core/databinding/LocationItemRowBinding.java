/*
 * Binds one row of a location list: a ConstraintLayout root holding a favourite toggle image, a
 * name text and a type image. bind resolves the three children once, so a list adapter can keep
 * the binding and reuse its fields on every rebind without new lookups. A missing child aborts
 * with the first absent id, checked in the order toggle, name, type image. The root must be a
 * ConstraintLayout.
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

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a checkable widget, so any on or off state the caller shows has to be
   * tracked outside this binding.
   */
  @NonNull
  public final ImageView favoriteToggle;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView locationTypeImage;

  private LocationItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteToggle, @NonNull TextView locationName,
      @NonNull ImageView locationTypeImage) {
    this.rootView = rootView;
    this.favoriteToggle = favoriteToggle;
    this.locationName = locationName;
    this.locationTypeImage = locationTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the row gets layout params of the parent's
    // type while the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.location_item_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.favoriteToggle;
      ImageView favoriteToggle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteToggle == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.locationTypeImage;
      ImageView locationTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeImage == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast throws ClassCastException if the
      // row's root is not a ConstraintLayout.
      return new LocationItemRowBinding((ConstraintLayout) rootView, favoriteToggle, locationName,
          locationTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
