/*
 * Binds the fragment_commuter_delivery layout, whose top view must be a ConstraintLayout, to a
 * back button, two linear layouts and a Google Maps MapView. Both inflate methods end in bind.
 * bind looks up the four children in order and throws a NullPointerException naming the first id
 * it cannot find. Only a complete set yields an instance.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import dk.valviza.nda.core.R;

public final class FragmentCommuterDeliveryBinding implements ViewBinding {
  /**
   * Exposed by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout journeyDetailViewDivider;

  /**
   * The binding only locates the map view; the lifecycle calls a MapView needs to display a map
   * are not forwarded here.
   */
  @NonNull
  public final MapView mapview;

  private FragmentCommuterDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayout journeyDetailViewDivider, @NonNull MapView mapview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.journeyDetailViewDivider = journeyDetailViewDivider;
    this.mapview = mapview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommuterDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommuterDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own top view because attachToRoot is false; attaching with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commuter_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommuterDeliveryBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, read by the throw after any break.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.journey_detail_view_divider;
      LinearLayout journeyDetailViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailViewDivider == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new FragmentCommuterDeliveryBinding((ConstraintLayout) rootView, backButton,
          bottomSheet, journeyDetailViewDivider, mapview);
    }
    // If only mapview is absent, the first three lookups pass, id stays at R.id.mapview, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
