/*
 * Binds the commuter search layout and gives typed access to its app bar, a link text view and an
 * info scroll view. It also covers the search form container, the saved-journey widget, the origin
 * and destination search fields, a departure date field, the submit button and a loading overlay.
 * inflate builds the layout from its resource and delegates to bind, which also accepts a view
 * inflated elsewhere. bind resolves ten children by ID in field order and wraps the two included
 * layouts in their own bindings. It throws on the first child it cannot find.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.DateFieldWidget;
import dk.valviza.nda.core.widget.SavedJourneySearchWidget;
import dk.valviza.nda.core.widget.SearchFieldWidget;

import androidx.viewbinding.ViewBindings;

public final class FragmentOrderCommuterSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  /**
   * Typed as a plain TextView, so any TextView subclass placed under btn_oresund_link passes the
   * cast in bind.
   */
  @NonNull
  public final TextView btnOresundLink;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ScrollView containerOresundInfo;

  @NonNull
  public final ConstraintLayout containerSearchForm;

  /**
   * The root layout itself, the same object as rootView; bind casts the root rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCommuterSearch;

  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final SavedJourneySearchWidget savedJourneySearch;

  @NonNull
  public final DateFieldWidget searchFieldDepartureDate;

  /**
   * Destination and origin share the SearchFieldWidget type but come from separate IDs, so each
   * field is a distinct view.
   */
  @NonNull
  public final SearchFieldWidget searchFieldDestination;

  @NonNull
  public final SearchFieldWidget searchFieldOrigin;

  private FragmentOrderCommuterSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull TextView btnOresundLink,
      @NonNull MaterialButton btnSubmit, @NonNull ScrollView containerOresundInfo,
      @NonNull ConstraintLayout containerSearchForm,
      @NonNull ConstraintLayout fragmentOrderCommuterSearch,
      @NonNull LayoutLoadingViewBinding loadContainer,
      @NonNull SavedJourneySearchWidget savedJourneySearch,
      @NonNull DateFieldWidget searchFieldDepartureDate,
      @NonNull SearchFieldWidget searchFieldDestination,
      @NonNull SearchFieldWidget searchFieldOrigin) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnOresundLink = btnOresundLink;
    this.btnSubmit = btnSubmit;
    this.containerOresundInfo = containerOresundInfo;
    this.containerSearchForm = containerSearchForm;
    this.fragmentOrderCommuterSearch = fragmentOrderCommuterSearch;
    this.loadContainer = loadContainer;
    this.savedJourneySearch = savedJourneySearch;
    this.searchFieldDepartureDate = searchFieldDepartureDate;
    this.searchFieldDestination = searchFieldDestination;
    this.searchFieldOrigin = searchFieldOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommuterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCommuterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout parameters without attaching
    // it; the single-argument overload passes null and gets none.
    View root = inflater.inflate(R.layout.fragment_order_commuter_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCommuterSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Every lookup sets id first, so a break leaves id on the child that was missing, and no later
    // children are examined.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.btn_oresund_link;
      TextView btnOresundLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOresundLink == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container_oresund_info;
      // A view under this ID that is not a ScrollView raises ClassCastException here instead of
      // the missing-view exception.
      ScrollView containerOresundInfo = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerOresundInfo == null) {
        break missingId;
      }

      id = R.id.container_search_form;
      ConstraintLayout containerSearchForm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSearchForm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once the first five
      // lookups have succeeded.
      ConstraintLayout fragmentOrderCommuterSearch = (ConstraintLayout) rootView;

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.savedJourneySearch;
      SavedJourneySearchWidget savedJourneySearch = (SavedJourneySearchWidget) ViewBindings.findChildViewById(rootView, id);
      if (savedJourneySearch == null) {
        break missingId;
      }

      id = R.id.searchFieldDepartureDate;
      DateFieldWidget searchFieldDepartureDate = (DateFieldWidget) ViewBindings.findChildViewById(rootView, id);
      if (searchFieldDepartureDate == null) {
        break missingId;
      }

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

      // The arguments must follow the constructor's parameter order. Several share a type, so a
      // swap such as destination and origin would compile yet mix up the fields.
      return new FragmentOrderCommuterSearchBinding((ConstraintLayout) rootView, binding_appbar,
          btnOresundLink, btnSubmit, containerOresundInfo, containerSearchForm,
          fragmentOrderCommuterSearch, binding_loadContainer, savedJourneySearch,
          searchFieldDepartureDate, searchFieldDestination, searchFieldOrigin);
    }
    // For example, if origin is the only absent child, all nine earlier lookups pass and the
    // message ends in "<package>:id/searchFieldOrigin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
