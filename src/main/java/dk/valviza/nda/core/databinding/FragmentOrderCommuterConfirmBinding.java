/*
 * Wraps the inflated commuter-confirm layout in an object that holds typed references to its app
 * bar, submit button, purchase card, loading overlay and terms switch. Both inflate overloads
 * create the view tree and then hand it to bind, which is also the entry point for a view inflated
 * elsewhere. bind resolves each required child once, so callers read fields instead of searching
 * the tree. Nested layouts are wrapped by their own binding classes, and an absent child stops
 * construction with an exception naming that ID.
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

public final class FragmentOrderCommuterConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ViewConfirmCommuterPurchaseBinding card;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCommuterConfirm;

  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final SwitchButtonWidget termsSwitch;

  private FragmentOrderCommuterConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
      @NonNull ViewConfirmCommuterPurchaseBinding card,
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
  public static FragmentOrderCommuterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCommuterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive the root's layout parameters from
    // parent without attaching it; the one-argument overload passes null, so none are derived.
    View root = inflater.inflate(R.layout.fragment_order_commuter_confirm, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCommuterConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Each break leaves id set to the lookup that just failed, and the code after the block turns
    // that ID into a name.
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

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      ViewConfirmCommuterPurchaseBinding binding_card = ViewConfirmCommuterPurchaseBinding.bind(card);

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // app bar, button and card were found.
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

      return new FragmentOrderCommuterConfirmBinding((ConstraintLayout) rootView, binding_appbar,
          btnSubmit, binding_card, fragmentOrderCommuterConfirm, binding_loadContainer,
          termsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
