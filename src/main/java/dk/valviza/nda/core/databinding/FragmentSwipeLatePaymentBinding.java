/*
 * Holds typed references to the late-payment swipe screen's views: a toolbar, title, back button,
 * bottom sheet, coordinator, two texts and a nested loading-view binding. Both inflate overloads
 * build R.layout.fragment_swipe_late_payment and pass the root to bind. bind finds every required
 * child, throws a NullPointerException naming the first absent id, and only then calls the private
 * constructor. The fields never change after construction.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FragmentSwipeLatePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView debugStats;

  @NonNull
  public final ImageView journeyDetailBackButton;

  /**
   * Stored as a nested binding rather than a raw view, so the loading layout's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSwipeLatePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView debugStats, @NonNull ImageView journeyDetailBackButton,
      @NonNull LayoutLoadingViewBinding loadContainer, @NonNull TextView loadingText,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.debugStats = debugStats;
    this.journeyDetailBackButton = journeyDetailBackButton;
    this.loadContainer = loadContainer;
    this.loadingText = loadingText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeLatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, so
    // the caller must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeLatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching in a separate
    // step lets bind receive the inflated root; inflate would return the parent instead if
    // attachToRoot were true.
    View root = inflater.inflate(R.layout.fragment_swipe_late_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeLatePaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and jumps to the error path, with id still holding the failed
    // lookup. For example, if both debug_stats and title are absent, bind stops at debug_stats and
    // names only that id.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.debug_stats;
      TextView debugStats = ViewBindings.findChildViewById(rootView, id);
      if (debugStats == null) {
        break missingId;
      }

      id = R.id.journey_detail_back_button;
      ImageView journeyDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailBackButton == null) {
        break missingId;
      }

      id = R.id.loadContainer;
      // The null check comes first, so the nested bind below always gets a non-null view.
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException, and only after every child has been found.
      return new FragmentSwipeLatePaymentBinding((ConstraintLayout) rootView, bottomSheet,
          coordinatorLayout, debugStats, journeyDetailBackButton, binding_loadContainer, loadingText,
          title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
