/*
 * Binds the ten views of the fragment_stop_detail layout to typed final fields; among them are a
 * NestedScrollView, a TrainProgressBar and two feature widgets. Either inflate method produces the
 * root and passes it to bind. bind is the only caller of the private constructor and calls it only
 * after every id has resolved to a view. A missing id ends bind with a NullPointerException
 * carrying that id's resource name. A root that is not a LinearLayout ends it with a
 * ClassCastException.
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
import androidx.core.widget.NestedScrollView;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.stopdetails.widget.VerticalSingleJourneyDetailWidget;
import dk.valviza.nda.core.widget.DashboardJourneyMessageWidget;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView detailTransportChevron;

  @NonNull
  public final TextView detailTransportHeadingDirection;

  @NonNull
  public final ImageView detailTransportIcon;

  @NonNull
  public final TextView detailTransportLineId;

  @NonNull
  public final LinearLayout detailTransportLineLayout;

  @NonNull
  public final DashboardJourneyMessageWidget journeyMessageWidget;

  @NonNull
  public final TrainProgressBar loading;

  @NonNull
  public final ImageView stopDetailsBackButton;

  @NonNull
  public final VerticalSingleJourneyDetailWidget verticalSingleJourneyDetailWidget;

  /**
   * Stores each reference unchanged. The arguments are positional and several share a type (three
   * ImageView, two TextView), so their order must stay in step with the call in bind.
   */
  private FragmentStopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull ImageView detailTransportChevron,
      @NonNull TextView detailTransportHeadingDirection, @NonNull ImageView detailTransportIcon,
      @NonNull TextView detailTransportLineId, @NonNull LinearLayout detailTransportLineLayout,
      @NonNull DashboardJourneyMessageWidget journeyMessageWidget, @NonNull TrainProgressBar loading,
      @NonNull ImageView stopDetailsBackButton,
      @NonNull VerticalSingleJourneyDetailWidget verticalSingleJourneyDetailWidget) {
    this.rootView = rootView;
    this.content = content;
    this.detailTransportChevron = detailTransportChevron;
    this.detailTransportHeadingDirection = detailTransportHeadingDirection;
    this.detailTransportIcon = detailTransportIcon;
    this.detailTransportLineId = detailTransportLineId;
    this.detailTransportLineLayout = detailTransportLineLayout;
    this.journeyMessageWidget = journeyMessageWidget;
    this.loading = loading;
    this.stopDetailsBackButton = stopDetailsBackButton;
    this.verticalSingleJourneyDetailWidget = verticalSingleJourneyDetailWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentStopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that attachToParent decides attachment below; passing
    // parent still lets the inflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_stop_detail, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this labelled block when it finds nothing, leaving id set to the
    // resource that failed, so the lines after the block can name it.
    missingId: {
      id = R.id.content;
      // findChildViewById looks through the root's children and returns null when nothing matches.
      // Because of the implicit cast on assignment, a view of the wrong class with this id throws
      // ClassCastException instead of breaking out.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_transport_chevron;
      ImageView detailTransportChevron = ViewBindings.findChildViewById(rootView, id);
      if (detailTransportChevron == null) {
        break missingId;
      }

      id = R.id.detail_transport_heading_direction;
      TextView detailTransportHeadingDirection = ViewBindings.findChildViewById(rootView, id);
      if (detailTransportHeadingDirection == null) {
        break missingId;
      }

      id = R.id.detail_transport_icon;
      ImageView detailTransportIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailTransportIcon == null) {
        break missingId;
      }

      id = R.id.detail_transport_line_id;
      TextView detailTransportLineId = ViewBindings.findChildViewById(rootView, id);
      if (detailTransportLineId == null) {
        break missingId;
      }

      id = R.id.detail_transport_line_layout;
      LinearLayout detailTransportLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTransportLineLayout == null) {
        break missingId;
      }

      id = R.id.journey_message_widget;
      DashboardJourneyMessageWidget journeyMessageWidget = ViewBindings.findChildViewById(rootView, id);
      if (journeyMessageWidget == null) {
        break missingId;
      }

      id = R.id.loading;
      TrainProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.stop_details_back_button;
      ImageView stopDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.vertical_single_journey_detail_widget;
      // Last of the ten lookups. The order of these steps decides which id is reported when more
      // than one is missing; for example, with both loading and this widget absent, only loading
      // is named.
      VerticalSingleJourneyDetailWidget verticalSingleJourneyDetailWidget = ViewBindings.findChildViewById(rootView, id);
      if (verticalSingleJourneyDetailWidget == null) {
        break missingId;
      }

      return new FragmentStopDetailBinding((LinearLayout) rootView, content,
          detailTransportChevron, detailTransportHeadingDirection, detailTransportIcon,
          detailTransportLineId, detailTransportLineLayout, journeyMessageWidget, loading,
          stopDetailsBackButton, verticalSingleJourneyDetailWidget);
    }
    // Reached only through a break, so id is one of the ten resource ids above, and
    // getResourceName turns it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
