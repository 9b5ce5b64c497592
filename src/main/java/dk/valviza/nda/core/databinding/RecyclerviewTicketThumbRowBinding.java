/*
 * Wraps the recyclerview_ticket_thumb_row layout; inflate builds the view tree and hands it to
 * bind, which exposes the root ConstraintLayout both through getRoot and as
 * recyclerviewTicketContainer.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import h1.RootBinding;

public final class RecyclerviewTicketThumbRowBinding implements RootBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root twice; changes made through this field act
   * on the whole row.
   */
  @NonNull
  public final ConstraintLayout recyclerviewTicketContainer;

  private RecyclerviewTicketThumbRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recyclerviewTicketContainer) {
    this.rootView = rootView;
    this.recyclerviewTicketContainer = recyclerviewTicketContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTicketThumbRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTicketThumbRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params, then added by hand when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_ticket_thumb_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTicketThumbRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the container is the root; a root that is not a
    // ConstraintLayout fails here with ClassCastException.
    ConstraintLayout recyclerviewTicketContainer = (ConstraintLayout) rootView;

    return new RecyclerviewTicketThumbRowBinding((ConstraintLayout) rootView,
        recyclerviewTicketContainer);
  }
}
