/*
 * Binds the voucher store layout to one object with a typed field for each required view,
 * including two RecyclerViews, a SwipeRefreshLayout, a NestedScrollView and a nested app bar
 * binding. Callers use either inflate overload; both end in bind. bind casts the root first, then
 * resolves each child id in a fixed order. It calls the private constructor only when every id is
 * found, and otherwise throws with the name of the first missing id. The root appears twice in the
 * result: once as the private rootView that getRoot returns, and once as the public
 * activityVoucherStore field.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVoucherStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout activityVoucherStore;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView pointPart1;

  @NonNull
  public final TextView pointPart2;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView shopRecyclerView;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TrainProgressBar trainProgressSpinner;

  /**
   * Private, so instances come only from bind after all lookups succeed; each view field is
   * therefore non-null.
   */
  private ActivityVoucherStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityVoucherStore, @NonNull ViewAppbarBinding appbar,
      @NonNull RecyclerView couponRecyclerView, @NonNull TextView couponTitle,
      @NonNull TextView description, @NonNull TextView pointPart1, @NonNull TextView pointPart2,
      @NonNull NestedScrollView scroll, @NonNull RecyclerView shopRecyclerView,
      @NonNull TextView shopTitle, @NonNull SwipeRefreshLayout swipeRefreshView,
      @NonNull TrainProgressBar trainProgressSpinner) {
    this.rootView = rootView;
    this.activityVoucherStore = activityVoucherStore;
    this.appbar = appbar;
    this.couponRecyclerView = couponRecyclerView;
    this.couponTitle = couponTitle;
    this.description = description;
    this.pointPart1 = pointPart1;
    this.pointPart2 = pointPart2;
    this.scroll = scroll;
    this.shopRecyclerView = shopRecyclerView;
    this.shopTitle = shopTitle;
    this.swipeRefreshView = swipeRefreshView;
    this.trainProgressSpinner = trainProgressSpinner;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container-based layout params and is not attached; the caller
   * places getRoot() itself.
   */
  @NonNull
  public static ActivityVoucherStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the returned view is the layout root and not the parent. The
    // parent only shapes the root's layout params, and the optional attach happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_voucher_store, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherStoreBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-view check. The same reference is cast again at the
    // constructor call.
    ConstraintLayout activityVoucherStore = (ConstraintLayout) rootView;

    // A missing required view breaks out with its id for the error message.
    int id;
    // On the first lookup that returns null, control breaks out with id still set to that id.
    // Later lookups are skipped, so only the first missing view is named.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Only the nested binding is stored, so the app bar's parts are reached through appbar.
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      // Some ids here are camelCase, like couponRecyclerView, and others use underscores, like
      // point_part1. Each line must use the R.id constant exactly as the layout names it.
      id = R.id.couponRecyclerView;
      RecyclerView couponRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.point_part1;
      TextView pointPart1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointPart1 == null) {
        break missingId;
      }

      id = R.id.point_part2;
      TextView pointPart2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointPart2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shopRecyclerView;
      RecyclerView shopRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shopRecyclerView == null) {
        break missingId;
      }

      id = R.id.shopTitle;
      TextView shopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.trainProgressSpinner;
      TrainProgressBar trainProgressSpinner = (TrainProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (trainProgressSpinner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. A view of the wrong class would already
      // have failed its own cast with ClassCastException.
      return new ActivityVoucherStoreBinding((ConstraintLayout) rootView, activityVoucherStore,
          binding_appbar, couponRecyclerView, couponTitle, description, pointPart1, pointPart2,
          scroll, shopRecyclerView, shopTitle, swipeRefreshView, trainProgressSpinner);
    }
    // Example: if shopTitle is absent, id still holds R.id.shopTitle, and the message ends with a
    // name of the form package:id/shopTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
