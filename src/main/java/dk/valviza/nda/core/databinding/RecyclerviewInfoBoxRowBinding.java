/*
 * Binds the recyclerview_info_box_row layout to a holder for its header and description TextViews,
 * and its ConstraintLayout root doubles as the layoutBox field. The inflate methods inflate the
 * layout, optionally attach it, and then hand the root to bind. bind checks the two children by id
 * and throws naming the first one that is absent.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class RecyclerviewInfoBoxRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBox;

  @NonNull
  public final TextView recyclerviewInfoBoxDescription;

  @NonNull
  public final TextView recyclerviewInfoBoxHeader;

  private RecyclerviewInfoBoxRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBox, @NonNull TextView recyclerviewInfoBoxDescription,
      @NonNull TextView recyclerviewInfoBoxHeader) {
    this.rootView = rootView;
    this.layoutBox = layoutBox;
    this.recyclerviewInfoBoxDescription = recyclerviewInfoBoxDescription;
    this.recyclerviewInfoBoxHeader = recyclerviewInfoBoxHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewInfoBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewInfoBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters without attaching; addView then
    // attaches only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_info_box_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewInfoBoxRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // layoutBox is the root itself, not a looked-up child, so this cast runs before any lookup
      // and a non-ConstraintLayout root fails with ClassCastException even if both children exist.
      ConstraintLayout layoutBox = (ConstraintLayout) rootView;

      id = R.id.recyclerview_info_box_description;
      TextView recyclerviewInfoBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInfoBoxDescription == null) {
        break missingId;
      }

      id = R.id.recyclerview_info_box_header;
      TextView recyclerviewInfoBoxHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInfoBoxHeader == null) {
        break missingId;
      }

      // rootView and layoutBox end up as the same object, so getRoot and layoutBox are
      // interchangeable.
      return new RecyclerviewInfoBoxRowBinding((ConstraintLayout) rootView, layoutBox,
          recyclerviewInfoBoxDescription, recyclerviewInfoBoxHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
