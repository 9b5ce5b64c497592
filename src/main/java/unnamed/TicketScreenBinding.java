/*
 * Holds typed references to the views of one inflated screen layout and builds them from a root
 * view. bind looks up each required child by resource ID in a fixed order, with each lookup nested
 * inside the previous one's null test, so the first lookup that returns null stops the search.
 * bind then reports that ID's resource name through ErrorLogger and returns null instead of
 * throwing. Only when every lookup succeeds, including a child inside the included layout, does it
 * call the constructor, which keeps each view in a public final field so callers can use it
 * without further lookups.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.widget.NdaSwipeButton;
import dk.valviza.nda.core.widget.SecureRotatingBitmapView;

/**
 * The fields are public and final, so a binding is fixed once built and callers read views
 * directly rather than through lookup methods.
 */
public final class TicketScreenBinding implements BindingContract {
  /**
   * This is the first view bind requires; when it is absent no other lookup runs, and its ID is
   * the one reported.
   */
  @NonNull
  public final NdaSwipeButton swipeButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView captionText;

  /**
   * bind also requires a second CardView ID but only checks it for presence, so that view is not
   * kept in any field.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so bind stores whatever class the layout declares for this ID, with no
   * cast that could fail.
   */
  @NonNull
  public final View spacerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView senaryText;

  @NonNull
  public final TextView septenaryText;

  @NonNull
  public final TextView octonaryText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView infoIcon;

  /**
   * The divider fields are declared in a different order from the one in which bind finds them,
   * which is harmless because each one is matched by its own ID and passed by constructor
   * position.
   */
  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView undenaryText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the FrameLayout found right after rotatingBitmap; an earlier FrameLayout ID in bind is
   * required but not kept.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView logoImage;

  /**
   * bind casts the found view to this custom class, so the layout must declare this type, or a
   * subclass, at that ID or bind throws ClassCastException.
   */
  @NonNull
  public final SecureRotatingBitmapView rotatingBitmap;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Distinct from subtitle: the two are found under different IDs at different points in bind, so
   * swapping them compiles but puts text in the wrong view.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Found after the action layout and its presence-only siblings; the cast to ScrollView requires
   * the layout to declare that class at this ID.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView nonaryText;

  @NonNull
  public final TextView quaternaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The ordinal-named TextViews, primaryText through undenaryText, are found in one run in bind,
   * interleaved with detailText and detailIcon, and each is cast to TextView and required.
   */
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView quinaryText;

  @NonNull
  public final TextView denaryText;

  @NonNull
  public final TextView titleText;

  /**
   * Binding for the included layout, built from that layout's root only after bind confirms that
   * the TextView required inside it exists.
   */
  @NonNull
  public final IncludedLayoutBinding includeCustomerService;

  /**
   * bind only finds and stores this Compose host and sets no content on it.
   */
  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final ComposeView composeFooter;

  /**
   * Parameter order differs from field declaration order and must match the positional call in
   * bind. Because many parameters share the TextView or View type, swapping two would compile yet
   * bind the wrong views.
   */
  public TicketScreenBinding(@NonNull NdaSwipeButton swipeButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView logoImage,
      @NonNull RelativeLayout topLayout, @NonNull ImageView badgeImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout contentLayout, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull View dividerThird, @NonNull View dividerFourth,
      @NonNull TextView captionText, @NonNull View separatorView,
      @NonNull SecureRotatingBitmapView rotatingBitmap, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout infoLayout, @NonNull ImageView infoIcon, @NonNull TextView infoText,
      @NonNull ImageView arrowImage, @NonNull CardView cardView,
      @NonNull RelativeLayout bottomLayout, @NonNull View spacerView,
      @NonNull ComposeView composeHeader, @NonNull ComposeView composeFooter, @NonNull TextView primaryText,
      @NonNull TextView detailText, @NonNull ImageView detailIcon, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText, @NonNull TextView quaternaryText,
      @NonNull TextView quinaryText, @NonNull TextView senaryText,
      @NonNull TextView septenaryText, @NonNull TextView octonaryText,
      @NonNull TextView nonaryText, @NonNull TextView denaryText, @NonNull TextView undenaryText,
      @NonNull RelativeLayout footerLayout, @NonNull View footerDivider,
      @NonNull ImageView footerIcon, @NonNull TextView footerTitle, @NonNull TextView subtitle,
      @NonNull RelativeLayout actionLayout, @NonNull ScrollView scrollContainer,
      @NonNull TextView actionText, @NonNull IncludedLayoutBinding includeCustomerService) {
    // The assignments only store references and neither query nor modify any view, so building a
    // binding has no effect on the hierarchy.
    this.swipeButton = swipeButton;
    this.constraintLayout = constraintLayout;
    this.logoImage = logoImage;
    this.topLayout = topLayout;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.captionText = captionText;
    this.separatorView = separatorView;
    this.rotatingBitmap = rotatingBitmap;
    this.frameContainer = frameContainer;
    this.infoLayout = infoLayout;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.arrowImage = arrowImage;
    this.cardView = cardView;
    this.bottomLayout = bottomLayout;
    this.spacerView = spacerView;
    this.composeHeader = composeHeader;
    this.composeFooter = composeFooter;
    this.primaryText = primaryText;
    this.detailText = detailText;
    this.detailIcon = detailIcon;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.quinaryText = quinaryText;
    this.senaryText = senaryText;
    this.septenaryText = septenaryText;
    this.octonaryText = octonaryText;
    this.nonaryText = nonaryText;
    this.denaryText = denaryText;
    this.undenaryText = undenaryText;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.footerIcon = footerIcon;
    this.footerTitle = footerTitle;
    this.subtitle = subtitle;
    this.actionLayout = actionLayout;
    this.scrollContainer = scrollContainer;
    this.actionText = actionText;
    this.includeCustomerService = includeCustomerService;
  }

  /**
   * Returns null rather than throwing when a required view is missing, so callers must check the
   * result. A view of the wrong class is not handled: its cast throws ClassCastException out of
   * bind.
   */
  @Nullable
  public static TicketScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. When a lookup returns null and control falls out of
    // the nested blocks, id still holds that lookup's ID, so the shared report at the end names
    // exactly the missing view.
    int id;
    id = 2131361907;
    // Example: if this lookup returns null, none of the inner blocks run, id still holds the first
    // ID, and the method reports that ID and returns null.
    NdaSwipeButton swipeButton = (NdaSwipeButton) ViewFinder.findChildViewById(rootView, id);
    // Every null test wraps the rest of the method, so a failure here skips all later lookups and
    // falls through to the one shared report.
    if (swipeButton != null) {
      id = 2131361968;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (constraintLayout != null) {
        id = 2131361969;
        ImageView logoImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (logoImage != null) {
          id = 2131361970;
          RelativeLayout topLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
          if (topLayout != null) {
            id = 2131361971;
            ImageView badgeImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (badgeImage != null) {
              id = 2131361972;
              TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
              if (titleText != null) {
                id = 2131362128;
                // Required but not stored: the cast result is only compared with null, so a
                // missing view fails the bind and a present one is discarded.
                if ((TextView) ViewFinder.findChildViewById(rootView, id) != null) {
                  id = 2131362189;
                  TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                  if (subtitleText != null) {
                    id = 2131362224;
                    LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                      id = 2131362225;
                      // No cast, so any view class at this ID is accepted and only null fails.
                      View dividerFirst = ViewFinder.findChildViewById(rootView, id);
                      if (dividerFirst != null) {
                        id = 2131362226;
                        // Presence-only check, as above; this FrameLayout is not kept, unlike
                        // frameContainer found later.
                        if ((FrameLayout) ViewFinder.findChildViewById(rootView, id) != null) {
                          id = 2131362227;
                          View dividerSecond = ViewFinder.findChildViewById(rootView, id);
                          if (dividerSecond != null) {
                            id = 2131362228;
                            View dividerThird = ViewFinder.findChildViewById(rootView, id);
                            if (dividerThird != null) {
                              id = 2131362385;
                              View dividerFourth = ViewFinder.findChildViewById(rootView, id);
                              if (dividerFourth != null) {
                                id = 2131362387;
                                // These four lookups use no cast, so only presence is checked and
                                // the class of each view is never verified.
                                if (ViewFinder.findChildViewById(rootView, id) != null) {
                                  id = 2131362681;
                                  if (ViewFinder.findChildViewById(rootView, id) != null) {
                                    id = 2131362682;
                                    if (ViewFinder.findChildViewById(rootView, id) != null) {
                                      id = 2131362683;
                                      if (ViewFinder.findChildViewById(rootView, id) != null) {
                                        id = 2131362684;
                                        // The cast happens before the null test. Casting null is
                                        // legal, so a missing view still reaches the test, but a
                                        // view of another class at this ID throws instead of
                                        // returning null.
                                        TextView captionText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                        if (captionText != null) {
                                          id = 2131362693;
                                          View separatorView = ViewFinder.findChildViewById(rootView, id);
                                          if (separatorView != null) {
                                            id = 2131362696;
                                            if (ViewFinder.findChildViewById(rootView, id) != null) {
                                              id = 2131362737;
                                              // Cast to the custom view class; a plain view at
                                              // this ID throws rather than failing the bind.
                                              SecureRotatingBitmapView rotatingBitmap = (SecureRotatingBitmapView) ViewFinder.findChildViewById(rootView, id);
                                              if (rotatingBitmap != null) {
                                                id = 2131362738;
                                                FrameLayout frameContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
                                                if (frameContainer != null) {
                                                id = 2131362860;
                                                LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                if (infoLayout != null) {
                                                id = 2131362861;
                                                ImageView infoIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                if (infoIcon != null) {
                                                id = 2131362862;
                                                TextView infoText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (infoText != null) {
                                                id = 2131362863;
                                                ImageView arrowImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                if (arrowImage != null) {
                                                id = 2131362864;
                                                CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, id);
                                                if (cardView != null) {
                                                id = 2131362905;
                                                RelativeLayout bottomLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                                if (bottomLayout != null) {
                                                id = 2131362906;
                                                View spacerView = ViewFinder.findChildViewById(rootView, id);
                                                if (spacerView != null) {
                                                id = 2131362907;
                                                // Both ComposeView lookups only locate the hosts,
                                                // and nothing in bind gives them content.
                                                ComposeView composeHeader = (ComposeView) ViewFinder.findChildViewById(rootView, id);
                                                if (composeHeader != null) {
                                                id = 2131362908;
                                                ComposeView composeFooter = (ComposeView) ViewFinder.findChildViewById(rootView, id);
                                                if (composeFooter != null) {
                                                id = 2131362909;
                                                TextView primaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (primaryText != null) {
                                                id = 2131362910;
                                                TextView detailText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (detailText != null) {
                                                id = 2131362911;
                                                ImageView detailIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                if (detailIcon != null) {
                                                id = 2131362912;
                                                TextView secondaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (secondaryText != null) {
                                                id = 2131362913;
                                                TextView tertiaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (tertiaryText != null) {
                                                id = 2131362914;
                                                TextView quaternaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (quaternaryText != null) {
                                                id = 2131362915;
                                                TextView quinaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (quinaryText != null) {
                                                id = 2131362916;
                                                TextView senaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (senaryText != null) {
                                                id = 2131362917;
                                                TextView septenaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (septenaryText != null) {
                                                id = 2131362918;
                                                TextView octonaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (octonaryText != null) {
                                                id = 2131362919;
                                                TextView nonaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (nonaryText != null) {
                                                id = 2131362920;
                                                TextView denaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (denaryText != null) {
                                                id = 2131362921;
                                                TextView undenaryText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (undenaryText != null) {
                                                id = 2131362922;
                                                RelativeLayout footerLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                                if (footerLayout != null) {
                                                id = 2131362923;
                                                View footerDivider = ViewFinder.findChildViewById(rootView, id);
                                                if (footerDivider != null) {
                                                id = 2131362924;
                                                ImageView footerIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                if (footerIcon != null) {
                                                id = 2131362925;
                                                TextView footerTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (footerTitle != null) {
                                                id = 2131362926;
                                                // Required RelativeLayout that is checked but not
                                                // stored.
                                                if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) != null) {
                                                id = 2131362929;
                                                TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (subtitle != null) {
                                                id = 2131362930;
                                                RelativeLayout actionLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                                if (actionLayout != null) {
                                                id = 2131362931;
                                                // Required ImageView, also checked only for
                                                // presence.
                                                if ((ImageView) ViewFinder.findChildViewById(rootView, id) != null) {
                                                id = 2131362932;
                                                // Another required RelativeLayout that is kept in no
                                                // field.
                                                if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) != null) {
                                                id = 2131362859;
                                                // Stored as scrollContainer; a missing view here is
                                                // reported by its own ID through id.
                                                ScrollView scrollContainer = (ScrollView) ViewFinder.findChildViewById(rootView, id);
                                                if (scrollContainer != null) {
                                                id = 2131363013;
                                                TextView actionText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (actionText != null) {
                                                id = 2131363118;
                                                // The second CardView ID: presence is required, but
                                                // the view is dropped.
                                                if ((CardView) ViewFinder.findChildViewById(rootView, id) != null) {
                                                id = 2131363119;
                                                // Root view of the included layout. Only presence is
                                                // tested here, and its class is checked by the cast
                                                // that follows.
                                                View includeView = ViewFinder.findChildViewById(rootView, id);
                                                if (includeView != null) {
                                                // The cast to LinearLayout runs before the inner
                                                // child check, so an include whose root is another
                                                // class throws ClassCastException instead of
                                                // returning null.
                                                LinearLayout root = (LinearLayout) includeView;
                                                // The included layout must contain its own required child.
                                                if ((TextView) ViewFinder.findChildViewById(includeView, 2131362938) != null) {
                                                // The included binding receives only the cast root;
                                                // the child found by the check above is not passed
                                                // in.
                                                IncludedLayoutBinding includeCustomerService = new IncludedLayoutBinding(root);
                                                // This is the only successful exit from bind; every
                                                // other path ends in a report and a null result.
                                                return new TicketScreenBinding(swipeButton, constraintLayout, logoImage, topLayout, badgeImage, titleText, subtitleText, contentLayout, dividerFirst, dividerSecond, dividerThird, dividerFourth, captionText, separatorView, rotatingBitmap, frameContainer, infoLayout, infoIcon, infoText, arrowImage, cardView, bottomLayout, spacerView, composeHeader, composeFooter, primaryText, detailText, detailIcon, secondaryText, tertiaryText, quaternaryText, quinaryText, senaryText, septenaryText, octonaryText, nonaryText, denaryText, undenaryText, footerLayout, footerDivider, footerIcon, footerTitle, subtitle, actionLayout, scrollContainer, actionText, includeCustomerService);
                                                }
                                                // Reached only when the include's own child is
                                                // missing. The inner lookup uses a literal ID and
                                                // never updates id, so this separate report names
                                                // the child through the included view's resources
                                                // and returns here, skipping the outer report, which
                                                // would name the include.
                                                ErrorLogger.report("Missing required view with ID: " + includeView.getResources().getResourceName(2131362938));
                                                return null;
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any outer lookup returns null, because each failing branch falls through every
    // enclosing block to here. getResourceName turns the numeric id into the resource name shown
    // in the message.
    ErrorLogger.report("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    // A null result carries no detail about which view failed; the logged message is the only
    // record of that.
    return null;
  }
}
