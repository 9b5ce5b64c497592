/*
 * Binds the product-category selection layout and exposes its app bar, submit button, two journey
 * text views, loading overlay, a LinearLayout for category entries and an order-flow header
 * widget. Both inflate overloads create the layout and finish in bind, which also works on a view
 * inflated elsewhere. bind looks up the seven children in field order, wraps the two included
 * layouts in their own binding classes, and throws on the first child it cannot find. The root is
 * never looked up and is cast only when the instance is built.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.header.OrderFlowHeaderWidget;

import androidx.viewbinding.ViewBindings;

public final class FragmentProductcategorySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * journeyInfo and journeyTypeHeader are both TextView, so only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final TextView journeyInfo;

  @NonNull
  public final TextView journeyTypeHeader;

  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final LinearLayout productCategoryContainer;

  @NonNull
  public final OrderFlowHeaderWidget summaryWidget;

  private FragmentProductcategorySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
      @NonNull TextView journeyInfo, @NonNull TextView journeyTypeHeader,
      @NonNull LayoutLoadingViewBinding loadContainer,
      @NonNull LinearLayout productCategoryContainer,
      @NonNull OrderFlowHeaderWidget summaryWidget) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.journeyInfo = journeyInfo;
    this.journeyTypeHeader = journeyTypeHeader;
    this.loadContainer = loadContainer;
    this.productCategoryContainer = productCategoryContainer;
    this.summaryWidget = summaryWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductcategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductcategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's layout parameters; the view is added to it
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_productcategory_selection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductcategorySelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // id is updated before each lookup, so a break carries the ID that failed and skips every
    // later check.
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

      id = R.id.journey_info;
      TextView journeyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journeyInfo == null) {
        break missingId;
      }

      id = R.id.journey_type_header;
      TextView journeyTypeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journeyTypeHeader == null) {
        break missingId;
      }

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.product_category_container;
      LinearLayout productCategoryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productCategoryContainer == null) {
        break missingId;
      }

      id = R.id.summary_widget;
      // If summary_widget holds a view of another class, the cast throws ClassCastException, not
      // the missing-view exception.
      OrderFlowHeaderWidget summaryWidget = (OrderFlowHeaderWidget) ViewBindings.findChildViewById(rootView, id);
      if (summaryWidget == null) {
        break missingId;
      }

      // This is the only place the root is cast; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all seven lookups passed.
      return new FragmentProductcategorySelectionBinding((ConstraintLayout) rootView, binding_appbar,
          btnSubmit, journeyInfo, journeyTypeHeader, binding_loadContainer, productCategoryContainer,
          summaryWidget);
    }
    // A missing journey_info, for instance, is reported as "Missing required view with ID:
    // <package>:id/journey_info", since appbar and btn_submit were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
