/*
 * Binds custom_search_filter_layout, a LinearLayout holding a label TextView and a ListView, to
 * typed fields. inflate creates the tree and passes its root to bind. bind requires both children
 * to be present and otherwise throws with the missing ID's resource name.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomSearchFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMeansOfTransportation;

  /**
   * The ListView itself. Its contents come from whatever adapter a caller sets, because nothing
   * here fills it.
   */
  @NonNull
  public final ListView transportTypesList;

  private CustomSearchFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMeansOfTransportation, @NonNull ListView transportTypesList) {
    this.rootView = rootView;
    this.textViewMeansOfTransportation = textViewMeansOfTransportation;
    this.transportTypesList = transportTypesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the LinearLayout root for bind. addView
   * then attaches it when asked, which requires a non-null parent.
   */
  @NonNull
  public static CustomSearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_search_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label is checked before the list. If both are missing, the message names
    // textViewMeansOfTransportation, because the first break stops the search.
    missingId: {
      id = R.id.textViewMeansOfTransportation;
      TextView textViewMeansOfTransportation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeansOfTransportation == null) {
        break missingId;
      }

      id = R.id.transportTypesList;
      ListView transportTypesList = ViewBindings.findChildViewById(rootView, id);
      if (transportTypesList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new CustomSearchFilterLayoutBinding((LinearLayout) rootView,
          textViewMeansOfTransportation, transportTypesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
