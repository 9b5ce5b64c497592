/*
 * Binds the fragment_receipt layout, whose root is a ConstraintLayout, to a single typed child:
 * the LinearLayout with id receipts_container. Both inflate overloads build the tree and pass it
 * to bind, which does the one lookup and either returns the binding or throws with the missing
 * id's name.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout receiptsContainer;

  private FragmentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout receiptsContainer) {
    this.rootView = rootView;
    this.receiptsContainer = receiptsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.receipts_container;
      // Searches only below the root. If this id is absent, id still holds R.id.receipts_container
      // for the error message.
      LinearLayout receiptsContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentReceiptBinding((ConstraintLayout) rootView, receiptsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
