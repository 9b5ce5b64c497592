/*
 * Wraps the inflated journey-search layout and exposes typed fields for its origin and destination
 * search fields, the swap button, two single-line date pickers, the passenger row, a saved-journey
 * widget inside a nested scroll view, and the search button. Both inflate overloads end in bind,
 * which looks up each required view by id in a fixed order. bind returns an instance only when all
 * thirteen lookups succeed and throws on the first failure. One field,
 * fragmentSearchMainPageLayout, is not looked up at all but is taken from the root view itself.
 * The private constructor is reached only from bind, so every instance comes from a complete tree.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.DatePickerSingleLineWidget;
import dk.valviza.nda.core.widget.SavedJourneySearchWidget;
import dk.valviza.nda.core.widget.SearchFieldWidget;

public final class FragmentMainSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DatePickerSingleLineWidget datePickerContainerHome;

  @NonNull
  public final DatePickerSingleLineWidget datePickerContainerOut;

  /**
   * Refers to the same object as rootView, because bind assigns it from the cast root instead of
   * from an id lookup. Changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout fragmentSearchMainPageLayout;

  @NonNull
  public final ImageView passengerChevron;

  @NonNull
  public final LinearLayout passengerContainer;

  @NonNull
  public final TextView passengerText;

  @NonNull
  public final TextView passengerTitle;

  @NonNull
  public final SavedJourneySearchWidget savedJourneySearch;

  @NonNull
  public final NestedScrollView savedJourneySearchScroll;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final SearchFieldWidget searchFieldDestination;

  @NonNull
  public final SearchFieldWidget searchFieldOrigin;

  @NonNull
  public final ImageView swapButton;

  private FragmentMainSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull DatePickerSingleLineWidget datePickerContainerHome,
      @NonNull DatePickerSingleLineWidget datePickerContainerOut,
      @NonNull ConstraintLayout fragmentSearchMainPageLayout, @NonNull ImageView passengerChevron,
      @NonNull LinearLayout passengerContainer, @NonNull TextView passengerText,
      @NonNull TextView passengerTitle, @NonNull SavedJourneySearchWidget savedJourneySearch,
      @NonNull NestedScrollView savedJourneySearchScroll, @NonNull Button searchButton,
      @NonNull SearchFieldWidget searchFieldDestination,
      @NonNull SearchFieldWidget searchFieldOrigin, @NonNull ImageView swapButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.datePickerContainerHome = datePickerContainerHome;
    this.datePickerContainerOut = datePickerContainerOut;
    this.fragmentSearchMainPageLayout = fragmentSearchMainPageLayout;
    this.passengerChevron = passengerChevron;
    this.passengerContainer = passengerContainer;
    this.passengerText = passengerText;
    this.passengerTitle = passengerTitle;
    this.savedJourneySearch = savedJourneySearch;
    this.savedJourneySearchScroll = savedJourneySearchScroll;
    this.searchButton = searchButton;
    this.searchFieldDestination = searchFieldDestination;
    this.searchFieldOrigin = searchFieldOrigin;
    this.swapButton = swapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // while inflate still returns the inflated root itself rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_main_search, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so once a break leaves the labeled block it identifies the
    // missing view for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Lookups run top to bottom and the first null result breaks out, skipping the rest.
      // Example: with passenger_text absent, app_bar, both date pickers, passenger_chevron and
      // passenger_container succeed, the break fires at passenger_text, and the message names
      // passenger_text.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.date_picker_container_home;
      DatePickerSingleLineWidget datePickerContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainerHome == null) {
        break missingId;
      }

      id = R.id.date_picker_container_out;
      DatePickerSingleLineWidget datePickerContainerOut = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainerOut == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when later views are also missing. id is not changed
      // for this step.
      ConstraintLayout fragmentSearchMainPageLayout = (ConstraintLayout) rootView;

      id = R.id.passenger_chevron;
      ImageView passengerChevron = ViewBindings.findChildViewById(rootView, id);
      if (passengerChevron == null) {
        break missingId;
      }

      id = R.id.passenger_container;
      LinearLayout passengerContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengerContainer == null) {
        break missingId;
      }

      id = R.id.passenger_text;
      TextView passengerText = ViewBindings.findChildViewById(rootView, id);
      if (passengerText == null) {
        break missingId;
      }

      id = R.id.passenger_title;
      TextView passengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (passengerTitle == null) {
        break missingId;
      }

      id = R.id.savedJourneySearch;
      SavedJourneySearchWidget savedJourneySearch = ViewBindings.findChildViewById(rootView, id);
      if (savedJourneySearch == null) {
        break missingId;
      }

      id = R.id.savedJourneySearchScroll;
      NestedScrollView savedJourneySearchScroll = ViewBindings.findChildViewById(rootView, id);
      if (savedJourneySearchScroll == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchFieldDestination;
      SearchFieldWidget searchFieldDestination = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldDestination == null) {
        break missingId;
      }

      id = R.id.searchFieldOrigin;
      SearchFieldWidget searchFieldOrigin = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldOrigin == null) {
        break missingId;
      }

      id = R.id.swapButton;
      ImageView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // Reached only after all thirteen id lookups found their views.
      return new FragmentMainSearchBinding((ConstraintLayout) rootView, appBar,
          datePickerContainerHome, datePickerContainerOut, fragmentSearchMainPageLayout,
          passengerChevron, passengerContainer, passengerText, passengerTitle, savedJourneySearch,
          savedJourneySearchScroll, searchButton, searchFieldDestination, searchFieldOrigin,
          swapButton);
    }
    // Converts the numeric id of the failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
