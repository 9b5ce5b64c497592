/*
 * Binds the tickets layout, whose root is a CoordinatorLayout. inflate creates the view tree and
 * passes its root to bind, which looks up each required child by id and throws, naming the first
 * id it cannot find. If every lookup succeeds, the private constructor keeps the root and the
 * children in final fields, and getRoot returns the top view. The root is held twice, as rootView
 * and as fragmentTicketsMainPageLayout.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import dk.valviza.nda.core.R;

import h1.a_2;
import h1.b_2;

public final class FragmentMainTicketsBinding implements a_2 {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the root itself, cast in bind rather than looked up, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentTicketsMainPageLayout;

  @NonNull
  public final CollapsingToolbarLayout ticketsCollapsingToolbar;

  @NonNull
  public final TabLayout ticketsTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has passed, so no argument can be null.
   */
  private FragmentMainTicketsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout fragmentTicketsMainPageLayout,
      @NonNull CollapsingToolbarLayout ticketsCollapsingToolbar, @NonNull TabLayout ticketsTabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentTicketsMainPageLayout = fragmentTicketsMainPageLayout;
    this.ticketsCollapsingToolbar = ticketsCollapsingToolbar;
    this.ticketsTabLayout = ticketsTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the CoordinatorLayout root, not the
    // parent. Passing the parent still builds the root's layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_main_tickets, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTicketsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out with its id still recorded. The order of these lookups decides
    // which id is named when several are missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) b_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException before any
      // missing-view check on the later ids.
      CoordinatorLayout fragmentTicketsMainPageLayout = (CoordinatorLayout) rootView;

      id = R.id.ticketsCollapsingToolbar;
      CollapsingToolbarLayout ticketsCollapsingToolbar = (CollapsingToolbarLayout) b_2.a(rootView, id);
      if (ticketsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tickets_tabLayout;
      TabLayout ticketsTabLayout = (TabLayout) b_2.a(rootView, id);
      if (ticketsTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) b_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainTicketsBinding((CoordinatorLayout) rootView, appBar,
          fragmentTicketsMainPageLayout, ticketsCollapsingToolbar, ticketsTabLayout, toolbar,
          viewPager);
    }
    // The recorded int is turned into a readable resource name, so the NullPointerException
    // message points straight at the id absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
