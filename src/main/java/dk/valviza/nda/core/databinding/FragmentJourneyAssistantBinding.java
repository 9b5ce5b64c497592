/*
 * Binds the fragment_journey_assistant layout, whose root must be a CoordinatorLayout, to fourteen
 * typed public fields plus a private root. Both inflate methods inflate that layout and pass its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * required id in a fixed order, stops at the first one that is absent and throws with that id's
 * resource name. A returned instance therefore has every field set. The nested loading layout is
 * exposed as its own LayoutLoadingViewBinding rather than as a raw view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.journey.widget.VerticalJourneyTicketDetailWidget;

public final class FragmentJourneyAssistantBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same root object here and in fragmentJourneyAssistant.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat attentionMessagesLayout;

  @NonNull
  public final ImageView btnBack;

  /**
   * Not searched for by id. bind fills this with the root view itself, cast to CoordinatorLayout,
   * so it is the same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentJourneyAssistant;

  @NonNull
  public final ImageView journeyDetailBackButton;

  /**
   * Holds the binding of the included loading layout, not a view. Its root is the view found under
   * the loadContainer id.
   */
  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final FrameLayout nestedScrollView;

  @NonNull
  public final MaterialButton stickyBottomButton;

  @NonNull
  public final CollapsingToolbarLayout ticketsCollapsingToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJourneyLoadError;

  @NonNull
  public final VerticalJourneyTicketDetailWidget verticalWidget;

  /**
   * Private, so instances come only from bind, which checks every view before calling this. The
   * arguments are assigned here without any further check.
   */
  private FragmentJourneyAssistantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat attentionMessagesLayout,
      @NonNull ImageView btnBack, @NonNull CoordinatorLayout fragmentJourneyAssistant,
      @NonNull ImageView journeyDetailBackButton, @NonNull LayoutLoadingViewBinding loadContainer,
      @NonNull MapView mapview, @NonNull FrameLayout nestedScrollView,
      @NonNull MaterialButton stickyBottomButton,
      @NonNull CollapsingToolbarLayout ticketsCollapsingToolbar, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvJourneyLoadError,
      @NonNull VerticalJourneyTicketDetailWidget verticalWidget) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attentionMessagesLayout = attentionMessagesLayout;
    this.btnBack = btnBack;
    this.fragmentJourneyAssistant = fragmentJourneyAssistant;
    this.journeyDetailBackButton = journeyDetailBackButton;
    this.loadContainer = loadContainer;
    this.mapview = mapview;
    this.nestedScrollView = nestedScrollView;
    this.stickyBottomButton = stickyBottomButton;
    this.ticketsCollapsingToolbar = ticketsCollapsingToolbar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvJourneyLoadError = tvJourneyLoadError;
    this.verticalWidget = verticalWidget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the view
   * stays detached. The caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentJourneyAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. This way the parent
    // only supplies layout params, and bind receives the layout's own root rather than the parent
    // that LayoutInflater returns when it attaches. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_journey_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyAssistantBinding bind(@NonNull View rootView) {
    // Set before each lookup. When a lookup fails and control breaks out of the labeled block, id
    // still holds the view that was missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic, so the declared type acts as the cast. A view that has this
      // id but a different class throws ClassCastException instead of being reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attentionMessagesLayout;
      LinearLayoutCompat attentionMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionMessagesLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup. This cast runs before the remaining ids are
      // checked, so a root that is not a CoordinatorLayout fails with ClassCastException even if a
      // later view is also missing.
      CoordinatorLayout fragmentJourneyAssistant = (CoordinatorLayout) rootView;

      id = R.id.journey_detail_back_button;
      ImageView journeyDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailBackButton == null) {
        break missingId;
      }

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before mapview and the later
      // ids are checked.
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      FrameLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.stickyBottomButton;
      MaterialButton stickyBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottomButton == null) {
        break missingId;
      }

      id = R.id.ticketsCollapsingToolbar;
      CollapsingToolbarLayout ticketsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCollapsingToolbar == null) {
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

      id = R.id.tvJourneyLoadError;
      TextView tvJourneyLoadError = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyLoadError == null) {
        break missingId;
      }

      id = R.id.vertical_widget;
      VerticalJourneyTicketDetailWidget verticalWidget = ViewBindings.findChildViewById(rootView, id);
      if (verticalWidget == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The same root is passed twice, as rootView and as
      // fragmentJourneyAssistant.
      return new FragmentJourneyAssistantBinding((CoordinatorLayout) rootView, appBar,
          attentionMessagesLayout, btnBack, fragmentJourneyAssistant, journeyDetailBackButton,
          binding_loadContainer, mapview, nestedScrollView, stickyBottomButton,
          ticketsCollapsingToolbar, title, toolbar, tvJourneyLoadError, verticalWidget);
    }
    // Turns the numeric id into its full resource name for the message. For example, if both
    // btn_back and title are absent, only btn_back is reported, because it is checked third and
    // title eleventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
