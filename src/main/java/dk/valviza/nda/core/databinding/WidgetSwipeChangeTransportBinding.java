/*
 * Binds the widget_swipe_change_transport layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds six required children by id and uses the root itself as a
 * seventh view. All seven views, plus the root, are stored in one object that never changes after
 * construction. A null lookup result counts as a missing view and ends in a NullPointerException
 * naming its id; a root that is not a ConstraintLayout ends in a ClassCastException.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import e4.ViewBinding;
import e4.ViewBindings;

public final class WidgetSwipeChangeTransportBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView change;

  @NonNull
  public final TextView changeTooltip;

  @NonNull
  public final ImageView changeTooltipArrow;

  @NonNull
  public final ConstraintLayout changeTooltipContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching its
   * children for this view.
   */
  @NonNull
  public final ConstraintLayout widgetSwipeChangeTransport;

  /**
   * Private; only bind calls it, after every lookup returned non-null.
   */
  private WidgetSwipeChangeTransportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView change, @NonNull TextView changeTooltip,
      @NonNull ImageView changeTooltipArrow,
      @NonNull ConstraintLayout changeTooltipContainer, @NonNull LinearLayout container,
      @NonNull TextView title, @NonNull ConstraintLayout widgetSwipeChangeTransport) {
    this.rootView = rootView;
    this.change = change;
    this.changeTooltip = changeTooltip;
    this.changeTooltipArrow = changeTooltipArrow;
    this.changeTooltipContainer = changeTooltipContainer;
    this.container = container;
    this.title = title;
    this.widgetSwipeChangeTransport = widgetSwipeChangeTransport;
  }

  /**
   * Always returns the root passed to bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must attach the root and supply any layout params.
   */
  @NonNull
  public static WidgetSwipeChangeTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. The parent
   * reaches the inflater only so the root receives matching layout params.
   */
  @NonNull
  public static WidgetSwipeChangeTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_swipe_change_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched in field order, so if both change and title are missing the exception names
   * change.
   */
  @NonNull
  public static WidgetSwipeChangeTransportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it pointing at the view that
      // was not found.
      id = R.id.change;
      ImageView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.changeTooltip;
      TextView changeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (changeTooltip == null) {
        break missingId;
      }

      id = R.id.changeTooltipArrow;
      ImageView changeTooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (changeTooltipArrow == null) {
        break missingId;
      }

      id = R.id.changeTooltipContainer;
      ConstraintLayout changeTooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeTooltipContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is not looked up by id but taken directly. The cast throws ClassCastException
      // before the constructor runs if rootView is some other type.
      ConstraintLayout widgetSwipeChangeTransport = (ConstraintLayout) rootView;

      return new WidgetSwipeChangeTransportBinding((ConstraintLayout) rootView, change,
          changeTooltip, changeTooltipArrow, changeTooltipContainer, container, title,
          widgetSwipeChangeTransport);
    }
    // Runs only after a break, when id holds the resource id of the failed lookup, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
