/*
 * Inflates the commuter order's choose-zones screen and binds nine views: the app bar (through
 * ViewAppbarBinding), a submit button, a description text, two chevron images, a map, a summary
 * header and a zone list. inflate passes the new root to bind. bind looks the ids up one after
 * another and stops at the first missing one with an exception naming it. The layout root is kept
 * both as rootView and as fragmentOrderCommuterChooseZones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.header.OrderFlowHeaderWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderCommuterChooseZonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView compareDescription;

  /**
   * This is the same object as rootView, because the layout root is this view.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCommuterChooseZones;

  @NonNull
  public final ImageView leftChevron;

  /**
   * The binding only stores this map reference; nothing here forwards lifecycle calls to the
   * MapView.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView rightChevron;

  @NonNull
  public final OrderFlowHeaderWidget summaryWidget;

  /**
   * The list is only referenced here; no adapter or layout manager is set by the binding.
   */
  @NonNull
  public final RecyclerView zoneSelection;

  @NonNull
  public static FragmentOrderCommuterChooseZonesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is created without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommuterChooseZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that bind always sees the inflated root. attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_order_commuter_choose_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentOrderCommuterChooseZonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
      @NonNull TextView compareDescription,
      @NonNull ConstraintLayout fragmentOrderCommuterChooseZones, @NonNull ImageView leftChevron,
      @NonNull MapView map, @NonNull ImageView rightChevron,
      @NonNull OrderFlowHeaderWidget summaryWidget, @NonNull RecyclerView zoneSelection) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.compareDescription = compareDescription;
    this.fragmentOrderCommuterChooseZones = fragmentOrderCommuterChooseZones;
    this.leftChevron = leftChevron;
    this.map = map;
    this.rightChevron = rightChevron;
    this.summaryWidget = summaryWidget;
    this.zoneSelection = zoneSelection;
  }

  @NonNull
  public static FragmentOrderCommuterChooseZonesBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar binding is created as soon as its view is found, so it runs before the other
      // eight views are checked.
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.compare_description;
      TextView compareDescription = ViewBindings.findChildViewById(rootView, id);
      if (compareDescription == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, so id keeps compare_description's value until
      // left_chevron is assigned.
      ConstraintLayout fragmentOrderCommuterChooseZones = (ConstraintLayout) rootView;

      id = R.id.left_chevron;
      ImageView leftChevron = ViewBindings.findChildViewById(rootView, id);
      if (leftChevron == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. With both map and zone_selection missing, only
      // map appears in the message.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.right_chevron;
      ImageView rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      id = R.id.summary_widget;
      OrderFlowHeaderWidget summaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (summaryWidget == null) {
        break missingId;
      }

      id = R.id.zone_selection;
      RecyclerView zoneSelection = ViewBindings.findChildViewById(rootView, id);
      if (zoneSelection == null) {
        break missingId;
      }

      // The order of arguments follows the constructor's parameter list, and the cast root is
      // passed both as rootView and as fragmentOrderCommuterChooseZones.
      return new FragmentOrderCommuterChooseZonesBinding((ConstraintLayout) rootView, binding_appbar,
          btnSubmit, compareDescription, fragmentOrderCommuterChooseZones, leftChevron, map,
          rightChevron, summaryWidget, zoneSelection);
    }
    // This is reached only through a break, so id names the first missing child, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
