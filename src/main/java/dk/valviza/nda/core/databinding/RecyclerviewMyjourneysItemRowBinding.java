/*
 * Binds the recyclerview_myjourneys_item_row layout to its LinearLayout root, which it also
 * exposes under the field name recyclerviewJourneyMapItemLayout. bind does no child lookups, so it
 * fails only for a null root or one that is not a LinearLayout.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.ViewBinding;

public final class RecyclerviewMyjourneysItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same view as rootView.
   */
  @NonNull
  public final LinearLayout recyclerviewJourneyMapItemLayout;

  private RecyclerviewMyjourneysItemRowBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerviewMyjourneysItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMyjourneysItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row itself. Attaching happens below only if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_myjourneys_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMyjourneysItemRowBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the @NonNull annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout recyclerviewJourneyMapItemLayout = (LinearLayout) rootView;

    return new RecyclerviewMyjourneysItemRowBinding((LinearLayout) rootView,
        recyclerviewJourneyMapItemLayout);
  }
}
