/*
 * Binds the recyclerview_journey_map_item_row layout, whose LinearLayout root is also exposed as
 * recyclerviewJourneyMapItemLayout. No child lookup happens, so bind fails only on a null root or
 * one that is not a LinearLayout.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;

public final class RecyclerviewJourneyMapItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root; bind passes the cast root for both fields.
   */
  @NonNull
  public final LinearLayout recyclerviewJourneyMapItemLayout;

  private RecyclerviewJourneyMapItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recyclerviewJourneyMapItemLayout) {
    this.rootView = rootView;
    this.recyclerviewJourneyMapItemLayout = recyclerviewJourneyMapItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewJourneyMapItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewJourneyMapItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the row itself. Attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_journey_map_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewJourneyMapItemRowBinding bind(@NonNull View rootView) {
    // The annotation does not enforce non-null at run time, so a null root is rejected here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the root is not a LinearLayout.
    LinearLayout recyclerviewJourneyMapItemLayout = (LinearLayout) rootView;

    return new RecyclerviewJourneyMapItemRowBinding((LinearLayout) rootView,
        recyclerviewJourneyMapItemLayout);
  }
}
