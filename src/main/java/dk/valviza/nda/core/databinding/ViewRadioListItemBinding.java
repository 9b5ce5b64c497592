/*
 * Binds the view_radio_list_item layout, whose root must be a ConstraintLayout, to one ImageView
 * and three TextViews, held as imgRadioButton, textDescription, textName and textPrice. The
 * inflate overloads create the tree with LayoutInflater and pass its root to bind. bind resolves
 * img_radio_button, text_description, text_name and text_price in that order, and it builds the
 * instance only when all four are found.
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

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRadioListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRadioButton;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  private ViewRadioListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRadioButton, @NonNull TextView textDescription,
      @NonNull TextView textName, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.imgRadioButton = imgRadioButton;
    this.textDescription = textDescription;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this item's own root, which bind then
    // casts; when attachToParent is true the root is added afterwards, and parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_radio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioListItemBinding bind(@NonNull View rootView) {
    int id;
    // If, say, only text_name is absent, the first two lookups succeed, id ends at R.id.text_name,
    // the break skips the text_price lookup, and the message below names text_name.
    missingId: {
      id = R.id.img_radio_button;
      ImageView imgRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioButton == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      return new ViewRadioListItemBinding((ConstraintLayout) rootView, imgRadioButton,
          textDescription, textName, textPrice);
    }
    // Resolves the numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
