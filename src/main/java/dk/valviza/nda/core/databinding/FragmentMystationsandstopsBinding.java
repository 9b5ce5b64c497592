/*
 * Wraps the inflated saved-stations screen layout and exposes typed fields for its title,
 * description, list view, and an empty-state group with its own title and description. Both
 * inflate overloads pass the inflated root to bind. bind looks up the six views by id in a fixed
 * order and builds the instance only when each is found; the first missing one causes a
 * NullPointerException naming its id. The list and the empty-state views are bound side by side,
 * and nothing in this code toggles between them.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FragmentMystationsandstopsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favoritesAndStationsDesc;

  /**
   * A nested ConstraintLayout that is separate from the root. Its title and description text views
   * are bound by their own ids rather than reached through this group.
   */
  @NonNull
  public final ConstraintLayout noFavoriteStation;

  @NonNull
  public final TextView noFavoriteStationDesc;

  @NonNull
  public final TextView noFavoriteStationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stationsTitle;

  private FragmentMystationsandstopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView favoritesAndStationsDesc, @NonNull ConstraintLayout noFavoriteStation,
      @NonNull TextView noFavoriteStationDesc, @NonNull TextView noFavoriteStationTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView stationsTitle) {
    this.rootView = rootView;
    this.favoritesAndStationsDesc = favoritesAndStationsDesc;
    this.noFavoriteStation = noFavoriteStation;
    this.noFavoriteStationDesc = noFavoriteStationDesc;
    this.noFavoriteStationTitle = noFavoriteStationTitle;
    this.recyclerView = recyclerView;
    this.stationsTitle = stationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMystationsandstopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is unattached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMystationsandstopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; the parent only contributes
    // layout params here. Attaching happens below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_mystationsandstops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMystationsandstopsBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup, so once a break leaves the block it identifies the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.favorites_and_stations_desc;
      // Each lookup searches rootView's descendants, and a null result skips the remaining
      // lookups. Example: if recyclerView is absent, the first four lookups succeed, the break
      // fires at recyclerView, and the message names it.
      TextView favoritesAndStationsDesc = ViewBindings.findChildViewById(rootView, id);
      if (favoritesAndStationsDesc == null) {
        break missingId;
      }

      id = R.id.no_favorite_station;
      ConstraintLayout noFavoriteStation = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteStation == null) {
        break missingId;
      }

      id = R.id.no_favorite_station_desc;
      TextView noFavoriteStationDesc = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteStationDesc == null) {
        break missingId;
      }

      id = R.id.no_favorite_station_title;
      TextView noFavoriteStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteStationTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stations_title;
      TextView stationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentMystationsandstopsBinding((ConstraintLayout) rootView,
          favoritesAndStationsDesc, noFavoriteStation, noFavoriteStationDesc, noFavoriteStationTitle,
          recyclerView, stationsTitle);
    }
    // getResourceName expands the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
