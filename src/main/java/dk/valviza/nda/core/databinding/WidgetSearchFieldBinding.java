/*
 * Holds references to the widget_search_field layout: a ConstraintLayout root with an input text
 * view and a label text view. The inflate overloads build the layout detached, optionally add it
 * to a parent, and pass the root to bind. bind finds both children by ID and throws, naming the
 * first one missing.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSearchFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are TextView, so a view found under either ID must be a TextView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView searchFieldInput;

  @NonNull
  public final TextView searchFieldLabel;

  private WidgetSearchFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchFieldInput, @NonNull TextView searchFieldLabel) {
    this.rootView = rootView;
    this.searchFieldInput = searchFieldInput;
    this.searchFieldLabel = searchFieldLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root parent's layout params without attaching it.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchFieldBinding bind(@NonNull View rootView) {
    int id;
    // If search_field_input is missing, the block is left with id still holding
    // R.id.search_field_input, and search_field_label is never looked up.
    missingId: {
      id = R.id.search_field_input;
      TextView searchFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldInput == null) {
        break missingId;
      }

      id = R.id.search_field_label;
      TextView searchFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new WidgetSearchFieldBinding((ConstraintLayout) rootView, searchFieldInput,
          searchFieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
