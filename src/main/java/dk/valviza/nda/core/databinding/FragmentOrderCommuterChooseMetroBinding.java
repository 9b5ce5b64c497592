/*
 * Inflates the commuter order's choose-metro screen and binds its app bar, submit button, content
 * container and summary header widget. The inflate overloads funnel into bind. bind resolves each
 * id in turn, wrapping the appbar child in a ViewAppbarBinding, and builds the binding only when
 * none is missing. The layout root is stored both as rootView and as
 * fragmentOrderCommuterChooseMetro.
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

public final class FragmentOrderCommuterChooseMetroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * This refers to the same view as rootView, because the root element of the layout is this
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCommuterChooseMetro;

  @NonNull
  public final OrderFlowHeaderWidget summaryWidget;

  @NonNull
  public static FragmentOrderCommuterChooseMetroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommuterChooseMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView only on request lets the parent shape layout
    // params without bind ever getting the parent instead of the root. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_order_commuter_choose_metro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentOrderCommuterChooseMetroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout contentContainer,
      @NonNull ConstraintLayout fragmentOrderCommuterChooseMetro,
      @NonNull OrderFlowHeaderWidget summaryWidget) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.fragmentOrderCommuterChooseMetro = fragmentOrderCommuterChooseMetro;
    this.summaryWidget = summaryWidget;
  }

  @NonNull
  public static FragmentOrderCommuterChooseMetroBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // ViewAppbarBinding.bind runs as soon as appbar is found, before the remaining ids are
      // looked up.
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

      // This is taken straight from the root by a cast, so there is no id to check and no early
      // exit.
      ConstraintLayout fragmentOrderCommuterChooseMetro = (ConstraintLayout) rootView;

      id = R.id.summary_widget;
      OrderFlowHeaderWidget summaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (summaryWidget == null) {
        break missingId;
      }

      // Construction happens only after every null check passed, so each public field is non-null
      // as its annotation states.
      return new FragmentOrderCommuterChooseMetroBinding((ConstraintLayout) rootView, binding_appbar,
          btnSubmit, contentContainer, fragmentOrderCommuterChooseMetro, summaryWidget);
    }
    // For example, a missing content_container leaves id at that value, and the exception names it
    // by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
