/*
 * Binds the saved-journey search layout. inflate creates the view tree, and bind resolves each
 * required child by id in a fixed order. The private constructor then stores the root and the
 * children in final fields that callers read directly. Several fields are this app's own widget
 * classes, so the casts in bind also require the layout to declare exactly those classes at those
 * ids. A missing id ends binding with a NullPointerException that names it.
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

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.DatePickerSingleLineWidget;
import dk.valviza.nda.core.widget.SavedJourneySearchWidget;
import dk.valviza.nda.core.widget.SearchFieldWidget;

import h1.a_2;
import h1.b_2;

public final class FragmentSavedJourneyBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and datePickerContainerOut share a class and differ only by id. If their ids were
   * swapped in the layout, the fields would swap silently, with no cast failure to reveal it.
   */
  @NonNull
  public final DatePickerSingleLineWidget datePickerContainerHome;

  @NonNull
  public final DatePickerSingleLineWidget datePickerContainerOut;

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

  /**
   * The same rule applies as for the date pickers: origin and destination share SearchFieldWidget,
   * so only the ids keep them apart.
   */
  @NonNull
  public final SearchFieldWidget searchFieldOrigin;

  @NonNull
  public final ImageView swapButton;

  /**
   * Only bind calls this, after checking every child for null, so each stored field is non-null.
   */
  private FragmentSavedJourneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerSingleLineWidget datePickerContainerHome,
      @NonNull DatePickerSingleLineWidget datePickerContainerOut,
      @NonNull ImageView passengerChevron, @NonNull LinearLayout passengerContainer,
      @NonNull TextView passengerText, @NonNull TextView passengerTitle,
      @NonNull SavedJourneySearchWidget savedJourneySearch,
      @NonNull NestedScrollView savedJourneySearchScroll, @NonNull Button searchButton,
      @NonNull SearchFieldWidget searchFieldDestination,
      @NonNull SearchFieldWidget searchFieldOrigin, @NonNull ImageView swapButton) {
    this.rootView = rootView;
    this.datePickerContainerHome = datePickerContainerHome;
    this.datePickerContainerOut = datePickerContainerOut;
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
  public static FragmentSavedJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the root's layout parameters are not built
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and can go straight
    // to bind.
    View root = inflater.inflate(R.layout.fragment_saved_journey, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedJourneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the error below, carrying its id. Because the lookups run top
    // to bottom, a layout missing both date pickers reports only date_picker_container_home.
    missingId: {
      id = R.id.date_picker_container_home;
      // Besides the null check, this cast throws ClassCastException if the view at this id is not
      // a DatePickerSingleLineWidget.
      DatePickerSingleLineWidget datePickerContainerHome = (DatePickerSingleLineWidget) b_2.a(rootView, id);
      if (datePickerContainerHome == null) {
        break missingId;
      }

      id = R.id.date_picker_container_out;
      DatePickerSingleLineWidget datePickerContainerOut = (DatePickerSingleLineWidget) b_2.a(rootView, id);
      if (datePickerContainerOut == null) {
        break missingId;
      }

      id = R.id.passenger_chevron;
      ImageView passengerChevron = (ImageView) b_2.a(rootView, id);
      if (passengerChevron == null) {
        break missingId;
      }

      id = R.id.passenger_container;
      LinearLayout passengerContainer = (LinearLayout) b_2.a(rootView, id);
      if (passengerContainer == null) {
        break missingId;
      }

      id = R.id.passenger_text;
      TextView passengerText = (TextView) b_2.a(rootView, id);
      if (passengerText == null) {
        break missingId;
      }

      id = R.id.passenger_title;
      TextView passengerTitle = (TextView) b_2.a(rootView, id);
      if (passengerTitle == null) {
        break missingId;
      }

      id = R.id.savedJourneySearch;
      // A view of another class at this id fails here with ClassCastException rather than a
      // missing-view error, so the class name in the layout must match.
      SavedJourneySearchWidget savedJourneySearch = (SavedJourneySearchWidget) b_2.a(rootView, id);
      if (savedJourneySearch == null) {
        break missingId;
      }

      id = R.id.savedJourneySearchScroll;
      NestedScrollView savedJourneySearchScroll = (NestedScrollView) b_2.a(rootView, id);
      if (savedJourneySearchScroll == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = (Button) b_2.a(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchFieldDestination;
      SearchFieldWidget searchFieldDestination = (SearchFieldWidget) b_2.a(rootView, id);
      if (searchFieldDestination == null) {
        break missingId;
      }

      id = R.id.searchFieldOrigin;
      SearchFieldWidget searchFieldOrigin = (SearchFieldWidget) b_2.a(rootView, id);
      if (searchFieldOrigin == null) {
        break missingId;
      }

      id = R.id.swapButton;
      ImageView swapButton = (ImageView) b_2.a(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // The root is cast here without a lookup. Unlike some other layouts, it is not stored in a
      // second public field.
      return new FragmentSavedJourneyBinding((ConstraintLayout) rootView, datePickerContainerHome,
          datePickerContainerOut, passengerChevron, passengerContainer, passengerText,
          passengerTitle, savedJourneySearch, savedJourneySearchScroll, searchButton,
          searchFieldDestination, searchFieldOrigin, swapButton);
    }
    // For example, if swapButton were the only view missing, every earlier lookup would pass, and
    // the message would name the swapButton id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
