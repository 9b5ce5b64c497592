/*
 * Looks up the seven child views of activity_search_location by id and keeps them, with the root,
 * in final fields. inflate creates the layout and passes it to bind. bind fails on the first
 * required view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.InputFieldWidget;

/**
 * Binds activity_search_location, the location search: the input field, the search results, and
 * the scroll view with the current position, the favourite and the recent places.
 */
public final class SearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputFieldWidget inputField;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView currentPositionItem;

  @NonNull
  public final RecyclerView favoriteLocationsRecyclerView;

  @NonNull
  public final RecyclerView recentLocationsRecyclerView;

  private SearchLocationBinding(@NonNull LinearLayout rootView, @NonNull InputFieldWidget inputField,
      @NonNull TextView cancelButton, @NonNull RecyclerView resultsRecyclerView,
      @NonNull NestedScrollView contentScrollView, @NonNull TextView currentPositionItem,
      @NonNull RecyclerView favoriteLocationsRecyclerView, @NonNull RecyclerView recentLocationsRecyclerView) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.cancelButton = cancelButton;
    this.resultsRecyclerView = resultsRecyclerView;
    this.contentScrollView = contentScrollView;
    this.currentPositionItem = currentPositionItem;
    this.favoriteLocationsRecyclerView = favoriteLocationsRecyclerView;
    this.recentLocationsRecyclerView = recentLocationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static SearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The root is therefore not added to any
    // view group, and its XML layout parameters are not applied; the caller must add getRoot() to
    // a parent itself.
    return bind(inflater.inflate(R.layout.activity_search_location, null, false));
  }

  @NonNull
  public static SearchLocationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup tried last, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block at the first view not found. The return at the
    // end of the block is reached only when all seven views were found.
    missingId: {
      id = R.id.searchLocationInputField;
      // The declared type sets the cast; a view of another class under this id fails with a
      // ClassCastException here.
      InputFieldWidget inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }
      id = R.id.searchLocationCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.searchLocationResults;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }
      id = R.id.searchLocationContent;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }
      id = R.id.searchLocationCurrentPosition;
      TextView currentPositionItem = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionItem == null) {
        break missingId;
      }
      id = R.id.searchLocationFavorites;
      RecyclerView favoriteLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsRecyclerView == null) {
        break missingId;
      }
      id = R.id.searchLocationRecent;
      RecyclerView recentLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationsRecyclerView == null) {
        break missingId;
      }
      // Requires the layout's root to be a LinearLayout; a root of any other type throws a
      // ClassCastException rather than a missing-view error.
      return new SearchLocationBinding((LinearLayout) rootView, inputField, cancelButton, resultsRecyclerView,
          contentScrollView, currentPositionItem, favoriteLocationsRecyclerView, recentLocationsRecyclerView);
    }
    // getResourceName gives the full name in the form package:type/entry. A missing cancel view,
    // for example, gives a name ending in id/searchLocationCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. A layout that lacks
    // any one of the seven ids cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
