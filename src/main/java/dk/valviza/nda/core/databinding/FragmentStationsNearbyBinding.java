/*
 * Binds the twelve views of the fragment_stations_nearby layout to typed fields. Both inflate
 * paths end in bind, which resolves the views one id at a time in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a layout missing any of them cannot
 * produce a binding. As in the favourites binding, error_box and no_permission_error_box are
 * wrapped in RecyclerviewInfoBoxRowBinding. This layout adds three opt-in views: a
 * ConstraintLayout, a header TextView and a Button.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;
import dk.valviza.nda.core.widget.TransportationTypeSelectionWidget;
import dk.valviza.nda.core.widget.WrappingViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStationsNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransportationTypeSelectionWidget bus;

  /**
   * Stores the nested binding for the row with id error_box; the bare row view is not kept as a
   * field.
   */
  @NonNull
  public final RecyclerviewInfoBoxRowBinding errorBox;

  @NonNull
  public final TrainProgressBar loading;

  @NonNull
  public final TransportationTypeSelectionWidget metro;

  @NonNull
  public final RecyclerviewInfoBoxRowBinding noPermissionErrorBox;

  /**
   * bind checks each of the three opt-in ids on its own, so all three must exist in the layout. A
   * view's visibility does not affect the lookup.
   */
  @NonNull
  public final Button stationsNearbyOptButton;

  @NonNull
  public final ConstraintLayout stationsNearbyOptIn;

  @NonNull
  public final TextView stationsNearbyOptInHeader;

  @NonNull
  public final RelativeLayout stationsNearbyOuter;

  @NonNull
  public final LinearLayout stationsNearbyWrapper;

  @NonNull
  public final TransportationTypeSelectionWidget train;

  @NonNull
  public final WrappingViewPager viewPager;

  /**
   * Only stores references. Argument order must match the call at the end of bind. Several
   * arguments share a type (three TransportationTypeSelectionWidget, two
   * RecyclerviewInfoBoxRowBinding), so swapping two of them would still compile.
   */
  private FragmentStationsNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull TransportationTypeSelectionWidget bus, @NonNull RecyclerviewInfoBoxRowBinding errorBox,
      @NonNull TrainProgressBar loading, @NonNull TransportationTypeSelectionWidget metro,
      @NonNull RecyclerviewInfoBoxRowBinding noPermissionErrorBox,
      @NonNull Button stationsNearbyOptButton, @NonNull ConstraintLayout stationsNearbyOptIn,
      @NonNull TextView stationsNearbyOptInHeader, @NonNull RelativeLayout stationsNearbyOuter,
      @NonNull LinearLayout stationsNearbyWrapper, @NonNull TransportationTypeSelectionWidget train,
      @NonNull WrappingViewPager viewPager) {
    this.rootView = rootView;
    this.bus = bus;
    this.errorBox = errorBox;
    this.loading = loading;
    this.metro = metro;
    this.noPermissionErrorBox = noPermissionErrorBox;
    this.stationsNearbyOptButton = stationsNearbyOptButton;
    this.stationsNearbyOptIn = stationsNearbyOptIn;
    this.stationsNearbyOptInHeader = stationsNearbyOptInHeader;
    this.stationsNearbyOuter = stationsNearbyOuter;
    this.stationsNearbyWrapper = stationsNearbyWrapper;
    this.train = train;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attachment, if requested, is done
   * afterwards by addView, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentStationsNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stations_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: set id, look the view up, break out on null.
    // The code after this block then reads id to report which view was missing.
    missingId: {
      id = R.id.bus;
      TransportationTypeSelectionWidget bus = ViewBindings.findChildViewById(rootView, id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.error_box;
      View errorBox = ViewBindings.findChildViewById(rootView, id);
      if (errorBox == null) {
        break missingId;
      }
      // Built from the row view as soon as it is found; the outer binding keeps only this nested
      // binding.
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

      id = R.id.stations_nearby_opt_button;
      Button stationsNearbyOptButton = ViewBindings.findChildViewById(rootView, id);
      if (stationsNearbyOptButton == null) {
        break missingId;
      }

      id = R.id.stations_nearby_opt_in;
      ConstraintLayout stationsNearbyOptIn = ViewBindings.findChildViewById(rootView, id);
      if (stationsNearbyOptIn == null) {
        break missingId;
      }

      id = R.id.stations_nearby_opt_in_header;
      TextView stationsNearbyOptInHeader = ViewBindings.findChildViewById(rootView, id);
      if (stationsNearbyOptInHeader == null) {
        break missingId;
      }

      id = R.id.stations_nearby_outer;
      RelativeLayout stationsNearbyOuter = ViewBindings.findChildViewById(rootView, id);
      if (stationsNearbyOuter == null) {
        break missingId;
      }

      id = R.id.stations_nearby_wrapper;
      LinearLayout stationsNearbyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (stationsNearbyWrapper == null) {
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

      // Reached only after all twelve lookups succeed; the root is then cast to LinearLayout,
      // which throws ClassCastException for a root of any other class.
      return new FragmentStationsNearbyBinding((LinearLayout) rootView, bus, binding_errorBox,
          loading, metro, binding_noPermissionErrorBox, stationsNearbyOptButton,
          stationsNearbyOptIn, stationsNearbyOptInHeader, stationsNearbyOuter,
          stationsNearbyWrapper, train, viewPager);
    }
    // Example: with the first five views present but stations_nearby_opt_button absent, id holds
    // R.id.stations_nearby_opt_button here. getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
