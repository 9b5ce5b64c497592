/*
 * Holds typed references to the views of the journey search screen, so callers reach each widget
 * through a field instead of looking it up by id. Both inflate methods build the view tree from
 * R.layout.fragment_search_journey_constraint and pass its root to bind. bind finds every required
 * child by id, wraps the appbar child in its own ViewAppbarBinding, and only then calls the
 * private constructor. If any lookup comes back empty, no object is created and bind throws a
 * NullPointerException that names the resource. All fields are final, so one instance stays tied
 * to the single view tree it was bound from.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.DatePickerSingleLineWidget;
import dk.valviza.nda.core.widget.SearchFieldWidget;
import dk.valviza.nda.core.widget.StaticJourneyOverviewWidget;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchJourneyConstraintBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is CoordinatorLayout because bind casts the root to
   * that class, so binding a tree whose top view is another class fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding rather than a view: bind finds the appbar child and passes it to
   * ViewAppbarBinding.bind, so code reaches the appbar's own subviews through that binding.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final DatePickerSingleLineWidget datePickerContainer;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TrainProgressBar paginationLoader;

  @NonNull
  public final RelativeLayout paginationNext;

  @NonNull
  public final RelativeLayout paginationPrev;

  @NonNull
  public final ImageView passengerChevron;

  @NonNull
  public final LinearLayout passengerContainer;

  @NonNull
  public final TextView passengerText;

  @NonNull
  public final TextView passengerTitle;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final LinearLayout recyclerviewAndPagination;

  @NonNull
  public final SearchFieldWidget searchFieldDestination;

  @NonNull
  public final SearchFieldWidget searchFieldOrigin;

  @NonNull
  public final TextView searchJourneyNoResults;

  @NonNull
  public final TrainProgressBar searchJourneyProgressBar;

  @NonNull
  public final RecyclerView searchJourneyRecyclerView;

  @NonNull
  public final StaticJourneyOverviewWidget staticJourneyOverview;

  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSearchJourneyConstraintBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull DatePickerSingleLineWidget datePickerContainer,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull TextView nextText,
      @NonNull TrainProgressBar paginationLoader, @NonNull RelativeLayout paginationNext,
      @NonNull RelativeLayout paginationPrev, @NonNull ImageView passengerChevron,
      @NonNull LinearLayout passengerContainer, @NonNull TextView passengerText,
      @NonNull TextView passengerTitle, @NonNull TextView prevText,
      @NonNull LinearLayout recyclerviewAndPagination,
      @NonNull SearchFieldWidget searchFieldDestination,
      @NonNull SearchFieldWidget searchFieldOrigin, @NonNull TextView searchJourneyNoResults,
      @NonNull TrainProgressBar searchJourneyProgressBar,
      @NonNull RecyclerView searchJourneyRecyclerView,
      @NonNull StaticJourneyOverviewWidget staticJourneyOverview, @NonNull ImageView swapButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.datePickerContainer = datePickerContainer;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.nextText = nextText;
    this.paginationLoader = paginationLoader;
    this.paginationNext = paginationNext;
    this.paginationPrev = paginationPrev;
    this.passengerChevron = passengerChevron;
    this.passengerContainer = passengerContainer;
    this.passengerText = passengerText;
    this.passengerTitle = passengerTitle;
    this.prevText = prevText;
    this.recyclerviewAndPagination = recyclerviewAndPagination;
    this.searchFieldDestination = searchFieldDestination;
    this.searchFieldOrigin = searchFieldOrigin;
    this.searchJourneyNoResults = searchJourneyNoResults;
    this.searchJourneyProgressBar = searchJourneyProgressBar;
    this.searchJourneyRecyclerView = searchJourneyRecyclerView;
    this.staticJourneyOverview = staticJourneyOverview;
    this.swapButton = swapButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the same view object that bind received, so this binding and the caller share one view
   * tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, the layout parameters declared
   * on the root element are not resolved against a container, and the caller must add getRoot()
   * somewhere itself.
   */
  @NonNull
  public static FragmentSearchJourneyConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchJourneyConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. Here the parent only
    // supplies matching layout parameters. Attaching separately below keeps root as the inflated
    // view, because LayoutInflater returns the parent instead of the new view when it attaches.
    View root = inflater.inflate(R.layout.fragment_search_journey_constraint, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, root has already been added
    // to parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchJourneyConstraintBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step assigns id before searching and breaks out on null, so the first absent view is
    // the one reported and later lookups are skipped. For example, if appbar is found but
    // date_picker_container is not, id is left at R.id.date_picker_container and the message below
    // names that resource.
    missingId: {
      id = R.id.appbar;
      // Fetched as a plain View because it is bound as a nested layout rather than cast to a
      // widget class.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws ends this method
      // before those ids are checked.
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.date_picker_container;
      // The cast relies on the layout giving this id to that class. A view of another type with
      // the same id raises a ClassCastException rather than the missing-view error.
      DatePickerSingleLineWidget datePickerContainer = (DatePickerSingleLineWidget) ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.pagination_loader;
      TrainProgressBar paginationLoader = (TrainProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (paginationLoader == null) {
        break missingId;
      }

      id = R.id.pagination_next;
      RelativeLayout paginationNext = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (paginationNext == null) {
        break missingId;
      }

      id = R.id.pagination_prev;
      RelativeLayout paginationPrev = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (paginationPrev == null) {
        break missingId;
      }

      id = R.id.passenger_chevron;
      ImageView passengerChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (passengerChevron == null) {
        break missingId;
      }

      id = R.id.passenger_container;
      LinearLayout passengerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (passengerContainer == null) {
        break missingId;
      }

      id = R.id.passenger_text;
      TextView passengerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passengerText == null) {
        break missingId;
      }

      id = R.id.passenger_title;
      TextView passengerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passengerTitle == null) {
        break missingId;
      }

      id = R.id.prev_text;
      TextView prevText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prevText == null) {
        break missingId;
      }

      id = R.id.recyclerview_and_pagination;
      LinearLayout recyclerviewAndPagination = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAndPagination == null) {
        break missingId;
      }

      // Destination is looked up before origin, so if both are absent, R.id.searchFieldDestination
      // is the id reported.
      id = R.id.searchFieldDestination;
      SearchFieldWidget searchFieldDestination = (SearchFieldWidget) ViewBindings.findChildViewById(rootView, id);
      if (searchFieldDestination == null) {
        break missingId;
      }

      id = R.id.searchFieldOrigin;
      SearchFieldWidget searchFieldOrigin = (SearchFieldWidget) ViewBindings.findChildViewById(rootView, id);
      if (searchFieldOrigin == null) {
        break missingId;
      }

      id = R.id.search_journey_no_results;
      TextView searchJourneyNoResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchJourneyNoResults == null) {
        break missingId;
      }

      id = R.id.search_journey_progress_bar;
      TrainProgressBar searchJourneyProgressBar = (TrainProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchJourneyProgressBar == null) {
        break missingId;
      }

      id = R.id.search_journey_recycler_view;
      RecyclerView searchJourneyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchJourneyRecyclerView == null) {
        break missingId;
      }

      id = R.id.static_journey_overview;
      StaticJourneyOverviewWidget staticJourneyOverview = (StaticJourneyOverviewWidget) ViewBindings.findChildViewById(rootView, id);
      if (staticJourneyOverview == null) {
        break missingId;
      }

      id = R.id.swapButton;
      ImageView swapButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when every earlier view was found.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root cast requires the layout's
      // top element to be a CoordinatorLayout.
      return new FragmentSearchJourneyConstraintBinding((CoordinatorLayout) rootView, binding_appbar,
          datePickerContainer, imgLeft, imgRight, nextText, paginationLoader, paginationNext,
          paginationPrev, passengerChevron, passengerContainer, passengerText, passengerTitle,
          prevText, recyclerviewAndPagination, searchFieldDestination, searchFieldOrigin,
          searchJourneyNoResults, searchJourneyProgressBar, searchJourneyRecyclerView,
          staticJourneyOverview, swapButton, swipeRefreshLayout);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
