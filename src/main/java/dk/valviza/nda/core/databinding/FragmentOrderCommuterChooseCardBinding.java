/*
 * Inflates the commuter order's choose-card screen and binds its app bar, submit button, content
 * container and summary header widget. inflate delegates to bind. bind finds the appbar child and
 * wraps it in a ViewAppbarBinding before checking the rest, then passes everything to the private
 * constructor. The root itself is exposed twice, as rootView and as
 * fragmentOrderCommuterChooseCard.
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

public final class FragmentOrderCommuterChooseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * This is the same object as rootView. The layout root carries this id, so bind takes it from
   * the cast root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCommuterChooseCard;

  @NonNull
  public final OrderFlowHeaderWidget summaryWidget;

  @NonNull
  public static FragmentOrderCommuterChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root has no parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommuterChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that bind always receives the inflated root itself.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_order_commuter_choose_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentOrderCommuterChooseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout contentContainer,
      @NonNull ConstraintLayout fragmentOrderCommuterChooseCard,
      @NonNull OrderFlowHeaderWidget summaryWidget) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.fragmentOrderCommuterChooseCard = fragmentOrderCommuterChooseCard;
    this.summaryWidget = summaryWidget;
  }

  @NonNull
  public static FragmentOrderCommuterChooseCardBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar's own binding is built right after its view is found, so it runs before
      // btn_submit, content_container and summary_widget are checked.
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

      // No lookup or null check is needed because the root is the view itself, and id keeps its
      // last value until summary_widget is assigned.
      ConstraintLayout fragmentOrderCommuterChooseCard = (ConstraintLayout) rootView;

      id = R.id.summary_widget;
      OrderFlowHeaderWidget summaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (summaryWidget == null) {
        break missingId;
      }

      return new FragmentOrderCommuterChooseCardBinding((ConstraintLayout) rootView, binding_appbar,
          btnSubmit, contentContainer, fragmentOrderCommuterChooseCard, summaryWidget);
    }
    // Only a break reaches this point, so id is the first missing child in lookup order; with both
    // btn_submit and summary_widget absent, only btn_submit is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
