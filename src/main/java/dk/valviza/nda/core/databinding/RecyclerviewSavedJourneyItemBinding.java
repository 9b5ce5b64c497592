/*
 * Binds the recyclerview_saved_journey_item layout into a holder for a divider, a switch icon
 * inside its container, and an included layout bound as a
 * WidgetVerticalOriginDestinationBaseBinding. inflate creates the view tree and calls bind. bind
 * looks up each child by id in order and binds the included layout as soon as its root is found.
 * It throws naming the first id whose lookup returned null.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class RecyclerviewSavedJourneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the binding built from the included layout's root rather than the view itself.
   */
  @NonNull
  public final WidgetVerticalOriginDestinationBaseBinding journey;

  @NonNull
  public final ImageView savedJourneySwitch;

  @NonNull
  public final LinearLayout savedJourneySwitchContainer;

  private RecyclerviewSavedJourneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull WidgetVerticalOriginDestinationBaseBinding journey,
      @NonNull ImageView savedJourneySwitch,
      @NonNull LinearLayout savedJourneySwitchContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.journey = journey;
    this.savedJourneySwitch = savedJourneySwitch;
    this.savedJourneySwitchContainer = savedJourneySwitchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSavedJourneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSavedJourneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout parameters; addView attaches the root
    // on request and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_saved_journey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSavedJourneyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.journey;
      View journey = ViewBindings.findChildViewById(rootView, id);
      if (journey == null) {
        break missingId;
      }
      // The nested bind runs before the switch views are checked, so any exception it raises
      // surfaces ahead of a missing saved_journey_switch or its container.
      WidgetVerticalOriginDestinationBaseBinding binding_journey = WidgetVerticalOriginDestinationBaseBinding.bind(journey);

      id = R.id.saved_journey_switch;
      ImageView savedJourneySwitch = ViewBindings.findChildViewById(rootView, id);
      if (savedJourneySwitch == null) {
        break missingId;
      }

      id = R.id.saved_journey_switch_container;
      LinearLayout savedJourneySwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedJourneySwitchContainer == null) {
        break missingId;
      }

      // The journey view found above is not stored itself; only its binding is passed on, and the
      // root cast requires a ConstraintLayout.
      return new RecyclerviewSavedJourneyItemBinding((ConstraintLayout) rootView, divider,
          binding_journey, savedJourneySwitch, savedJourneySwitchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
