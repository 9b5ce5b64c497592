/*
 * Binds the recyclerview_journey_item_row layout, a FrameLayout root holding one
 * HorizontalJourneyWidget, into a holder that exposes both. inflate creates the view tree and
 * hands it to bind. bind finds the widget by id and throws with its resource name if it is absent.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.HorizontalJourneyWidget;

public final class RecyclerviewJourneyItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalJourneyWidget horizontalJourneyWidget;

  @NonNull
  public final FrameLayout recyclerviewJourneyItemLayout;

  private RecyclerviewJourneyItemRowBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalJourneyWidget horizontalJourneyWidget,
      @NonNull FrameLayout recyclerviewJourneyItemLayout) {
    this.rootView = rootView;
    this.horizontalJourneyWidget = horizontalJourneyWidget;
    this.recyclerviewJourneyItemLayout = recyclerviewJourneyItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewJourneyItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewJourneyItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters; a true flag attaches
    // the root via addView and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_journey_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewJourneyItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizontal_journey_widget;
      // The lookup's result type is taken from the variable, so a view with this id that is not a
      // HorizontalJourneyWidget fails with ClassCastException rather than with the missing-view
      // exception.
      HorizontalJourneyWidget horizontalJourneyWidget = ViewBindings.findChildViewById(rootView, id);
      if (horizontalJourneyWidget == null) {
        break missingId;
      }

      // recyclerviewJourneyItemLayout is the root itself, cast only after the widget is found, so
      // it and getRoot return the same FrameLayout.
      FrameLayout recyclerviewJourneyItemLayout = (FrameLayout) rootView;

      return new RecyclerviewJourneyItemRowBinding((FrameLayout) rootView, horizontalJourneyWidget,
          recyclerviewJourneyItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
