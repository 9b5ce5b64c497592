/*
 * Binds the favorite_station_list_item layout, whose top view must be a LinearLayout, to
 * references to its button, image and name views. The top view is exposed twice: through getRoot
 * and through lytParent, which hold the same object. bind throws, naming the id, when any of the
 * three looked-up children is missing.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FavoriteStationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btMove;

  @NonNull
  public final ImageView image;

  /**
   * The same object as rootView; bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  private FavoriteStationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btMove, @NonNull ImageView image, @NonNull LinearLayout lytParent,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btMove = btMove;
    this.image = image;
    this.lytParent = lytParent;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteStationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteStationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate itself, so the returned view is the item's own top view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_station_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteStationListItemBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the exception can report it.
    int id;
    missingId: {
      id = R.id.bt_move;
      ImageButton btMove = ViewBindings.findChildViewById(rootView, id);
      if (btMove == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is not among its own children, so findChildViewById could not return it; it is
      // cast instead, and this step has no break, so it can never cause the missing-view
      // exception.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView and lytParent are passed as the same object.
      return new FavoriteStationListItemBinding((LinearLayout) rootView, btMove, image, lytParent,
          name);
    }
    // Reports only the first missing id in lookup order, for example one ending in id/image when
    // bt_move exists but image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
