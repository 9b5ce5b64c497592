/*
 * Ties the journey search screen's layout to typed fields. Both inflate methods build the view
 * tree from activity_search_journey and pass it to bind, which finds the container for the
 * search's pages and the toolbar, then builds the binding from them. The views are checked in that
 * order, and the first one that is missing stops the lookup with an exception naming it.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

/**
 * Binding for activity_search_journey (written from SearchJourneyActivity's uses): the toolbar
 * that becomes the activity's action bar above the container of the search's pages.
 */
public final class ActivitySearchJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout searchJourneyContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout searchJourneyContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.searchJourneyContainer = searchJourneyContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards, so bind always gets
    // the layout's own root. With attachToParent true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_search_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchJourneyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If the container is found but the toolbar is not, the
    // exception names the toolbar rather than the container.
    missingId: {
      id = R.id.searchJourneyContainer;
      FrameLayout searchJourneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchJourneyContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both views have been found by this point. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivitySearchJourneyBinding((LinearLayout) rootView, searchJourneyContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name that getResourceName gives for the missing id, which
    // includes its package and type as well as the entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
