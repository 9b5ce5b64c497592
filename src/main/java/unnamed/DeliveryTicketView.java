/*
 * Renders one delivered ticket as a card. The static bind method stores the delivery and then
 * chooses a layout by ticket policy: dates, stations, product name, add-on rows or an employee
 * header. It then runs a shared tail for status icon and label, barcode, slogan, remarks, a nested
 * delivery-details view and one button per menu option. The private setters fill the status strip,
 * barcode and text sections, setNewMargins shifts the content sideways, and two composer-driven
 * render methods draw the employee card and a two-line text column. bind must run before
 * setNewMargins or setAztecBarcode, because it records the base margin and the display metrics
 * those methods read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthState;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.order.Activation;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * The delivery and ticket themselves live in the base class; bind stores them with setDelivery and
 * setTicket, and every later step reads them back through getDelivery and getTicket rather than
 * its own parameters.
 */
public final class DeliveryTicketView extends TicketBaseView {
    /**
     * Supplied by bind; setAztecBarcode multiplies its xdpi to size the barcode, so that method
     * depends on bind having run first.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Start margin of validFromText as the layout defined it, captured once in bind; setNewMargins
     * always adds its offset to this base, so repeated calls replace the shift instead of stacking
     * it.
     */
    public int baseMarginStart;
    public TicketViewCallback callback;

    public DeliveryTicketView(Context context) {
        super(context);
    }

    /**
     * Static accessor that gives helpers holding a DeliveryTicketView access to the otherwise
     * private screen binding.
     */
    public static final TicketScreenBinding uiOf(DeliveryTicketView view) {
        return view.getUi();
    }

    private DeliveryLayoutBinding getUiDetail() {
        return uiDetail;
    }

    private TicketScreenBinding getUi() {
        return ui;
    }

    private TicketTitleBinding getUiTitle() {
        return uiTitle;
    }

    /**
     * Field initialisers run after super(context), so getContext is available; inflating with this
     * view as root attaches the ticket screen layout to it, and bind receives the returned root.
     */
    public final TicketScreenBinding ui = TicketScreenBinding.bind(LayoutInflater.from(getContext()).inflate(2131558625, this));
    /**
     * A second layout is inflated into the same view; addAddonRow uses its container only as the
     * parent that supplies layout parameters, since the rows themselves go to the ticket screen's
     * addonContainer.
     */
    public final DeliveryLayoutBinding uiDetail = DeliveryLayoutBinding.bind(LayoutInflater.from(getContext()).inflate(2131558614, this));

    /**
     * Rebuilt by every addAddonRow call around the newest row's icon and label, so after several
     * add-ons it refers only to the last row added.
     */
    public TicketTitleBinding uiTitle;
    /**
     * A colour resource id, not a colour value; bind resolves it through getColor and applies it
     * to both edge drawables.
     */
    public int accentColor = 2131099681;

    /**
     * One listener serves every enabled menu button, because each button carries its MenuOptions
     * value as its tag.
     */
    public final TicketClickListener onClickListener = new TicketClickListener(this, 0);

    /**
     * Call order matters: the delivery, metrics, callback and ticket are stored before anything
     * reads them, and the margin is captured before setupLayout. An unmatched branch in the logo,
     * policy or menu switches returns at once and skips everything after it.
     */
    public static void bind(DeliveryTicketView ticketView, Delivery delivery, DisplayMetrics displayMetrics, TicketViewCallback callback) {
        ticketView.setDelivery(delivery);
        ticketView.displayMetrics = displayMetrics;
        ticketView.accentColor = 2131099681;
        ticketView.callback = callback;
        ticketView.setTicket(delivery.getTicket());

        // The cast below requires validFromText to sit in a RelativeLayout; any other parent's
        // parameters throw ClassCastException.
        ViewGroup.LayoutParams layoutParams =

                ticketView.getUi().validFromText.getLayoutParams();

        ticketView.baseMarginStart = ((RelativeLayout.LayoutParams) layoutParams).getMarginStart();

        ticketView.setupLayout();

        // Both edge backgrounds are cast to GradientDrawable and recoloured in place with the
        // resolved accent colour, so the layout must give them shape drawables.
        Drawable ticketBackground = ticketView.getUi().startEdge.getBackground();

        ((GradientDrawable) ticketBackground).setColor(ticketView.getContext().getColor(ticketView.accentColor));

        Drawable ticketSecondBackground = ticketView.getUi().endEdge.getBackground();

        ((GradientDrawable) ticketSecondBackground).setColor(ticketView.getContext().getColor(ticketView.accentColor));

        // The logo enum's ordinal is mapped through a lookup table to a case number. A missing
        // ticket or logo gives -1 and no image is set, and case 4 also sets none, so the layout's
        // own logo stays in both cases.
        Ticket.Logo ticketLogo = ticketView.getDelivery().getTicket() == null ? null : ticketView.getDelivery().getTicket().getLogo();
        int ticketLogoId = ticketLogo == null ? -1 : TicketSwitchMaps.$SwitchMap$dk$dsb$nda$repo$model$order$Ticket$Logo[ticketLogo.ordinal()];
        Integer ticketLogoRes;
        if (ticketLogoId == -1) {
            ticketLogoRes = null;
        } else if (ticketLogoId == 1) {
            ticketLogoRes = 2131230945;
        } else if (ticketLogoId == 2) {
            ticketLogoRes = 2131231052;
        } else if (ticketLogoId == 3) {
            ticketLogoRes = 2131230942;
        } else if (ticketLogoId == 4) {
            ticketLogoRes = null;
        } else {
            // A table value outside 1–4 ends bind here, before the policy layout, status, barcode
            // and menu are built.
            Unreachable.noWhenBranchMatched();
            return;
        }

        if (ticketLogoRes != null)
            ticketView.getUi().logoImage.setImageResource(ticketLogoRes);

        // Each link of ticket, product description and policy may be null; any null becomes -1
        // below, which gets only the default type icon.
        ProductDescription.TicketPolicy ticketPolicy = ticketView.getDelivery().getTicket() == null ? null : ticketView.getDelivery().getTicket().getProductDescription() == null ? null : ticketView.getDelivery().getTicket().getProductDescription().getTicketPolicy();
        switch (ticketPolicy == null ? -1 : TicketSwitchMaps.$SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy[ticketPolicy.ordinal()]) {
            case -1:
            case 9:
            case 10:
                ticketView.getUi().ticketTypeIcon.setImageResource(2131231031);
                break;
            // Policy case 1 fills the fields according to the product's validity policy string; a
            // null or unrecognised string leaves the dates and stations at their layout defaults.
            case 1:
                ticketView.getUi().ticketTypeIcon.setImageResource(2131231031);
                Ticket ticket = ticketView.getDelivery().getTicket();
                String validityPolicy = ticket == null ? null : ticket.getProductDescription() == null ? null : ticket.getProductDescription().getValidityPolicy();
                if (validityPolicy != null) {
                    // The hash only picks a candidate branch and equals confirms it, so a
                    // different string with a colliding hash matches no branch and leaves the
                    // fields unset.
                    switch (validityPolicy.hashCode()) {
                        case -2022069421:
                            if (validityPolicy.equals("JOURNEY_BOUND_BASED")) {
                                ticketView.getUi().validFromText.setText(DateFormatter.formatDateTime(ticket.getValidFrom()));
                                ticketView.getUi().validToText.setText(DateFormatter.formatDateTime(ticket.getValidTo()));
                                ticketView.getUi().originText.setText(ticket.getPrintedOrigin());
                                ticketView.getUi().destinationText.setText(ticket.getPrintedDestination());
                                ticketView.getUi().infoTopText.setText(TicketTexts.primaryInfo(ticket));
                                ticketView.getUi().infoBottomText.setText(TicketTexts.secondaryInfo(ticket));
                            }
                            break;
                        case -776760427:
                            if (validityPolicy.equals("PERIOD_BASED")) {
                                ticketView.getUi().originText.setText(ticket.getPrintedOrigin());
                                ticketView.getUi().destinationText.setText(ticket.getPrintedDestination());
                                ticketView.getUi().infoTopText.setText(TicketTexts.primaryInfo(ticket));
                                ticketView.getUi().infoBottomText.setText(TicketTexts.secondaryInfo(ticket));
                            }
                            break;
                        case 829876544:
                            if (validityPolicy.equals("ZONE_BASED")) {
                                // For zone-based tickets the end date and bottom info become
                                // INVISIBLE rather than GONE, so their space is kept, and the
                                // destination line shows the zone text instead of a station.
                                ticketView.getUi().validToText.setVisibility(View.INVISIBLE);
                                ticketView.getUi().originText.setText(ticket.getPrintedOrigin());
                                ticketView.getUi().destinationText.setText(TicketTexts.zoneText(ticket));
                                ticketView.getUi().infoTopText.setText(TicketTexts.primaryInfo(ticket));
                                ticketView.getUi().infoBottomText.setVisibility(View.INVISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                }

                ticketView.getUi().productNameText.setText(ticketView.productTitle());
                List<Addon> listAddon = ticketView.getDelivery().getAddons();

                // Add-ons are split into four groups: all other codes, pram seats, bike seats and
                // ferry tickets. Only the first member of each group gets a row, in that order, so
                // there are at most four rows. For example, [BIKE_SEAT, X, BIKE_SEAT,
                // FERRY_TICKET] gives rows X, the first BIKE_SEAT, then FERRY_TICKET.
                if (listAddon != null && !listAddon.isEmpty()) {
                    List<Addon> listAddon2 = new ArrayList<>();
                    for (Addon item : listAddon) {
                        if (!ObjectUtils.areEqual(item.getCode(), "FERRY_TICKET") && !ObjectUtils.areEqual(item.getCode(), "PRAM_SEAT") && !ObjectUtils.areEqual(item.getCode(), "BIKE_SEAT")) {
                            listAddon2.add(item);
                        }
                    }
                    List<Addon> listAddon3 = new ArrayList<>();
                    for (Addon item : listAddon) {
                        if (ObjectUtils.areEqual(item.getCode(), "PRAM_SEAT")) {
                            listAddon3.add(item);
                        }
                    }
                    List<Addon> listAddon4 = new ArrayList<>();
                    for (Addon item : listAddon) {
                        if (ObjectUtils.areEqual(item.getCode(), "BIKE_SEAT")) {
                            listAddon4.add(item);
                        }
                    }
                    List<Addon> listAddon5 = new ArrayList<>();
                    for (Addon item : listAddon) {
                        if (ObjectUtils.areEqual(item.getCode(), "FERRY_TICKET")) {
                            listAddon5.add(item);
                        }
                    }

                    if (!listAddon2.isEmpty())
                        ticketView.addAddonRow((Addon) CollectionUtils.first(listAddon2));
                    if (!listAddon3.isEmpty())
                        ticketView.addAddonRow((Addon) CollectionUtils.first(listAddon3));

                    if (!listAddon4.isEmpty())
                        ticketView.addAddonRow((Addon) CollectionUtils.first(listAddon4));

                    if (!listAddon5.isEmpty())
                        ticketView.addAddonRow((Addon) CollectionUtils.first(listAddon5));
                }

                Ticket ticket2 = ticketView.getDelivery().getTicket();
                Integer ticketZoneCount = ticket2 == null ? null : ticket2.getZoneCount();

                // A single-zone ticket shows only the zone text and hides the dates, stations and
                // both info lines with GONE. This overrides whatever the validity-policy branch
                // above filled in.
                if (ticketZoneCount != null && ticketZoneCount.intValue() == 1) {
                    ticketView.getUi().zoneText.setVisibility(View.VISIBLE);
                    ticketView.getUi().zoneText.setText(TicketTexts.zoneText(ticket2));
                    ticketView.getUi().validFromText.setVisibility(View.GONE);
                    ticketView.getUi().validToText.setVisibility(View.GONE);
                    ticketView.getUi().originText.setVisibility(View.GONE);
                    ticketView.getUi().destinationText.setVisibility(View.GONE);
                    ticketView.getUi().infoTopText.setVisibility(View.GONE);
                    ticketView.getUi().infoBottomText.setVisibility(View.GONE);
                }
                break;

            // Policy case 2 picks its type icon by search product code, with separate icons for
            // the pram-seat and bike-seat products and a third icon for every other code.
            case 2:
                Ticket ticket3 = ticketView.getDelivery().getTicket();
                String ticketSearchProductCode = ticket3 == null ? null : ticket3.getSearchProductCode();

                if (ObjectUtils.areEqual(ticketSearchProductCode, "standard_barnevogn_plads")) {
                    ticketView.getUi().ticketTypeIcon.setImageResource(2131231004);
                } else if (ObjectUtils.areEqual(ticketSearchProductCode, "standard_cykel_plads")) {
                    ticketView.getUi().ticketTypeIcon.setImageResource(2131230911);
                } else {
                    ticketView.getUi().ticketTypeIcon.setImageResource(2131231018);
                }

                TextView textView = ticketView.getUi().validFromText;
                Ticket ticket4 = ticketView.getDelivery().getTicket();
                String strO = DateFormatter.formatDateTime(ticket4 == null ? null : ticket4.getValidFrom());

                // A null date or missing ticket is shown as an empty string rather than passing
                // null to the view.
                if (strO == null) {
                    strO = "";
                }

                textView.setText(strO);
                TextView textView2 = ticketView.getUi().originText;
                Ticket ticket5 = ticketView.getDelivery().getTicket();
                String printedOrigin = ticket5 == null ? null : ticket5.getPrintedOrigin();

                if (printedOrigin == null) {
                    printedOrigin = "";
                }

                textView2.setText(printedOrigin);
                List<Addon> listAddon6 = ticketView.getDelivery().getAddons();

                // The labelled block handles end date and destination. For a non-empty add-on list
                // on a product that is not the pram-seat product, the values come from the last
                // add-on, rows are added, and the break skips the ticket-level fallback. Empty
                // add-ons or the pram product use the ticket's own end date and destination. A
                // null list sets neither.
                addonRows:
                if (listAddon6 != null) {
                    if (!listAddon6.isEmpty()) {
                        Ticket ticket6 = ticketView.getDelivery().getTicket();

                        if (!ObjectUtils.areEqual(ticket6 == null ? null : ticket6.getSearchProductCode(), "standard_barnevogn_plads")) {
                            Addon addon = (Addon) CollectionUtils.last(listAddon6);

                            ticketView.getUi().validToText.setText(DateFormatter.formatDateTime(addon.getValidTo()));
                            ticketView.getUi().destinationText.setText(addon.getDestination());
                            // Unlike policy case 1, the order here is bike, pram, ferry, and
                            // add-ons with any other code get no row; again only the first of each
                            // code is shown.
                            List<Addon> listAddon7 = new ArrayList<>();
                            for (Addon item : listAddon6) {
                                if (ObjectUtils.areEqual(item.getCode(), "BIKE_SEAT")) {
                                    listAddon7.add(item);
                                }
                            }
                            List<Addon> listAddon8 = new ArrayList<>();
                            for (Addon item : listAddon6) {
                                if (ObjectUtils.areEqual(item.getCode(), "PRAM_SEAT")) {
                                    listAddon8.add(item);
                                }
                            }
                            List<Addon> listAddon9 = new ArrayList<>();
                            for (Addon item : listAddon6) {
                                if (ObjectUtils.areEqual(item.getCode(), "FERRY_TICKET")) {
                                    listAddon9.add(item);
                                }
                            }

                            if (!listAddon7.isEmpty())
                                ticketView.addAddonRow((Addon) CollectionUtils.first(listAddon7));

                            if (!listAddon8.isEmpty())
                                ticketView.addAddonRow((Addon) CollectionUtils.first(listAddon8));

                            if (!listAddon9.isEmpty())
                                ticketView.addAddonRow((Addon) CollectionUtils.first(listAddon9));

                            break addonRows;
                        }
                    }

                    TextView textView3 = ticketView.getUi().validToText;
                    Ticket ticket7 = ticketView.getDelivery().getTicket();
                    String validTo = DateFormatter.formatDateTime(ticket7 == null ? null : ticket7.getValidTo());

                    if (validTo == null) {
                        validTo = "";
                    }

                    textView3.setText(validTo);
                    TextView textView4 = ticketView.getUi().destinationText;
                    Ticket ticket8 = ticketView.getDelivery().getTicket();
                    String printedDestination = ticket8 == null ? null : ticket8.getPrintedDestination();

                    if (printedDestination == null) {
                        printedDestination = "";
                    }
                    textView4.setText(printedDestination);
                }

                ticketView.getUi().infoTopText.setVisibility(View.GONE);
                ticketView.getUi().infoBottomText.setVisibility(View.GONE);
                TextView textView5 = ticketView.getUi().productNameText;
                // The product name reads "count x name". A passenger count of 2 and the name
                // "Seat" give "2 x Seat"; without a ticket the count is 0.
                Object[] objArr = new Object[2];
                Ticket ticket9 = ticketView.getDelivery().getTicket();
                objArr[0] = ticket9 == null ? Integer.valueOf(0) : TicketTexts.passengerCount(ticket9);
                Ticket ticket10 = ticketView.getDelivery().getTicket();
                objArr[1] = ticket10 == null ? null : ticket10.getProductDescription() == null ? null : ticket10.getProductDescription().getName();
                Object objJ = String.format("%s x %s", Arrays.copyOf(objArr, objArr.length));

                textView5.setText((String) objJ);
                break;
            case 3:
            case 4:
            case 5:
                // Policy cases 3 to 5 share this layout: stations, both info lines, the product
                // name and a customer line built from a resource format string, with "-" when the
                // name is null. Without a ticket only the icon and the info-button listener are
                // set.
                ticketView.getUi().ticketTypeIcon.setImageResource(2131230924);
                Ticket ticket11 = ticketView.getDelivery().getTicket();
                if (ticket11 != null) {
                    ticketView.getUi().originText.setText(ticket11.getPrintedOrigin());
                    ticketView.getUi().destinationText.setText(ticket11.getPrintedDestination());
                    ticketView.getUi().infoTopText.setText(TicketTexts.primaryInfo(ticket11));
                    ticketView.getUi().infoBottomText.setText(TicketTexts.secondaryInfo(ticket11));
                    TextView textView6 = ticketView.getUi().productNameText;
                    ProductDescription productDescription = ticket11.getProductDescription();
                    textView6.setText(productDescription == null ? null : productDescription.getName());
                    ticketView.getUi().customerNameText.setVisibility(View.VISIBLE);
                    TextView textView7 = ticketView.getUi().customerNameText;
                    String ticketCustomerName = ticketView.getResources().getString(2131954189);
                    String strJ = String.format(ticketCustomerName, Arrays.copyOf(new Object[]{ticket11.getCustomerName() == null ? "-" : ticket11.getCustomerName()}, 1));

                    textView7.setText(strJ);
                }
                // The info button is wired even when the ticket is null, so its listener must cope
                // with that.
                ticketView.getUi().infoButton.setOnClickListener(new TicketClickListener(ticketView, 1));

                break;

            // Policy case 6 extends the 3–5 layout with a fixed product title from resources, a
            // validity label and its content description from the delivery, and an optional
            // customer photo.
            case 6:
                ticketView.getUi().ticketTypeIcon.setImageResource(2131230924);
                Ticket ticket12 = ticketView.getDelivery().getTicket();
                if (ticket12 != null) {
                    ticketView.getUi().originText.setText(ticket12.getPrintedOrigin());
                    ticketView.getUi().destinationText.setText(ticket12.getPrintedDestination());
                    ticketView.getUi().infoTopText.setText(TicketTexts.primaryInfo(ticket12));
                    ticketView.getUi().infoBottomText.setText(TicketTexts.secondaryInfo(ticket12));
                    ticketView.getUi().productNameText.setText(ticketView.getContext().getString(2131954202));
                    ticketView.getUi().customerNameText.setVisibility(View.VISIBLE);
                    TextView textView8 = ticketView.getUi().customerNameText;
                    String ticketCustomerName2 = ticketView.getResources().getString(2131954189);
                    String strJ2 = String.format(ticketCustomerName2, Arrays.copyOf(new Object[]{ticket12.getCustomerName() == null ? "-" : ticket12.getCustomerName()}, 1));

                    textView8.setText(strJ2);
                    ticketView.getUi().validityLabel.setVisibility(View.VISIBLE);
                    ValuePair validityTexts = DeliveryUtils.validityTexts(ticketView.getContext(), ticketView.getDelivery());
                    ticketView.getUi().validityLabel.setText((CharSequence) validityTexts.first);
                    ticketView.getUi().validityLabel.setContentDescription((CharSequence) validityTexts.second);
                    byte[] customerPhoto = ticket12.getCustomerPhoto();

                    // The photo container becomes visible and clickable whenever photo bytes
                    // exist. BitmapFactory returns null for bytes it cannot decode, and the image
                    // view is then handed that null.
                    if (customerPhoto != null) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(customerPhoto, 0, customerPhoto.length);
                        ticketView.getUi().customerPhotoImage.setImageBitmap(bitmap);
                        ticketView.getUi().customerPhotoContainer.setVisibility(View.VISIBLE);
                        ticketView.getUi().customerPhotoContainer.setOnClickListener(new TicketClickListener(ticketView, 2));
                    }
                }

                ticketView.getUi().infoButton.setOnClickListener(new TicketClickListener(ticketView, 1));

                break;
            case 7:
                ticketView.getUi().ticketTypeIcon.setImageResource(2131231031);
                TextView textView9 = ticketView.getUi().originText;
                Ticket ticket13 = ticketView.getDelivery().getTicket();
                String printedOrigin2 = ticket13 == null ? null : ticket13.getPrintedOrigin();

                if (printedOrigin2 == null) {
                    printedOrigin2 = "";
                }

                textView9.setText(printedOrigin2);

                // Before activation (status INITIALIZED) the end date and destination are hidden
                // with GONE. Any other status shows them again, which matters when a reused view
                // was hidden earlier.
                if (ticketView.getDelivery().getStatus() == Delivery.Status.INITIALIZED) {
                    ticketView.getUi().validToText.setVisibility(View.GONE);
                    ticketView.getUi().destinationText.setVisibility(View.GONE);
                } else {
                    ticketView.getUi().validToText.setVisibility(View.VISIBLE);
                    ticketView.getUi().destinationText.setVisibility(View.VISIBLE);
                    TextView textView10 = ticketView.getUi().destinationText;
                    Ticket ticket14 = ticketView.getDelivery().getTicket();
                    String printedDestination2 = ticket14 == null ? null : ticket14.getPrintedDestination();

                    if (printedDestination2 == null) {
                        printedDestination2 = "";
                    }
                    textView10.setText(printedDestination2);

                }

                ticketView.getUi().infoTopText.setVisibility(View.GONE);
                ticketView.getUi().infoBottomText.setVisibility(View.GONE);
                ticketView.getUi().productNameText.setText(ticketView.productTitle());

                break;

            // Policy case 8 builds an employee card from the current session. When the session
            // state is not LoggedIn, the profile, photo URL and seat info are all null and the
            // composed content receives nulls.
            case 8:
                Object authValue = AuthStateManager.session.state.getValue();
                AuthState.LoggedIn loggedIn = authValue instanceof AuthState.LoggedIn ? (AuthState.LoggedIn) authValue : null;
                UserProfile userProfile = loggedIn == null ? null : loggedIn.getUserProfile();

                String photoUrl = userProfile == null ? null : userProfile.getPhotoUrl();
                SeatInfo seatInfo = userProfile == null ? null : userProfile.getEmployeeInfo() == null ? null : userProfile.getEmployeeInfo().seatInfo;

                // The dates, stations and info lines give way to a composed header; visibility is
                // set explicitly so nothing from the standard layout shows through.
                ticketView.getUi().validFromText.setVisibility(View.GONE);
                ticketView.getUi().validToText.setVisibility(View.GONE);
                ticketView.getUi().originText.setVisibility(View.GONE);
                ticketView.getUi().destinationText.setVisibility(View.GONE);
                ticketView.getUi().infoTopText.setVisibility(View.GONE);
                ticketView.getUi().infoBottomText.setVisibility(View.GONE);
                ticketView.getUi().headerComposeView.setVisibility(View.VISIBLE);

                ticketView.getUi().headerComposeView.setContent(new ComposableLambda2(new AccountHeaderContent(
                        4, ticketView), 1814278908, true));


                ticketView.getUi().ticketTypeIcon.setImageResource(2131230924);
                TextView textView11 = ticketView.getUi().productNameText;
                ProductDescription productDescription2 = ticketView.getTicket().getProductDescription();
                textView11.setText(productDescription2 == null ? null : productDescription2.getName());

                ticketView.getUi().customerNameText.setVisibility(View.VISIBLE);
                TextView textView12 = ticketView.getUi().customerNameText;
                String extraLabel = ticketView.getContext().getString(2131954023);
                // Each entitlement label is kept only when seatInfo exists and its flag is set,
                // and null entries are dropped before joining, with the extra entitlement first.
                // With neither flag set the customer line is an empty string.
                String shownExtraLabel = (seatInfo == null || !seatInfo.extraEntitlement) ? null : extraLabel;
                String baseLabel = ticketView.getContext().getString(2131954020);
                List<String> labels = ListUtils.listOfNotNull(new String[]{shownExtraLabel, (seatInfo == null || !seatInfo.baseEntitlement) ? null : baseLabel});

                String strJ3 = CollectionUtils.joinToString(labels, null, null, null, null, 63);
                textView12.setText(strJ3);

                ticketView.getUi().seatInfoComposeView.setVisibility(View.VISIBLE);
                ticketView.getUi().seatInfoComposeView.setContent(new ComposableLambda2(new SeatInfoContent(ticketView, photoUrl, seatInfo), -1227093645, true));

                ViewGroup.LayoutParams layoutParams2 = ticketView.getUi().statusContainer.getLayoutParams();

                // densityDpi / 160 converts density-independent units to pixels, so the status
                // strip is 192 dp wide. For example, densityDpi 480 gives 3 × 192 = 576 px.
                layoutParams2.width = (int) (ticketView.getContext().getResources().getDisplayMetrics().densityDpi / 160.0f * 192.0f);
                ticketView.getUi().statusContainer.setLayoutParams(layoutParams2);

                break;

            default:
                Unreachable.noWhenBranchMatched();
                return;
        }

        // The shared tail runs for every matched policy: the status text and icon first, then
        // barcode, slogan and remarks, all read from the stored delivery.
        ticketView.setTicketValidityIconAndText(ticketView.getDelivery());
        ticketView.setAztecBarcode(ticketView.getDelivery());
        ticketView.setSlogan(ticketView.getDelivery());
        ticketView.setRemarks(ticketView.getDelivery());

        Context viewContext;
        // The delivery details are shown in a separate DeliveryView whose binding is inflated with
        // itself as root. requireNonNull makes a missing context fail here instead of inside the
        // inflater.
        DeliveryView deliveryView = new DeliveryView(Objects.requireNonNull(viewContext = ticketView.getContext()));

        deliveryView.binding = DeliveryLayoutBinding.bind(LayoutInflater.from(viewContext).inflate(2131558614, deliveryView));
        deliveryView.setData(ticketView.getDelivery());
        deliveryView.setOnLatestActivationClickListener(new ActivationClickHandler(4, ticketView));
        ticketView.getUi().deliveryDetailsContainer.addView(deliveryView);

        ViewGroup menuContainer = ticketView.getUi().menuOptionsContainer;
        Ticket menuTicket = ticketView.getDelivery().getTicket();
        ProductDescription menuProductDescription = menuTicket == null ? null : menuTicket.getProductDescription();
        List<ProductDescription.MenuOptions> menuOptions = menuProductDescription == null ? null : menuProductDescription.getMenuOptions();

        // A null options list hides both the container and its divider. An empty list leaves them
        // visible with no buttons.
        if (menuOptions != null) {
            for (ProductDescription.MenuOptions menuOption : menuOptions) {
                // The third constructor argument is a default style attribute, so each button
                // takes the theme's selectable background instead of the standard button style.
                Button button = new Button(ticketView.getContext(), null, android.R.attr.selectableItemBackground);

                button.setAllCaps(false);
                button.setTextAppearance(2132018502);

                // Wrap-content sizes with weight 1 make every button share the row's width
                // equally; single line with end ellipsis keeps long labels from wrapping.
                button.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0f));
                button.setTag(menuOption);
                button.setPadding(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), 0);
                button.setText(MenuOptionUtils.label(ticketView.getContext(), menuOption));
                button.setSingleLine(true);
                button.setEllipsize(TextUtils.TruncateAt.END);
                Context drawableContext = ticketView.getContext();
                int menuOptionsDrawableId;
                // Each option gets its own top icon; an option with no mapped drawable ends bind
                // here, keeping the buttons already added and dropping the rest.
                switch (menuOption) {
                    case MAP:
                        menuOptionsDrawableId = 2131230979;
                        break;
                    case REFUND:
                        menuOptionsDrawableId = 2131231010;
                        break;
                    case RECEIPT:
                        menuOptionsDrawableId = 2131231009;
                        break;
                    case RENEW:
                        menuOptionsDrawableId = 2131231012;
                        break;
                    case PUNCH:
                        menuOptionsDrawableId = 2131231031;
                        break;
                    case SEND:
                        menuOptionsDrawableId = 2131230904;
                        break;
                    default:
                        Unreachable.noWhenBranchMatched();
                        return;
                }

                Drawable menuOptionsDrawable = drawableContext.getDrawable(menuOptionsDrawableId);

                // getDrawable may return null, in which case the button simply has no top icon;
                // otherwise the icon is tinted with a fixed colour resource.
                if (menuOptionsDrawable != null) {
                    menuOptionsDrawable.setTint(ticketView.getContext().getColor(2131099735));
                }

                button.setCompoundDrawablesWithIntrinsicBounds(null, menuOptionsDrawable, null, null);
                // A disabled option stays visible at half opacity with no listener, so the row
                // layout does not change with the delivery's state.
                if (MenuOptionUtils.isEnabled(ticketView.getDelivery(), menuOption)) {
                    button.setOnClickListener(ticketView.onClickListener);
                } else {
                    button.setEnabled(false);
                    button.setAlpha(0.5f);
                }
                button.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                button.setGravity(Gravity.CENTER);
                menuContainer.addView(button);
            }
        } else {
            ticketView.getUi().menuOptionsContainer.setVisibility(View.GONE);
            ticketView.getUi().menuOptionsDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Status logic for activatable tickets: the status strip is hidden first and reappears only
     * when setStatusIcon runs at the end. A refund or validity states 1 and 2 each show a fixed
     * activation icon and leave the strip hidden.
     */
    private final void setActivatableTicketValidityIcon(Delivery delivery) {
        Integer nullableIconForActivatableTicket = 2131230950;
        getUi().statusContainer.setVisibility(View.GONE);

        if (delivery.getStatus() == Delivery.Status.REFUNDED) {
            setIcon(2131231011);
            return;
        }

        int ordinal = DeliveryUtils.validityState(delivery).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    setIcon(nullableIconForActivatableTicket);
                    return;
                }
                Unreachable.noWhenBranchMatched();
                return;
            }
            setIcon(2131231034);
            return;
        }

        // In state 0 an active activation clears the icon. With none active, a positive remaining
        // count picks one icon, exactly 0 keeps the default, and a negative count clears it. A
        // cleared icon hides the activation icon and shows the status strip instead; for example,
        // 3 remaining and none active gives an icon and no strip.
        if (!DeliveryUtils.hasActiveActivation(delivery)) {
            if (DeliveryUtils.remainingActivations(delivery) > 0) {
                nullableIconForActivatableTicket = 2131230928;
            } else if (DeliveryUtils.remainingActivations(delivery) != 0) {
                nullableIconForActivatableTicket = null;
            }
        } else {
            nullableIconForActivatableTicket = null;
        }
        setIcon(nullableIconForActivatableTicket);
        if (nullableIconForActivatableTicket == null) {
            setStatusIcon(2131230927, 2131100814);
        }
    }

    /**
     * The barcode section is hidden when there are no barcode bytes, and also for an activatable
     * ticket that is refunded or has no active activation. In those cases the sync time is hidden
     * with it.
     */
    private final void setAztecBarcode(Delivery delivery) {
        byte[] deliveryBarcode = delivery.getBarcode();
        boolean showAsRefunded = delivery.getStatus() == Delivery.Status.REFUNDED;
        boolean showPlaceholder = DeliveryUtils.isActivatable(delivery) && (showAsRefunded || !DeliveryUtils.hasActiveActivation(delivery));

        if (deliveryBarcode == null || showPlaceholder) {
            getUi().barcodeContainer.setVisibility(View.GONE);
            getUi().barcodeView.setVisibility(View.GONE);
            getUi().syncTimeText.setVisibility(View.GONE);
            return;
        }
        View barcodeImageView = getUi().barcodeContainer;

        // xdpi is physical pixels per inch on the x axis, so the square barcode is 1.1811024
        // inches on each side. At xdpi 420 that is round(496.06) = 496 px, and the status strip
        // below is given the same width.
        int barcodeScaleInPx = MathUtils.roundToInt(displayMetrics.xdpi * 1.1811024f);

        ViewGroup.LayoutParams barcodeLayoutParams = barcodeImageView.getLayoutParams();

        barcodeLayoutParams.height = barcodeScaleInPx;
        barcodeLayoutParams.width = barcodeScaleInPx;
        barcodeImageView.setLayoutParams(barcodeLayoutParams);
        barcodeImageView.requestLayout();
        View barcodeView = getUi().statusContainer;

        int barcodeW = MathUtils.roundToInt(1.1811024f * displayMetrics.xdpi);
        ViewGroup.LayoutParams barcodeTypeLayoutParams = barcodeView.getLayoutParams();

        barcodeTypeLayoutParams.width = barcodeW;
        barcodeView.setLayoutParams(barcodeTypeLayoutParams);
        barcodeView.requestLayout();

        getUi().barcodeView.setBitmap(ComposeHelpers.decodeBitmapWithoutBorder(deliveryBarcode));
        // Each call registers a global layout listener on the barcode view so follow-up work can
        // run once the new size has been laid out.
        getUi().barcodeView.getViewTreeObserver().addOnGlobalLayoutListener(new BarcodeLayoutListener(4, this));
    }

    /**
     * Each remark is passed through nullIfBlank, which drops blank and whitespace-only entries.
     * The rest are joined with newlines, so ["A", " ", "B"] shows "A\nB", and the container is
     * hidden when nothing remains.
     */
    private final void setRemarks(Delivery delivery) {
        Ticket ticket = delivery.getTicket();
        Iterable<String> remarks = ticket == null ? null : ticket.getRemarks();
        Collection<String> remarksItems;
        if (remarks == null) {
            remarksItems = EmptyCollection.INSTANCE;
        } else {
            remarksItems = new ArrayList<>();
            for (String remark : remarks) {
                String nonBlankRemark = StringExtensionsKt.nullIfBlank(remark);
                if (nonBlankRemark != null) {
                    remarksItems.add(nonBlankRemark);
                }
            }
        }

        getUi().remarksContainer.setVisibility(!remarksItems.isEmpty() ? View.VISIBLE : View.GONE);
        DateFormatter.showText(getUi().remarksText, CollectionUtils.joinToString(remarksItems, "\n", null, null, null, 62));
    }

    /**
     * The marketing text is set first and then the whole slogan block (both decorations, label and
     * text) is hidden when the ticket is activatable without an active activation, or when the
     * text is null or empty.
     */
    private final void setSlogan(Delivery delivery) {
        TextView textView = getUi().sloganText;
        Ticket ticket = delivery.getTicket();
        ProductDescription productDescription = ticket == null ? null : ticket.getProductDescription();
        String marketing = productDescription == null ? null : productDescription.getMarketing();
        textView.setText(marketing);

        boolean showAsRefunded =
                DeliveryUtils.isActivatable(delivery) && !DeliveryUtils.hasActiveActivation(delivery);

        if (!showAsRefunded) {
            Ticket t2 = delivery.getTicket();
            ProductDescription pd2 = t2 == null ? null : t2.getProductDescription();
            String marketing2 = pd2 == null ? null : pd2.getMarketing();
            if (marketing2 != null && !marketing2.isEmpty()) {
                return;
            }
        }
        getUi().sloganDecorTop.setVisibility(View.GONE);
        getUi().sloganDecorBottom.setVisibility(View.GONE);
        getUi().sloganLabel.setVisibility(View.GONE);
        getUi().sloganText.setVisibility(View.GONE);
    }

    /**
     * For tickets that are not activatable, each case sets a matching icon and background pair:
     * refunded, validity states 1 and 2, and state 0 as the fallback. Every path except the
     * unmatched one makes the strip visible through setStatusIcon.
     */
    private final void setTicketValidityIcon(Delivery delivery) {
        if (delivery.getStatus() == Delivery.Status.REFUNDED) {
            setStatusIcon(2131231011, 2131100860);
            return;
        }
        int ordinal = DeliveryUtils.validityState(delivery).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    setStatusIcon(2131230950, 2131099718);
                    return;
                }
                Unreachable.noWhenBranchMatched();
                return;
            }
            setStatusIcon(2131231034, 2131099810);
            return;
        }
        setStatusIcon(2131230927, 2131100814);
    }

    /**
     * The text is set before the icon. For employee cards the status header is hidden afterwards,
     * whatever the icon path chose.
     */
    private final void setTicketValidityIconAndText(Delivery delivery) {
        setTicketValidityText(delivery);
        if (DeliveryUtils.isActivatable(delivery))
            setActivatableTicketValidityIcon(delivery);
        else
            setTicketValidityIcon(delivery);
        Ticket ticket = delivery.getTicket();
        ProductDescription.TicketPolicy ticketPolicy = ticket == null ? null : ticket.getProductDescription() == null ? null : ticket.getProductDescription().getTicketPolicy();
        if (ticketPolicy == ProductDescription.TicketPolicy.EMPLOYEE_CARD) {
            getUi().statusHeader.setVisibility(View.GONE);
        }
    }

    /**
     * The validity label depends on refund status and validity state. State 1 also sets a spoken
     * content description by passing true to validityText. State 0 splits into activatable and
     * other tickets below.
     */
    private final void setTicketValidityText(Delivery delivery) {

        if (delivery.getStatus() == Delivery.Status.REFUNDED) {
            getUi().validityLabel.setText(getResources().getString(2131954194));
            return;
        }
        int ordinal = DeliveryUtils.validityState(delivery).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    getUi().validityLabel.setText(getResources().getString(2131954191));
                    return;
                }
                Unreachable.noWhenBranchMatched();
                return;
            }
            TextView textView = getUi().validityLabel;
            Context context = textView.getContext();
            textView.setText(DeliveryUtils.validityText(delivery, context, false));
            Context context2 = textView.getContext();
            textView.setContentDescription(DeliveryUtils.validityText(delivery, context2, true));
            return;
        }

        TextView textView2 = getUi().validityLabel;
        String validityText;
        // An activatable ticket shows the latest activation's end time, or the remaining
        // activation count when there is no activation or the first lookup yields null. If context
        // or resources are null, the label is set to null.
        if (DeliveryUtils.isActivatable(delivery)) {
            validityText = null;
            if (DeliveryUtils.isActivatable(delivery)) {
                Context viewContext = getContext();
                if (viewContext != null) {
                    Resources rs = getResources();
                    if (rs != null) {
                        Activation batteryActivation = DeliveryUtils.latestActivation(delivery);

                        if (batteryActivation != null) {
                            validityText = rs.getString(2131953977, DateFormatter.formatValidTo(batteryActivation.getValidTo(), viewContext));
                            if (validityText == null) {
                                validityText = rs.getString(2131953978, String.valueOf(DeliveryUtils.remainingActivations(delivery)));
                            }
                        } else {
                            validityText = rs.getString(2131953978, String.valueOf(DeliveryUtils.remainingActivations(delivery)));
                        }
                    }
                }
            }
        } else {
            // Other tickets format the validUntil time into a resource template. The time is
            // formatted with the application context rather than the view's context.
            Object[] formatArgs = new Object[1];
            OffsetDateTime validUntil = DeliveryUtils.validUntil(delivery);
            String template = getResources().getString(2131954200);
            NdaApplication application = NdaApplication.instance;
            AppContextProvider.getApplication();
            Context applicationContext = AppContextProvider.getApplication().getApplicationContext();
            formatArgs[0] = DateFormatter.formatValidity(validUntil, applicationContext);
            validityText = String.format(template, Arrays.copyOf(formatArgs, 1));
        }
        textView2.setText(validityText);
    }

    /**
     * Draws the employee photo card and seat captions inside a restartable group. The composer's
     * changed checks set one of two bits per argument: 4 or 2 for the photo URL, 32 or 16 for the
     * seat info. When both report unchanged (2 | 16 = 18 under mask 0x13) and bit 1 is clear, the
     * body is skipped with skipToGroupEnd.
     */
    public final void renderEmployeeCard(final String photoUrl, final SeatInfo seatInfo, UiComposer $composer, final int $changed) {
        $composer.startRestartGroup(996719216);
        int $dirty = ($composer.changed(photoUrl) ? 4 : 2) | $changed | ($composer.changedInstance(seatInfo) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Context context = (Context) $composer.consume(ContextLocals.localContext);
            ModifierChain columnModifier = ModifierDefaults.standard;
            HorizontalAlignmentSpec alignment = AlignmentDefaults.centerHorizontally;
            ColumnLayoutPolicy columnMeasurePolicy = ColumnPolicies.measurePolicy(ArrangementDefaults.top, alignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalValues currentCompositionLocalMap = $composer.currentLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize($composer, columnModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            // Column node: created when inserting, reused otherwise
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, $composer, columnMeasurePolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalValues, $composer, currentCompositionLocalMap);
            Integer keyHash = compoundKeyHash;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, $composer, keyHash);
            ComposeNodeUpdater.update($composer, NodeSetters.initialize);
            ComposeNodeUpdater.set(NodeSetters.setModifier, $composer, modifier);
            SurfaceCard.render(null, ColorResources.color(2131100693, $composer), 0.0f, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f,
                    ComposableLambdas.remember(-1439832511, new PhotoContent(photoUrl, context), $composer), $composer, 805306368);
            // Captions appear only when seatInfo has a pram space, a bike space or a non-empty
            // card number. Every conditional opens a keyed group even when it draws nothing, so
            // the group sequence stays stable from one run to the next.
            if (seatInfo != null) {
                final boolean bikeSpace = seatInfo.bikeSpace;
                final boolean pramSpace = seatInfo.pramSpace;
                final String cardNumber = seatInfo.cardNumber;
                if (pramSpace || bikeSpace || (cardNumber != null && cardNumber.length() != 0)) {
                    $composer.startReplaceGroup(952234019);
                    final boolean emptyCard = cardNumber == null || cardNumber.length() == 0;
                    ComposableLambdas.spacer(2131166264, 0, $composer);
                    if (pramSpace) {
                        $composer.startReplaceGroup(952368652);
                        TextCard.caption(null, StringResources.get(2131954021, $composer), ColorResources.color(2131100776, $composer), 0, 0, 3, null, $composer, 0, 89);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(952660796);
                        $composer.end(false);
                    }

                    // The gap between captions appears only when both spaces are shown; the gap
                    // before the card number needs at least one space and a card. For example,
                    // pram only with card "123" gives the pram caption, a gap, then "123" in its
                    // format string.
                    if (pramSpace && bikeSpace) {
                        $composer.startReplaceGroup(952744310);
                        ComposableLambdas.spacer(2131166258, 0, $composer);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(952811580);
                        $composer.end(false);
                    }

                    if (bikeSpace) {
                        $composer.startReplaceGroup(952868434);
                        TextCard.caption(null, StringResources.get(2131954022, $composer), ColorResources.color(2131100776, $composer), 0, 0, 3, null, $composer, 0, 89);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(953154812);
                        $composer.end(false);
                    }

                    if (!pramSpace && !bikeSpace || emptyCard) {
                        $composer.startReplaceGroup(953323452);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(953255221);
                        ComposableLambdas.spacer(2131166255, 0, $composer);
                        $composer.end(false);
                    }

                    if (!emptyCard) {
                        $composer.startReplaceGroup(953367999);
                        TextCard.caption(null, StringResources.format(2131954024, new Object[]{cardNumber}, $composer), ColorResources.color(2131100776, $composer), 0, 0, 3, null, $composer, 0, 89);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(953672636);
                        $composer.end(false);
                    }

                    ComposableLambdas.spacer(2131166272, 0, $composer);
                    $composer.end(false);

                } else {
                    $composer.startReplaceGroup(953734140);
                    $composer.end(false);
                }
            } else {
                $composer.startReplaceGroup(953734140);
                $composer.end(false);
            }

            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        // The restart scope stores a block that re-invokes this method with the same arguments, so
        // the composer can redraw just this group when its inputs change.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SeatInfoContent(this, photoUrl, seatInfo, $changed);
        }
    }

    /**
     * Lays out a column with the title above the description, following the same restartable-group
     * and node protocol as renderEmployeeCard.
     */
    public final void renderTwoLines(final String title, final String description2, UiComposer $composer, final int $changed) {
        $composer.startRestartGroup(260492467);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(description2) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ColumnLayoutPolicy ib = ColumnPolicies.measurePolicy(ArrangementDefaults.top, AlignmentDefaults.start, $composer, 0);

            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);

            CompositionLocalValues currentCompositionLocalMap = $composer.currentLocalMap();

            UiModifier modifier = ModifierMaterializer.materialize($composer, EmptyUiModifier.INSTANCE);

            NodeConstructor constructor = NodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, $composer, ib);
            ComposeNodeUpdater.set(NodeSetters.setLocalValues, $composer, currentCompositionLocalMap);
            Integer keyHash = compoundKeyHash;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, $composer, keyHash);
            ComposeNodeUpdater.update($composer, NodeSetters.initialize);
            ComposeNodeUpdater.set(NodeSetters.setModifier, $composer, modifier);
            // Shifting by 3 and masking with 0x70 moves the title's change bits from 0x0E into
            // 0x70, where the description's bits already sit, so each line call reads its text's
            // change state from the same position.
            TextCard.line(null, title, 0L, 0, 0, 0, null, $composer, $dirty << 3 & 0x70, 125);
            TextCard.line(null, description2, 0L, 0, 0, 0, null, $composer, $dirty & 0x70, 125);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentLambda3(this, title, description2, $changed, 15);
        }
    }

    /**
     * Inflates an add-on row without attaching it, then adds it to the ticket screen's
     * addonContainer. If either child view is missing, nothing is added and an error naming the
     * missing view is reported; i tracks which lookup failed.
     */
    public final void addAddonRow(Addon addon) {
        View viewInflate = LayoutInflater.from(getContext()).inflate(2131558585, getUiDetail().container, false);

        int i = 2131362927;
        ImageView imageView = (ImageView) ViewFinder.find(viewInflate, 2131362927);
        if (imageView != null) {
            i = 2131362928;
            TextView textView = (TextView) ViewFinder.find(viewInflate, 2131362928);

            if (textView != null) {
                ConstraintLayout rowLayout = (ConstraintLayout) viewInflate;
                uiTitle = new TicketTitleBinding(imageView, textView);
                String code = addon.getCode();
                int i2 = code.hashCode();
                String strI;
                // Codes are matched by hash and then confirmed with equals. Ferry and unmatched
                // codes count passengers[0].getCount, so they need at least one passenger; bike
                // and pram count seat numbers instead. For example, BIKE_SEAT with two seat
                // numbers named "Bike" reads "2 x Bike".
                if (i2 != -1832992266) {
                    if (i2 != -747788381) {
                        if (i2 == 1272784369 && code.equals("FERRY_TICKET")) {
                            getUiTitle().icon.setImageResource(2131230952);
                            Integer count = ((Passenger) addon.getPassengers().get(0)).getCount();
                            String name = addon.getName();
                            strI = count + " x " + name;
                            getUiTitle().label.setText(strI);
                            getUi().addonContainer.addView(viewInflate);
                            return;
                        }
                    } else if (code.equals("BIKE_SEAT")) {
                        getUiTitle().icon.setImageResource(2131230911);
                        strI = StringConcat.concat(addon.getSeatNumber().size(), " x ", addon.getName());
                        getUiTitle().label.setText(strI);
                        getUi().addonContainer.addView(viewInflate);
                        return;
                    }
                } else if (code.equals("PRAM_SEAT")) {
                    getUiTitle().icon.setImageResource(2131231004);
                    strI = StringConcat.concat(addon.getSeatNumber().size(), " x ", addon.getName());
                    getUiTitle().label.setText(strI);
                    getUi().addonContainer.addView(viewInflate);
                    return;
                }
                getUiTitle().icon.setImageResource(2131231018);
                Integer numValueOf = ((Passenger) addon.getPassengers().get(0)).getCount();
                String name2 = addon.getName();
                strI = numValueOf + " x " + name2;
                getUiTitle().label.setText(strI);
                getUi().addonContainer.addView(viewInflate);
                return;
            }
        }
        String strValueOf = "Missing required view with ID: ";
        ErrorLogger.report(strValueOf.concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Shows how long ago the stored elapsed-realtime mark was, in whole hours with suffix "T" or
     * otherwise in minutes with "M". A missing key counts as 0, which makes the age equal to the
     * time since boot.
     */
    public final void updateSyncTime() {
        Context context = getContext();

        SharedPreferences preferences = context.getSharedPreferences("SyncFile", 0);
        Long storedBootTime = null;
        if (preferences.contains("SYNC_BOOT_TIME")) {

            SharedPreferences preferences2 = context.getSharedPreferences("SyncFile", 0);
            storedBootTime = preferences2.getLong("SYNC_BOOT_TIME", 0L);

        }
        long value = storedBootTime != null ? storedBootTime.longValue() : 0L;
        long diffTime = SystemClock.elapsedRealtime() - value;
        // Division truncates. For example, a difference of 7,500,000 ms is 125 minutes, which is 2
        // hours, so "2T" is shown; anything under a minute shows "0M".
        long timeInMinutes = (diffTime / 1000L) / 60L;
        long timeInHours = timeInMinutes / 60L;

        if (diffTime > 0L) {
            if (timeInHours > 0L) {
                getUi().syncTimeText.setText(timeInHours + "T");
            } else if (timeInMinutes > 0L) {
                getUi().syncTimeText.setText(timeInMinutes + "M");
            } else {
                getUi().syncTimeText.setText("0M");
            }
        } else {
            // A non-positive difference means the stored mark is not behind the current elapsed
            // time, which can happen after a reboot resets elapsedRealtime. The mark is then set
            // to Long.MAX_VALUE and "?" is shown, and later calls keep showing "?" until another
            // value is stored.
            Context context2 = getContext();

            SharedPreferences preferences3 = context2.getSharedPreferences("SyncFile", 0);

            SharedPreferences.Editor editor = preferences3.edit();
            editor.putLong("SYNC_BOOT_TIME", Long.MAX_VALUE);
            editor.apply();

            getUi().syncTimeText.setText("?");
        }
    }

    /**
     * Both status backgrounds get the same resource, and the strip is made visible. This reverses
     * the GONE set at the start of setActivatableTicketValidityIcon.
     */
    public final void setStatusIcon(int iconRes, int backgroundRes) {
        getUi().statusIcon.setImageResource(iconRes);
        getUi().statusBackground.setBackgroundResource(backgroundRes);
        getUi().statusBackgroundSecondary.setBackgroundResource(backgroundRes);
        getUi().statusContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A null resource hides the activation icon instead of clearing its image, so the layout
     * collapses its space.
     */
    public final void setIcon(Integer iconRes) {
        if (iconRes != null) {
            getUi().activationIcon.setImageResource(iconRes.intValue());
            getUi().activationIcon.setVisibility(View.VISIBLE);
        } else {
            getUi().activationIcon.setVisibility(View.GONE);
        }
    }

    public final void setOverlayVisibility(Delivery delivery) {
        getUi().overlay.setVisibility(DeliveryUtils.isOverlayVisible(delivery) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Moves the horizontal centre of the header band's gradient to the given fraction of its
     * width, keeping the vertical centre at half height. A background that is not a
     * GradientDrawable is left untouched.
     */
    public final void setHeaderBandEffect(float scrollPercentage) {
        Drawable headerBandDrawable = ((LinearLayout) getUi().headerBand.root).getBackground();
        GradientDrawable gradientDrawable = headerBandDrawable instanceof GradientDrawable ? (GradientDrawable) headerBandDrawable : null;
        if (gradientDrawable == null) {
            return;
        }
        gradientDrawable.setGradientCenter(scrollPercentage, 0.5f);
    }

    /**
     * Content views move inward by baseMarginStart plus the offset, while the two edge views get
     * the negative offset so they reach outward. For example, base 16 and offset 8 give content
     * margins of 24 and edge margins of -8. Every view here must have RelativeLayout parameters.
     */
    public final void setNewMargins(int marginStart
    ) {
        ViewGroup.LayoutParams layoutParams =
                getUi().validFromText.getLayoutParams();


        ((RelativeLayout.LayoutParams) layoutParams).setMarginStart(this.baseMarginStart + marginStart
        );
        ViewGroup.LayoutParams layoutParams2 = getUi().validToText.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams2).setMarginStart(this.baseMarginStart + marginStart);
        ViewGroup.LayoutParams layoutParams3 = getUi().centerContent.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams3).setMarginStart(this.baseMarginStart + marginStart);
        ((RelativeLayout.LayoutParams) layoutParams3).setMarginEnd(this.baseMarginStart + marginStart);
        ViewGroup.LayoutParams layoutParams4 = getUi().addonContainer.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams4).setMarginStart(this.baseMarginStart + marginStart);
        ViewGroup.LayoutParams layoutParams5 = getUi().logoImage.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams5).setMarginEnd(this.baseMarginStart + marginStart);
        ViewGroup.LayoutParams layoutParams6 = getUi().infoTopText.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams6).setMarginEnd(this.baseMarginStart + marginStart);
        ViewGroup.LayoutParams layoutParams7 = getUi().infoBottomText.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams7).setMarginEnd(this.baseMarginStart + marginStart);
        ViewGroup.LayoutParams layoutParams8 = getUi().startEdge.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams8).setMarginStart(-marginStart);
        ViewGroup.LayoutParams layoutParams9 = getUi().endEdge.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams9).setMarginEnd(-marginStart);
    }
}
