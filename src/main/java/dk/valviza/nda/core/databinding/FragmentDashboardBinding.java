/*
 * Wraps the dashboard layout so callers can reach its views through fields instead of repeated id
 * searches. The inflate methods build the view tree from the layout resource and pass its root to
 * bind. bind resolves each required child by id in a fixed order and stops at the first one it
 * cannot find. Only when every lookup succeeds does the private constructor store the root and the
 * children in final fields, and getRoot hands back the top view for the screen. The top element
 * must be a ConstraintLayout, because bind casts the root directly.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.adapter.WrapHeightViewPager;

import h1.a_2;
import h1.b_2;

public final class FragmentDashboardBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bonusAmountAction;

  @NonNull
  public final ImageView bonusAmountChevron;

  @NonNull
  public final TextView bonusAmountText;

  @NonNull
  public final CollapsingToolbarLayout journeysCollapsingToolbar;

  /**
   * This view is not found by id. It is the root itself, so it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainConstraintlayout;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * The cast in bind also checks the class, so a layout that declares a plain ViewPager at this id
   * fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final WrapHeightViewPager pager;

  @NonNull
  public final LinearLayout parkingWidgetContainer;

  @NonNull
  public final TextView stations;

  @NonNull
  public final TabLayout tabLayoutStations;

  @NonNull
  public final ConstraintLayout ticketLink;

  @NonNull
  public final ImageView ticketLinkChevron;

  @NonNull
  public final TextView ticketLinkText;

  @NonNull
  public final RecyclerView ticketRecyclerView;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout transferWidgetContainer;

  /**
   * Private, so bind is the only way to build an instance. Since bind rejects every null lookup
   * before calling this, each field is non-null once construction finishes.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout bonusAmountAction,
      @NonNull ImageView bonusAmountChevron, @NonNull TextView bonusAmountText,
      @NonNull CollapsingToolbarLayout journeysCollapsingToolbar,
      @NonNull ConstraintLayout mainConstraintlayout, @NonNull ConstraintLayout mainContent,
      @NonNull WrapHeightViewPager pager, @NonNull LinearLayout parkingWidgetContainer,
      @NonNull TextView stations, @NonNull TabLayout tabLayoutStations,
      @NonNull ConstraintLayout ticketLink, @NonNull ImageView ticketLinkChevron,
      @NonNull TextView ticketLinkText, @NonNull RecyclerView ticketRecyclerView,
      @NonNull TextView ticketTitle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout transferWidgetContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bonusAmountAction = bonusAmountAction;
    this.bonusAmountChevron = bonusAmountChevron;
    this.bonusAmountText = bonusAmountText;
    this.journeysCollapsingToolbar = journeysCollapsingToolbar;
    this.mainConstraintlayout = mainConstraintlayout;
    this.mainContent = mainContent;
    this.pager = pager;
    this.parkingWidgetContainer = parkingWidgetContainer;
    this.stations = stations;
    this.tabLayoutStations = tabLayoutStations;
    this.ticketLink = ticketLink;
    this.ticketLinkChevron = ticketLinkChevron;
    this.ticketLinkText = ticketLinkText;
    this.ticketRecyclerView = ticketRecyclerView;
    this.ticketTitle = ticketTitle;
    this.toolbar = toolbar;
    this.transferWidgetContainer = transferWidgetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to, and LayoutInflater has no parent to build
    // the root's layout parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind receives the view tree it expects. The parent is still passed so the root
    // gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: break jumps past the return to
    // the error below, with id still holding the view that failed. Lookups run in field order, so
    // only the first missing view is reported and later ids are never checked.
    missingId: {
      id = R.id.app_bar;
      // A null result ends binding here. A view found with the wrong class fails the cast instead,
      // with a ClassCastException that names no id.
      AppBarLayout appBar = (AppBarLayout) b_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bonusAmountAction;
      ConstraintLayout bonusAmountAction = (ConstraintLayout) b_2.a(rootView, id);
      if (bonusAmountAction == null) {
        break missingId;
      }

      id = R.id.bonusAmountChevron;
      ImageView bonusAmountChevron = (ImageView) b_2.a(rootView, id);
      if (bonusAmountChevron == null) {
        break missingId;
      }

      id = R.id.bonusAmountText;
      TextView bonusAmountText = (TextView) b_2.a(rootView, id);
      if (bonusAmountText == null) {
        break missingId;
      }

      id = R.id.journeysCollapsingToolbar;
      CollapsingToolbarLayout journeysCollapsingToolbar = (CollapsingToolbarLayout) b_2.a(rootView, id);
      if (journeysCollapsingToolbar == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root. This cast, like the one in the constructor
      // call, throws ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout mainConstraintlayout = (ConstraintLayout) rootView;

      id = R.id.main_content;
      ConstraintLayout mainContent = (ConstraintLayout) b_2.a(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.pager;
      WrapHeightViewPager pager = (WrapHeightViewPager) b_2.a(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.parking_widget_container;
      LinearLayout parkingWidgetContainer = (LinearLayout) b_2.a(rootView, id);
      if (parkingWidgetContainer == null) {
        break missingId;
      }

      id = R.id.stations;
      TextView stations = (TextView) b_2.a(rootView, id);
      if (stations == null) {
        break missingId;
      }

      id = R.id.tabLayout_stations;
      TabLayout tabLayoutStations = (TabLayout) b_2.a(rootView, id);
      if (tabLayoutStations == null) {
        break missingId;
      }

      id = R.id.ticketLink;
      ConstraintLayout ticketLink = (ConstraintLayout) b_2.a(rootView, id);
      if (ticketLink == null) {
        break missingId;
      }

      id = R.id.ticketLinkChevron;
      ImageView ticketLinkChevron = (ImageView) b_2.a(rootView, id);
      if (ticketLinkChevron == null) {
        break missingId;
      }

      id = R.id.ticketLinkText;
      TextView ticketLinkText = (TextView) b_2.a(rootView, id);
      if (ticketLinkText == null) {
        break missingId;
      }

      id = R.id.ticketRecyclerView;
      RecyclerView ticketRecyclerView = (RecyclerView) b_2.a(rootView, id);
      if (ticketRecyclerView == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      TextView ticketTitle = (TextView) b_2.a(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer_widget_container;
      LinearLayout transferWidgetContainer = (LinearLayout) b_2.a(rootView, id);
      if (transferWidgetContainer == null) {
        break missingId;
      }

      // Reached only after all lookups above have returned non-null, so the binding is never
      // half-filled.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, appBar, bonusAmountAction,
          bonusAmountChevron, bonusAmountText, journeysCollapsingToolbar, mainConstraintlayout,
          mainContent, pager, parkingWidgetContainer, stations, tabLayoutStations, ticketLink,
          ticketLinkChevron, ticketLinkText, ticketRecyclerView, ticketTitle, toolbar,
          transferWidgetContainer);
    }
    // getResourceName turns the recorded int into its full resource name. For example, if
    // ticketTitle were the first missing view, the message would end in the package name followed
    // by :id/ticketTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never get an incomplete binding. A
    // new view in the layout needs both a lookup above and a constructor argument to be reachable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
