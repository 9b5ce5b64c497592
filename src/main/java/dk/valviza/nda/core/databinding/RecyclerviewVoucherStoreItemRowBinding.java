/*
 * Binds a voucher store list row: a ConstraintLayout root holding a card, two images and two text
 * views. inflate builds the view tree and passes it to bind, which resolves each child by id in
 * the order card, description, image, imageBarcode, title. It creates the holder only when all
 * five are found.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewVoucherStoreItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBarcode;

  @NonNull
  public final TextView title;

  private RecyclerviewVoucherStoreItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull TextView description, @NonNull ImageView image,
      @NonNull ImageView imageBarcode, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.image = image;
    this.imageBarcode = imageBarcode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVoucherStoreItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout attributes, since it has no
    // container to create layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVoucherStoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.recyclerview_voucher_store_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVoucherStoreItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      // Each lookup searches the root's descendants. A view of an unexpected type under the id
      // throws ClassCastException at the assignment.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBarcode;
      ImageView imageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups have returned views.
      return new RecyclerviewVoucherStoreItemRowBinding((ConstraintLayout) rootView, card,
          description, image, imageBarcode, title);
    }
    // Example: if image and title are both absent, the block exits at image, so only that id
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
