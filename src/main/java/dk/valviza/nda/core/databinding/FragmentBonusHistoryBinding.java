/*
 * Binds the fragment_bonus_history layout to its list, empty-state, progress and point views, with
 * the top view also exposed as fragmentBonusHistory. bind casts the top view to ConstraintLayout
 * and finds nine children by id in a fixed order. A missing child makes it throw a
 * NullPointerException naming that id, and only a complete set yields an instance. The fields are
 * final, so the binding refers to the same views for its whole life.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

public final class FragmentBonusHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group helper: setting its visibility also sets the visibility of the views
   * it references, and those references are declared in the layout, not here.
   */
  @NonNull
  public final Group eventsGroup;

  /**
   * The same object as rootView, taken from the cast root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentBonusHistory;

  @NonNull
  public final RecyclerView historyRecyclerview;

  /**
   * A nested ConstraintLayout found by id; it is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout noEvents;

  @NonNull
  public final TextView noEventsDesc;

  @NonNull
  public final TextView noEventsTitle;

  @NonNull
  public final TextView pointPart1;

  @NonNull
  public final TextView pointPart2;

  @NonNull
  public final TrainProgressBar trainProgressSpinner;

  private FragmentBonusHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group eventsGroup, @NonNull ConstraintLayout fragmentBonusHistory,
      @NonNull RecyclerView historyRecyclerview, @NonNull ConstraintLayout noEvents,
      @NonNull TextView noEventsDesc, @NonNull TextView noEventsTitle, @NonNull TextView pointPart1,
      @NonNull TextView pointPart2, @NonNull TrainProgressBar trainProgressSpinner) {
    this.rootView = rootView;
    this.divider = divider;
    this.eventsGroup = eventsGroup;
    this.fragmentBonusHistory = fragmentBonusHistory;
    this.historyRecyclerview = historyRecyclerview;
    this.noEvents = noEvents;
    this.noEventsDesc = noEventsDesc;
    this.noEventsTitle = noEventsTitle;
    this.pointPart1 = pointPart1;
    this.pointPart2 = pointPart2;
    this.trainProgressSpinner = trainProgressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the throw below can name it.
    int id;
    // Any break skips straight past the constructor call to the exception; views are checked in
    // the order written.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.events_group;
      Group eventsGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventsGroup == null) {
        break missingId;
      }

      // The root cannot be found by a child lookup, so it is cast; this line has no null check and
      // throws ClassCastException if the top view is not a ConstraintLayout.
      ConstraintLayout fragmentBonusHistory = (ConstraintLayout) rootView;

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_events;
      ConstraintLayout noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      id = R.id.no_events_desc;
      TextView noEventsDesc = ViewBindings.findChildViewById(rootView, id);
      if (noEventsDesc == null) {
        break missingId;
      }

      id = R.id.no_events_title;
      TextView noEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noEventsTitle == null) {
        break missingId;
      }

      id = R.id.point_part1;
      TextView pointPart1 = ViewBindings.findChildViewById(rootView, id);
      if (pointPart1 == null) {
        break missingId;
      }

      id = R.id.point_part2;
      TextView pointPart2 = ViewBindings.findChildViewById(rootView, id);
      if (pointPart2 == null) {
        break missingId;
      }

      id = R.id.trainProgressSpinner;
      TrainProgressBar trainProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trainProgressSpinner == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; rootView and fragmentBonusHistory are
      // passed as the same object.
      return new FragmentBonusHistoryBinding((ConstraintLayout) rootView, divider, eventsGroup,
          fragmentBonusHistory, historyRecyclerview, noEvents, noEventsDesc, noEventsTitle,
          pointPart1, pointPart2, trainProgressSpinner);
    }
    // For example, if only trainProgressSpinner is missing, the eight earlier lookups pass and the
    // message carries the resource name of R.id.trainProgressSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
