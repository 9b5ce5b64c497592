/*
 * Binds the fragment_journey_departure layout, whose root must be a ConstraintLayout, to thirty
 * typed public fields plus a private root. Both inflate methods inflate that layout and end in
 * bind, which can also be given a root inflated elsewhere. bind walks the thirty ids in the order
 * the fields are declared, stops at the first absent one and throws with its resource name. Only
 * when all thirty are present does it cast the root and build the instance. journeyMessage is a
 * nested AttentionMessageItemBinding built from the view under its id rather than a view.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;

public final class FragmentJourneyDepartureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the exact view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat attentionMessagesLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView changeTitle;

  @NonNull
  public final TextView departureTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView destinationChevron;

  @NonNull
  public final TextView destinationTitle;

  @NonNull
  public final TextView destinationTitlePlaceholder;

  /**
   * Found by id among the root's descendants, not taken from the root. It is therefore a nested
   * CoordinatorLayout inside the ConstraintLayout root.
   */
  @NonNull
  public final CoordinatorLayout fragmentJourneyAssistant;

  /**
   * Typed as plain View, as are placeHolder1 to placeHolder3, so any view class with these ids is
   * accepted.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView journeyDetailBackButton;

  /**
   * A binding for the included message item rather than a view. Its root is the view carrying the
   * journeyMessage id, and its own children are reached through this object.
   */
  @NonNull
  public final AttentionMessageItemBinding journeyMessage;

  @NonNull
  public final ConstraintLayout journeyPlaceHolderContainer;

  /**
   * bind sets no adapter or layout manager on this RecyclerView. The owner must supply both before
   * it can show any items.
   */
  @NonNull
  public final RecyclerView journeyView;

  /**
   * Only looked up here, with no lifecycle calls forwarded. The owner must forward the MapView
   * lifecycle callbacks for the map to render.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView originTitle;

  @NonNull
  public final TextView originTitlePlaceholder;

  @NonNull
  public final View placeHolder1;

  @NonNull
  public final View placeHolder2;

  @NonNull
  public final View placeHolder3;

  @NonNull
  public final MaterialButton showTicketButton;

  @NonNull
  public final ConstraintLayout swapContainer;

  @NonNull
  public final ImageView swapIcon;

  @NonNull
  public final TextView swapTitle;

  @NonNull
  public final CollapsingToolbarLayout ticketsCollapsingToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackTitle;

  /**
   * Private, so instances come only from bind, which calls this once all thirty lookups have
   * succeeded. The arguments are stored as given.
   */
  private FragmentJourneyDepartureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat attentionMessagesLayout,
      @NonNull ImageView btnBack, @NonNull TextView changeTitle, @NonNull TextView departureTitle,
      @NonNull TextView description, @NonNull ImageView destinationChevron,
      @NonNull TextView destinationTitle, @NonNull TextView destinationTitlePlaceholder,
      @NonNull CoordinatorLayout fragmentJourneyAssistant, @NonNull View horizontalDivider,
      @NonNull ImageView journeyDetailBackButton,
      @NonNull AttentionMessageItemBinding journeyMessage,
      @NonNull ConstraintLayout journeyPlaceHolderContainer, @NonNull RecyclerView journeyView,
      @NonNull MapView mapview, @NonNull TextView originTitle,
      @NonNull TextView originTitlePlaceholder, @NonNull View placeHolder1,
      @NonNull View placeHolder2, @NonNull View placeHolder3,
      @NonNull MaterialButton showTicketButton, @NonNull ConstraintLayout swapContainer,
      @NonNull ImageView swapIcon, @NonNull TextView swapTitle,
      @NonNull CollapsingToolbarLayout ticketsCollapsingToolbar, @NonNull TextView title,
      @NonNull TextView toTitle, @NonNull Toolbar toolbar, @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attentionMessagesLayout = attentionMessagesLayout;
    this.btnBack = btnBack;
    this.changeTitle = changeTitle;
    this.departureTitle = departureTitle;
    this.description = description;
    this.destinationChevron = destinationChevron;
    this.destinationTitle = destinationTitle;
    this.destinationTitlePlaceholder = destinationTitlePlaceholder;
    this.fragmentJourneyAssistant = fragmentJourneyAssistant;
    this.horizontalDivider = horizontalDivider;
    this.journeyDetailBackButton = journeyDetailBackButton;
    this.journeyMessage = journeyMessage;
    this.journeyPlaceHolderContainer = journeyPlaceHolderContainer;
    this.journeyView = journeyView;
    this.mapview = mapview;
    this.originTitle = originTitle;
    this.originTitlePlaceholder = originTitlePlaceholder;
    this.placeHolder1 = placeHolder1;
    this.placeHolder2 = placeHolder2;
    this.placeHolder3 = placeHolder3;
    this.showTicketButton = showTicketButton;
    this.swapContainer = swapContainer;
    this.swapIcon = swapIcon;
    this.swapTitle = swapTitle;
    this.ticketsCollapsingToolbar = ticketsCollapsingToolbar;
    this.title = title;
    this.toTitle = toTitle;
    this.toolbar = toolbar;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own root, which bind requires,
    // and not the parent. Attaching is then done by hand. If attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_journey_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyDepartureBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break out of the labeled block it still holds the
    // id that could not be found.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById infers its return type from this declaration. A view with this id but a
      // different class therefore raises ClassCastException rather than the missing-view
      // exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attentionMessagesLayout;
      LinearLayoutCompat attentionMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionMessagesLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.changeTitle;
      TextView changeTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeTitle == null) {
        break missingId;
      }

      id = R.id.departureTitle;
      TextView departureTitle = ViewBindings.findChildViewById(rootView, id);
      if (departureTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.destinationChevron;
      ImageView destinationChevron = ViewBindings.findChildViewById(rootView, id);
      if (destinationChevron == null) {
        break missingId;
      }

      id = R.id.destinationTitle;
      TextView destinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitle == null) {
        break missingId;
      }

      id = R.id.destinationTitlePlaceholder;
      TextView destinationTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.fragment_journey_assistant;
      // Looked up beneath the root like the other views, so a root that merely carries this id
      // would not satisfy the check.
      CoordinatorLayout fragmentJourneyAssistant = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJourneyAssistant == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.journey_detail_back_button;
      ImageView journeyDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailBackButton == null) {
        break missingId;
      }

      id = R.id.journeyMessage;
      // Looked up as a plain View because the field stores a binding. The next step wraps this
      // view.
      View journeyMessage = ViewBindings.findChildViewById(rootView, id);
      if (journeyMessage == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before
      // journeyPlaceHolderContainer and the seventeen later ids are checked.
      AttentionMessageItemBinding binding_journeyMessage = AttentionMessageItemBinding.bind(journeyMessage);

      id = R.id.journeyPlaceHolderContainer;
      ConstraintLayout journeyPlaceHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (journeyPlaceHolderContainer == null) {
        break missingId;
      }

      id = R.id.journeyView;
      RecyclerView journeyView = ViewBindings.findChildViewById(rootView, id);
      if (journeyView == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.originTitle;
      TextView originTitle = ViewBindings.findChildViewById(rootView, id);
      if (originTitle == null) {
        break missingId;
      }

      id = R.id.originTitlePlaceholder;
      TextView originTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (originTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.placeHolder1;
      // The three placeholders are checked in numeric order, so a missing placeHolder1 is reported
      // even if placeHolder2 and placeHolder3 are missing too.
      View placeHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder1 == null) {
        break missingId;
      }

      id = R.id.placeHolder2;
      View placeHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder2 == null) {
        break missingId;
      }

      id = R.id.placeHolder3;
      View placeHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder3 == null) {
        break missingId;
      }

      id = R.id.showTicketButton;
      MaterialButton showTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (showTicketButton == null) {
        break missingId;
      }

      id = R.id.swapContainer;
      ConstraintLayout swapContainer = ViewBindings.findChildViewById(rootView, id);
      if (swapContainer == null) {
        break missingId;
      }

      id = R.id.swapIcon;
      ImageView swapIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapIcon == null) {
        break missingId;
      }

      id = R.id.swapTitle;
      TextView swapTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapTitle == null) {
        break missingId;
      }

      id = R.id.ticketsCollapsingToolbar;
      CollapsingToolbarLayout ticketsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toTitle;
      TextView toTitle = ViewBindings.findChildViewById(rootView, id);
      if (toTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackTitle;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      // This is the only place the root is cast. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after all thirty lookups have succeeded.
      return new FragmentJourneyDepartureBinding((ConstraintLayout) rootView, appBar,
          attentionMessagesLayout, btnBack, changeTitle, departureTitle, description,
          destinationChevron, destinationTitle, destinationTitlePlaceholder,
          fragmentJourneyAssistant, horizontalDivider, journeyDetailBackButton,
          binding_journeyMessage, journeyPlaceHolderContainer, journeyView, mapview, originTitle,
          originTitlePlaceholder, placeHolder1, placeHolder2, placeHolder3, showTicketButton,
          swapContainer, swapIcon, swapTitle, ticketsCollapsingToolbar, title, toTitle, toolbar,
          trackTitle);
    }
    // Builds the message from the full resource name of the failing id. For example, if swapIcon
    // and trackTitle are both absent, only swapIcon is named, because it is the 24th check and
    // trackTitle the 30th.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
