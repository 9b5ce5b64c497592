/*
 * Binds the map search layout. inflate builds the view tree, and bind looks up each required child
 * by id, throwing and naming the first one it cannot find. On success, the root and those children
 * are kept in final fields, and getRoot returns the top view. The binding only holds references;
 * the map view in it is not started or configured here.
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

import com.google.android.gms.maps.MapView;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.InputFieldWidget;

import h1.a_2;
import h1.b_2;

public final class FragmentSearchMapBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mapBottomSheet;

  @NonNull
  public final ImageView mapCurrentPositionButton;

  @NonNull
  public final LinearLayout mapSearchContentContainer;

  @NonNull
  public final InputFieldWidget mapSearchInputField;

  /**
   * This is a Google Maps MapView. The Maps SDK expects whoever owns it to forward the host's
   * lifecycle calls to it; holding it in this field does none of that.
   */
  @NonNull
  public final MapView searchMap;

  /**
   * Private and reached only from bind, so every argument has already passed its null check.
   */
  private FragmentSearchMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mapBottomSheet, @NonNull ImageView mapCurrentPositionButton,
      @NonNull LinearLayout mapSearchContentContainer,
      @NonNull InputFieldWidget mapSearchInputField, @NonNull MapView searchMap) {
    this.rootView = rootView;
    this.mapBottomSheet = mapBottomSheet;
    this.mapCurrentPositionButton = mapCurrentPositionButton;
    this.mapSearchContentContainer = mapSearchContentContainer;
    this.mapSearchInputField = mapSearchInputField;
    this.searchMap = searchMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent,
    // which keeps the input to bind the same in both modes.
    View root = inflater.inflate(R.layout.fragment_search_map, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with its id kept in id. Later lookups never
    // run, so only one missing view is reported per failure.
    missingId: {
      id = R.id.map_bottom_sheet;
      LinearLayout mapBottomSheet = (LinearLayout) b_2.a(rootView, id);
      if (mapBottomSheet == null) {
        break missingId;
      }

      id = R.id.map_current_position_button;
      ImageView mapCurrentPositionButton = (ImageView) b_2.a(rootView, id);
      if (mapCurrentPositionButton == null) {
        break missingId;
      }

      id = R.id.map_search_content_container;
      LinearLayout mapSearchContentContainer = (LinearLayout) b_2.a(rootView, id);
      if (mapSearchContentContainer == null) {
        break missingId;
      }

      id = R.id.map_search_input_field;
      InputFieldWidget mapSearchInputField = (InputFieldWidget) b_2.a(rootView, id);
      if (mapSearchInputField == null) {
        break missingId;
      }

      id = R.id.search_map;
      // This cast throws ClassCastException if the layout declares another class at this id.
      MapView searchMap = (MapView) b_2.a(rootView, id);
      if (searchMap == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here, after all the child lookups have passed.
      return new FragmentSearchMapBinding((ConstraintLayout) rootView, mapBottomSheet,
          mapCurrentPositionButton, mapSearchContentContainer, mapSearchInputField, searchMap);
    }
    // Converts the kept int id into its resource name, so the exception says which view the layout
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
