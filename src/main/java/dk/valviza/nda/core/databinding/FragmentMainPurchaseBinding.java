/*
 * Wraps the inflated purchase-screen layout and exposes its app bar, collapsing toolbar, toolbar,
 * Compose check-in view, main content column and four widget containers as typed fields. Both
 * inflate overloads end in bind, and callers with an existing view tree can call bind directly.
 * bind looks up each required view by id in a fixed order and builds the instance only when every
 * lookup succeeds. If any lookup fails, it throws, naming the first missing id. All fields are
 * final and are set once in the private constructor, so an instance holds views from one tree for
 * its whole life.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.MainPurchaseWidgetContainer;

public final class FragmentMainPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView checkIn;

  @NonNull
  public final MainPurchaseWidgetContainer containerFive;

  @NonNull
  public final MainPurchaseWidgetContainer containerFour;

  @NonNull
  public final MainPurchaseWidgetContainer containerThree;

  @NonNull
  public final MainPurchaseWidgetContainer containerTwo;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final CollapsingToolbarLayout purchaseCollapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMainPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ComposeView checkIn,
      @NonNull MainPurchaseWidgetContainer containerFive,
      @NonNull MainPurchaseWidgetContainer containerFour,
      @NonNull MainPurchaseWidgetContainer containerThree,
      @NonNull MainPurchaseWidgetContainer containerTwo, @NonNull LinearLayout mainContent,
      @NonNull CollapsingToolbarLayout purchaseCollapsingToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkIn = checkIn;
    this.containerFive = containerFive;
    this.containerFour = containerFour;
    this.containerThree = containerThree;
    this.containerTwo = containerTwo;
    this.mainContent = mainContent;
    this.purchaseCollapsingToolbar = purchaseCollapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the inflated root rather than the parent, so bind receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_main_purchase, parent, false);
    if (attachToParent) {
      // addView is called on parent without a check, so callers passing attachToParent true must
      // also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPurchaseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it names
    // exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Each lookup searches rootView's descendants, and a null result breaks out at once, so
      // later ids are never tried. Example: if container_four is absent, app_bar through
      // container_five succeed, the break fires at container_four, and the exception names
      // container_four.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.check_in;
      ComposeView checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.container_five;
      MainPurchaseWidgetContainer containerFive = ViewBindings.findChildViewById(rootView, id);
      if (containerFive == null) {
        break missingId;
      }

      id = R.id.container_four;
      MainPurchaseWidgetContainer containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      id = R.id.container_three;
      MainPurchaseWidgetContainer containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.container_two;
      MainPurchaseWidgetContainer containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.purchaseCollapsingToolbar;
      CollapsingToolbarLayout purchaseCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentMainPurchaseBinding((ConstraintLayout) rootView, appBar, checkIn,
          containerFive, containerFour, containerThree, containerTwo, mainContent,
          purchaseCollapsingToolbar, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, made of package, type and
    // entry, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
