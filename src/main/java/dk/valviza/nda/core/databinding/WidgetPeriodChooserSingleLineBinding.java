/*
 * Gives typed access to the arrow and the three text views of the
 * widget_period_chooser_single_line layout. Both inflate overloads build the tree and pass its
 * root to bind. bind finds each child by id in turn and creates the binding only when all four are
 * present, with a RelativeLayout as root. The fields are final and set once.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class WidgetPeriodChooserSingleLineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind requires the root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView buttonPeriodSelectionDaycount;

  @NonNull
  public final TextView buttonPeriodSelectionEnddate;

  @NonNull
  public final TextView buttonPeriodSelectionStartdate;

  private WidgetPeriodChooserSingleLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView buttonPeriodSelectionDaycount,
      @NonNull TextView buttonPeriodSelectionEnddate,
      @NonNull TextView buttonPeriodSelectionStartdate) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.buttonPeriodSelectionDaycount = buttonPeriodSelectionDaycount;
    this.buttonPeriodSelectionEnddate = buttonPeriodSelectionEnddate;
    this.buttonPeriodSelectionStartdate = buttonPeriodSelectionStartdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPeriodChooserSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no container layout parameters; the caller adds getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPeriodChooserSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. A true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_period_chooser_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPeriodChooserSingleLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first missing child stops the search. For example, when the daycount view is absent, id
    // is R.id.button_period_selection_daycount at the break and the two date views are not looked
    // up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.button_period_selection_daycount;
      TextView buttonPeriodSelectionDaycount = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeriodSelectionDaycount == null) {
        break missingId;
      }

      id = R.id.button_period_selection_enddate;
      TextView buttonPeriodSelectionEnddate = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeriodSelectionEnddate == null) {
        break missingId;
      }

      id = R.id.button_period_selection_startdate;
      TextView buttonPeriodSelectionStartdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeriodSelectionStartdate == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another type throws
      // ClassCastException.
      return new WidgetPeriodChooserSingleLineBinding((RelativeLayout) rootView, arrow,
          buttonPeriodSelectionDaycount, buttonPeriodSelectionEnddate,
          buttonPeriodSelectionStartdate);
    }
    // The failing id is turned into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
