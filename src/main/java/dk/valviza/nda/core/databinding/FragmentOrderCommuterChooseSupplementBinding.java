/*
 * Inflates the commuter order's choose-supplement screen and binds its app bar, submit button,
 * content container and summary header widget. Both inflate overloads end in bind. bind looks each
 * child up by id, wraps the appbar child in a ViewAppbarBinding, and calls the private constructor
 * only after every lookup succeeded. The layout root doubles as the
 * fragmentOrderCommuterChooseSupplement field.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.header.OrderFlowHeaderWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderCommuterChooseSupplementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * This holds the same view as rootView, because the root element of the layout is this
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCommuterChooseSupplement;

  @NonNull
  public final OrderFlowHeaderWidget summaryWidget;

  @NonNull
  public static FragmentOrderCommuterChooseSupplementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This passes no parent and no attachment, so the root carries no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommuterChooseSupplementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, and addView does it only when asked. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_order_commuter_choose_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentOrderCommuterChooseSupplementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout contentContainer,
      @NonNull ConstraintLayout fragmentOrderCommuterChooseSupplement,
      @NonNull OrderFlowHeaderWidget summaryWidget) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.fragmentOrderCommuterChooseSupplement = fragmentOrderCommuterChooseSupplement;
    this.summaryWidget = summaryWidget;
  }

  @NonNull
  public static FragmentOrderCommuterChooseSupplementBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested app bar binding is built here, before btn_submit, content_container and
      // summary_widget are looked up.
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This is obtained by casting the root, not by lookup, so there is no null check and no id
      // change.
      ConstraintLayout fragmentOrderCommuterChooseSupplement = (ConstraintLayout) rootView;

      id = R.id.summary_widget;
      OrderFlowHeaderWidget summaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (summaryWidget == null) {
        break missingId;
      }

      // This point is reached only when all four lookups returned views, so every field of the new
      // binding is set.
      return new FragmentOrderCommuterChooseSupplementBinding((ConstraintLayout) rootView,
          binding_appbar, btnSubmit, contentContainer, fragmentOrderCommuterChooseSupplement,
          summaryWidget);
    }
    // If summary_widget is the only one missing, id holds that value here, and the message names
    // it instead of printing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
