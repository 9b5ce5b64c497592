/*
 * Renders one order delivery as a stack of inflated panels inside a RelativeLayout. setData is the
 * entry point: it stores the delivery, empties ticketContainer and addonContainer, hides the
 * add-on header and section, and then picks a layout from the product's ticket policy. The TICKET
 * policy is handed to buildTicketViews; most other policies are built inline in setData, and a few
 * add nothing. Each branch inflates a detail panel bound to detailBinding and usually a bottom
 * panel bound to bottomBinding, fills them from the delivery's ticket and add-ons, and appends
 * them to a container. The binding fields are shared state that is overwritten on every inflation,
 * so after a build they point at the last panel bound. buildPassengerSummary and joinSeatNumbers
 * are static text helpers that several branches use.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.order.Activation;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Location;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.RefundInfo;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.order.Zone;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Every build path reaches the containers through mainBinding without a null check, so the caller
 * must assign that field before the first setData call.
 */
public final class DeliveryView extends RelativeLayout {
    /**
     * Holds ticketContainer, addonContainer, the add-on header and section, and the title icon and
     * text. Nothing in this class assigns it, so if it is still null when setData runs, the first
     * container call throws NullPointerException.
     */
    public DeliveryLayoutBinding mainBinding;
    /**
     * Holds the delivery last passed to setData. buildTicketViews reads this field instead of
     * taking a parameter, so setData must store it first.
     */
    public Delivery delivery;
    public Callable2 activationClickListener;
    /**
     * Rebound to every freshly inflated detail panel, including one per add-on. After a build it
     * refers to the last detail panel bound, so each fill must read it right after the bind call.
     */
    public TicketDetailBinding detailBinding;
    /**
     * Rebound to each bottom panel that a branch binds. The SEAT branch reads its bottom panel by
     * view id and leaves this field holding whatever an earlier build bound.
     */
    public TicketBottomBinding bottomBinding;
    /**
     * Holds the title row of the add-on currently being filled and is replaced on each loop pass.
     */
    public AddonTitleBinding titleBinding;

    private final DeliveryLayoutBinding getMainBinding() {
        return this.mainBinding;
    }

    private final TicketBottomBinding getBottomBinding() {
        return this.bottomBinding;
    }

    private final TicketDetailBinding getDetailBinding() {
        return this.detailBinding;
    }

    private final AddonTitleBinding getTitleBinding() {
        return this.titleBinding;
    }

    /**
     * Only passes the context to RelativeLayout. No binding is created here, which is why
     * mainBinding has to be supplied separately.
     */
    public DeliveryView(Context context) {
        super(context);
    }

    /**
     * Builds the panels for a TICKET-policy delivery. One detail panel and one bottom panel for
     * the ticket go into ticketContainer. When add-ons exist, addonContainer gets a title row and
     * a detail panel for each add-on, plus one summary bottom panel. Nothing is cleared here, so
     * the method relies on setData having emptied both containers; a second call on its own
     * appends a second copy of every panel.
     */
    public final void buildTicketViews() {
        // Read once into a local. With no delivery set, the method returns without touching either
        // container.
        Delivery delivery = this.delivery;
        if (delivery == null) {
            return;
        }

        // Passing ticketContainer as root with attachToRoot false only gives the view its layout
        // params. The panel is added to the container further down, after every field is filled.
        View ticketView = LayoutInflater.from(getContext()).inflate(2131558587, getMainBinding().ticketContainer, false);
        this.detailBinding = TicketDetailBinding.bind(ticketView);
        // The add-on header is switched on before any panel is built, so it is visible whenever
        // the list has at least one entry, regardless of what the add-ons contain.
        Collection<Addon> addons = delivery.getAddons();
        // The header is only switched on here. setData hides it before each new delivery.
        if (addons != null && !addons.isEmpty()) {
            getMainBinding().addonsHeader.setVisibility(0);
        }

        // Wagon and seat rows are set to GONE (8) for the ticket itself; only the seat reservation
        // and add-on panels fill them.
        getDetailBinding().wagon.setVisibility(8);
        getDetailBinding().seatsLabel.setVisibility(8);
        getDetailBinding().seats.setVisibility(8);
        getDetailBinding().wagonLabel.setVisibility(8);
        Ticket originTicket = delivery.getTicket();
        // The printed origin is the default text. Of the policy cases below, only
        // JOURNEY_BOUND_BASED replaces it.
        getDetailBinding().origin.setText(originTicket != null ? originTicket.getPrintedOrigin() : null);
        Ticket ticket = delivery.getTicket();
        if (ticket != null) {
            ProductDescription productDescription = ticket.getProductDescription();
            // A missing product description or validity policy skips the switch entirely.
            // Destination and both date fields then keep the state they had when inflated.
            String policyStr = productDescription != null ? productDescription.getValidityPolicy() : null;
            if (policyStr != null) {
                // A switch on a String compares with equals. Any other policy string falls to
                // default and changes nothing.
                switch (policyStr) {
                    // Origin and destination each show a formatted time followed by the Location
                    // name, for example the formatted validFrom and the origin name joined as
                    // "<time> <name>"; start and end dates are both filled.
                    case "JOURNEY_BOUND_BASED": {
                        TextView originText = getDetailBinding().origin;
                        String departure = DateFormatter.formatTime(ticket.getValidFrom());
                        Location origin = ticket.getOrigin();
                        originText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{departure, origin != null ? origin.getName() : null}, 2)));
                        TextView destinationText = getDetailBinding().destination;
                        String arrival = DateFormatter.formatTime(ticket.getValidTo());
                        Location destination = ticket.getDestination();
                        destinationText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{arrival, destination != null ? destination.getName() : null}, 2)));
                        getDetailBinding().startDate.setText(ComposeModifierFactory.formatStartDate(ticket));
                        getDetailBinding().endDate.setText(ComposeModifierFactory.formatEndDate(ticket));
                        break;
                    }
                    // Keeps the printed origin set above and adds the printed destination with
                    // start and end dates.
                    case "PERIOD_BASED":
                        getDetailBinding().destination.setText(ticket.getPrintedDestination());
                        getDetailBinding().startDate.setText(ComposeModifierFactory.formatStartDate(ticket));
                        getDetailBinding().endDate.setText(ComposeModifierFactory.formatEndDate(ticket));
                        break;
                    // The view looked up by id is made INVISIBLE (4), which keeps its space in the
                    // layout. The destination field shows the formatted zones, and the end date is
                    // hidden the same way.
                    case "ZONE_BASED":
                        ((TextView) ticketView.findViewById(2131362899)).setVisibility(4);
                        getDetailBinding().destination.setText(ComposeModifierFactory.formatZones(ticket));
                        getDetailBinding().startDate.setText(ComposeModifierFactory.formatStartDate(ticket));
                        getDetailBinding().endDate.setVisibility(4);
                        break;
                    default:
                        break;
                }
            }
        }

        // The via row becomes VISIBLE (0) only when the ticket lists at least one via location;
        // otherwise it keeps its inflated state.
        Ticket viaTicket = delivery.getTicket();
        Collection<Location> viaStopsList = viaTicket != null ? viaTicket.getVia() : null;
        if (viaStopsList != null && !viaStopsList.isEmpty()) {
            getDetailBinding().via.setVisibility(0);
            // The prefix string resource and the joined stop names are combined by
            // concatWithSeparator with a single space between them. Each stop is turned into text
            // by the IndexedFunction mapper passed to joinToString.
            String prefix = ticketView.getResources().getString(2131954201);
            Ticket viaTicket2 = delivery.getTicket();
            List<Location> via = viaTicket2 != null ? viaTicket2.getVia() : null;
            String viaStops = StringFormatter.concatWithSeparator(prefix, " ", via != null ? CollectionHelpers.joinToString(via, null, null, null, new IndexedFunction(16), 31) : null);
            getDetailBinding().via.setText(viaStops);
        }

        // These two fields are fetched by id rather than through detailBinding. The passenger text
        // is built by buildPassengerSummary, one line per passenger.
        TextView productName = (TextView) ticketView.findViewById(2131362896);
        TextView passengers = (TextView) ticketView.findViewById(2131362885);
        Ticket nameTicket = delivery.getTicket();
        ProductDescription nameDescription = nameTicket != null ? nameTicket.getProductDescription() : null;
        productName.setText(nameDescription != null ? nameDescription.getName() : null);
        passengers.setText(buildPassengerSummary(delivery));
        // This runs after the route fields are filled. For a ticket with zoneCount exactly 1 the
        // texts stay set, but every route row, including via, becomes GONE. A zoneCount of 2 or
        // null leaves the rows as they were filled.
        Ticket zoneTicket = delivery.getTicket();
        if (zoneTicket != null) {
            Integer zoneCount = zoneTicket.getZoneCount();
            // Single-zone tickets have no route to show
            if (zoneCount != null && zoneCount.intValue() == 1) {
                getDetailBinding().originLabel.setVisibility(8);
                getDetailBinding().origin.setVisibility(8);
                getDetailBinding().startDate.setVisibility(8);
                getDetailBinding().destinationLabel.setVisibility(8);
                getDetailBinding().destination.setVisibility(8);
                getDetailBinding().endDate.setVisibility(8);
                getDetailBinding().via.setVisibility(8);
            }
        }

        // The detail panel is added before its bottom panel so that it appears first in the
        // container.
        getMainBinding().ticketContainer.addView(ticketView);
        // The ticket's bottom panel is bound to bottomBinding, but its price, ticket number and
        // purchase date are read by id. Every other field keeps its inflated state.
        View bottomPanel = LayoutInflater.from(getContext()).inflate(2131558586, getMainBinding().ticketContainer, false);
        this.bottomBinding = TicketBottomBinding.bind(bottomPanel);
        TextView price = (TextView) bottomPanel.findViewById(2131362884);
        TextView ticketNumber = (TextView) bottomPanel.findViewById(2131362895);
        TextView purchaseDate = (TextView) bottomPanel.findViewById(2131362876);
        Ticket priceTicket = delivery.getTicket();
        Integer ticketPrice;
        // The assignment inside the condition reads the price only once. A missing ticket or price
        // leaves the price text null.
        price.setText(priceTicket != null && (ticketPrice = priceTicket.getPrice()) != null ? AppSession.formatPrice(ticketPrice, false) : null);
        ticketNumber.setText(delivery.getTicketNumber());
        OffsetDateTime dateOfSale = delivery.getDateOfSale();
        // A missing date of sale leaves the purchase date empty instead of formatting it.
        purchaseDate.setText(dateOfSale != null ? DateFormatter.formatDateTime(dateOfSale, getContext()) : null);
        getMainBinding().ticketContainer.addView(bottomPanel);

        // Add-on panels go into addonContainer, not ticketContainer. setData clears
        // addonContainer separately.
        Collection<Addon> addonsToShow = delivery.getAddons();
        // Shows the section and then, for each add-on, adds a title row and a detail panel while
        // adding its price to totalPrice for one shared bottom panel. For example, add-ons priced
        // 30 and 45 give totalPrice 75, which is passed to AppSession.formatPrice(75, false).
        if (addonsToShow != null && !addonsToShow.isEmpty()) {
            getMainBinding().addonsSection.setVisibility(0);
            List<Addon> addonList = delivery.getAddons();
            int totalPrice = 0;
            if (addonList != null) {
                // detailBinding and titleBinding are rebound inside the loop, so each pass fills
                // only the two views it just inflated.
                for (Addon addon : addonList) {
                    totalPrice += addon.getPrice();
                    View addonTitle = LayoutInflater.from(getContext()).inflate(2131558584, getMainBinding().ticketContainer, false);
                    // This uses the same layout resource as the ticket's own detail panel, so an
                    // add-on shows the same set of rows.
                    View addonDetails = LayoutInflater.from(getContext()).inflate(2131558587, getMainBinding().ticketContainer, false);
                    this.detailBinding = TicketDetailBinding.bind(addonDetails);
                    this.titleBinding = AddonTitleBinding.bind(addonTitle);
                    String code = addon.getCode();
                    // A switch on a null String throws NullPointerException, so every add-on needs
                    // a code. PRAM_SEAT, BIKE_SEAT and FERRY_TICKET each pick their own icon and
                    // title; any other code gets the fallback pair.
                    switch (code) {
                        case "PRAM_SEAT":
                            getTitleBinding().icon.setImageDrawable(addonTitle.getContext().getDrawable(2131231004));
                            getTitleBinding().title.setText(addonTitle.getResources().getString(2131954071));
                            break;
                        case "BIKE_SEAT":
                            getTitleBinding().icon.setImageDrawable(addonTitle.getContext().getDrawable(2131230911));
                            getTitleBinding().title.setText(addonTitle.getResources().getString(2131953984));
                            break;
                        case "FERRY_TICKET":
                            getTitleBinding().icon.setImageDrawable(addonTitle.getContext().getDrawable(2131230952));
                            getTitleBinding().title.setText(addonTitle.getResources().getString(2131954028));
                            break;
                        default:
                            getTitleBinding().icon.setImageDrawable(addonTitle.getContext().getDrawable(2131231018));
                            getTitleBinding().title.setText(addonTitle.getResources().getString(2131954144));
                            break;
                    }

                    // The title row is added before its detail panel, so the container reads title
                    // then details for each add-on in list order.
                    getMainBinding().addonContainer.addView(addonTitle);
                    TicketDetailBinding addonDetail = getDetailBinding();
                    TextView wagonText = addonDetail.wagon;
                    // Add-on origin and destination are appended as plain values after the
                    // formatted time. The ticket, by contrast, looks up a Location name.
                    addonDetail.origin.setText(String.format("%s %s", Arrays.copyOf(new Object[]{DateFormatter.formatTime(addon.getValidFrom()), addon.getOrigin()}, 2)));
                    addonDetail.destination.setText(String.format("%s %s", Arrays.copyOf(new Object[]{DateFormatter.formatTime(addon.getValidTo()), addon.getDestination()}, 2)));
                    addonDetail.productName.setText(addon.getName());
                    addonDetail.train.setText(addon.getTrain());
                    // For a code that containsOptionalCase matches against FERRY_TICKET, the wagon
                    // label and value are GONE and the seats label is INVISIBLE, keeping its
                    // space. Every other add-on shows its wagon number as text.
                    if (StringExtensions.containsOptionalCase(addon.getCode(), "FERRY_TICKET", true)) {
                        addonDetail.wagonLabel.setVisibility(8);
                        wagonText.setVisibility(8);
                        addonDetail.seatsLabel.setVisibility(4);
                    } else {
                        wagonText.setText(String.valueOf(addon.getWagonNumber()));
                    }

                    // joinSeatNumbers calls size on the list, so each add-on's seat list must be
                    // non-null.
                    List<String> seatNumber = addon.getSeatNumber();
                    getDetailBinding().seats.setText(joinSeatNumbers(seatNumber));
                    getMainBinding().addonContainer.addView(addonDetails);
                }
            }

            // One bottom panel follows all the add-on panels. It is bound to bottomBinding and
            // carries the summed price with the delivery's ticket number.
            View addonsBottomPanel = LayoutInflater.from(getContext()).inflate(2131558586, getMainBinding().ticketContainer, false);
            this.bottomBinding = TicketBottomBinding.bind(addonsBottomPanel);
            TicketBottomBinding addonsBottom = getBottomBinding();
            // totalPrice has already summed every add-on, so this panel shows the combined amount,
            // not any single add-on's price.
            addonsBottom.price.setText(AppSession.formatPrice(totalPrice, false));
            addonsBottom.ticketNumber.setText(delivery.getTicketNumber());
            TextView cardNumber = addonsBottom.cardNumber;
            OffsetDateTime addonsDateOfSale = delivery.getDateOfSale();
            cardNumber.setText(addonsDateOfSale != null ? DateFormatter.formatDateTime(addonsDateOfSale, getContext()) : null);
            // getAddons is read again, and in this branch it is non-empty. So the ticket-number
            // and card-number fields and the sale-date and ticket-number labels become GONE,
            // leaving the summed price as the panel's main content.
            Collection<Addon> addonsAgain = delivery.getAddons();
            if (addonsAgain != null && !addonsAgain.isEmpty()) {
                getBottomBinding().ticketNumber.setVisibility(8);
                getBottomBinding().cardNumber.setVisibility(8);
                getBottomBinding().saleDateLabel.setVisibility(8);
                getBottomBinding().ticketNumberLabel.setVisibility(8);
            }

            getMainBinding().addonContainer.addView(addonsBottomPanel);
        }
    }

    /**
     * Stores the delivery and resets the view before choosing a layout. Clearing both containers
     * and hiding the add-on header and section happen first. A null delivery, ticket, product
     * description or policy therefore leaves an empty view, never the previous delivery's panels.
     */
    public final void setData(Delivery delivery) {
        this.delivery = delivery;
        getMainBinding().ticketContainer.removeAllViews();
        getMainBinding().addonContainer.removeAllViews();
        getMainBinding().addonsHeader.setVisibility(8);
        getMainBinding().addonsSection.setVisibility(8);
        Delivery current = this.delivery;
        if (current == null) {
            return;
        }
        Ticket ticket = current.getTicket();
        if (ticket == null) {
            return;
        }
        ProductDescription productDescription = ticket.getProductDescription();
        if (productDescription == null) {
            return;
        }
        ProductDescription.TicketPolicy tp = productDescription.getTicketPolicy();
        if (tp == null) {
            return;
        }

        // TICKET is handed to buildTicketViews and each other listed policy has its own case.
        // TEN_TRIP_CARD, EMPLOYEE_CARD and UNKNOWN add nothing. Any enum value not listed reaches
        // default, which calls ErrorReporter.report and adds nothing either.
        switch (tp) {
            case TICKET:
                buildTicketViews();
                break;
            // Shows the seat reservation in ticketContainer, followed by its add-ons in the same
            // container (not addonContainer), and then one bottom panel.
            case SEAT: {
                Delivery seatDelivery = this.delivery;
                if (seatDelivery != null) {
                    Collection<Addon> addons = seatDelivery.getAddons();
                    if (addons != null && !addons.isEmpty()) {
                        getMainBinding().addonsHeader.setVisibility(0);
                    }

                    // The title follows the ticket's search product code. The first constant uses
                    // the same drawable and string as the PRAM_SEAT add-on title, the second uses
                    // those of BIKE_SEAT, and any other code gets the fallback pair.
                    Ticket pramTicket = seatDelivery.getTicket();
                    if (EqualityChecks.areEqual(pramTicket != null ? pramTicket.getSearchProductCode() : null, "standard_barnevogn_plads")) {
                        getMainBinding().ticketIcon.setImageDrawable(getContext().getDrawable(2131231004));
                        getMainBinding().ticketTitle.setText(getResources().getString(2131954071));
                    } else {
                        Ticket bikeTicket = seatDelivery.getTicket();
                        if (EqualityChecks.areEqual(bikeTicket != null ? bikeTicket.getSearchProductCode() : null, "standard_cykel_plads")) {
                            getMainBinding().ticketIcon.setImageDrawable(getContext().getDrawable(2131230911));
                            getMainBinding().ticketTitle.setText(getResources().getString(2131953984));
                        } else {
                            getMainBinding().ticketIcon.setImageDrawable(getContext().getDrawable(2131231018));
                            getMainBinding().ticketTitle.setText(getResources().getString(2131954144));
                        }
                    }

                    // Unlike the TICKET layout, the wagon and seat rows keep their inflated
                    // visibility and are filled from the ticket.
                    View detailsView = LayoutInflater.from(getContext()).inflate(2131558587, getMainBinding().ticketContainer, false);
                    this.detailBinding = TicketDetailBinding.bind(detailsView);
                    Ticket seatTicket = seatDelivery.getTicket();
                    if (seatTicket != null) {
                        TicketDetailBinding seatDetail = getDetailBinding();
                        TextView originText = seatDetail.origin;
                        String departure = DateFormatter.formatTime(seatTicket.getValidFrom());
                        Location origin = seatTicket.getOrigin();
                        originText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{departure, origin != null ? origin.getName() : null}, 2)));
                        TextView destinationText = seatDetail.destination;
                        String arrival = DateFormatter.formatTime(seatTicket.getValidTo());
                        Location destination = seatTicket.getDestination();
                        destinationText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{arrival, destination != null ? destination.getName() : null}, 2)));
                        TextView nameText = seatDetail.productName;
                        ProductDescription seatDescription = seatTicket.getProductDescription();
                        nameText.setText(seatDescription != null ? seatDescription.getName() : null);
                        seatDetail.train.setText(seatTicket.getTrain());
                        seatDetail.wagon.setText(String.valueOf(seatTicket.getWagonNumber()));
                        List<String> seatNumber = seatTicket.getSeatNumber();
                        // joinSeatNumbers needs a non-null list, so the ticket's seat numbers must
                        // be present.
                        seatDetail.seats.setText(joinSeatNumbers(seatNumber));
                    }

                    getMainBinding().ticketContainer.addView(detailsView);
                    // Each add-on gets the same icon and title switch as in buildTicketViews.
                    // Wagon and seats are always filled here, with no ferry special case, and the
                    // panels go into ticketContainer after the seat details.
                    List<Addon> addonList = seatDelivery.getAddons();
                    if (addonList != null) {
                        for (Addon addon : addonList) {
                            View addonDetails = LayoutInflater.from(getContext()).inflate(2131558587, getMainBinding().ticketContainer, false);
                            View addonTitle = LayoutInflater.from(getContext()).inflate(2131558584, getMainBinding().ticketContainer, false);
                            this.detailBinding = TicketDetailBinding.bind(addonDetails);
                            this.titleBinding = AddonTitleBinding.bind(addonTitle);
                            String code = addon.getCode();
                            switch (code) {
                                case "PRAM_SEAT":
                                    getTitleBinding().icon.setImageDrawable(addonTitle.getContext().getDrawable(2131231004));
                                    getTitleBinding().title.setText(addonTitle.getResources().getString(2131954071));
                                    break;
                                case "BIKE_SEAT":
                                    getTitleBinding().icon.setImageDrawable(addonTitle.getContext().getDrawable(2131230911));
                                    getTitleBinding().title.setText(addonTitle.getResources().getString(2131953984));
                                    break;
                                case "FERRY_TICKET":
                                    getTitleBinding().icon.setImageDrawable(addonTitle.getContext().getDrawable(2131230952));
                                    getTitleBinding().title.setText(addonTitle.getResources().getString(2131954028));
                                    break;
                                default:
                                    getTitleBinding().icon.setImageDrawable(addonTitle.getContext().getDrawable(2131231018));
                                    getTitleBinding().title.setText(addonTitle.getResources().getString(2131954144));
                                    break;
                            }

                            getMainBinding().ticketContainer.addView(addonTitle);
                            TicketDetailBinding addonDetail = getDetailBinding();
                            addonDetail.origin.setText(String.format("%s %s", Arrays.copyOf(new Object[]{DateFormatter.formatTime(addon.getValidFrom()), addon.getOrigin()}, 2)));
                            addonDetail.destination.setText(String.format("%s %s", Arrays.copyOf(new Object[]{DateFormatter.formatTime(addon.getValidTo()), addon.getDestination()}, 2)));
                            addonDetail.productName.setText(addon.getName());
                            addonDetail.train.setText(addon.getTrain());
                            addonDetail.wagon.setText(String.valueOf(addon.getWagonNumber()));
                            addonDetail.seats.setText(joinSeatNumbers(addon.getSeatNumber()));
                            getMainBinding().ticketContainer.addView(addonDetails);
                        }
                    }

                    // This bottom panel is not bound to bottomBinding. Its three fields are read
                    // by id, and the purchase date is forced VISIBLE.
                    View bottomPanel = LayoutInflater.from(getContext()).inflate(2131558586, getMainBinding().ticketContainer, false);
                    TextView priceText = (TextView) bottomPanel.findViewById(2131362884);
                    TextView ticketId = (TextView) bottomPanel.findViewById(2131362895);
                    TextView purchaseDate = (TextView) bottomPanel.findViewById(2131362876);
                    Ticket priceTicket = seatDelivery.getTicket();
                    Integer price;
                    priceText.setText(priceTicket != null && (price = priceTicket.getPrice()) != null ? AppSession.formatPrice(price, false) : null);
                    ticketId.setText(seatDelivery.getTicketNumber());
                    purchaseDate.setVisibility(0);
                    OffsetDateTime dateOfSale = seatDelivery.getDateOfSale();
                    purchaseDate.setText(dateOfSale != null ? DateFormatter.formatDateTime(dateOfSale, getContext()) : null);
                    getMainBinding().ticketContainer.addView(bottomPanel);
                    return;
                }
                break;
            }
            // Three card policies share this branch. When isActivationBased is true, the
            // activation layout directly below is used; otherwise the zone-list layout after it is
            // used.
            case COMMUTER_CARD:
            case BUSINESS_CARD:
            case COMPANY_CARD: {
                if (TicketPolicyChecks.isActivationBased(current)) {
                    Ticket cardTicket = current.getTicket();
                    // isRefunded comes from the delivery status and isExpired from validityState.
                    // isActive requires a latest activation and a delivery that is neither
                    // refunded nor expired. For example, a refunded delivery that has an
                    // activation gives isActive false.
                    boolean isRefunded = current.getStatus() == Delivery.Status.REFUNDED;
                    boolean isExpired = TicketPolicyChecks.validityState(current) == ValidityState.EXPIRED;
                    Activation activation = TicketPolicyChecks.latestActivation(current);
                    boolean isActive = activation != null && !isRefunded && !isExpired;
                    // The detail panel is added only for a delivery that is neither refunded nor
                    // expired. Refunded or expired cards show only the bottom panel.
                    if (!isRefunded && !isExpired) {
                        View detailsView = LayoutInflater.from(getContext()).inflate(2131558587, getMainBinding().ticketContainer, false);
                        this.detailBinding = TicketDetailBinding.bind(detailsView);
                        if (cardTicket != null) {
                            TicketDetailBinding cardDetail = getDetailBinding();
                            cardDetail.wagon.setVisibility(8);
                            cardDetail.seatsLabel.setVisibility(8);
                            cardDetail.seats.setVisibility(8);
                            cardDetail.wagonLabel.setVisibility(8);
                            cardDetail.via.setVisibility(8);
                            cardDetail.origin.setText(cardTicket.getPrintedOrigin());
                            cardDetail.startDate.setText(ComposeModifierFactory.formatStartDate(cardTicket));
                            cardDetail.destination.setText(cardTicket.getPrintedDestination());
                            cardDetail.endDate.setText(ComposeModifierFactory.formatEndDate(cardTicket));
                            TextView nameText = cardDetail.productName;
                            ProductDescription cardDescription = cardTicket.getProductDescription();
                            nameText.setText(cardDescription != null ? cardDescription.getName() : null);
                            // For cards, the train field shows the passenger summary.
                            cardDetail.train.setText(buildPassengerSummary(current));
                        }

                        getMainBinding().ticketContainer.addView(detailsView);
                    }

                    View bottomPanel = LayoutInflater.from(getContext()).inflate(2131558586, getMainBinding().ticketContainer, false);
                    this.bottomBinding = TicketBottomBinding.bind(bottomPanel);
                    boolean showHistory;
                    // History shows only for an inactive card with at least one activation, and a
                    // null list counts as zero. showValidTo also requires the delivery not to be
                    // refunded. For example, an expired, unrefunded card with 3 activations gives
                    // showHistory true and showValidTo true. A refunded card with 2 activations
                    // gives showHistory true and showValidTo false.
                    if (!isActive) {
                        List<Activation> activations = current.getActivations();
                        showHistory = (activations != null ? activations.size() : 0) > 0;
                    } else {
                        showHistory = false;
                    }
                    boolean showValidTo = !isActive && !isRefunded;
                    TicketBottomBinding cardBottom = getBottomBinding();
                    View priceLabel = cardBottom.priceLabel;
                    TextView refundDateText = cardBottom.refundDate;
                    TextView validToText = cardBottom.validTo;
                    TextView saleDateText = cardBottom.saleDate;
                    View historyToggle = cardBottom.historyToggle;
                    TextView activationEndText = cardBottom.activationEnd;
                    TextView activationStartText = cardBottom.activationStart;
                    TextView ticketNumberText = cardBottom.ticketNumber;
                    TextView orderIdText = cardBottom.orderId;
                    TextView priceText = cardBottom.price;
                    LinearLayout activationHistory = cardBottom.activationHistory;
                    // Visibility toggles between 0 (VISIBLE) and 8 (GONE). An inactive card shows
                    // price, order id and sale date; an active one shows ticket number and
                    // activation start and end instead. Texts are set either way, so only
                    // visibility depends on isActive.
                    priceLabel.setVisibility(!isActive ? 0 : 8);
                    priceText.setVisibility(!isActive ? 0 : 8);
                    Integer price;
                    priceText.setText(cardTicket != null && (price = cardTicket.getPrice()) != null ? AppSession.formatPrice(price, false) : null);
                    cardBottom.orderIdLabel.setVisibility(!isActive ? 0 : 8);
                    orderIdText.setVisibility(!isActive ? 0 : 8);
                    orderIdText.setText(current.getOrderId());
                    cardBottom.ticketNumberLabel.setVisibility(isActive ? 0 : 8);
                    ticketNumberText.setVisibility(isActive ? 0 : 8);
                    ticketNumberText.setText(current.getTicketNumber());
                    cardBottom.activationStartLabel.setVisibility(isActive ? 0 : 8);
                    activationStartText.setVisibility(isActive ? 0 : 8);
                    OffsetDateTime activationFrom;
                    // Start and end come from the latest activation. Without one, both texts are
                    // null, and the rows are already GONE because isActive is false.
                    activationStartText.setText(activation != null && (activationFrom = activation.getValidFrom()) != null ? DateFormatter.formatDateTime(activationFrom, getContext()) : null);
                    cardBottom.activationEndLabel.setVisibility(isActive ? 0 : 8);
                    activationEndText.setVisibility(isActive ? 0 : 8);
                    OffsetDateTime activationTo;
                    activationEndText.setText(activation != null && (activationTo = activation.getValidTo()) != null ? DateFormatter.formatDateTime(activationTo, getContext()) : null);
                    cardBottom.historyLabel.setVisibility(showHistory ? 0 : 8);
                    historyToggle.setVisibility(showHistory ? 0 : 8);
                    // The toggle and the list each get a ClickListener built with this view, told
                    // apart by the second argument, 0 or 1.
                    historyToggle.setOnClickListener(new ClickListener(this, 0));
                    activationHistory.setVisibility(showHistory ? 0 : 8);
                    activationHistory.setOnClickListener(new ClickListener(this, 1));
                    // Cleared so that the list holds only the entries added below, one per
                    // activation that has a start time.
                    activationHistory.removeAllViews();
                    List<Activation> activationList = current.getActivations();
                    if (activationList != null) {
                        // Activations with a null validFrom are skipped. The remaining start times
                        // are sorted with OFFSET_DATE_TIME_ORDER, and each becomes a styled
                        // TextView with wrap-content (-2) width and height.
                        ArrayList<OffsetDateTime> startTimes = new ArrayList<>();
                        for (Activation item : activationList) {
                            OffsetDateTime validFrom = item.getValidFrom();
                            if (validFrom != null) {
                                startTimes.add(validFrom);
                            }
                        }
                        for (OffsetDateTime time : (List<OffsetDateTime>) CollectionHelpers.sortedWith(startTimes, Comparators.OFFSET_DATE_TIME_ORDER)) {
                            TextView historyEntry = new TextView(getContext(), null, 0, 2132018472);
                            historyEntry.setText(DateFormatter.formatDateTime(time, historyEntry.getContext()));
                            activationHistory.addView(historyEntry, new LinearLayout.LayoutParams(-2, -2));
                        }
                    }

                    // The card number row stays GONE in the activation layout.
                    cardBottom.cardNumberLabel.setVisibility(8);
                    cardBottom.cardNumber.setVisibility(8);
                    cardBottom.saleDateLabel.setVisibility(!isActive ? 0 : 8);
                    saleDateText.setVisibility(!isActive ? 0 : 8);
                    OffsetDateTime dateOfSale = current.getDateOfSale();
                    saleDateText.setText(dateOfSale != null ? DateFormatter.formatDateTime(dateOfSale, getContext()) : null);
                    // The ticket's valid-to date shows for inactive cards that are not refunded.
                    // The refund date shows only when the delivery is refunded.
                    cardBottom.validToLabel.setVisibility(showValidTo ? 0 : 8);
                    validToText.setVisibility(showValidTo ? 0 : 8);
                    Ticket validToTicket = current.getTicket();
                    OffsetDateTime ticketValidTo;
                    validToText.setText(validToTicket != null && (ticketValidTo = validToTicket.getValidTo()) != null ? DateFormatter.formatDateTime(ticketValidTo, getContext()) : null);
                    cardBottom.refundDateLabel.setVisibility(isRefunded ? 0 : 8);
                    refundDateText.setVisibility(isRefunded ? 0 : 8);
                    RefundInfo refundInfo = current.getRefundInfo();
                    OffsetDateTime refundDate;
                    refundDateText.setText(refundInfo != null && (refundDate = refundInfo.getRefundDate()) != null ? DateFormatter.formatDateTime(refundDate, getContext()) : null);
                    List<Zone> zones;
                    String zoneNumbers;
                    // Each zone number goes through toDisplayText, and null results are dropped.
                    // zoneNumbers is null when the ticket or its zone list is null, and in that
                    // case the zones label is GONE.
                    if (cardTicket != null && (zones = cardTicket.getZones()) != null) {
                        ArrayList<String> numbers = new ArrayList<>();
                        for (Zone zone : zones) {
                            String number = zone.getNumber();
                            String displayNumber = number != null ? StringExtensionsKt.toDisplayText(number) : null;
                            if (displayNumber != null) {
                                numbers.add(displayNumber);
                            }
                        }
                        zoneNumbers = CollectionHelpers.joinToString(numbers, " / ", null, null, null, 62);
                    } else {
                        zoneNumbers = null;
                    }

                    cardBottom.zonesLabel.setVisibility(zoneNumbers != null ? 0 : 8);
                    DateFormatter.setTextOrGone(cardBottom.zones, zoneNumbers);
                    getMainBinding().ticketContainer.addView(bottomPanel);
                    return;
                }

                // Builds the non-activation card layout: a detail panel with route, via and
                // passengers, and a bottom panel with price, ticket number, sale date, reference
                // card number and zones.
                Delivery cardDelivery = this.delivery;
                if (cardDelivery != null) {
                    View detailsView = LayoutInflater.from(getContext()).inflate(2131558587, getMainBinding().ticketContainer, false);
                    this.detailBinding = TicketDetailBinding.bind(detailsView);
                    Ticket codeTicket = cardDelivery.getTicket();
                    ProductDescription codeDescription;
                    String productCode;
                    // A product code that startsWithOptionalCase matches against the
                    // OE_COMMUTER_CARD prefix marks a card whose via row is always shown and whose
                    // zones are split by country below.
                    boolean isCrossBorderCard = codeTicket != null
                            && (codeDescription = codeTicket.getProductDescription()) != null
                            && (productCode = codeDescription.getCode()) != null
                            && StringExtensions.startsWithOptionalCase(productCode, "OE_COMMUTER_CARD", false);
                    Ticket cardTicket = cardDelivery.getTicket();
                    if (cardTicket != null) {
                        TicketDetailBinding cardDetail = getDetailBinding();
                        cardDetail.wagon.setVisibility(8);
                        cardDetail.seatsLabel.setVisibility(8);
                        cardDetail.seats.setVisibility(8);
                        cardDetail.wagonLabel.setVisibility(8);
                        cardDetail.origin.setText(cardTicket.getPrintedOrigin());
                        cardDetail.startDate.setText(ComposeModifierFactory.formatStartDate(cardTicket));
                        cardDetail.destination.setText(cardTicket.getPrintedDestination());
                        cardDetail.endDate.setText(ComposeModifierFactory.formatEndDate(cardTicket));
                        // The via row shows when the zone list is present but empty; a null or
                        // non-empty list hides it. For the prefixed product, the next block shows
                        // it regardless and sets its text again in the same form.
                        List<Zone> zones = cardTicket.getZones();
                        if (zones != null && zones.isEmpty()) {
                            getDetailBinding().via.setVisibility(0);
                            String prefix = getResources().getString(2131954201);
                            List<Location> via = cardTicket.getVia();
                            String viaStops = StringFormatter.concatWithSeparator(prefix, " ", via != null ? CollectionHelpers.joinToString(via, null, null, null, new IndexedFunction(17), 31) : null);
                            getDetailBinding().via.setText(viaStops);
                        } else {
                            getDetailBinding().via.setVisibility(8);
                        }
                        if (isCrossBorderCard) {
                            getDetailBinding().via.setVisibility(0);
                            String prefix = getResources().getString(2131954201);
                            List<Location> via = cardTicket.getVia();
                            String viaStops = StringFormatter.concatWithSeparator(prefix, " ", via != null ? CollectionHelpers.joinToString(via, null, null, null, new IndexedFunction(18), 31) : null);
                            getDetailBinding().via.setText(viaStops);
                        }
                        TextView nameText = getDetailBinding().productName;
                        ProductDescription cardDescription = cardTicket.getProductDescription();
                        nameText.setText(cardDescription != null ? cardDescription.getName() : null);
                        // As in the activation layout, the train field carries the passenger
                        // summary.
                        getDetailBinding().train.setText(buildPassengerSummary(cardDelivery));
                    }

                    getMainBinding().ticketContainer.addView(detailsView);
                    View bottomPanel = LayoutInflater.from(getContext()).inflate(2131558586, getMainBinding().ticketContainer, false);
                    this.bottomBinding = TicketBottomBinding.bind(bottomPanel);
                    TicketBottomBinding cardBottom = getBottomBinding();
                    TextView priceText = cardBottom.price;
                    TextView cardNumber = cardBottom.cardNumber;
                    Ticket priceTicket = cardDelivery.getTicket();
                    Integer price;
                    // A missing ticket or price leaves the price text null, just as in the other
                    // layouts.
                    priceText.setText(priceTicket != null && (price = priceTicket.getPrice()) != null ? AppSession.formatPrice(price, false) : null);
                    cardBottom.ticketNumber.setText(cardDelivery.getTicketNumber());
                    TextView saleDateText = cardBottom.saleDate;
                    OffsetDateTime dateOfSale = cardDelivery.getDateOfSale();
                    saleDateText.setText(dateOfSale != null ? DateFormatter.formatDateTime(dateOfSale, getContext()) : null);
                    // The card number and its label are forced VISIBLE here, while the activation
                    // layout hides them. They show the ticket's reference card number.
                    cardNumber.setVisibility(0);
                    cardBottom.cardNumberLabel.setVisibility(0);
                    Ticket referenceTicket = cardDelivery.getTicket();
                    cardNumber.setText(referenceTicket != null ? referenceTicket.getReferenceCardNumber() : null);
                    Ticket zoneTicket = cardDelivery.getTicket();
                    if (zoneTicket != null) {
                        List<Zone> zones = zoneTicket.getZones();
                        // The zones label shows only when the ticket has at least one zone. With a
                        // null or empty list, the zone texts keep their inflated state.
                        if (zones != null && !zones.isEmpty()) {
                            getBottomBinding().zonesLabel.setVisibility(0);
                            if (isCrossBorderCard) {
                                // Swedish zones are listed separately from the Danish ones
                                ArrayList<Zone> swedishZones = new ArrayList<>();
                                // Zones with country SE go into one list. Every other zone,
                                // including one with a null country, goes into the other.
                                ArrayList<Zone> danishZones = new ArrayList<>();
                                for (Zone zone : zones) {
                                    if (zone.getCountry() == Zone.Country.SE) {
                                        swedishZones.add(zone);
                                        continue;
                                    }
                                    danishZones.add(zone);
                                }
                                TextView zonesText = getBottomBinding().zones;
                                ArrayList<String> danishNames = new ArrayList<>();
                                for (Zone zone : danishZones) {
                                    String name = zone.getName();
                                    String displayName = name != null ? StringExtensionsKt.toDisplayText(name) : null;
                                    if (displayName != null) {
                                        danishNames.add(displayName);
                                    }
                                }
                                // An empty name list becomes null, so setTextOrGone receives null
                                // instead of text that carries only the prefix.
                                if (danishNames.isEmpty()) {
                                    danishNames = null;
                                }
                                DateFormatter.setTextOrGone(zonesText,
                                        danishNames != null
                                                ? "DK: ".concat(CollectionHelpers.joinToString(danishNames, " / ", null, null, null, 62))
                                                : null);
                                // The SE zones fill the separate swedishZones field with the same
                                // steps and the "SE: " prefix.
                                TextView swedishZonesText = getBottomBinding().swedishZones;
                                ArrayList<String> swedishNames = new ArrayList<>();
                                for (Zone zone : swedishZones) {
                                    String name = zone.getName();
                                    String displayName = name != null ? StringExtensionsKt.toDisplayText(name) : null;
                                    if (displayName != null) {
                                        swedishNames.add(displayName);
                                    }
                                }
                                if (swedishNames.isEmpty()) {
                                    swedishNames = null;
                                }
                                DateFormatter.setTextOrGone(swedishZonesText,
                                        swedishNames != null
                                                ? "SE: ".concat(CollectionHelpers.joinToString(swedishNames, " / ", null, null, null, 62))
                                                : null);
                            } else {
                                // For other cards the zones field lists zone numbers instead of
                                // names, with no country prefix and no split.
                                TextView zonesText = getBottomBinding().zones;
                                ArrayList<String> numbers = new ArrayList<>();
                                for (Zone zone : zones) {
                                    String number = zone.getNumber();
                                    String displayNumber = number != null ? StringExtensionsKt.toDisplayText(number) : null;
                                    if (displayNumber != null) {
                                        numbers.add(displayNumber);
                                    }
                                }
                                DateFormatter.setTextOrGone(zonesText, CollectionHelpers.joinToString(numbers, " / ", null, null, null, 62));
                            }
                        }
                    }

                    getMainBinding().ticketContainer.addView(bottomPanel);
                    return;
                }
                break;
            }
            // The detail panel matches the card layouts but without passengers. The bottom panel
            // reuses its price and order id rows for other data.
            case YOUTH_CARD: {
                Delivery youthDelivery = this.delivery;
                if (youthDelivery != null) {
                    View detailsView = LayoutInflater.from(getContext()).inflate(2131558587, getMainBinding().ticketContainer, false);
                    this.detailBinding = TicketDetailBinding.bind(detailsView);
                    Ticket youthTicket = youthDelivery.getTicket();
                    if (youthTicket != null) {
                        TicketDetailBinding youthDetail = getDetailBinding();
                        youthDetail.wagon.setVisibility(8);
                        youthDetail.seatsLabel.setVisibility(8);
                        youthDetail.seats.setVisibility(8);
                        youthDetail.wagonLabel.setVisibility(8);
                        youthDetail.origin.setText(youthTicket.getPrintedOrigin());
                        youthDetail.startDate.setText(ComposeModifierFactory.formatStartDate(youthTicket));
                        youthDetail.destination.setText(youthTicket.getPrintedDestination());
                        youthDetail.endDate.setText(ComposeModifierFactory.formatEndDate(youthTicket));
                        List<Zone> zones = youthTicket.getZones();
                        if (zones != null && zones.isEmpty()) {
                            getDetailBinding().via.setVisibility(0);
                            String prefix = getResources().getString(2131954201);
                            List<Location> via = youthTicket.getVia();
                            String viaStops = StringFormatter.concatWithSeparator(prefix, " ", via != null ? CollectionHelpers.joinToString(via, null, null, null, new IndexedFunction(15), 31) : null);
                            getDetailBinding().via.setText(viaStops);
                        } else {
                            getDetailBinding().via.setVisibility(8);
                        }
                        TextView nameText = getDetailBinding().productName;
                        ProductDescription youthDescription = youthTicket.getProductDescription();
                        nameText.setText(youthDescription != null ? youthDescription.getName() : null);
                    }

                    getMainBinding().ticketContainer.addView(detailsView);
                    View bottomPanel = LayoutInflater.from(getContext()).inflate(2131558586, getMainBinding().ticketContainer, false);
                    this.bottomBinding = TicketBottomBinding.bind(bottomPanel);
                    Ticket bottomTicket = youthDelivery.getTicket();
                    if (bottomTicket != null) {
                        TicketBottomBinding youthBottom = getBottomBinding();
                        TextView priceLabel = youthBottom.priceLabel;
                        TextView orderIdText = youthBottom.orderId;
                        TextView orderIdLabel = youthBottom.orderIdLabel;
                        // The price row is relabelled with a different string resource and shows
                        // the customer's birthday as a date, or "-" when none is set. The order id
                        // row is relabelled too and shows the reference card number.
                        priceLabel.setText(getResources().getString(2131953985));
                        TextView priceText = youthBottom.price;
                        OffsetDateTime customerBirthday = bottomTicket.getCustomerBirthday();
                        priceText.setText(customerBirthday != null ? DateFormatter.formatDate(customerBirthday, getContext()) : "-");
                        orderIdLabel.setText(getResources().getString(2131954151));
                        orderIdText.setText(bottomTicket.getReferenceCardNumber());
                        orderIdLabel.setVisibility(0);
                        orderIdText.setVisibility(0);
                        youthBottom.ticketNumber.setText(youthDelivery.getTicketNumber());
                        // The sale date label, card number and valid-to row are GONE in this
                        // layout.
                        youthBottom.saleDateLabel.setVisibility(8);
                        youthBottom.cardNumber.setVisibility(8);
                        youthBottom.validToLabel.setVisibility(8);
                        youthBottom.validTo.setVisibility(8);
                        // Zones here use each zone's code through toDisplayText. An empty result
                        // becomes null, so the label is GONE and setTextOrGone receives null. A
                        // null zone list leaves both label and text as inflated.
                        List<Zone> zones = bottomTicket.getZones();
                        if (zones != null) {
                            ArrayList<String> codes = new ArrayList<>();
                            for (Zone zone : zones) {
                                String code = zone.getCode();
                                String displayCode = code != null ? StringExtensionsKt.toDisplayText(code) : null;
                                if (displayCode != null) {
                                    codes.add(displayCode);
                                }
                            }
                            if (codes.isEmpty()) {
                                codes = null;
                            }
                            String zoneCodes = codes != null ? CollectionHelpers.joinToString(codes, " / ", null, null, null, 62) : null;
                            getBottomBinding().zonesLabel.setVisibility(zoneCodes != null ? 0 : 8);
                            DateFormatter.setTextOrGone(getBottomBinding().zones, zoneCodes);
                        }
                    }

                    getMainBinding().ticketContainer.addView(bottomPanel);
                    return;
                }
                break;
            }
            // Shows only the route. Dates, via, product name and passengers are GONE, and the
            // bottom panel hides its price label.
            case PAY_AS_YOU_GO: {
                Delivery payDelivery = this.delivery;
                if (payDelivery != null) {
                    View detailsView = LayoutInflater.from(getContext()).inflate(2131558587, getMainBinding().ticketContainer, false);
                    this.detailBinding = TicketDetailBinding.bind(detailsView);
                    getDetailBinding().wagon.setVisibility(8);
                    getDetailBinding().seatsLabel.setVisibility(8);
                    getDetailBinding().seats.setVisibility(8);
                    getDetailBinding().wagonLabel.setVisibility(8);
                    TextView originText = getDetailBinding().origin;
                    Ticket originTicket = payDelivery.getTicket();
                    originText.setText(originTicket != null ? originTicket.getPrintedOrigin() : null);
                    // While the delivery status is INITIALIZED, the destination row is GONE. Any
                    // other status makes it VISIBLE with the printed destination.
                    if (payDelivery.getStatus() == Delivery.Status.INITIALIZED) {
                        getDetailBinding().destinationLabel.setVisibility(8);
                        getDetailBinding().destination.setVisibility(8);
                    } else {
                        getDetailBinding().destinationLabel.setVisibility(0);
                        getDetailBinding().destination.setVisibility(0);
                        TextView destinationText = getDetailBinding().destination;
                        Ticket destinationTicket = payDelivery.getTicket();
                        destinationText.setText(destinationTicket != null ? destinationTicket.getPrintedDestination() : null);
                    }

                    getDetailBinding().startDate.setVisibility(8);
                    getDetailBinding().endDate.setVisibility(8);
                    getDetailBinding().via.setVisibility(8);
                    // Fetched by id and hidden as plain Views, since only their visibility
                    // changes.
                    View productName = (TextView) detailsView.findViewById(2131362896);
                    View passengers = (TextView) detailsView.findViewById(2131362885);
                    productName.setVisibility(8);
                    passengers.setVisibility(8);
                    getMainBinding().ticketContainer.addView(detailsView);
                    View bottomPanel = LayoutInflater.from(getContext()).inflate(2131558586, getMainBinding().ticketContainer, false);
                    this.bottomBinding = TicketBottomBinding.bind(bottomPanel);
                    TicketBottomBinding payBottom = getBottomBinding();
                    payBottom.priceLabel.setVisibility(8);
                    payBottom.ticketNumber.setText(payDelivery.getTicketNumber());
                    TextView saleDateText = payBottom.saleDate;
                    OffsetDateTime dateOfSale = payDelivery.getDateOfSale();
                    saleDateText.setText(dateOfSale != null ? DateFormatter.formatDateTime(dateOfSale, getContext()) : null);
                    getMainBinding().ticketContainer.addView(bottomPanel);
                    return;
                }
                break;
            }
            // These policies add nothing, so the view stays as setData cleared it.
            case TEN_TRIP_CARD:
            case EMPLOYEE_CARD:
            case UNKNOWN:
                break;
            default:
                ErrorReporter.report();
                return;
        }
    }

    /**
     * Builds the passenger text. For a multi-part ticket it returns only the count from
     * ComposeModifierFactory.passengerCount as a string. Otherwise each passenger with a label
     * adds one line of the form "count label\n". A passenger whose label lookup gives null is left
     * out, and no passengers gives an empty string.
     */
    public static String buildPassengerSummary(Delivery delivery) {
        if (EqualityChecks.areEqual(delivery.getMultiPartsTicket(), Boolean.TRUE)) {
            Ticket ticket = delivery.getTicket();
            Integer passengerCount = ticket != null ? Integer.valueOf(ComposeModifierFactory.passengerCount(ticket)) : null;
            return String.valueOf(passengerCount);
        }

        StringBuilder builder = new StringBuilder();
        Ticket ticket = delivery.getTicket();
        if (ticket != null) {
            List<Passenger> passengers = ticket.getPassengers();
            if (passengers != null) {
                for (Passenger passenger : passengers) {
                    Ticket zoneTicket = delivery.getTicket();
                    Integer zoneCount;
                    boolean useCountLabel;
                    // The label style depends only on the ticket, so every passenger gets the same
                    // style. A zoneCount of exactly 1 or the COMMUTER_CARD policy selects
                    // PassengerTypeCount.countLabel; anything else selects
                    // PassengerTypeLabels.labelFor.
                    if (zoneTicket != null && (zoneCount = zoneTicket.getZoneCount()) != null && zoneCount.intValue() == 1) {
                        useCountLabel = true;
                    } else {
                        Ticket policyTicket = delivery.getTicket();
                        ProductDescription productDescription = policyTicket != null ? policyTicket.getProductDescription() : null;
                        ProductDescription.TicketPolicy ticketPolicy = productDescription != null ? productDescription.getTicketPolicy() : null;
                        useCountLabel = ticketPolicy == ProductDescription.TicketPolicy.COMMUTER_CARD;
                    }

                    Integer count = passenger.getCount();
                    // A null count is treated as 0 for both the label lookup and the printed
                    // count.
                    int passengerCount = count != null ? count : 0;
                    String label;
                    if (useCountLabel) {
                        Passenger.PassengerType passengerType = passenger.getPassengerType();
                        // countLabel always gets a type, because a missing one falls back to
                        // NOT_RELEVANT. In the other style a missing type gives a null label, and
                        // that passenger is skipped.
                        if (passengerType == null) {
                            passengerType = Passenger.PassengerType.NOT_RELEVANT;
                        }
                        label = PassengerTypeCount.countLabel(passengerType, passengerCount);
                    } else {
                        Passenger.PassengerType passengerType = passenger.getPassengerType();
                        label = passengerType != null ? PassengerTypeLabels.labelFor(passengerType, passengerCount) : null;
                    }

                    // Example: passengers with count 2 and label L, then count 3 and label M, give
                    // "2 L\n3 M\n", which keeps the trailing newline.
                    if (label != null) {
                        builder.append(passengerCount);
                        builder.append(" ");
                        builder.append(label);
                        builder.append("\n");
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Stores one callback in activationClickListener; a second call replaces the first.
     */
    public final void setOnLatestActivationClickListener(Callable2 callback) {
        this.activationClickListener = callback;
    }

    /**
     * Joins the list with ", " between entries and nothing after the last. ["12", "14"] becomes
     * "12, 14", a one-element list gives just that element, and an empty list gives "". Each
     * element is cast to String, and the list must be non-null because size is called first.
     */
    public static String joinSeatNumbers(List val) {
        StringBuilder stringBuilder = new StringBuilder();
        // lastIndex is -1 for an empty list, which skips the loop.
        int lastIndex = val.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;

            // The separator is appended only while index is below lastIndex, and the loop stops at
            // lastIndex. For size 1, lastIndex is 0, so the body runs once with no separator.
            while (true) {
                stringBuilder.append((String) val.get(index));
                if (index != lastIndex) {
                    stringBuilder.append(", ");
                }

                if (index == lastIndex) {
                    break;
                }

                ++index;
            }
        }

        return stringBuilder.toString();
    }
}
