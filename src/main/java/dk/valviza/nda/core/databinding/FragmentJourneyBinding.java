/*
 * Binds the fragment_journey layout, whose root must be a ConstraintLayout, to thirteen typed
 * public fields plus a private root. Each inflate method inflates that layout and hands the root
 * to bind, which can also take a root inflated elsewhere. bind checks the required ids in the same
 * order the fields are declared and throws on the first absent one, naming it, so every field of a
 * returned instance is non-null. The root is cast only after every lookup has passed.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.journey.widget.VerticalJourneyDetailWidget;
import dk.valviza.nda.core.widget.HorizontalJourneyWidget;
import dk.valviza.nda.core.widget.DashboardJourneyMessageWidget;

public final class FragmentJourneyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Found by id beneath the root, so it is a nested view distinct from the ConstraintLayout root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final HorizontalJourneyWidget horizontalWidget;

  @NonNull
  public final ImageView journeyDetailBackButton;

  /**
   * Typed as plain View, as is journeyDetailViewDivider2, so the layout may use any view class for
   * these ids.
   */
  @NonNull
  public final View journeyDetailViewDivider;

  @NonNull
  public final View journeyDetailViewDivider2;

  @NonNull
  public final DashboardJourneyMessageWidget journeyMessageWidget;

  /**
   * A binding for the included loading layout rather than a view. Its root is the view carrying
   * the loadContainer id.
   */
  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final Button stickyBottomButton;

  @NonNull
  public final VerticalJourneyDetailWidget verticalWidget;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only once every
   * argument has been found. No argument is checked again here.
   */
  private FragmentJourneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout footerContainer, @NonNull HorizontalJourneyWidget horizontalWidget,
      @NonNull ImageView journeyDetailBackButton, @NonNull View journeyDetailViewDivider,
      @NonNull View journeyDetailViewDivider2,
      @NonNull DashboardJourneyMessageWidget journeyMessageWidget,
      @NonNull LayoutLoadingViewBinding loadContainer, @NonNull TextView loadingText,
      @NonNull MapView mapview, @NonNull Button stickyBottomButton,
      @NonNull VerticalJourneyDetailWidget verticalWidget) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.footerContainer = footerContainer;
    this.horizontalWidget = horizontalWidget;
    this.journeyDetailBackButton = journeyDetailBackButton;
    this.journeyDetailViewDivider = journeyDetailViewDivider;
    this.journeyDetailViewDivider2 = journeyDetailViewDivider2;
    this.journeyMessageWidget = journeyMessageWidget;
    this.loadContainer = loadContainer;
    this.loadingText = loadingText;
    this.mapview = mapview;
    this.stickyBottomButton = stickyBottomButton;
    this.verticalWidget = verticalWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's root, which bind
    // needs, and not the parent. Attaching is done by hand afterwards. A true attachToParent with
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the first id that was not found.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // The generic return type of findChildViewById takes the declared type as its cast. A view
      // with this id but another class fails with ClassCastException rather than the missing-view
      // message.
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_widget;
      HorizontalJourneyWidget horizontalWidget = ViewBindings.findChildViewById(rootView, id);
      if (horizontalWidget == null) {
        break missingId;
      }

      id = R.id.journey_detail_back_button;
      ImageView journeyDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailBackButton == null) {
        break missingId;
      }

      id = R.id.journey_detail_view_divider;
      View journeyDetailViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailViewDivider == null) {
        break missingId;
      }

      id = R.id.journey_detail_view_divider2;
      View journeyDetailViewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailViewDivider2 == null) {
        break missingId;
      }

      id = R.id.journey_message_widget;
      DashboardJourneyMessageWidget journeyMessageWidget = ViewBindings.findChildViewById(rootView, id);
      if (journeyMessageWidget == null) {
        break missingId;
      }

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates here, before loading_text and the later ids
      // are looked up.
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.stickyBottomButton;
      Button stickyBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottomButton == null) {
        break missingId;
      }

      id = R.id.vertical_widget;
      VerticalJourneyDetailWidget verticalWidget = ViewBindings.findChildViewById(rootView, id);
      if (verticalWidget == null) {
        break missingId;
      }

      // This is the only place the root is cast. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after every id has been found.
      return new FragmentJourneyBinding((ConstraintLayout) rootView, bottomSheet, coordinatorLayout,
          footerContainer, horizontalWidget, journeyDetailBackButton, journeyDetailViewDivider,
          journeyDetailViewDivider2, journeyMessageWidget, binding_loadContainer, loadingText,
          mapview, stickyBottomButton, verticalWidget);
    }
    // Builds the message from the resource name of the failing id. For example, with
    // footer_container and mapview both absent, the checks stop at footer_container, the third
    // lookup, and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
