/*
 * Binds the views of the fragment_stations_favorite_sub layout to typed fields. inflate builds the
 * layout and, like a root handed straight to bind, ends in bind. bind looks up the nine views in a
 * fixed order and stops at the first absent one with a NullPointerException naming its resource.
 * The views with ids error_box and no_permission_error_box are not stored as plain views; each is
 * wrapped in its own RecyclerviewInfoBoxRowBinding.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;
import dk.valviza.nda.core.widget.TransportationTypeSelectionWidget;
import dk.valviza.nda.core.widget.WrappingViewPager;

import e4.ViewBinding;
import e4.ViewBindings;

public final class FragmentStationsFavoriteSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransportationTypeSelectionWidget bus;

  /**
   * Typed as the nested binding built from the view with id error_box, not as that view.
   */
  @NonNull
  public final RecyclerviewInfoBoxRowBinding errorBox;

  @NonNull
  public final TrainProgressBar loading;

  @NonNull
  public final TransportationTypeSelectionWidget metro;

  @NonNull
  public final RecyclerviewInfoBoxRowBinding noPermissionErrorBox;

  @NonNull
  public final RelativeLayout stationsFavoritesOuter;

  @NonNull
  public final LinearLayout stationsFavoritesWrapper;

  @NonNull
  public final TransportationTypeSelectionWidget train;

  @NonNull
  public final WrappingViewPager viewPager;

  /**
   * Private; only bind calls it, and only after every lookup has produced a view.
   */
  private FragmentStationsFavoriteSubBinding(@NonNull LinearLayout rootView,
      @NonNull TransportationTypeSelectionWidget bus, @NonNull RecyclerviewInfoBoxRowBinding errorBox,
      @NonNull TrainProgressBar loading, @NonNull TransportationTypeSelectionWidget metro,
      @NonNull RecyclerviewInfoBoxRowBinding noPermissionErrorBox,
      @NonNull RelativeLayout stationsFavoritesOuter, @NonNull LinearLayout stationsFavoritesWrapper,
      @NonNull TransportationTypeSelectionWidget train, @NonNull WrappingViewPager viewPager) {
    this.rootView = rootView;
    this.bus = bus;
    this.errorBox = errorBox;
    this.loading = loading;
    this.metro = metro;
    this.noPermissionErrorBox = noPermissionErrorBox;
    this.stationsFavoritesOuter = stationsFavoritesOuter;
    this.stationsFavoritesWrapper = stationsFavoritesWrapper;
    this.train = train;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsFavoriteSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params, but the inflater never attaches the root. When
   * attachToParent is true, the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static FragmentStationsFavoriteSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stations_favorite_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsFavoriteSubBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks out of this block on a null result, so the code after the
    // block sees the id of the first view that was not found.
    missingId: {
      id = R.id.bus;
      TransportationTypeSelectionWidget bus = ViewBindings.findChildViewById(rootView, id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.error_box;
      // Looked up as a plain View because only the nested binding is stored; the next step builds
      // that binding from it.
      View errorBox = ViewBindings.findChildViewById(rootView, id);
      if (errorBox == null) {
        break missingId;
      }
      // The nested bind runs after the null check and before the remaining lookups. Anything it
      // throws therefore surfaces before a missing loading, metro or later view would be reported.
      RecyclerviewInfoBoxRowBinding binding_errorBox = RecyclerviewInfoBoxRowBinding.bind(errorBox);

      id = R.id.loading;
      TrainProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.metro;
      TransportationTypeSelectionWidget metro = ViewBindings.findChildViewById(rootView, id);
      if (metro == null) {
        break missingId;
      }

      id = R.id.no_permission_error_box;
      View noPermissionErrorBox = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionErrorBox == null) {
        break missingId;
      }
      RecyclerviewInfoBoxRowBinding binding_noPermissionErrorBox = RecyclerviewInfoBoxRowBinding.bind(noPermissionErrorBox);

      id = R.id.stations_favorites_outer;
      RelativeLayout stationsFavoritesOuter = ViewBindings.findChildViewById(rootView, id);
      if (stationsFavoritesOuter == null) {
        break missingId;
      }

      id = R.id.stations_favorites_wrapper;
      LinearLayout stationsFavoritesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (stationsFavoritesWrapper == null) {
        break missingId;
      }

      id = R.id.train;
      TransportationTypeSelectionWidget train = ViewBindings.findChildViewById(rootView, id);
      if (train == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrappingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class fails with
      // ClassCastException, but only after every lookup has succeeded.
      return new FragmentStationsFavoriteSubBinding((LinearLayout) rootView, bus, binding_errorBox,
          loading, metro, binding_noPermissionErrorBox, stationsFavoritesOuter,
          stationsFavoritesWrapper, train, viewPager);
    }
    // Example: if error_box exists but loading does not, id still holds R.id.loading, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
