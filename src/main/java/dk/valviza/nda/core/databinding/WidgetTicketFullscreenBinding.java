/*
 * Binds the children of the widget_ticket_fullscreen layout to typed final fields so callers reach
 * each view without their own lookups. inflate adds the layout's views into a caller-supplied
 * parent and passes that parent to bind, so the parent becomes the binding's root. bind can also
 * be called directly on a hierarchy that is already inflated. It looks up each child by id in a
 * fixed order, wraps the header child in its own nested binding, and throws on the first id it
 * cannot find. A returned instance therefore holds a non-null reference for every field, and none
 * of them can be reassigned.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.NdaSwipeButton;
import dk.valviza.nda.core.widget.SecureRotatingBitmapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per child view, plus the root. Instances come only from bind, because
 * the constructor is private. A binding cannot be built with a view missing, so code that receives
 * one needs no null checks on its fields.
 */
public final class WidgetTicketFullscreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding comes from inflate, this is the parent passed in, not a
   * view created by inflation, so it can contain views other than this layout's.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as the project's NdaSwipeButton, so callers reach that class's own API without a cast.
   * bind's lookup fails with a ClassCastException if the view under this id has an incompatible
   * class.
   */
  @NonNull
  public final NdaSwipeButton activateButton;

  @NonNull
  public final ConstraintLayout aztecCodeValidityContainer;

  @NonNull
  public final ImageView aztecCodeValidityIcon;

  @NonNull
  public final RelativeLayout aztecCodeValidityIconContainer;

  @NonNull
  public final ImageView aztecCodeValidityImage;

  @NonNull
  public final TextView aztecCodeValidityTv;

  @NonNull
  public final TextView demoOverlay;

  @NonNull
  public final TextView extraValidityText;

  @NonNull
  public final LinearLayout fullscreenMenuItemsLayout;

  @NonNull
  public final View fullscreenMenuItemsLayoutDivider;

  @NonNull
  public final View fullscreenTicketCircleLeft;

  @NonNull
  public final View fullscreenTicketCircleRight;

  @NonNull
  public final View leftGreenLine;

  @NonNull
  public final View leftRedLine;

  @NonNull
  public final View remarksDivider;

  @NonNull
  public final View remarksLeftLine;

  /**
   * The field name follows the layout id remarks_right_ine, so renaming it means renaming that id
   * too.
   */
  @NonNull
  public final View remarksRightIne;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final View rightGreenLine;

  @NonNull
  public final View rightRedLine;

  /**
   * The project's SecureRotatingBitmapView, held directly so callers use its methods without
   * casting. Its enclosing FrameLayout is bound separately as secureAztecWrapper.
   */
  @NonNull
  public final SecureRotatingBitmapView secureAztec;

  @NonNull
  public final FrameLayout secureAztecWrapper;

  @NonNull
  public final LinearLayout ticketAddonContainer;

  @NonNull
  public final ImageView ticketAztecIcon;

  @NonNull
  public final TextView ticketAztecIconText;

  @NonNull
  public final ImageView ticketAztecPassengerAvatarIcon;

  @NonNull
  public final CardView ticketAztecPassengerAvatarIconWrapper;

  @NonNull
  public final RelativeLayout ticketFullscreenDetailContainer;

  @NonNull
  public final View ticketFullscreenDivider;

  @NonNull
  public final TextView ticketFullscreenForgottencardLink;

  @NonNull
  public final TextView ticketFullscreenForgottencardText;

  @NonNull
  public final ImageView ticketFullscreenLogo;

  @NonNull
  public final TextView ticketFullscreenMainOne;

  @NonNull
  public final TextView ticketFullscreenMainSecondary;

  @NonNull
  public final TextView ticketFullscreenMainTwo;

  @NonNull
  public final TextView ticketFullscreenPostfixOne;

  @NonNull
  public final TextView ticketFullscreenPostfixTwo;

  @NonNull
  public final TextView ticketFullscreenPrefixOne;

  @NonNull
  public final TextView ticketFullscreenPrefixTwo;

  @NonNull
  public final TextView ticketFullscreenRtgpLink;

  @NonNull
  public final TextView ticketFullscreenRtgpRegistred;

  @NonNull
  public final TextView ticketFullscreenRtgpText;

  @NonNull
  public final RelativeLayout ticketFullscreenSlogan;

  @NonNull
  public final View ticketFullscreenSloganDivider;

  @NonNull
  public final ImageView ticketFullscreenSloganLogo;

  @NonNull
  public final TextView ticketFullscreenSloganText;

  @NonNull
  public final RelativeLayout ticketFullscreenTopWrapper;

  @NonNull
  public final TextView ticketIssuedTo;

  @NonNull
  public final RelativeLayout ticketRemarks;

  @NonNull
  public final ImageView ticketRemarksLogo;

  @NonNull
  public final RelativeLayout ticketRemarksTop;

  @NonNull
  public final ScrollView ticketScrollView;

  @NonNull
  public final TextView tvLivelinessCounter;

  /**
   * A CardView found beneath the root. It is a separate object from rootView, even when its id
   * matches the layout's name.
   */
  @NonNull
  public final CardView widgetTicketFullscreenLayout;

  /**
   * A nested binding rather than a View, so the header's children are reached through this
   * object's own fields. Its root is the view bound under widget_ticket_header_layout.
   */
  @NonNull
  public final WidgetTicketHeaderBinding widgetTicketHeaderLayout;

  /**
   * Only stores references and does no checking. bind guarantees every argument is non-null before
   * calling it. The order of these parameters must match the argument order in bind's constructor
   * call.
   */
  private WidgetTicketFullscreenBinding(@NonNull View rootView, @NonNull NdaSwipeButton activateButton,
      @NonNull ConstraintLayout aztecCodeValidityContainer, @NonNull ImageView aztecCodeValidityIcon,
      @NonNull RelativeLayout aztecCodeValidityIconContainer, @NonNull ImageView aztecCodeValidityImage,
      @NonNull TextView aztecCodeValidityTv, @NonNull TextView demoOverlay,
      @NonNull TextView extraValidityText, @NonNull LinearLayout fullscreenMenuItemsLayout,
      @NonNull View fullscreenMenuItemsLayoutDivider, @NonNull View fullscreenTicketCircleLeft,
      @NonNull View fullscreenTicketCircleRight, @NonNull View leftGreenLine, @NonNull View leftRedLine,
      @NonNull View remarksDivider, @NonNull View remarksLeftLine, @NonNull View remarksRightIne,
      @NonNull TextView remarksText, @NonNull View rightGreenLine, @NonNull View rightRedLine,
      @NonNull SecureRotatingBitmapView secureAztec, @NonNull FrameLayout secureAztecWrapper,
      @NonNull LinearLayout ticketAddonContainer, @NonNull ImageView ticketAztecIcon,
      @NonNull TextView ticketAztecIconText, @NonNull ImageView ticketAztecPassengerAvatarIcon,
      @NonNull CardView ticketAztecPassengerAvatarIconWrapper,
      @NonNull RelativeLayout ticketFullscreenDetailContainer, @NonNull View ticketFullscreenDivider,
      @NonNull TextView ticketFullscreenForgottencardLink,
      @NonNull TextView ticketFullscreenForgottencardText, @NonNull ImageView ticketFullscreenLogo,
      @NonNull TextView ticketFullscreenMainOne, @NonNull TextView ticketFullscreenMainSecondary,
      @NonNull TextView ticketFullscreenMainTwo, @NonNull TextView ticketFullscreenPostfixOne,
      @NonNull TextView ticketFullscreenPostfixTwo, @NonNull TextView ticketFullscreenPrefixOne,
      @NonNull TextView ticketFullscreenPrefixTwo, @NonNull TextView ticketFullscreenRtgpLink,
      @NonNull TextView ticketFullscreenRtgpRegistred, @NonNull TextView ticketFullscreenRtgpText,
      @NonNull RelativeLayout ticketFullscreenSlogan, @NonNull View ticketFullscreenSloganDivider,
      @NonNull ImageView ticketFullscreenSloganLogo, @NonNull TextView ticketFullscreenSloganText,
      @NonNull RelativeLayout ticketFullscreenTopWrapper, @NonNull TextView ticketIssuedTo,
      @NonNull RelativeLayout ticketRemarks, @NonNull ImageView ticketRemarksLogo,
      @NonNull RelativeLayout ticketRemarksTop, @NonNull ScrollView ticketScrollView,
      @NonNull TextView tvLivelinessCounter, @NonNull CardView widgetTicketFullscreenLayout,
      @NonNull WidgetTicketHeaderBinding widgetTicketHeaderLayout) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.aztecCodeValidityContainer = aztecCodeValidityContainer;
    this.aztecCodeValidityIcon = aztecCodeValidityIcon;
    this.aztecCodeValidityIconContainer = aztecCodeValidityIconContainer;
    this.aztecCodeValidityImage = aztecCodeValidityImage;
    this.aztecCodeValidityTv = aztecCodeValidityTv;
    this.demoOverlay = demoOverlay;
    this.extraValidityText = extraValidityText;
    this.fullscreenMenuItemsLayout = fullscreenMenuItemsLayout;
    this.fullscreenMenuItemsLayoutDivider = fullscreenMenuItemsLayoutDivider;
    this.fullscreenTicketCircleLeft = fullscreenTicketCircleLeft;
    this.fullscreenTicketCircleRight = fullscreenTicketCircleRight;
    this.leftGreenLine = leftGreenLine;
    this.leftRedLine = leftRedLine;
    this.remarksDivider = remarksDivider;
    this.remarksLeftLine = remarksLeftLine;
    this.remarksRightIne = remarksRightIne;
    this.remarksText = remarksText;
    this.rightGreenLine = rightGreenLine;
    this.rightRedLine = rightRedLine;
    this.secureAztec = secureAztec;
    this.secureAztecWrapper = secureAztecWrapper;
    this.ticketAddonContainer = ticketAddonContainer;
    this.ticketAztecIcon = ticketAztecIcon;
    this.ticketAztecIconText = ticketAztecIconText;
    this.ticketAztecPassengerAvatarIcon = ticketAztecPassengerAvatarIcon;
    this.ticketAztecPassengerAvatarIconWrapper = ticketAztecPassengerAvatarIconWrapper;
    this.ticketFullscreenDetailContainer = ticketFullscreenDetailContainer;
    this.ticketFullscreenDivider = ticketFullscreenDivider;
    this.ticketFullscreenForgottencardLink = ticketFullscreenForgottencardLink;
    this.ticketFullscreenForgottencardText = ticketFullscreenForgottencardText;
    this.ticketFullscreenLogo = ticketFullscreenLogo;
    this.ticketFullscreenMainOne = ticketFullscreenMainOne;
    this.ticketFullscreenMainSecondary = ticketFullscreenMainSecondary;
    this.ticketFullscreenMainTwo = ticketFullscreenMainTwo;
    this.ticketFullscreenPostfixOne = ticketFullscreenPostfixOne;
    this.ticketFullscreenPostfixTwo = ticketFullscreenPostfixTwo;
    this.ticketFullscreenPrefixOne = ticketFullscreenPrefixOne;
    this.ticketFullscreenPrefixTwo = ticketFullscreenPrefixTwo;
    this.ticketFullscreenRtgpLink = ticketFullscreenRtgpLink;
    this.ticketFullscreenRtgpRegistred = ticketFullscreenRtgpRegistred;
    this.ticketFullscreenRtgpText = ticketFullscreenRtgpText;
    this.ticketFullscreenSlogan = ticketFullscreenSlogan;
    this.ticketFullscreenSloganDivider = ticketFullscreenSloganDivider;
    this.ticketFullscreenSloganLogo = ticketFullscreenSloganLogo;
    this.ticketFullscreenSloganText = ticketFullscreenSloganText;
    this.ticketFullscreenTopWrapper = ticketFullscreenTopWrapper;
    this.ticketIssuedTo = ticketIssuedTo;
    this.ticketRemarks = ticketRemarks;
    this.ticketRemarksLogo = ticketRemarksLogo;
    this.ticketRemarksTop = ticketRemarksTop;
    this.ticketScrollView = ticketScrollView;
    this.tvLivelinessCounter = tvLivelinessCounter;
    this.widgetTicketFullscreenLayout = widgetTicketFullscreenLayout;
    this.widgetTicketHeaderLayout = widgetTicketHeaderLayout;
  }

  /**
   * Returns the stored root unchanged on every call, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into an existing parent and returns a binding rooted at that parent. Calling it twice
   * on the same parent adds a second copy of the layout's views. bind then searches the whole
   * parent and takes the first match for each id, so a binding may not point at the newest copy.
   */
  @NonNull
  public static WidgetTicketFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit check makes a null parent fail at once
    // with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is non-null. The
    // returned view is ignored because the lookups below start from parent itself.
    inflater.inflate(R.layout.widget_ticket_fullscreen, parent);
    // Binding the parent rather than a returned child is what makes getRoot return the caller's
    // ViewGroup after inflate.
    return bind(parent);
  }

  /**
   * Resolves every required child under rootView and builds the binding. It throws a
   * NullPointerException naming the first id, in lookup order, whose view is absent. The labeled
   * block lets each failed check jump straight to the shared error path, skipping the lookups that
   * remain and the construction. A successful pass falls through to the return inside the block,
   * so the throw after it runs only after a break.
   */
  @NonNull
  public static WidgetTicketFullscreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. It always holds the id of
    // the lookup that was being tried when control left the block.
    int id;
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    missingId: {
    // The order of these checks decides which id is reported when several are missing. For
    // example, if both activateButton and demoOverlay are absent, only activateButton is named,
    // because its check runs first.
    id = R.id.activateButton;
    // findChildViewById is generic, so the cast to the declared type happens at this assignment. A
    // view of the wrong class under this id raises a ClassCastException here instead of being
    // reported as missing.
    NdaSwipeButton activateButton = ViewBindings.findChildViewById(rootView, id);
    if (activateButton == null) {
        break missingId;
    }

    id = R.id.aztec_code_validity_container;
    ConstraintLayout aztecCodeValidityContainer = ViewBindings.findChildViewById(rootView, id);
    if (aztecCodeValidityContainer == null) {
        break missingId;
    }

    id = R.id.aztec_code_validity_icon;
    ImageView aztecCodeValidityIcon = ViewBindings.findChildViewById(rootView, id);
    if (aztecCodeValidityIcon == null) {
        break missingId;
    }

    id = R.id.aztec_code_validity_icon_container;
    RelativeLayout aztecCodeValidityIconContainer = ViewBindings.findChildViewById(rootView, id);
    if (aztecCodeValidityIconContainer == null) {
        break missingId;
    }

    id = R.id.aztec_code_validity_image;
    ImageView aztecCodeValidityImage = ViewBindings.findChildViewById(rootView, id);
    if (aztecCodeValidityImage == null) {
        break missingId;
    }

    id = R.id.aztec_code_validity_tv;
    TextView aztecCodeValidityTv = ViewBindings.findChildViewById(rootView, id);
    if (aztecCodeValidityTv == null) {
        break missingId;
    }

    id = R.id.demoOverlay;
    TextView demoOverlay = ViewBindings.findChildViewById(rootView, id);
    if (demoOverlay == null) {
        break missingId;
    }

    id = R.id.extraValidityText;
    TextView extraValidityText = ViewBindings.findChildViewById(rootView, id);
    if (extraValidityText == null) {
        break missingId;
    }

    id = R.id.fullscreen_menu_items_layout;
    LinearLayout fullscreenMenuItemsLayout = ViewBindings.findChildViewById(rootView, id);
    if (fullscreenMenuItemsLayout == null) {
        break missingId;
    }

    id = R.id.fullscreen_menu_items_layout_divider;
    // Declared as plain View, so any view class under this id is accepted and no cast can fail.
    View fullscreenMenuItemsLayoutDivider = ViewBindings.findChildViewById(rootView, id);
    if (fullscreenMenuItemsLayoutDivider == null) {
        break missingId;
    }

    id = R.id.fullscreen_ticket_circle_left;
    View fullscreenTicketCircleLeft = ViewBindings.findChildViewById(rootView, id);
    if (fullscreenTicketCircleLeft == null) {
        break missingId;
    }

    id = R.id.fullscreen_ticket_circle_right;
    View fullscreenTicketCircleRight = ViewBindings.findChildViewById(rootView, id);
    if (fullscreenTicketCircleRight == null) {
        break missingId;
    }

    id = R.id.left_green_line;
    View leftGreenLine = ViewBindings.findChildViewById(rootView, id);
    if (leftGreenLine == null) {
        break missingId;
    }

    id = R.id.left_red_line;
    View leftRedLine = ViewBindings.findChildViewById(rootView, id);
    if (leftRedLine == null) {
        break missingId;
    }

    id = R.id.remarks_divider;
    View remarksDivider = ViewBindings.findChildViewById(rootView, id);
    if (remarksDivider == null) {
        break missingId;
    }

    id = R.id.remarks_left_line;
    View remarksLeftLine = ViewBindings.findChildViewById(rootView, id);
    if (remarksLeftLine == null) {
        break missingId;
    }

    id = R.id.remarks_right_ine;
    View remarksRightIne = ViewBindings.findChildViewById(rootView, id);
    if (remarksRightIne == null) {
        break missingId;
    }

    id = R.id.remarks_text;
    TextView remarksText = ViewBindings.findChildViewById(rootView, id);
    if (remarksText == null) {
        break missingId;
    }

    id = R.id.right_green_line;
    View rightGreenLine = ViewBindings.findChildViewById(rootView, id);
    if (rightGreenLine == null) {
        break missingId;
    }

    id = R.id.right_red_line;
    View rightRedLine = ViewBindings.findChildViewById(rootView, id);
    if (rightRedLine == null) {
        break missingId;
    }

    // The cast to SecureRotatingBitmapView happens here. A layout that puts another view class
    // under secureAztec therefore fails during binding, not later when the field is used.
    id = R.id.secureAztec;
    SecureRotatingBitmapView secureAztec = ViewBindings.findChildViewById(rootView, id);
    if (secureAztec == null) {
        break missingId;
    }

    id = R.id.secureAztecWrapper;
    FrameLayout secureAztecWrapper = ViewBindings.findChildViewById(rootView, id);
    if (secureAztecWrapper == null) {
        break missingId;
    }

    id = R.id.ticket_addon_container;
    LinearLayout ticketAddonContainer = ViewBindings.findChildViewById(rootView, id);
    if (ticketAddonContainer == null) {
        break missingId;
    }

    id = R.id.ticket_aztec_icon;
    ImageView ticketAztecIcon = ViewBindings.findChildViewById(rootView, id);
    if (ticketAztecIcon == null) {
        break missingId;
    }

    id = R.id.ticket_aztec_icon_text;
    TextView ticketAztecIconText = ViewBindings.findChildViewById(rootView, id);
    if (ticketAztecIconText == null) {
        break missingId;
    }

    id = R.id.ticket_aztec_passenger_avatar_icon;
    ImageView ticketAztecPassengerAvatarIcon = ViewBindings.findChildViewById(rootView, id);
    if (ticketAztecPassengerAvatarIcon == null) {
        break missingId;
    }

    id = R.id.ticket_aztec_passenger_avatar_icon_wrapper;
    // A CardView whose child is likely the avatar ImageView bound above. Each is still looked up
    // on its own from the root, not from this view.
    CardView ticketAztecPassengerAvatarIconWrapper = ViewBindings.findChildViewById(rootView, id);
    if (ticketAztecPassengerAvatarIconWrapper == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_detail_container;
    RelativeLayout ticketFullscreenDetailContainer = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenDetailContainer == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_divider;
    View ticketFullscreenDivider = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenDivider == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_forgottencard_link;
    TextView ticketFullscreenForgottencardLink = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenForgottencardLink == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_forgottencard_text;
    TextView ticketFullscreenForgottencardText = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenForgottencardText == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_logo;
    ImageView ticketFullscreenLogo = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenLogo == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_main_one;
    TextView ticketFullscreenMainOne = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenMainOne == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_main_secondary;
    TextView ticketFullscreenMainSecondary = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenMainSecondary == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_main_two;
    TextView ticketFullscreenMainTwo = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenMainTwo == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_postfix_one;
    TextView ticketFullscreenPostfixOne = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenPostfixOne == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_postfix_two;
    TextView ticketFullscreenPostfixTwo = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenPostfixTwo == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_prefix_one;
    TextView ticketFullscreenPrefixOne = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenPrefixOne == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_prefix_two;
    TextView ticketFullscreenPrefixTwo = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenPrefixTwo == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_rtgp_link;
    TextView ticketFullscreenRtgpLink = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenRtgpLink == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_rtgp_registred;
    TextView ticketFullscreenRtgpRegistred = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenRtgpRegistred == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_rtgp_text;
    TextView ticketFullscreenRtgpText = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenRtgpText == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_slogan;
    RelativeLayout ticketFullscreenSlogan = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenSlogan == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_slogan_divider;
    View ticketFullscreenSloganDivider = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenSloganDivider == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_slogan_logo;
    ImageView ticketFullscreenSloganLogo = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenSloganLogo == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_slogan_text;
    TextView ticketFullscreenSloganText = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenSloganText == null) {
        break missingId;
    }

    id = R.id.ticket_fullscreen_top_wrapper;
    RelativeLayout ticketFullscreenTopWrapper = ViewBindings.findChildViewById(rootView, id);
    if (ticketFullscreenTopWrapper == null) {
        break missingId;
    }

    id = R.id.ticket_issued_to;
    TextView ticketIssuedTo = ViewBindings.findChildViewById(rootView, id);
    if (ticketIssuedTo == null) {
        break missingId;
    }

    id = R.id.ticket_remarks;
    RelativeLayout ticketRemarks = ViewBindings.findChildViewById(rootView, id);
    if (ticketRemarks == null) {
        break missingId;
    }

    id = R.id.ticket_remarks_logo;
    ImageView ticketRemarksLogo = ViewBindings.findChildViewById(rootView, id);
    if (ticketRemarksLogo == null) {
        break missingId;
    }

    id = R.id.ticket_remarks_top;
    RelativeLayout ticketRemarksTop = ViewBindings.findChildViewById(rootView, id);
    if (ticketRemarksTop == null) {
        break missingId;
    }

    // The ScrollView is found like any other child. Views inside it are matched by the same
    // root-level search, so being nested within it does not change how they are bound.
    id = R.id.ticketScrollView;
    ScrollView ticketScrollView = ViewBindings.findChildViewById(rootView, id);
    if (ticketScrollView == null) {
        break missingId;
    }

    id = R.id.tv_liveliness_counter;
    TextView tvLivelinessCounter = ViewBindings.findChildViewById(rootView, id);
    if (tvLivelinessCounter == null) {
        break missingId;
    }

    id = R.id.widget_ticket_fullscreen_layout;
    CardView widgetTicketFullscreenLayout = ViewBindings.findChildViewById(rootView, id);
    if (widgetTicketFullscreenLayout == null) {
        break missingId;
    }

    // The header is first found as a plain View so that a missing header is reported by this
    // method, with its id, before any nested binding is attempted.
    id = R.id.widget_ticket_header_layout;
    View widgetTicketHeaderLayout = ViewBindings.findChildViewById(rootView, id);
    if (widgetTicketHeaderLayout == null) {
      break missingId;
    }
    // Runs only after the presence check above, so the nested bind always receives a non-null
    // root. Any failure inside it comes from the header's own children, not from this lookup.
    WidgetTicketHeaderBinding binding_widgetTicketHeaderLayout = WidgetTicketHeaderBinding.bind(widgetTicketHeaderLayout);

    // Arguments are passed in the constructor's parameter order. Many neighbours share the types
    // View or TextView, so swapping two of them would still compile and silently mix up the
    // fields. The last argument is the nested header binding, not the raw header view.
    return new WidgetTicketFullscreenBinding(rootView, activateButton, aztecCodeValidityContainer,
        aztecCodeValidityIcon, aztecCodeValidityIconContainer, aztecCodeValidityImage,
        aztecCodeValidityTv, demoOverlay, extraValidityText, fullscreenMenuItemsLayout,
        fullscreenMenuItemsLayoutDivider, fullscreenTicketCircleLeft, fullscreenTicketCircleRight,
        leftGreenLine, leftRedLine, remarksDivider, remarksLeftLine, remarksRightIne, remarksText,
        rightGreenLine, rightRedLine, secureAztec, secureAztecWrapper, ticketAddonContainer,
        ticketAztecIcon, ticketAztecIconText, ticketAztecPassengerAvatarIcon,
        ticketAztecPassengerAvatarIconWrapper, ticketFullscreenDetailContainer,
        ticketFullscreenDivider, ticketFullscreenForgottencardLink,
        ticketFullscreenForgottencardText, ticketFullscreenLogo, ticketFullscreenMainOne,
        ticketFullscreenMainSecondary, ticketFullscreenMainTwo, ticketFullscreenPostfixOne,
        ticketFullscreenPostfixTwo, ticketFullscreenPrefixOne, ticketFullscreenPrefixTwo,
        ticketFullscreenRtgpLink, ticketFullscreenRtgpRegistred, ticketFullscreenRtgpText,
        ticketFullscreenSlogan, ticketFullscreenSloganDivider, ticketFullscreenSloganLogo,
        ticketFullscreenSloganText, ticketFullscreenTopWrapper, ticketIssuedTo, ticketRemarks,
        ticketRemarksLogo, ticketRemarksTop, ticketScrollView, tvLivelinessCounter,
        widgetTicketFullscreenLayout, binding_widgetTicketHeaderLayout);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // turns that integer into its resource name, which usually shows the id in type/entry form.
    String resourceName = rootView.getResources().getResourceName(id);
    // Every missing-view failure uses this one message format, so the message alone names the id
    // to check in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
