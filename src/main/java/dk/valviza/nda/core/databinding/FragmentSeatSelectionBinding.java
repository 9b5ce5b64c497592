/*
 * Gives typed access to the seat selection screen's views. Four of these views are nested layouts,
 * each wrapped in its own binding. The inflate methods build the tree from
 * R.layout.fragment_seat_selection and pass its root to bind. bind looks up each child by id,
 * binds the nested layouts on the spot, and constructs the object only when nothing is missing.
 * Otherwise it throws a NullPointerException naming the first absent id. The three stepper
 * counters share the ViewStepperListItemBinding type, but each instance is bound to a different
 * child view.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.header.OrderFlowHeaderWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSeatSelectionBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast bind applies to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  /**
   * A nested binding over the baby carriage stepper child. It is separate from
   * babyCarriageCounterContainer, which is the FrameLayout found under its own id.
   */
  @NonNull
  public final ViewStepperListItemBinding babyCarriageCounter;

  @NonNull
  public final FrameLayout babyCarriageCounterContainer;

  /**
   * A second ViewStepperListItemBinding instance, bound to the bike_counter child. Its fields
   * refer to different views from those of the other two counters.
   */
  @NonNull
  public final ViewStepperListItemBinding bikeCounter;

  @NonNull
  public final FrameLayout bikeCounterContainer;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView journeyTypeHeader;

  /**
   * The loading view is held as a LayoutLoadingViewBinding, so its inner views are reached through
   * that binding rather than directly.
   */
  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final ViewStepperListItemBinding passengerCounter;

  @NonNull
  public final LinearLayout seatTypeLayout;

  @NonNull
  public final LinearLayout seatTypesContainer;

  @NonNull
  public final OrderFlowHeaderWidget summaryWidget;

  /**
   * Reachable only from bind, once every view and nested binding exists.
   */
  private FragmentSeatSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull ViewStepperListItemBinding babyCarriageCounter,
      @NonNull FrameLayout babyCarriageCounterContainer,
      @NonNull ViewStepperListItemBinding bikeCounter,
      @NonNull FrameLayout bikeCounterContainer, @NonNull MaterialButton btnSubmit,
      @NonNull TextView journeyTypeHeader, @NonNull LayoutLoadingViewBinding loadContainer,
      @NonNull ViewStepperListItemBinding passengerCounter, @NonNull LinearLayout seatTypeLayout,
      @NonNull LinearLayout seatTypesContainer, @NonNull OrderFlowHeaderWidget summaryWidget) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.babyCarriageCounter = babyCarriageCounter;
    this.babyCarriageCounterContainer = babyCarriageCounterContainer;
    this.bikeCounter = bikeCounter;
    this.bikeCounterContainer = bikeCounterContainer;
    this.btnSubmit = btnSubmit;
    this.journeyTypeHeader = journeyTypeHeader;
    this.loadContainer = loadContainer;
    this.passengerCounter = passengerCounter;
    this.seatTypeLayout = seatTypeLayout;
    this.seatTypesContainer = seatTypesContainer;
    this.summaryWidget = summaryWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. parent only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_seat_selection, parent, false);
    // parent must be non-null here, because addView is called on it directly when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before binding, so a missing view leaves root already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSeatSelectionBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the failed lookup's id can be reported.
    int id;
    // Each step sets id, searches, and breaks on null, so the first missing view in this order is
    // the one named. For example, if appbar and baby_carriage_counter are present but its
    // container is not, id ends at R.id.baby_carriage_counter_container.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.baby_carriage_counter;
      // Taken as a plain View because it is passed to a nested bind instead of being cast.
      View babyCarriageCounter = ViewBindings.findChildViewById(rootView, id);
      if (babyCarriageCounter == null) {
        break missingId;
      }
      // The nested bind runs immediately, so anything it throws ends this method before
      // bike_counter and the later ids are checked.
      ViewStepperListItemBinding binding_babyCarriageCounter = ViewStepperListItemBinding.bind(babyCarriageCounter);

      id = R.id.baby_carriage_counter_container;
      FrameLayout babyCarriageCounterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (babyCarriageCounterContainer == null) {
        break missingId;
      }

      id = R.id.bike_counter;
      View bikeCounter = ViewBindings.findChildViewById(rootView, id);
      if (bikeCounter == null) {
        break missingId;
      }
      ViewStepperListItemBinding binding_bikeCounter = ViewStepperListItemBinding.bind(bikeCounter);

      id = R.id.bike_counter_container;
      FrameLayout bikeCounterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bikeCounterContainer == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.journey_type_header;
      TextView journeyTypeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (journeyTypeHeader == null) {
        break missingId;
      }

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      // Binding the loading layout here makes its subviews part of the same all-or-nothing check.
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.passenger_counter;
      View passengerCounter = ViewBindings.findChildViewById(rootView, id);
      if (passengerCounter == null) {
        break missingId;
      }
      ViewStepperListItemBinding binding_passengerCounter = ViewStepperListItemBinding.bind(passengerCounter);

      id = R.id.seat_type_layout;
      LinearLayout seatTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatTypeLayout == null) {
        break missingId;
      }

      id = R.id.seat_types_container;
      LinearLayout seatTypesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatTypesContainer == null) {
        break missingId;
      }

      id = R.id.summary_widget;
      OrderFlowHeaderWidget summaryWidget = (OrderFlowHeaderWidget) ViewBindings.findChildViewById(rootView, id);
      if (summaryWidget == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed. The root must be a ConstraintLayout for
      // the cast to pass.
      return new FragmentSeatSelectionBinding((ConstraintLayout) rootView, binding_appbar,
          binding_babyCarriageCounter, babyCarriageCounterContainer, binding_bikeCounter,
          bikeCounterContainer, btnSubmit, journeyTypeHeader, binding_loadContainer,
          binding_passengerCounter, seatTypeLayout, seatTypesContainer, summaryWidget);
    }
    // Maps the numeric id left by the failing step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
