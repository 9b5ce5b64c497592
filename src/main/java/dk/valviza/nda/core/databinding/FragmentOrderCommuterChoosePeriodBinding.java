/*
 * Inflates the commuter order's choose-period screen and binds seven views, two of them through
 * nested bindings: the app bar as ViewAppbarBinding and the loading overlay as
 * LayoutLoadingViewBinding. inflate hands the new root to bind. bind checks ids in the order
 * appbar, btn_submit, loadContainer, period_chooser_widget, summary_widget and text_renew_info,
 * and throws naming the first one absent. Only a complete set reaches the private constructor.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.PeriodChooserWidget;
import dk.valviza.nda.core.feature.order.common.header.OrderFlowHeaderWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderCommuterChoosePeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * This is the same object as rootView, because the layout root is this view.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCommuterChoosePeriod;

  /**
   * The child with id loadContainer is wrapped in its own binding, so its inner views are reached
   * through that binding, not directly.
   */
  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final PeriodChooserWidget periodChooserWidget;

  @NonNull
  public final OrderFlowHeaderWidget summaryWidget;

  @NonNull
  public final TextView textRenewInfo;

  @NonNull
  public static FragmentOrderCommuterChoosePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommuterChoosePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always works on the inflated root. addView
    // below attaches it on request, and that request throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_order_commuter_choose_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentOrderCommuterChoosePeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout fragmentOrderCommuterChoosePeriod,
      @NonNull LayoutLoadingViewBinding loadContainer,
      @NonNull PeriodChooserWidget periodChooserWidget,
      @NonNull OrderFlowHeaderWidget summaryWidget, @NonNull TextView textRenewInfo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.fragmentOrderCommuterChoosePeriod = fragmentOrderCommuterChoosePeriod;
    this.loadContainer = loadContainer;
    this.periodChooserWidget = periodChooserWidget;
    this.summaryWidget = summaryWidget;
    this.textRenewInfo = textRenewInfo;
  }

  @NonNull
  public static FragmentOrderCommuterChoosePeriodBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out, and id still holds
      // btn_submit's value at this point.
      ConstraintLayout fragmentOrderCommuterChoosePeriod = (ConstraintLayout) rootView;

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, so it runs before
      // period_chooser_widget and the later ids are checked.
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.period_chooser_widget;
      PeriodChooserWidget periodChooserWidget = ViewBindings.findChildViewById(rootView, id);
      if (periodChooserWidget == null) {
        break missingId;
      }

      id = R.id.summary_widget;
      OrderFlowHeaderWidget summaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (summaryWidget == null) {
        break missingId;
      }

      // text_renew_info is checked last, so it is reported only when every earlier id resolved.
      id = R.id.text_renew_info;
      TextView textRenewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRenewInfo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. For example,
      // fragmentOrderCommuterChoosePeriod comes before binding_loadContainer there, which differs
      // from the lookup order.
      return new FragmentOrderCommuterChoosePeriodBinding((ConstraintLayout) rootView,
          binding_appbar, btnSubmit, fragmentOrderCommuterChoosePeriod, binding_loadContainer,
          periodChooserWidget, summaryWidget, textRenewInfo);
    }
    // id still holds the first child that came back null, and getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
