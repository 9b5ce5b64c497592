/*
 * Builds the full-screen detail view for one Delivery. setData clears both containers and hides
 * the addon header and title group, then createAddons picks one builder by the ticket's
 * ticketPolicy. Each builder inflates a top ticket_detail_layout and a
 * ticket_detail_bottom_layout, fills them from the delivery and appends them to
 * mainContentContainer; the TICKET builder also appends addon rows and an addon summary to
 * addonContentContainer. The binding fields are reassigned on every inflation, so each refers only
 * to the view inflated last. They are usable only after initializeView has run from a constructor.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.ProductValidityCalculator
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.TicketAddOnTitleBinding
import dk.valviza.nda.core.databinding.TicketDetailBottomLayoutBinding
import dk.valviza.nda.core.databinding.TicketDetailLayoutBinding
import dk.valviza.nda.core.databinding.WidgetFullscreenTicketDetailBinding
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.nonEmpty
import dk.valviza.nda.core.extension.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds
import dk.valviza.nda.core.extension.formatAsDayMonthAndYear
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.core.extension.equalIgnoreCase
import dk.valviza.nda.core.extension.textOrGone
import dk.valviza.nda.core.extension.order.activationCount
import dk.valviza.nda.core.extension.order.currentActivation
import dk.valviza.nda.core.extension.order.validity
import dk.valviza.nda.core.extension.order.isActivatable
import dk.valviza.nda.core.extension.order.destinationTransitAreaWithParentheses
import dk.valviza.nda.core.extension.order.originTransitAreaWithParentheses
import dk.valviza.nda.core.extension.order.passengerCount
import dk.valviza.nda.core.extension.order.getLocalizedTitle
import dk.valviza.nda.core.extension.order.zonesText
import dk.valviza.nda.core.utils.LayoutParamsFactory
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Passenger.PassengerType.NOT_RELEVANT
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy.COMMUTER_CARD
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy.PAY_AS_YOU_GO
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy.SEAT
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy.TICKET
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy.YOUTH_CARD
import dk.valviza.nda.repo.model.order.Zone
import java.time.OffsetDateTime

/**
 * Extends RelativeLayout so the root layout can be inflated straight into this view. All three
 * constructors call initializeView, so ui is bound before setData can be called.
 */
class TicketFullscreenDetailWidget : RelativeLayout {

    /**
     * Binding of the root layout, set once in initializeView. Reading ui before that throws
     * IllegalStateException through checkNotNull.
     */
    private var _ui: WidgetFullscreenTicketDetailBinding? = null
    private val ui get() = checkNotNull(_ui)

    /**
     * Bottom-section binding. It is replaced by each builder that binds a bottom layout, so it
     * points to the bottom view inflated last.
     */
    private var _uiBottom: TicketDetailBottomLayoutBinding? = null
    private val uiBottom get() = checkNotNull(_uiBottom)

    /**
     * Top-section binding. Builders reassign it for the main ticket view and again for each addon
     * row, so after an addon loop uiDetail refers to the last addon's view.
     */
    private var _uiDetail: TicketDetailLayoutBinding? = null
    private val uiDetail get() = checkNotNull(_uiDetail)

    /**
     * Binding of the addon title row inflated most recently in the seat and ticket builders' addon
     * loops.
     */
    private var _uiTitle: TicketAddOnTitleBinding? = null
    private val uiTitle get() = checkNotNull(_uiTitle)

    /**
     * Delivery passed to the latest setData call. Builders read this property and return early
     * while it is null, which happens before the first setData call.
     */
    private var delivery: Delivery? = null
    /**
     * Callback run by onLatestActivationClick. While it is null, activation clicks do nothing.
     */
    private var onLatestActivationClickListener: (() -> Unit)? = null

    /**
     * Every constructor inflates and binds the root layout before returning, so the ui getter
     * works from then on.
     */
    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView(context)
    }

    /**
     * Lays out a commuter card that can be activated. refunded and expired decide whether the top
     * route section is added at all. activated switches the bottom between purchase details and
     * activation details. For example, a live delivery with a current activation shows the ticket
     * number and the activation window. One without an activation shows price, order number, sale
     * date and expiry, plus the activation history if activationCount > 0.
     */
    private fun createActivatableDetailLayout(
        delivery: Delivery
    ) {
        val ticket = delivery.ticket

        // Refund status comes from the delivery status. Expiry comes from the validity extension,
        // compared with ProductValidityCalculator's EXPIRED.
        val refunded = delivery.status == Delivery.Status.REFUNDED
        val expired = delivery.validity == ProductValidityCalculator.TicketValidity.EXPIRED
        val activation = delivery.currentActivation
        // A current activation on a refunded or expired delivery is ignored, so such a delivery
        // falls back to the purchase-details view.
        val activated = activation != null && !refunded && !expired

        // Refunded or expired deliveries get no origin/destination section; only the bottom layout
        // is added for them.
        if (!refunded && !expired) {
            val topInflater = LayoutInflater.from(context)
            // The container is passed only to resolve layout params, with attachToRoot false. The
            // view is attached by the addView call below, after its fields are filled.
            val view = topInflater.inflate(
                R.layout.ticket_detail_layout,
                ui.mainContentContainer,
                false
            )
            _uiDetail = TicketDetailLayoutBinding.bind(view)

            // With a null ticket the top view is still added, but none of its fields are set here.
            if (ticket != null) {
                with(uiDetail) {
                    // Wagon, seat and via rows are hidden, because this builder never fills them.
                    ticketDetailWagonText.visibility = View.GONE
                    ticketDetailSeats.visibility = View.GONE
                    ticketDetailSeatText.visibility = View.GONE
                    ticketDetailWagon.visibility = View.GONE
                    ticketVia.visibility = View.GONE

                    ticketDetailOrigin.text = ticket.printedOrigin
                    ticketDetailsFromZone.text = ticket.originTransitAreaWithParentheses()

                    ticketDetailDestination.text = ticket.printedDestination
                    ticketDetailsToZone.text = ticket.destinationTransitAreaWithParentheses()

                    // The product description name may be null, which leaves the ticket-type text
                    // empty.
                    ticketDetailTickettype.text = ticket.productDescription?.name
                    ticketDetailPassengerType.text = passengerText(delivery)
                }
            }

            ui.mainContentContainer.addView(view)
        }

        // The bottom section is always added, whatever the refund, expiry or activation state.
        val bottomInflater = LayoutInflater.from(context)
        val bottomView = bottomInflater.inflate(
            R.layout.ticket_detail_bottom_layout,
            ui.mainContentContainer,
            false
        )
        _uiBottom = TicketDetailBottomLayoutBinding.bind(bottomView)

        // Each flag is derived from activated and refunded. Price, order number and sale date
        // share the same condition. For example, not activated, not refunded and activationCount 3
        // shows all purchase fields and the activation history. Refunded with no activation shows
        // the purchase fields without expiry, plus the refund-date row.
        val showPriceTitle = !activated
        val showOrdernumberTitle = !activated
        // The history block needs at least one recorded activation. It is hidden while the card is
        // activated, even when earlier activations exist.
        val showLatestActivationButton = !activated && delivery.activationCount > 0
        val showDateOfSaleTitle = !activated
        val showDateOfExpireTitle = !activated && !refunded
        with(uiBottom) {
            ticketDetailPriceTitle.visibility = if (showPriceTitle) View.VISIBLE else View.GONE
            ticketDetailPaid.visibility = if (showPriceTitle) View.VISIBLE else View.GONE
            // The price text is set whatever its visibility, so hidden rows still hold current
            // values.
            ticketDetailPaid.text = ticket?.price?.formatAsAmountWithCurrency().takeIf { ticket != null }

            ticketDetailOrdernumberTitle.visibility =
                if (showOrdernumberTitle) View.VISIBLE else View.GONE
            ticketDetailOrdernumber.visibility =
                if (showOrdernumberTitle) View.VISIBLE else View.GONE
            ticketDetailOrdernumber.text = delivery.orderId

            // Ticket number and order number are alternatives: the order number shows before
            // activation, the ticket number while activated.
            ticketDetailTicketNumberTitle.visibility =
                if (activated) View.VISIBLE else View.GONE
            ticketDetailTicketnumber.visibility =
                if (activated) View.VISIBLE else View.GONE
            ticketDetailTicketnumber.text = delivery.ticketNumber

            ticketDetailActivatedFromTitle.visibility = if (activated) View.VISIBLE else View.GONE
            ticketDetailActivatedFrom.visibility = if (activated) View.VISIBLE else View.GONE
            // The activation window start and end are written even when their rows are hidden. A
            // null activation leaves them empty.
            ticketDetailActivatedFrom.text =
                activation?.validFrom.takeIf { activation != null }?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)

            ticketDetailActivatedToTitle.visibility = if (activated) View.VISIBLE else View.GONE
            ticketDetailActivatedTo.visibility = if (activated) View.VISIBLE else View.GONE
            ticketDetailActivatedTo.text =
                activation?.validTo.takeIf { activation != null }?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)

            ticketDetailActivationsTitle.visibility = if (showLatestActivationButton) View.VISIBLE else View.GONE
            ticketDetailSeeLastActivation.visibility = if (showLatestActivationButton) View.VISIBLE else View.GONE
            // The button and the history list both call the same callback, so either opens the
            // latest activation through the listener.
            ticketDetailSeeLastActivation.setOnClickListener { onLatestActivationClick() }
            ticketDetailActivations.visibility = if (showLatestActivationButton) View.VISIBLE else View.GONE
            ticketDetailActivations.setOnClickListener { onLatestActivationClick() }
            // Rebuilt from delivery.activations on every call, so the list is filled even while it
            // is hidden.
            showActivationHistory(ticketDetailActivations, delivery)

            // The reference-card rows are always hidden in this builder;
            // createCommuterCardDetailLayout is the one that shows them.
            ticketDetailStamkortTitle.visibility = View.GONE
            ticketDetailStamkortValue.visibility = View.GONE

            ticketDetailDateOfSaleTitle.visibility =
                if (showDateOfSaleTitle) View.VISIBLE else View.GONE
            ticketDetailDateOfSaleValue.visibility =
                if (showDateOfSaleTitle) View.VISIBLE else View.GONE
            // A missing sale date leaves the text null, so the row shows empty when visible.
            ticketDetailDateOfSaleValue.text =
                delivery.dateOfSale.takeIf { delivery.dateOfSale != null }
                    ?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)

            ticketDetailDateOfExpireTitle.visibility =
                if (showDateOfExpireTitle) View.VISIBLE else View.GONE
            ticketDetailDateOfExpire.visibility =
                if (showDateOfExpireTitle) View.VISIBLE else View.GONE
            // Expiry is the ticket's validTo, formatted with seconds; a null ticket leaves it
            // empty.
            ticketDetailDateOfExpire.text =
                delivery.ticket?.validTo.takeIf { delivery.ticket != null }
                    ?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)

            // The refund row is visible for every refunded delivery. Its date is empty when
            // refundInfo is null.
            ticketDetailRefundedTitle.visibility = if (refunded) View.VISIBLE else View.GONE
            ticketDetailRefunded.visibility = if (refunded) View.VISIBLE else View.GONE
            ticketDetailRefunded.text =
                delivery.refundInfo?.refundDate.takeIf { delivery.refundInfo != null }
                    ?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)

            // Zone numbers are joined with " / ", skipping zones whose number is null or for which
            // getNonBlank yields null. For example, numbers "1", "2", "3" give "1 / 2 / 3".
            // zoneText is null only when the ticket or its zone list is null. An empty list gives
            // "", so the row's visibility depends only on the zones being present.
            val zoneText: String? =
                ticket?.zones?.mapNotNull { it.number?.getNonBlank() }?.joinToString(" / ")
            ticketDetailBoughtZones.visibility = if (zoneText != null) View.VISIBLE else View.GONE
            boughtZonesText.textOrGone = zoneText
        }
        ui.mainContentContainer.addView(bottomView)
    }

    /**
     * Builds one history entry with the four-argument TextView constructor. Its last argument
     * applies bodySmallRegularSecondary as the default style resource. The activation start is
     * shown as date and time with seconds.
     */
    private fun createActivationView(activation: OffsetDateTime): TextView {
        val activationView =
            TextView(context, null, 0, R.style.bodySmallRegularSecondary)
        activationView.text =
            activation.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(activationView.context)

        return activationView
    }

    /**
     * Dispatches on the ticket policy. A delivery whose ticket, product description or policy is
     * null, or whose policy has no branch, leaves both containers empty after setData cleared
     * them. Commuter cards split further: activatable ones use the activation-aware layout, the
     * others the reference-card layout.
     */
    private fun createAddons() {
        // Returns when setData has not run yet.
        val delivery = this.delivery ?: return
        val ticketPolicy = delivery.ticket?.productDescription?.ticketPolicy
        when (ticketPolicy) {
            TICKET ->
                createTicketDetailLayout()

            SEAT ->
                createSeatDetailLayout()

            COMMUTER_CARD ->
                if (delivery.isActivatable) {
                    createActivatableDetailLayout(delivery)
                } else {
                    createCommuterCardDetailLayout()
                }

            YOUTH_CARD ->
                createYouthCardDetailLayout()

            PAY_AS_YOU_GO ->
                createSwipeTicketDetailLayout()

            else -> {
            }
        }
    }

    /**
     * Builds the non-activatable commuter card. The top shows route, via line, ticket type and
     * passengers. The bottom shows price, ticket number, sale date, reference card number and
     * bought zones, with the zones split by country for cross-border cards.
     */
    private fun createCommuterCardDetailLayout() {
        if (delivery == null) return

        val topInflater = LayoutInflater.from(context)
        val view = topInflater.inflate(R.layout.ticket_detail_layout, ui.mainContentContainer, false)
        _uiDetail = TicketDetailLayoutBinding.bind(view)

        // Re-read into a non-null local because the property is a var, and Kotlin does not
        // smart-cast mutable properties.
        val delivery = checkNotNull(delivery)
        val ticket = delivery.ticket

        // Cross-border commuter cards list Danish and Swedish zones separately
        val azLIKRejsekortPolicy = ticket?.productDescription?.code?.contains("OE_COMMUTER_CARD") == true

        val ticketTemp = delivery.ticket
        if (ticketTemp != null) {
            with(uiDetail) {
                ticketDetailWagonText.visibility = View.GONE
                ticketDetailSeats.visibility = View.GONE
                ticketDetailSeatText.visibility = View.GONE
                ticketDetailWagon.visibility = View.GONE
                ticketDetailOrigin.text = ticketTemp.printedOrigin
                ticketDetailsFromZone.text = ticketTemp.originTransitAreaWithParentheses()

                ticketDetailDestination.text = ticketTemp.printedDestination
                ticketDetailsToZone.text = ticketTemp.destinationTransitAreaWithParentheses()

                // The via line appears only when the ticket has a zone list and it is empty. A
                // null zone list or a non-empty one hides it.
                if (ticketTemp.zones?.isEmpty() == true) {
                    ticketVia.visibility = View.VISIBLE
                    var textVia = resources.getString(R.string.tc_output_via_title)
                    // Via names are joined with joinToString's default ", ", and a null name
                    // becomes an empty entry. For example, via stops A and B give the via title
                    // followed by "A, B".
                    val via = ticketTemp.via?.joinToString {
                        it.name ?: ""
                    }
                    textVia = "$textVia $via"
                    ticketVia.text = textVia
                } else {
                    ticketVia.visibility = View.GONE
                }
                // For cross-border cards the via line is shown whatever the zone check above
                // decided, overwriting its visibility and text.
                if (azLIKRejsekortPolicy) {
                    ticketVia.visibility = View.VISIBLE
                    var textVia = resources.getString(R.string.tc_output_via_title)
                    val via = ticketTemp.via?.joinToString {
                        it.name ?: ""
                    }
                    textVia = "$textVia $via"
                    ticketVia.text = textVia
                }
                ticketDetailTickettype.text = ticketTemp.productDescription?.name

                ticketDetailPassengerType.text = passengerText(delivery)
            }
        }
        ui.mainContentContainer.addView(view)

        val bottom = LayoutInflater.from(context).inflate(
            R.layout.ticket_detail_bottom_layout,
            ui.mainContentContainer,
            false
        )
        _uiBottom = TicketDetailBottomLayoutBinding.bind(bottom)

        // Only price, ticket number, sale date, reference card and zones are set. The other bottom
        // rows keep the layout's own visibility.
        with(uiBottom) {
            ticketDetailPaid.text =  ticket?.price?.formatAsAmountWithCurrency().takeIf { ticket != null }
            ticketDetailTicketnumber.text = delivery.ticketNumber

            ticketDetailDateOfSaleValue.text =
                delivery.dateOfSale.takeIf { delivery.dateOfSale != null }
                    ?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)

            ticketDetailStamkortValue.visibility = View.VISIBLE
            ticketDetailStamkortTitle.visibility = View.VISIBLE
            ticketDetailStamkortValue.text = delivery.ticket?.referenceCardNumber

            val zones = delivery.ticket?.zones
            // Zones are written only when the list has entries. Otherwise the bought-zones row
            // keeps its layout default.
            if (!zones.isNullOrEmpty()) {
                uiBottom.ticketDetailBoughtZones.visibility = View.VISIBLE

                if (azLIKRejsekortPolicy) {
                    val danishZones = mutableListOf<Zone>()
                    val swedishZones = mutableListOf<Zone>()
                    // Zones with country SE go to the Swedish list; every other country, including
                    // null, counts as Danish.
                    for (zone in zones) {
                        if (zone.country == Zone.Country.SE) {
                            swedishZones.add(zone)
                        } else {
                            danishZones.add(zone)
                        }
                    }
                    // Zone names, not numbers, are used here, and joinToString adds the country
                    // label once before the first name. For example, two Danish zones give "DK:
                    // <name1> / <name2>".
                    uiBottom.boughtZonesText.textOrGone = danishZones.mapNotNull { it.name?.getNonBlank() }.nonEmpty?.joinToString(" / ","DK: ")

                    val swzones = swedishZones.mapNotNull { it.name?.getNonBlank() }.nonEmpty?.joinToString(" / " , "SE: ")
                    uiBottom.boughtSeZonesText.textOrGone = swzones

                } else {
                    // Other commuter cards show zone numbers instead of names, in one list with no
                    // country label.
                    uiBottom.boughtZonesText.textOrGone = (
                        zones.mapNotNull { it.number?.getNonBlank() }.joinToString(" / ")
                    )
                }
            }
        }

        ui.mainContentContainer.addView(bottom)
    }

    /**
     * Builds a seat reservation. The header icon and label follow the ticket's searchProductCode,
     * and the main view shows times with station names, train, wagon and seats. Each addon then
     * gets its own title row and detail view, also in mainContentContainer. The bottom section is
     * filled through id lookups rather than a binding.
     */
    private fun createSeatDetailLayout() {
        val delivery = delivery ?: return
        val addons = delivery.addons
        // The title group is shown only when addons exist; setData hid it beforehand.
        if (!addons.isNullOrEmpty()) {
            ui.titleGroup.visibility = View.VISIBLE
        }

        // An exact, case-sensitive comparison. Any other code, including a null one, falls through
        // to the generic seat icon and label.
        if (delivery.ticket?.searchProductCode == "standard_barnevogn_plads") {
            ui.ticketDetailIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_pram
                )
            )
            ui.ticketDetailIconText.text =
                resources.getString(R.string.tc_output_pramseatreservation_title)
        } else if (delivery.ticket?.searchProductCode == "standard_cykel_plads") {
            ui.ticketDetailIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_bike
                )
            )
            ui.ticketDetailIconText.text =
                resources.getString(R.string.tc_output_bikeseatreservation_title)
        } else {
            ui.ticketDetailIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_seat
                )
            )
            ui.ticketDetailIconText.text =
                resources.getString(R.string.tc_output_seatreservations_title)
        }

        val view = LayoutInflater.from(context)
            .inflate(R.layout.ticket_detail_layout, ui.mainContentContainer, false)
        _uiDetail = TicketDetailLayoutBinding.bind(view)

        val ticket = delivery.ticket
        if (ticket != null) {
            with(uiDetail) {
                // Shows the formatted departure time, a space, then the origin name. The
                // destination line below follows the same pattern with validTo.
                ticketDetailOrigin.text = String.format(
                    "%s %s", ticket.validFrom.formatTimeInHoursAndMinutes(), ticket.origin?.name

                )
                ticketDetailDestination.text = String.format(
                    "%s %s",
                    ticket.validTo.formatTimeInHoursAndMinutes(),
                    ticket.destination?.name
                )
                ticketDetailTickettype.text = ticket.productDescription?.name
                // In seat layouts the passenger-type row holds the train identifier.
                ticketDetailPassengerType.text = ticket.train
                ticketDetailWagonText.text = ticket.wagonNumber.toString()
                // Seats are comma-separated, for example ["12", "13"] gives "12, 13".
                ticketDetailSeatText.text = createSeatText(ticket.seatNumber)
            }
        }
        ui.mainContentContainer.addView(view)

        // Each addon gets a new title view and detail view, and both bindings are replaced on each
        // pass. The title is added before its details, so every addon appears as a title followed
        // by its detail rows.
        addons?.forEach { addon ->
            val topInflater = LayoutInflater.from(context)
            val topContainerView = topInflater.inflate(R.layout.ticket_add_on_title,
                ui.mainContentContainer,
                false)
            val childInflater = LayoutInflater.from(context)
            val childView = childInflater.inflate(R.layout.ticket_detail_layout,
                ui.mainContentContainer, false)
            _uiDetail = TicketDetailLayoutBinding.bind(childView)
            _uiTitle = TicketAddOnTitleBinding.bind(topContainerView)

            // The addon code picks the icon and label, and unknown codes get the seat icon. Unlike
            // the TICKET builder, ferry addons here keep their wagon and seat rows.
            when (addon.code) {
                "FERRY_TICKET" -> {
                    uiTitle.ticketDetailTitleAddonIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            topContainerView.context,
                            R.drawable.ic_ferry
                        )
                    )
                    uiTitle.ticketDetailTitleAddonIconText.text =
                        topContainerView.resources.getString(R.string.tc_output_ferryseatreservation_title)
                }
                "BIKE_SEAT" -> {
                    uiTitle.ticketDetailTitleAddonIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            topContainerView.context,
                            R.drawable.ic_bike
                        )
                    )
                    uiTitle.ticketDetailTitleAddonIconText.text =
                        topContainerView.resources.getString(R.string.tc_output_bikeseatreservation_title)
                }
                "PRAM_SEAT" -> {
                    uiTitle.ticketDetailTitleAddonIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            topContainerView.context,
                            R.drawable.ic_pram
                        )
                    )
                    uiTitle.ticketDetailTitleAddonIconText.text =
                        topContainerView.resources.getString(R.string.tc_output_pramseatreservation_title)
                }
                else -> {
                    uiTitle.ticketDetailTitleAddonIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            topContainerView.context,
                            R.drawable.ic_seat
                        )
                    )
                    uiTitle.ticketDetailTitleAddonIconText.text =
                        topContainerView.resources.getString(R.string.tc_output_seatreservations_title)
                }
            }
            // The title row goes straight into mainContentContainer after the main ticket view,
            // not into addonContentContainer.
            ui.mainContentContainer.addView(topContainerView)

            with(uiDetail) {
                ticketDetailOrigin.text = String.format(
                    "%s %s", addon.validFrom.formatTimeInHoursAndMinutes(), addon.origin
                )

                ticketDetailDestination.text = String.format(
                    "%s %s",
                    addon.validTo.formatTimeInHoursAndMinutes(),
                    addon.destination
                )
                ticketDetailTickettype.text = addon.name
                ticketDetailPassengerType.text = addon.train
                ticketDetailWagonText.text = addon.wagonNumber.toString()
                ticketDetailSeatText.text = createSeatText(addon.seatNumber)
            }
            ui.mainContentContainer.addView(childView)
        }

        val viewBottom = LayoutInflater.from(context)
            .inflate(R.layout.ticket_detail_bottom_layout, ui.mainContentContainer, false)
        // Bottom fields are found by id, and !! throws if the layout lacks any of them. _uiBottom
        // is not updated by this builder.
        val priceValue = viewBottom.findViewById<TextView>(R.id.ticket_detail_paid)!!
        val ticketNumber = viewBottom.findViewById<TextView>(R.id.ticket_detail_ticketnumber)!!
        val dateOfSalesValue =
            viewBottom.findViewById<TextView>(R.id.ticket_detail_dateOfSale_value)!!

        priceValue.text = ticket?.price?.formatAsAmountWithCurrency().takeIf { ticket != null }
        ticketNumber.text = delivery.ticketNumber
        // The sale-date value is forced visible; the other bottom rows keep the layout's defaults.
        dateOfSalesValue.visibility = View.VISIBLE
        dateOfSalesValue.text =
            delivery.dateOfSale.takeIf { delivery.dateOfSale != null }
                ?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)

        ui.mainContentContainer.addView(viewBottom)
    }

    /**
     * Joins seat labels with ", " and no trailing separator. An empty list gives "" and a single
     * seat gives just that seat; for example, "4", "5", "6" give "4, 5, 6".
     */
    private fun createSeatText(seats: List<String>): String {
        val text = StringBuilder()
        seats.forEachIndexed { index, seat ->
            text.append(seat)
            if (index != seats.lastIndex) {
                text.append(", ")
            }
        }
        return text.toString()
    }

    /**
     * Pay-as-you-go layout. The top shows the origin and, depending on status, the destination,
     * while zones, via, ticket type and passenger type are hidden. The bottom shows the ticket
     * number and sale date without a price title.
     */
    private fun createSwipeTicketDetailLayout() {
        val delivery = delivery ?: return
        val view = LayoutInflater.from(context).inflate(
            R.layout.ticket_detail_layout,
            ui.mainContentContainer,
            false
        )
        _uiDetail = TicketDetailLayoutBinding.bind(view)

        with(uiDetail) {
            ticketDetailWagonText.visibility = View.GONE
            ticketDetailSeats.visibility = View.GONE
            ticketDetailSeatText.visibility = View.GONE
            ticketDetailWagon.visibility = View.GONE

            ticketDetailOrigin.text = delivery.ticket?.printedOrigin
            // While the delivery status is INITIALIZED, the "to" label and destination are hidden.
            // Any other status shows the printed destination.
            if (delivery.status == Delivery.Status.INITIALIZED) {
                ticketDetailTo.visibility = View.GONE
                ticketDetailDestination.visibility = View.GONE
            } else {
                ticketDetailTo.visibility = View.VISIBLE
                ticketDetailDestination.visibility = View.VISIBLE
                ticketDetailDestination.text = delivery.ticket?.printedDestination
            }

            ticketDetailsFromZone.visibility = View.GONE
            ticketDetailsToZone.visibility = View.GONE
            ticketVia.visibility = View.GONE

            // Looked up by id instead of through uiDetail; !! throws if either id is missing from
            // the layout.
            val ticketType = view.findViewById<TextView>(R.id.ticket_detail_tickettype)!!
            val passengerType = view.findViewById<TextView>(R.id.ticket_detail_passenger_type)!!

            ticketType.visibility = View.GONE
            passengerType.visibility = View.GONE
        }
        ui.mainContentContainer.addView(view)

        val bottom = LayoutInflater.from(context).inflate(
            R.layout.ticket_detail_bottom_layout,
            ui.mainContentContainer,
            false
        )
        _uiBottom = TicketDetailBottomLayoutBinding.bind(bottom)

        with(uiBottom) {
            // Only the price title is hidden. ticketDetailPaid gets no text and keeps the layout's
            // default visibility.
            ticketDetailPriceTitle.visibility = View.GONE
            ticketDetailTicketnumber.text = delivery.ticketNumber
            ticketDetailDateOfSaleValue.text =
                delivery.dateOfSale.takeIf { delivery.dateOfSale != null }
                    ?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)
        }

        ui.mainContentContainer.addView(bottom)
    }

    /**
     * Builds an ordinary ticket. The top view's route fields depend on the product's
     * validityPolicy string, then via, ticket type and passengers are added, and a single-zone
     * ticket hides the whole route. When addons exist, each one gets a title and detail view in
     * addonContentContainer. A summary bottom view then shows the summed addon prices.
     */
    private fun createTicketDetailLayout() {
        if (delivery == null) return

        val topInflater = LayoutInflater.from(context)
        val view = topInflater.inflate(R.layout.ticket_detail_layout, ui.mainContentContainer, false)
        _uiDetail = TicketDetailLayoutBinding.bind(view)

        val delivery = checkNotNull(delivery)
        val addons = delivery.addons
        if (!addons.isNullOrEmpty()) {
            ui.titleGroup.visibility = View.VISIBLE
        }

        with(uiDetail) {
            ticketDetailWagonText.visibility = View.GONE
            ticketDetailSeats.visibility = View.GONE
            ticketDetailSeatText.visibility = View.GONE
            ticketDetailWagon.visibility = View.GONE
            // Default origin. The JOURNEY_BOUND_BASED branch overwrites it with a time-prefixed
            // name.
            ticketDetailOrigin.text = delivery.ticket?.printedOrigin

            // A null or unrecognised validity policy leaves the destination and zone fields unset.
            delivery.ticket?.let { ticket ->
                ticket.productDescription?.validityPolicy?.let { policy ->
                    when (policy) {
                        "JOURNEY_BOUND_BASED" -> {
                            // Journey-bound tickets show departure and arrival times in front of
                            // the station names.
                            ticketDetailOrigin.text = String.format(
                                "%s %s",
                                ticket.validFrom.formatTimeInHoursAndMinutes(),
                                ticket.origin?.name
                            )
                            ticketDetailDestination.text = String.format(
                                "%s %s",
                                ticket.validTo.formatTimeInHoursAndMinutes(),
                                ticket.destination?.name
                            )
                            ticketDetailsFromZone.text = ticket.originTransitAreaWithParentheses()
                            ticketDetailsToZone.text = ticket.destinationTransitAreaWithParentheses()
                        }

                        "PERIOD_BASED" -> {
                            // Period tickets keep the printed origin and add the printed
                            // destination and both transit areas.
                            ticketDetailDestination.text = ticket.printedDestination
                            ticketDetailsFromZone.text = ticket.originTransitAreaWithParentheses()
                            ticketDetailsToZone.text = ticket.destinationTransitAreaWithParentheses()
                        }

                        "ZONE_BASED" -> {
                            // Zone tickets hide the "to" label with INVISIBLE, which keeps its
                            // space. They put the zonesText result in the destination field.
                            val to = view.findViewById<TextView>(R.id.ticket_detail_to)!!
                            to.visibility = View.INVISIBLE

                            ticketDetailDestination.text =
                                ticket.zonesText()
                            ticketDetailsFromZone.text = ticket.originTransitAreaWithParentheses()
                            ticketDetailsToZone.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            val via = delivery.ticket?.via

            // Shown only for a non-empty via list; otherwise the via row keeps the layout default.
            if (!via.isNullOrEmpty()) {
                ticketVia.visibility = View.VISIBLE
                var textVia = view.resources.getString(R.string.tc_output_via_title)
                textVia = textVia + " " + delivery.ticket?.via?.joinToString {
                    it.name ?: ""
                }
                ticketVia.text = textVia
            }

            val ticketType = view.findViewById<TextView>(R.id.ticket_detail_tickettype)!!
            val passengerType = view.findViewById<TextView>(R.id.ticket_detail_passenger_type)!!

            ticketType.text = delivery.ticket?.productDescription?.name
            passengerType.text = passengerText(delivery)

            // Single-zone tickets hide every route row, including via, overriding everything set
            // above. passengerText also switches to simple names when zoneCount is 1.
            if (delivery.ticket?.zoneCount == 1) {
                ticketDetailFrom.visibility = View.GONE
                ticketDetailOrigin.visibility = View.GONE
                ticketDetailsFromZone.visibility = View.GONE

                ticketDetailTo.visibility = View.GONE
                ticketDetailDestination.visibility = View.GONE
                ticketDetailsToZone.visibility = View.GONE

                ticketVia.visibility = View.GONE
            }
        }

        ui.mainContentContainer.addView(view)

        val bottom = LayoutInflater.from(context).inflate(
            R.layout.ticket_detail_bottom_layout,
            ui.mainContentContainer,
            false
        )
        _uiBottom = TicketDetailBottomLayoutBinding.bind(bottom)

        val priceValue = bottom.findViewById<TextView>(R.id.ticket_detail_paid)!!
        val ticketNumber = bottom.findViewById<TextView>(R.id.ticket_detail_ticketnumber)!!
        val dateOfSalesValue =
            bottom.findViewById<TextView>(R.id.ticket_detail_dateOfSale_value)!!

        priceValue.text = delivery.ticket?.price?.formatAsAmountWithCurrency().takeIf { delivery.ticket != null }
        ticketNumber.text = delivery.ticketNumber
        dateOfSalesValue.text =
            delivery.dateOfSale.takeIf { delivery.dateOfSale != null }
                ?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)

        ui.mainContentContainer.addView(bottom)

        // The addon section is built only when addons exist; otherwise the header stays hidden as
        // setData left it.
        if (!addons.isNullOrEmpty()) {
            ui.ticketDetailAddonsHeader.visibility = View.VISIBLE
            // Sums addon prices as an integer starting from 0. For example, prices 30 and 45 give
            // 75, which the summary shows in place of a ticket price.
            val totalPriceOfAddons =
                addons.fold(0) { runningTotal, addon -> runningTotal + addon.price }
            addons.forEach { addon ->
                val topInflater = LayoutInflater.from(context)
                // This local shadows the outer view; it is the addon's title row.
                val view = topInflater.inflate(R.layout.ticket_add_on_title,
                    ui.mainContentContainer, false)

                val childInflater = LayoutInflater.from(context)
                val childView = childInflater.inflate(R.layout.ticket_detail_layout,
                    ui.mainContentContainer, false)
                _uiDetail = TicketDetailLayoutBinding.bind(childView)
                _uiTitle = TicketAddOnTitleBinding.bind(view)

                when (addon.code) {
                    "FERRY_TICKET" -> {
                        uiTitle.ticketDetailTitleAddonIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                view.context,
                                R.drawable.ic_ferry
                            )
                        )
                        uiTitle.ticketDetailTitleAddonIconText.text =
                            view.resources.getString(R.string.tc_output_ferryseatreservation_title)
                    }
                    "BIKE_SEAT" -> {
                        uiTitle.ticketDetailTitleAddonIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                view.context,
                                R.drawable.ic_bike
                            )
                        )
                        uiTitle.ticketDetailTitleAddonIconText.text =
                            view.resources.getString(R.string.tc_output_bikeseatreservation_title)
                    }
                    "PRAM_SEAT" -> {
                        uiTitle.ticketDetailTitleAddonIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                view.context,
                                R.drawable.ic_pram
                            )
                        )
                        uiTitle.ticketDetailTitleAddonIconText.text =
                            view.resources.getString(R.string.tc_output_pramseatreservation_title)
                    }
                    else -> {
                        uiTitle.ticketDetailTitleAddonIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                view.context,
                                R.drawable.ic_seat
                            )
                        )
                        uiTitle.ticketDetailTitleAddonIconText.text =
                            view.resources.getString(R.string.tc_output_seatreservations_title)
                    }
                }
                ui.addonContentContainer.addView(view)

                with(uiDetail) {
                    ticketDetailOrigin.text = String.format(
                        "%s %s",
                        addon.validFrom.formatTimeInHoursAndMinutes(),
                        addon.origin
                    )

                    ticketDetailDestination.text = String.format(
                        "%s %s",
                        addon.validTo.formatTimeInHoursAndMinutes(),
                        addon.destination
                    )
                    ticketDetailTickettype.text = addon.name
                    ticketDetailPassengerType.text = addon.train

                    // Unlike the when above, this check ignores case. Ferry addons hide the wagon
                    // rows and make the seats label invisible while keeping its space; other
                    // addons show their wagon number.
                    if (addon.code.equalIgnoreCase("FERRY_TICKET")) {
                        ticketDetailWagon.visibility = View.GONE
                        ticketDetailWagonText.visibility = View.GONE
                        ticketDetailSeats.visibility = View.INVISIBLE
                    } else {
                        ticketDetailWagonText.text = addon.wagonNumber.toString()
                    }
                    // Seat text is set for every addon, ferry addons included.
                    ticketDetailSeatText.text = createSeatText(addon.seatNumber)
                }
                ui.addonContentContainer.addView(childView)
            }

            val bottomContainerView = LayoutInflater.from(context)
                .inflate(
                    R.layout.ticket_detail_bottom_layout,
                    ui.mainContentContainer,
                    false
                )
            _uiBottom = TicketDetailBottomLayoutBinding.bind(bottomContainerView)

            // Addon summary, built with a new bottom binding: the total addon price and the ticket
            // number, then some rows hidden for the addon case.
            with(uiBottom) {
                ticketDetailPaid.text = totalPriceOfAddons.formatAsAmountWithCurrency()
                ticketDetailTicketnumber.text = delivery.ticketNumber
                ticketDetailStamkortValue.text =
                    delivery.dateOfSale.takeIf { delivery.dateOfSale != null }
                        ?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)
                if (!addons.isNullOrEmpty()) {
                    ticketDetailTicketnumber.visibility = View.GONE
                    ticketDetailStamkortValue.visibility = View.GONE
                    ticketDetailDateOfSaleTitle.visibility = View.GONE
                    ticketDetailTicketNumberTitle.visibility = View.GONE
                }
            }
            ui.addonContentContainer.addView(bottomContainerView)
        }
    }

    /**
     * Youth card layout. The top shows route, via and ticket type, with no passenger row. The
     * bottom reuses the price and order-number rows for birthday and reference card number, hides
     * sale date and expiry, and lists zone codes. With a null ticket the bottom view is still
     * added but nothing in it is set.
     */
    private fun createYouthCardDetailLayout() {
        if (delivery == null) return

        val topInflater = LayoutInflater.from(context)
        val view = topInflater.inflate(R.layout.ticket_detail_layout, ui.mainContentContainer, false)
        _uiDetail = TicketDetailLayoutBinding.bind(view)

        val delivery = checkNotNull(delivery)

        delivery.ticket?.let { ticket ->
            with(uiDetail) {
                ticketDetailWagonText.visibility = View.GONE
                ticketDetailSeats.visibility = View.GONE
                ticketDetailSeatText.visibility = View.GONE
                ticketDetailWagon.visibility = View.GONE
                ticketDetailOrigin.text = ticket.printedOrigin
                ticketDetailsFromZone.text = ticket.originTransitAreaWithParentheses()

                ticketDetailDestination.text = ticket.printedDestination
                ticketDetailsToZone.text = ticket.destinationTransitAreaWithParentheses()

                // The same via rule as the commuter card: shown only for an existing but empty
                // zone list.
                if (ticket.zones?.isEmpty() == true) {
                    ticketVia.visibility = View.VISIBLE
                    var textVia = resources.getString(R.string.tc_output_via_title)
                    val via = ticket.via?.joinToString {
                        it.name ?: ""
                    }
                    textVia = "$textVia $via"
                    ticketVia.text = textVia
                } else {
                    ticketVia.visibility = View.GONE
                }

                ticketDetailTickettype.text = ticket.productDescription?.name
            }
        }
        ui.mainContentContainer.addView(view)

        val bottom = LayoutInflater.from(context).inflate(
            R.layout.ticket_detail_bottom_layout,
            ui.mainContentContainer,
            false
        )
        _uiBottom = TicketDetailBottomLayoutBinding.bind(bottom)

        if (delivery.ticket != null) {
            with(uiBottom) {
                // The price title and value are relabelled to show the customer's birthday, with
                // "-" when it is missing.
                ticketDetailPriceTitle.text = resources.getString(R.string.tc_output_birthday_title)
                ticketDetailPaid.text = delivery.ticket?.customerBirthday?.formatAsDayMonthAndYear(context) ?: "-"
                // The order-number rows are relabelled for the reference card number and forced
                // visible.
                ticketDetailOrdernumberTitle.text = resources.getString(R.string.tc_output_stamkortno_title)
                ticketDetailOrdernumber.text = delivery.ticket?.referenceCardNumber
                ticketDetailOrdernumberTitle.visibility = View.VISIBLE
                ticketDetailOrdernumber.visibility = View.VISIBLE
                ticketDetailTicketnumber.text = delivery.ticketNumber
                ticketDetailDateOfSaleTitle.visibility = View.GONE
                ticketDetailStamkortValue.visibility = View.GONE
                ticketDetailDateOfExpireTitle.visibility = View.GONE
                ticketDetailDateOfExpire.visibility = View.GONE

                val zones = delivery.ticket?.zones

                if (zones != null) {
                    // Zone codes, not numbers or names, are joined with " / ". For example, codes
                    // "A" and "B" give "A / B". When zoneText is null the row is hidden.
                    val zoneText = zones.mapNotNull { it.code?.getNonBlank() }.nonEmpty?.joinToString(" / ")
                    uiBottom.ticketDetailBoughtZones.visibility = if (zoneText == null) View.GONE else View.VISIBLE
                    uiBottom.boughtZonesText.textOrGone = zoneText
                }
            }
        }

        ui.mainContentContainer.addView(bottom)
    }

    /**
     * Inflates with this widget as root, so the layout is attached to it, then binds the result.
     * Each constructor calls this once.
     */
    private fun initializeView(context: Context) {
        _ui = WidgetFullscreenTicketDetailBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_fullscreen_ticket_detail, this)
        )
    }

    /**
     * Called by both activation views; it does nothing while no listener is set.
     */
    private fun onLatestActivationClick() {
        onLatestActivationClickListener?.invoke()
    }

    /**
     * Builds the passenger row text. Multi-part deliveries show only the passenger count as a
     * number. Otherwise each passenger group yields one line. The name comes from
     * PassengerLocalizationMapper for single-zone or commuter-card tickets and from the type's
     * localized title for all others.
     */
    private fun passengerText(delivery: Delivery): String {
        // A null multiPartsTicket counts as false.
        val multi = delivery.multiPartsTicket == true

        if (multi) {
            val ticket = delivery.ticket
            val count = ticket?.passengerCount()
            return count.toString()
        } else {
            var passengerText = ""

            delivery.ticket?.passengers?.forEach {
                val newRowSuffix = "\n"
                val zoneCount = delivery.ticket?.zoneCount == 1
                val displayCommuterPolicy = delivery.ticket?.productDescription?.ticketPolicy == COMMUTER_CARD
                val displayPassengerName =
                    if (zoneCount || displayCommuterPolicy) {
                        PassengerLocalizationMapper.getLocalizedPassengerNameSimple(
                            it.passengerType ?: NOT_RELEVANT,
                            it.count ?: 0
                        )
                    } else {
                        it.passengerType?.getLocalizedTitle(it.count ?: 0)
                    }

                // Skips only this group; return@forEach continues with the next passenger.
                if (displayPassengerName == null) return@forEach

                // One line per passenger group, each ending in a newline. For example, 2 adults
                // and 1 child give two lines, "2 …\n1 …\n". A null count is shown as 0, the same
                // value passed to localization.
                passengerText += "${it.count ?: 0} $displayPassengerName$newRowSuffix"
            }
            return passengerText
        }
    }

    /**
     * Clears the container first so repeated calls do not stack entries. It then adds one TextView
     * per activation with a non-null validFrom, in list order, each sized wrap_content. A null or
     * empty activation list leaves the container empty.
     */
    private fun showActivationHistory(activationHistory: ViewGroup, delivery: Delivery) {
        activationHistory.removeAllViews()
        val activationHistories = delivery.activations
        activationHistories?.map { it.validFrom }
            ?.filterNotNull()
            ?.toList()
            ?.forEach {
                activationHistory.addView(
                    createActivationView(it),
                    LayoutParamsFactory.create(
                        activationHistory,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
    }

    /**
     * Replaces all content in the main container and rebuilds it from this delivery. The addon
     * container is cleared too, and the addon header and title group are hidden until the new
     * delivery shows them again.
     */
    fun setData(delivery: Delivery) {
        // Stored before the builders run, because they read this property rather than a parameter.
        this.delivery = delivery
        ui.mainContentContainer.removeAllViews()
        ui.addonContentContainer.removeAllViews()
        ui.ticketDetailAddonsHeader.visibility = View.GONE
        ui.titleGroup.visibility = View.GONE
        createAddons()
    }

    /**
     * Only the latest listener is kept. It may be set before or after setData, because clicks read
     * the field when they happen.
     */
    fun setOnLatestActivationClickListener(listener: () -> Unit) {
        this.onLatestActivationClickListener = listener
    }
}
