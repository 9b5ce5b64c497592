/*
 * Gives typed access to the views of the search preferences layout. The inflate methods build the
 * tree from R.layout.fragment_search_preferences and pass its root to bind. bind resolves nine
 * children by id in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException that names the first missing id. All fields are final and set once
 * in the private constructor.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchPreferencesBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class. A tree with a different top
   * view therefore fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronDown;

  /**
   * The same ConstraintLayout type as the root, but this is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ConstraintLayout meansContainer;

  @NonNull
  public final LinearLayout passengers;

  @NonNull
  public final TextView textViewMeansOfTransportation;

  @NonNull
  public final ListView transportTypesList;

  @NonNull
  public final TextView travelersSelectedText;

  @NonNull
  public final TextView travelersText;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private FragmentSearchPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronDown, @NonNull ConstraintLayout locationContainer,
      @NonNull TextView locationTitle, @NonNull ConstraintLayout meansContainer,
      @NonNull LinearLayout passengers, @NonNull TextView textViewMeansOfTransportation,
      @NonNull ListView transportTypesList, @NonNull TextView travelersSelectedText,
      @NonNull TextView travelersText) {
    this.rootView = rootView;
    this.chevronDown = chevronDown;
    this.locationContainer = locationContainer;
    this.locationTitle = locationTitle;
    this.meansContainer = meansContainer;
    this.passengers = passengers;
    this.textViewMeansOfTransportation = textViewMeansOfTransportation;
    this.transportTypesList = transportTypesList;
    this.travelersSelectedText = travelersSelectedText;
    this.travelersText = travelersText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. The parent here only
    // supplies layout parameters, and the attach is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_search_preferences, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPreferencesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    // Lookups run in declaration order and the first null breaks out. If chevron_down exists but
    // locationContainer does not, id ends at R.id.locationContainer, and the travelers views are
    // never searched.
    missingId: {
      id = R.id.chevron_down;
      ImageView chevronDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronDown == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.meansContainer;
      ConstraintLayout meansContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (meansContainer == null) {
        break missingId;
      }

      id = R.id.passengers;
      LinearLayout passengers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.textViewMeansOfTransportation;
      TextView textViewMeansOfTransportation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMeansOfTransportation == null) {
        break missingId;
      }

      id = R.id.transportTypesList;
      // The ListView is only located here. No adapter or items are attached by this binding.
      ListView transportTypesList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (transportTypesList == null) {
        break missingId;
      }

      id = R.id.travelersSelectedText;
      TextView travelersSelectedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelersSelectedText == null) {
        break missingId;
      }

      id = R.id.travelersText;
      TextView travelersText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelersText == null) {
        break missingId;
      }

      // All nine views were found. The root cast needs the layout's top element to be a
      // ConstraintLayout.
      return new FragmentSearchPreferencesBinding((ConstraintLayout) rootView, chevronDown,
          locationContainer, locationTitle, meansContainer, passengers,
          textViewMeansOfTransportation, transportTypesList, travelersSelectedText, travelersText);
    }
    // Converts the failing id into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
