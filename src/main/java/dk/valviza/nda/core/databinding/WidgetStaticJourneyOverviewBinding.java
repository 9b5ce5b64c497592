/*
 * Connects the widget_static_journey_overview layout to typed view references. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, and hands the root to bind;
 * bind can also be called directly on a tree inflated elsewhere. bind looks up eight required
 * children by id and wraps them, together with the root, in one object whose fields never change.
 * Construction fails with a NullPointerException naming the first id it cannot find, or with a
 * ClassCastException if the root is not a ConstraintLayout.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetStaticJourneyOverviewBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set only by the constructor, which bind reaches only after
   * each lookup returned a view, so none of them is null on a built binding.
   */
  @NonNull
  public final TextView staticSearchDestination;

  @NonNull
  public final ImageView staticSearchDotDestination;

  @NonNull
  public final ImageView staticSearchDotFrom;

  @NonNull
  public final TextView staticSearchFrom;

  @NonNull
  public final TextView staticSearchHeader;

  @NonNull
  public final View staticSearchInfoDivider;

  @NonNull
  public final View staticSearchJourneyLine;

  @NonNull
  public final TextView staticSearchPassengers;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null; the constructor just stores each reference.
   */
  private WidgetStaticJourneyOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView staticSearchDestination, @NonNull ImageView staticSearchDotDestination,
      @NonNull ImageView staticSearchDotFrom, @NonNull TextView staticSearchFrom,
      @NonNull TextView staticSearchHeader, @NonNull View staticSearchInfoDivider,
      @NonNull View staticSearchJourneyLine, @NonNull TextView staticSearchPassengers) {
    this.rootView = rootView;
    this.staticSearchDestination = staticSearchDestination;
    this.staticSearchDotDestination = staticSearchDotDestination;
    this.staticSearchDotFrom = staticSearchDotFrom;
    this.staticSearchFrom = staticSearchFrom;
    this.staticSearchHeader = staticSearchHeader;
    this.staticSearchInfoDivider = staticSearchInfoDivider;
    this.staticSearchJourneyLine = staticSearchJourneyLine;
    this.staticSearchPassengers = staticSearchPassengers;
  }

  /**
   * Returns the same root instance that bind received on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller decides where it goes.
   */
  @NonNull
  public static WidgetStaticJourneyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false so the root's layout params are
   * generated from it, and the root is added separately only when asked; attachToParent true with
   * a null parent throws at addView.
   */
  @NonNull
  public static WidgetStaticJourneyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_static_journey_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a view whose descendants carry these ids. Lookups run in field order, so if
   * both static_search_destination and static_search_passengers are missing, only
   * static_search_destination is reported.
   */
  @NonNull
  public static WidgetStaticJourneyOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break the variable holds exactly the
      // id that failed.
      id = R.id.static_search_destination;
      TextView staticSearchDestination = ViewBindings.findChildViewById(rootView, id);
      if (staticSearchDestination == null) {
        break missingId;
      }

      id = R.id.static_search_dot_destination;
      ImageView staticSearchDotDestination = ViewBindings.findChildViewById(rootView, id);
      if (staticSearchDotDestination == null) {
        break missingId;
      }

      id = R.id.static_search_dot_from;
      ImageView staticSearchDotFrom = ViewBindings.findChildViewById(rootView, id);
      if (staticSearchDotFrom == null) {
        break missingId;
      }

      id = R.id.static_search_from;
      TextView staticSearchFrom = ViewBindings.findChildViewById(rootView, id);
      if (staticSearchFrom == null) {
        break missingId;
      }

      id = R.id.static_search_header;
      TextView staticSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (staticSearchHeader == null) {
        break missingId;
      }

      id = R.id.static_search_info_divider;
      View staticSearchInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (staticSearchInfoDivider == null) {
        break missingId;
      }

      id = R.id.static_search_journey_line;
      View staticSearchJourneyLine = ViewBindings.findChildViewById(rootView, id);
      if (staticSearchJourneyLine == null) {
        break missingId;
      }

      id = R.id.static_search_passengers;
      TextView staticSearchPassengers = ViewBindings.findChildViewById(rootView, id);
      if (staticSearchPassengers == null) {
        break missingId;
      }

      // The root is cast only here, after all eight views were found, so a wrong root type
      // surfaces as a ClassCastException rather than as a missing-view error.
      return new WidgetStaticJourneyOverviewBinding((ConstraintLayout) rootView,
          staticSearchDestination, staticSearchDotDestination, staticSearchDotFrom,
          staticSearchFrom, staticSearchHeader, staticSearchInfoDivider, staticSearchJourneyLine,
          staticSearchPassengers);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
