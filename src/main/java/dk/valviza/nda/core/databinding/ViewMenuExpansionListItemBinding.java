/*
 * Wraps the view_menu_expansion_list_item layout, whose root is a single Button; unlike the other
 * bindings in this package it implements the androidx ViewBinding interface directly, and getRoot
 * returns the Button itself.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMenuExpansionListItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ViewMenuExpansionListItemBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuExpansionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuExpansionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only contributes layout params; with attachToParent true
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_menu_expansion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuExpansionListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than Button throws ClassCastException here.
    return new ViewMenuExpansionListItemBinding((Button) rootView);
  }
}
