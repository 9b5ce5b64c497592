/*
 * Binds the commuter-extension confirmation layout and exposes its app bar, submit button,
 * extension purchase card, loading overlay and terms switch as final fields. inflate creates the
 * layout from its resource, optionally adds it to a parent, and always finishes in bind; bind can
 * also be called directly on a view that was inflated elsewhere. Every child is checked before the
 * private constructor runs, so a returned instance has all six references filled. Nested includes
 * are wrapped through their own binding classes.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.single.confirm.SwitchButtonWidget;

import androidx.viewbinding.ViewBindings;

public final class FragmentOrderCommuterExtensionConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ViewConfirmExtensionPurchaseBinding card;

  /**
   * Holds the root view cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCommuterConfirm;

  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final SwitchButtonWidget termsSwitch;

  private FragmentOrderCommuterExtensionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
      @NonNull ViewConfirmExtensionPurchaseBinding card,
      @NonNull ConstraintLayout fragmentOrderCommuterConfirm,
      @NonNull LayoutLoadingViewBinding loadContainer, @NonNull SwitchButtonWidget termsSwitch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.card = card;
    this.fragmentOrderCommuterConfirm = fragmentOrderCommuterConfirm;
    this.loadContainer = loadContainer;
    this.termsSwitch = termsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommuterExtensionConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCommuterExtensionConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root parent-derived layout
    // parameters; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_order_commuter_extension_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCommuterExtensionConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // The labelled block stands in for nested ifs: a failed lookup breaks out with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.btn_submit;
      // A view found under this ID but of another type raises ClassCastException from the cast,
      // not the missing-view error below.
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      ViewConfirmExtensionPurchaseBinding binding_card = ViewConfirmExtensionPurchaseBinding.bind(card);

      ConstraintLayout fragmentOrderCommuterConfirm = (ConstraintLayout) rootView;

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.termsSwitch;
      SwitchButtonWidget termsSwitch = (SwitchButtonWidget) ViewBindings.findChildViewById(rootView, id);
      if (termsSwitch == null) {
        break missingId;
      }

      return new FragmentOrderCommuterExtensionConfirmBinding((ConstraintLayout) rootView,
          binding_appbar, btnSubmit, binding_card, fragmentOrderCommuterConfirm,
          binding_loadContainer, termsSwitch);
    }
    // For example, with no termsSwitch child the thrown message reads "Missing required view with
    // ID: <package>:id/termsSwitch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
