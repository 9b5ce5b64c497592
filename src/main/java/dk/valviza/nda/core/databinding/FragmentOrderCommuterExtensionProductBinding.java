/*
 * Holds typed references into the commuter-extension product layout. These are the app bar, submit
 * button, a radio list item for details, the loading overlay and a product list container. They
 * also include a validity-time row made of a date picker, icon, title and value. The two inflate
 * methods build the layout and pass its root to bind, and bind may also be given a view built
 * elsewhere. bind checks the nine children in declaration order and wraps the three included
 * layouts in their own bindings. The root itself has no lookup and is cast only when the instance
 * is created.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.DatePickerSingleLineWidget;

import androidx.viewbinding.ViewBindings;

public final class FragmentOrderCommuterExtensionProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ViewRadioListItemBinding details;

  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  /**
   * The LinearLayout meant for the product entries; this binding only exposes it and adds nothing
   * to it.
   */
  @NonNull
  public final LinearLayout products;

  @NonNull
  public final DatePickerSingleLineWidget validityTimeDatePicker;

  @NonNull
  public final ImageView validityTimeIcon;

  @NonNull
  public final TextView validityTimeTitle;

  @NonNull
  public final TextView validityTimeValue;

  /**
   * Called only from bind in this class, after every reference has passed its null check.
   */
  private FragmentOrderCommuterExtensionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
      @NonNull ViewRadioListItemBinding details, @NonNull LayoutLoadingViewBinding loadContainer,
      @NonNull LinearLayout products,
      @NonNull DatePickerSingleLineWidget validityTimeDatePicker,
      @NonNull ImageView validityTimeIcon, @NonNull TextView validityTimeTitle,
      @NonNull TextView validityTimeValue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.details = details;
    this.loadContainer = loadContainer;
    this.products = products;
    this.validityTimeDatePicker = validityTimeDatePicker;
    this.validityTimeIcon = validityTimeIcon;
    this.validityTimeTitle = validityTimeTitle;
    this.validityTimeValue = validityTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommuterExtensionProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCommuterExtensionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching: the inflater still uses parent for the root's layout
    // parameters, and addView below attaches only when the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_order_commuter_extension_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCommuterExtensionProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the first child not found,
    // and later children are not checked.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      ViewRadioListItemBinding binding_details = ViewRadioListItemBinding.bind(details);

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.products;
      LinearLayout products = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.validityTimeDatePicker;
      // The cast to DatePickerSingleLineWidget fails with ClassCastException if the view under
      // this ID is of another class.
      DatePickerSingleLineWidget validityTimeDatePicker =
          (DatePickerSingleLineWidget) ViewBindings.findChildViewById(rootView, id);
      if (validityTimeDatePicker == null) {
        break missingId;
      }

      id = R.id.validityTimeIcon;
      ImageView validityTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (validityTimeIcon == null) {
        break missingId;
      }

      id = R.id.validityTimeTitle;
      TextView validityTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validityTimeTitle == null) {
        break missingId;
      }

      id = R.id.validityTimeValue;
      TextView validityTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validityTimeValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails after all
      // nine lookups succeeded, with ClassCastException rather than the missing-view error.
      return new FragmentOrderCommuterExtensionProductBinding((ConstraintLayout) rootView,
          binding_appbar, btnSubmit, binding_details, binding_loadContainer, products,
          validityTimeDatePicker, validityTimeIcon, validityTimeTitle, validityTimeValue);
    }
    // getResourceName returns package, type and entry, so a missing validityTimeValue yields a
    // message ending in "<package>:id/validityTimeValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
