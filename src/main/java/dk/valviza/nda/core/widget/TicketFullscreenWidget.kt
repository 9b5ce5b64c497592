/*
 * Renders one delivery's ticket as a full-screen view: a route or zone header, an Aztec barcode, a
 * validity line, add-on rows, slogan, remarks, a detail widget and a bottom action menu. The
 * constructors inflate and bind the layouts, and setData stores the delivery, display metrics and
 * callbacks and then builds every section in one pass through initialize. After that, update,
 * updateActivationButton, setLivelinessCounter, setNewMargins and setHeaderBandEffect adjust parts
 * of the built view without rebuilding it. Menu buttons and the avatar forward user actions to the
 * TicketCallbacks passed in, so each action does nothing when that callback is null.
 */
package dk.valviza.nda.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.ProductValidityCalculator.TicketValidity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TicketMenuMapper
import dk.valviza.nda.core.databinding.TicketAddOnWidgetTitleBinding
import dk.valviza.nda.core.databinding.WidgetFullscreenTicketDetailBinding
import dk.valviza.nda.core.databinding.WidgetTicketFullscreenBinding
import dk.valviza.nda.core.extension.decodeToAztecBitmap
import dk.valviza.nda.core.extension.copyToClipboard
import dk.valviza.nda.core.extension.formatAsDayTextDayMonthAbbreviatedYearAndTime
import dk.valviza.nda.core.extension.formatAsWeekdayDayMonthYearAndTime
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.core.extension.textOrGone
import dk.valviza.nda.core.extension.order.canBeActivated
import dk.valviza.nda.core.extension.order.currentActivation
import dk.valviza.nda.core.extension.order.remainingActivations
import dk.valviza.nda.core.extension.order.validity
import dk.valviza.nda.core.extension.order.isActivatable
import dk.valviza.nda.core.extension.order.isCurrentlyActivated
import dk.valviza.nda.core.extension.order.timeUntilValidText
import dk.valviza.nda.core.extension.order.validToComplete
import dk.valviza.nda.core.extension.order.validityMessageTextAndIconResId
import dk.valviza.nda.core.extension.order.destinationTransitAreaWithParentheses
import dk.valviza.nda.core.extension.order.originTransitAreaWithParentheses
import dk.valviza.nda.core.extension.order.passengerCount
import dk.valviza.nda.core.extension.order.zonesText
import dk.valviza.nda.core.ticket.TicketCallbacks
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.model.order.Addon
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy
import dk.valviza.nda.repo.model.order.Ticket
import java.time.OffsetDateTime
import kotlin.math.roundToInt

/**
 * Builds on the base widget's delivery and ticket properties, which setData assigns before any
 * layout method reads them.
 */
class TicketFullscreenWidget : TicketBaseWidget {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Colour resource id, not a resolved colour; initialize resolves it through ContextCompat to
     * tint both side circles.
     */
    private var circleColor = R.color.black

    /**
     * Set by initializeView from every constructor, so the non-null ui accessor below is valid as
     * soon as construction ends.
     */
    private var _ui: WidgetTicketFullscreenBinding? = null
    private val ui get() = _ui!!

    private var _uiDetail: WidgetFullscreenTicketDetailBinding? = null
    private val uiDetail get() = _uiDetail!!

    private var _uiTitle: TicketAddOnWidgetTitleBinding? = null
    private val uiTitle get() = _uiTitle!!

    /**
     * Baseline start margin read from the first prefix text view in initialize; setNewMargins
     * offsets every margin from this value, so before setData it is still 0.
     */
    private var startMarginInPixel: Int = 0
    /**
     * Needed to turn centimetres into pixels for the barcode size; the conversion helpers
     * dereference it with !!, so setData must run first.
     */
    private var metrics: DisplayMetrics? = null
    /**
     * All menu, avatar and activation actions go through this; when it is null those taps do
     * nothing.
     */
    private var ticketCallback: TicketCallbacks? = null


    /**
     * All three constructors only inflate and bind; no delivery data is shown until setData is
     * called.
     */
    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    /**
     * Each menu button carries its MenuOptions value as its view tag, which is how this shared
     * listener tells the buttons apart; a tag that matches none of the four branches is ignored.
     */
    private val menuClickListener = View.OnClickListener { v ->
        if (v == null) return@OnClickListener

        when (v.tag) {
            ProductDescription.MenuOptions.MAP -> showDeliveryMap()
            ProductDescription.MenuOptions.REFUND -> refund()
            ProductDescription.MenuOptions.RECEIPT -> receipt()
            ProductDescription.MenuOptions.RENEW -> renew()
        }
    }

    /**
     * Entry point that must precede every other public method, since initialize and the margin,
     * barcode and validity code read the fields assigned here.
     */
    fun setData(journeyDelivery: Delivery, displayMetrics: DisplayMetrics, ticketCallback: TicketCallbacks?, circleColor: Int = R.color.black) {
        delivery = journeyDelivery
        this.metrics = displayMetrics
        this.circleColor = circleColor
        this.ticketCallback = ticketCallback
        // Throws if the delivery has no ticket, so a delivery without one must not reach this
        // widget.
        ticket = journeyDelivery.ticket!!

        initialize()
    }

    /**
     * Shows how long ago the stored sync time was, measured on the elapsed-realtime clock, in
     * whole hours or minutes; for example a difference of 5,400,000 ms gives 5400 s, 90 min and 1
     * h, so the text is "1T", while 45,000 ms gives "0M".
     */
    @SuppressLint("SetTextI18n")
    fun setLivelinessCounter() {
        val context = context
        // A missing stored value counts as 0, so the difference becomes the whole time since boot.
        val syncTime = PersistedPreferencesStore(context).getSyncBootTime() ?: 0L
        val diffMillis = SystemClock.elapsedRealtime() - syncTime
        val diffSeconds = diffMillis / 1000
        val diffMinutes = diffSeconds / 60
        val diffHours = diffMinutes / 60
        // A zero or negative difference means the stored time is not earlier than now, for example
        // after a reboot resets the elapsed clock.
        if (diffMillis > 0) {
            if (diffHours > 0) {
                ui.tvLivelinessCounter.text = "${diffHours}T" // T = timer
            } else if (diffMinutes > 0) {
                ui.tvLivelinessCounter.text = "${diffMinutes}M"
            } else {
                ui.tvLivelinessCounter.text = "0M"
            }
        } else {
            // Storing Long.MAX_VALUE keeps the difference negative on later calls, so "?" keeps
            // showing until the stored value is replaced.
            PersistedPreferencesStore(context).setSyncBootTime(Long.MAX_VALUE)
            ui.tvLivelinessCounter.text = "?"
        }
    }

    /**
     * Shifts the text rows, divider, add-on container and logo inward by movedInPixel on top of
     * the baseline margin, and pulls the two side circles outward by the same amount; with a
     * baseline of 32 and a move of 10, the text margins become 42 and the circle margins -10.
     */
    fun setNewMargins(movedInPixel: Int) {
        var layoutParams: RelativeLayout.LayoutParams

        layoutParams = ui.ticketFullscreenPrefixOne.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = startMarginInPixel + movedInPixel

        layoutParams = ui.ticketFullscreenPrefixTwo.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = startMarginInPixel + movedInPixel

        layoutParams = ui.ticketFullscreenDivider.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = startMarginInPixel + movedInPixel
        layoutParams.marginEnd = startMarginInPixel + movedInPixel

        layoutParams = ui.ticketAddonContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = startMarginInPixel + movedInPixel

        ui.ticketFullscreenLogo.run {
            layoutParams = ui.ticketFullscreenLogo.layoutParams as RelativeLayout.LayoutParams
            layoutParams.marginEnd = startMarginInPixel + movedInPixel
        }

        layoutParams = ui.ticketFullscreenPostfixOne.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginEnd = startMarginInPixel + movedInPixel

        layoutParams = ui.ticketFullscreenPostfixTwo.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginEnd = startMarginInPixel + movedInPixel

        // Negative margins push the circles past the widget edges, so a larger move hides more of
        // each circle.
        layoutParams = ui.fullscreenTicketCircleLeft.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = -movedInPixel

        layoutParams = ui.fullscreenTicketCircleRight.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginEnd = -movedInPixel
    }

    /**
     * Moves the horizontal centre of the header's gradient to value while keeping it vertically
     * centred; nothing happens if the header background is not a GradientDrawable.
     */
    fun setHeaderBandEffect(value: Float) {
        (ui.widgetTicketHeaderLayout.root.background as? GradientDrawable)?.let {
            it.setGradientCenter(value, 0.5f)
        }
    }

    /**
     * Refreshes only the validity text and icons; the barcode, slogan, layout texts and menu keep
     * what initialize built.
     */
    fun update(delivery: Delivery) {
        this.delivery = delivery
        setTicketValidityIconAndText(delivery)
    }

    /**
     * The button is removed from layout entirely, not just hidden, when the delivery cannot be
     * activated.
     */
    fun updateActivationButton(delivery: Delivery) {
        ui.activateButton.visibility = if (delivery.canBeActivated) View.VISIBLE else View.GONE
    }

    /**
     * Builds the whole view once from the stored delivery; the policy-specific layout runs before
     * the validity line, barcode and the rest because those steps read or override views that the
     * layout set up.
     */
    private fun initialize() {
        // Must run before anything moves margins, so the baseline is the layout's own value.
        setStartMargin()

        setTicketHeader()

        (ui.fullscreenTicketCircleLeft.background as GradientDrawable).run {
            setColor(ContextCompat.getColor(context, circleColor))
        }

        (ui.fullscreenTicketCircleRight.background as GradientDrawable).run {
            setColor(ContextCompat.getColor(context, circleColor))
        }

        // Any other logo value, or a missing ticket, leaves the logo image as the layout defines
        // it.
        @DrawableRes val logoResId = when (delivery.ticket?.logo) {
            Ticket.Logo.DSB -> R.drawable.ic_dsb_logo
            Ticket.Logo.UDDK -> R.drawable.ic_youth_logo
            Ticket.Logo.DOT -> R.drawable.ic_dot_logo
            else -> null
        }

        if (logoResId != null) {
            ui.ticketFullscreenLogo.setImageResource(logoResId)
        }

        // TEN_TRIP_CARD, UNKNOWN, the employee, company and business cards and a null policy only
        // set the generic ticket icon and no header texts.
        when (delivery.ticket?.productDescription?.ticketPolicy) {
            TicketPolicy.TICKET -> createTicketLayout()
            TicketPolicy.SEAT -> createSeatLayout()
            TicketPolicy.COMMUTER_CARD -> createCommuterCardLayout()
            TicketPolicy.TEN_TRIP_CARD -> ui.ticketAztecIcon.setImageResource(R.drawable.ic_tickets)
            TicketPolicy.YOUTH_CARD -> createYouthCardLayout()
            TicketPolicy.PAY_AS_YOU_GO -> createSwipeTicketLayout()
            TicketPolicy.UNKNOWN, TicketPolicy.EMPLOYEE_CARD, TicketPolicy.COMPANY_CARD, TicketPolicy.BUSINESS_CARD -> ui.ticketAztecIcon.setImageResource(R.drawable.ic_tickets)
            null -> ui.ticketAztecIcon.setImageResource(R.drawable.ic_tickets)
        }

        // Runs after the policy layout so the validity text written here replaces any text the
        // layout wrote into the same view.
        setTicketValidityIconAndText(delivery)
        setAztecBarcode(delivery)
        setSlogan(delivery)
        setRemarks(delivery)
        // The detail widget is built from the same delivery; its latest-activation tap is
        // forwarded to the callback, if one is set.
        val ticketFullscreenDetailWidget = TicketFullscreenDetailWidget(context)
        ticketFullscreenDetailWidget.setData(delivery)
        ticketFullscreenDetailWidget.setOnLatestActivationClickListener {
            ticketCallback?.showLatestActivation()
        }
        ui.ticketFullscreenDetailContainer.addView(ticketFullscreenDetailWidget)

        createBottomMenu()
    }

    /**
     * Fills the header according to the product's validity policy string; any other value, or a
     * missing description, leaves the header texts as the layout defines them.
     */
    override fun createTicketLayout() {
        ui.ticketAztecIcon.setImageResource(R.drawable.ic_tickets)

        delivery.ticket?.let { ticket ->
            val validityPolicy = ticket.productDescription?.validityPolicy

            // JOURNEY_BOUND_BASED shows both times and both stations, PERIOD_BASED shows stations
            // without times, and ZONE_BASED shows the origin with the zone text.
            when (validityPolicy) {

                "JOURNEY_BOUND_BASED" -> {
                    ui.ticketFullscreenPrefixOne.text = ticket.validFrom.formatTimeInHoursAndMinutes()
                    ui.ticketFullscreenPrefixTwo.text = ticket.validTo.formatTimeInHoursAndMinutes()
                    ui.ticketFullscreenMainOne.text = ticket.printedOrigin
                    ui.ticketFullscreenMainTwo.text = ticket.printedDestination
                    ui.ticketFullscreenPostfixOne.text = ticket.originTransitAreaWithParentheses()
                    ui.ticketFullscreenPostfixTwo.text = ticket.destinationTransitAreaWithParentheses()
                }

                "PERIOD_BASED" -> {
                    ui.ticketFullscreenMainOne.text = ticket.printedOrigin
                    ui.ticketFullscreenMainTwo.text = ticket.printedDestination
                    ui.ticketFullscreenPostfixOne.text = ticket.originTransitAreaWithParentheses()
                    ui.ticketFullscreenPostfixTwo.text = ticket.destinationTransitAreaWithParentheses()
                }

                "ZONE_BASED" -> {

                    // INVISIBLE rather than GONE keeps the row's space, so the other rows stay
                    // aligned.
                    ui.ticketFullscreenPrefixTwo.run {
                        visibility = View.INVISIBLE
                    }

                    ui.ticketFullscreenMainOne.text = ticket.printedOrigin
                    ui.ticketFullscreenMainTwo.text = ticket.zonesText()
                    ui.ticketFullscreenPostfixOne.text = ticket.originTransitAreaWithParentheses()
                    ui.ticketFullscreenPostfixTwo.visibility = View.INVISIBLE

                }
            }
        }

        ui.ticketAztecIconText.text = ticketCountText()

        // At most one row is added per group, always in the order other, pram, bike, ferry; for
        // add-ons [BIKE_SEAT, X, BIKE_SEAT] the result is one row for X followed by one bike row.
        delivery.addons?.let { addOns ->
            if (addOns.isNotEmpty()) {
                val otherAddOns = addOns.filter { it.code != "FERRY_TICKET" && it.code != "PRAM_SEAT" && it.code != "BIKE_SEAT" }
                val pramSeats = addOns.filter { it.code == "PRAM_SEAT" }
                val bikeSeats = addOns.filter { it.code == "BIKE_SEAT" }
                val ferryTickets = addOns.filter { it.code == "FERRY_TICKET" }
                if (otherAddOns.isNotEmpty()) addAddOnInfoToLayout(otherAddOns.first())
                if (pramSeats.isNotEmpty()) addAddOnInfoToLayout(pramSeats.first())
                if (bikeSeats.isNotEmpty()) addAddOnInfoToLayout(bikeSeats.first())
                if (ferryTickets.isNotEmpty()) addAddOnInfoToLayout(ferryTickets.first())
            }
        }

        // A single-zone ticket replaces the whole route block with one secondary line holding the
        // zone text, overriding whatever the policy branch above filled in.
        delivery.ticket?.run {

            zoneCount?.let { zones ->

                if (zones == 1) {
                    ui.ticketFullscreenMainSecondary.visibility = View.VISIBLE
                    ui.ticketFullscreenMainSecondary.text = zonesText()

                    ui.ticketFullscreenPrefixOne.visibility = View.GONE
                    ui.ticketFullscreenPrefixTwo.visibility = View.GONE
                    ui.ticketFullscreenMainOne.visibility = View.GONE
                    ui.ticketFullscreenMainTwo.visibility = View.GONE
                    ui.ticketFullscreenPostfixOne.visibility = View.GONE
                    ui.ticketFullscreenPostfixTwo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Seat products show the seat icon that matches the search product code, the departure, and an
     * arrival taken either from the last add-on or from the ticket itself.
     */
    override fun createSeatLayout() {
        val seatIconId = when (delivery.ticket?.searchProductCode) {
            "standard_barnevogn_plads" -> R.drawable.ic_pram
            "standard_cykel_plads" -> R.drawable.ic_bike
            else -> R.drawable.ic_seat
        }

        ui.ticketAztecIcon.setImageResource(seatIconId)

        // A missing ticket yields empty strings here rather than null text.
        ui.ticketFullscreenPrefixOne.text = delivery.ticket?.validFrom.formatTimeInHoursAndMinutes() ?: ""
        ui.ticketFullscreenMainOne.text = delivery.ticket?.printedOrigin ?: ""

        (delivery.addons ?: emptyList()).let { addOns ->
            if (addOns.isNotEmpty() && delivery.ticket?.searchProductCode != "standard_barnevogn_plads") {

                // The last add-on supplies the arrival time and destination, so its position in
                // the list matters; pram-seat products skip this and use the ticket's own arrival.
                val lastAddon = addOns.last()
                ui.ticketFullscreenPrefixTwo.text = lastAddon.validTo.formatTimeInHoursAndMinutes()
                ui.ticketFullscreenMainTwo.text = lastAddon.destination

                // Unlike the ticket layout, add-ons with other codes get no row here.
                val compatibleBikeSeats = addOns.filter { it.code == "BIKE_SEAT" }
                val compatiblePramSeats = addOns.filter { it.code == "PRAM_SEAT" }
                val compatibleFerryTicket = addOns.filter { it.code == "FERRY_TICKET" }

                if (compatibleBikeSeats.isNotEmpty()) addAddOnInfoToLayout(compatibleBikeSeats.first())
                if (compatiblePramSeats.isNotEmpty()) addAddOnInfoToLayout(compatiblePramSeats.first())
                if (compatibleFerryTicket.isNotEmpty()) addAddOnInfoToLayout(compatibleFerryTicket.first())
            } else {
                ui.ticketFullscreenPrefixTwo.text = delivery.ticket?.validTo.formatTimeInHoursAndMinutes() ?: ""
                ui.ticketFullscreenMainTwo.text = delivery.ticket?.printedDestination ?: ""
            }
        }

        // Seat tickets show no transit-area postfixes.
        ui.ticketFullscreenPostfixOne.visibility = View.GONE
        ui.ticketFullscreenPostfixTwo.visibility = View.GONE

        // For example two passengers and the name "Seat" give "2 x Seat".
        val productAmount = delivery.ticket?.passengerCount() ?: 0
        val productName = delivery.ticket?.productDescription?.name ?: ""
        // A missing ticket gives a count of 0, and a missing name is left empty.
        ui.ticketAztecIconText.text = "%s x %s".format(productAmount, productName)
    }

    /**
     * Commuter cards show the route, the product name under the icon, the holder's name (or "-"
     * when it is missing) and the forgotten-card link.
     */
    override fun createCommuterCardLayout() {
        ui.ticketAztecIcon.setImageResource(R.drawable.ic_card)

        delivery.ticket?.let { ticket ->
            ui.ticketFullscreenMainOne.text = ticket.printedOrigin
            ui.ticketFullscreenMainTwo.text = ticket.printedDestination
            ui.ticketFullscreenPostfixOne.text = ticket.originTransitAreaWithParentheses()
            ui.ticketFullscreenPostfixTwo.text = ticket.destinationTransitAreaWithParentheses()
            ui.ticketAztecIconText.text = ticket.productDescription?.name

            ui.ticketIssuedTo.visibility = View.VISIBLE
            // The string resource is used as a format template that takes the customer name as its
            // one argument.
            ui.ticketIssuedTo.text = getResources().getString(R.string.tc_output_validityissuedto_title).format(ticket.customerName ?: "-")
        }
        createRegisterForgottenCardSection()
    }

    /**
     * Youth cards add a validity message and, when photo bytes exist, a tappable passenger avatar
     * to the commuter-card style header.
     */
    override fun createYouthCardLayout() {
        ui.ticketAztecIcon.setImageResource(R.drawable.ic_card)

        delivery.ticket?.let { ticket ->
            ui.ticketFullscreenMainOne.text = ticket.printedOrigin
            ui.ticketFullscreenMainTwo.text = ticket.printedDestination
            ui.ticketFullscreenPostfixOne.text = ticket.originTransitAreaWithParentheses()
            ui.ticketFullscreenPostfixTwo.text = ticket.destinationTransitAreaWithParentheses()
            ui.ticketAztecIconText.text = context.getString(R.string.tc_output_youthcard_title)

            ui.ticketIssuedTo.visibility = View.VISIBLE
            ui.ticketIssuedTo.text = getResources().getString(R.string.tc_output_validityissuedto_title).format(ticket.customerName ?: "-")

            ui.aztecCodeValidityTv.visibility = View.VISIBLE
            // The pair's first value goes to the text and its second to the content description.
            val validityMessageAndIcon = delivery.validityMessageTextAndIconResId(context)
            ui.aztecCodeValidityTv.text = validityMessageAndIcon.first
            ui.aztecCodeValidityTv.contentDescription = validityMessageAndIcon.second

            // The avatar wrapper only becomes visible and clickable when photo bytes are present.
            ticket.customerPhoto?.let { photoBytes ->
                val bmp = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size)
                ui.ticketAztecPassengerAvatarIcon.setImageBitmap(bmp)
                ui.ticketAztecPassengerAvatarIconWrapper.visibility = View.VISIBLE
                ui.ticketAztecPassengerAvatarIconWrapper.setOnClickListener {
                    ticketCallback?.showCustomerPhotoFragment(delivery)
                }
            }
        }

        createRegisterForgottenCardSection()
    }

    /**
     * Pay-as-you-go tickets only show a destination once the delivery has left the INITIALIZED
     * status.
     */
    override fun createSwipeTicketLayout() {
        ui.ticketAztecIcon.setImageResource(R.drawable.ic_tickets)
        ui.ticketFullscreenMainOne.text = delivery.ticket?.printedOrigin ?: ""
        // While INITIALIZED, the second header row is removed so only the origin shows.
        if (delivery.status == Delivery.Status.INITIALIZED) {
            ui.ticketFullscreenPrefixTwo.visibility = View.GONE
            ui.ticketFullscreenMainTwo.visibility = View.GONE
        } else {
            ui.ticketFullscreenPrefixTwo.visibility = View.VISIBLE
            ui.ticketFullscreenMainTwo.visibility = View.VISIBLE
            ui.ticketFullscreenMainTwo.text = delivery.ticket?.printedDestination ?: ""
        }
        ui.ticketFullscreenPostfixOne.visibility = View.GONE
        ui.ticketFullscreenPostfixTwo.visibility = View.GONE
        ui.ticketAztecIconText.text = ticketCountText()
    }

    /**
     * Used for deliveries that are not activatable; a refund takes priority over the computed
     * validity, and each state pairs an icon with the colour of both side lines.
     */
    private fun setTicketValidityIcon(delivery: Delivery) {
        if (delivery.status == Delivery.Status.REFUNDED) {
            showValidityLine(R.drawable.ic_refunded, R.color.warning)
            return
        }

        when (delivery.validity) {
            TicketValidity.EXPIRED -> showValidityLine(R.drawable.ic_expired_oragne, R.color.colorAlertPrimary)
            TicketValidity.VALID_IN_FUTURE -> showValidityLine(R.drawable.ic_time, R.color.dsb_dark_grey)
            TicketValidity.VALID -> showValidityLine(R.drawable.ic_checkcircle_checked_approve, R.color.success)
        }
    }

    /**
     * Activatable deliveries show a status image beside the code, and the coloured validity line
     * appears only when there is no image, which for a valid delivery means it is currently
     * activated.
     */
    private fun setActivatableTicketValidityIcon(delivery: Delivery) {
        hideValidityLine()
        if (delivery.status == Delivery.Status.REFUNDED) {
            updateActivatableTicketValidityIcon(R.drawable.ic_refunded)
            return
        }

        // For a valid delivery that is not activated, 3 remaining activations give the disabled
        // check icon, 0 give the expired icon, and a negative count gives none.
        val activatableIconResId = when (delivery.validity) {
            TicketValidity.EXPIRED -> R.drawable.ic_expired_oragne
            TicketValidity.VALID_IN_FUTURE -> R.drawable.ic_time
            TicketValidity.VALID -> when {
                delivery.isCurrentlyActivated -> null
                delivery.remainingActivations > 0 -> R.drawable.ic_checkcircle_checked_disabled
                delivery.remainingActivations == 0 -> R.drawable.ic_expired_oragne
                else -> null
            }
        }

        // A null id hides the image, and the green line below then takes its place.
        updateActivatableTicketValidityIcon(activatableIconResId)
        if (activatableIconResId == null) {
            showValidityLine(R.drawable.ic_checkcircle_checked_approve, R.color.success)
        }
    }

    /**
     * A null resource id hides the image instead of clearing it, so it takes no space.
     */
    private fun updateActivatableTicketValidityIcon(resId: Int?) {
        if (resId != null) {
            ui.aztecCodeValidityImage.setImageResource(resId)
            ui.aztecCodeValidityImage.visibility = View.VISIBLE
        } else {
            ui.aztecCodeValidityImage.visibility = View.GONE
        }
    }

    private fun hideValidityLine() {
        ui.aztecCodeValidityIconContainer.visibility = View.GONE
    }

    /**
     * The two side lines share one colour resource so the line reads as a single band.
     */
    private fun showValidityLine(@DrawableRes iconId: Int, @ColorRes colorRes: Int) {
        ui.aztecCodeValidityIcon.setImageResource(iconId)
        ui.leftGreenLine.setBackgroundResource(colorRes)
        ui.rightGreenLine.setBackgroundResource(colorRes)
        ui.aztecCodeValidityIconContainer.visibility = View.VISIBLE
    }

    /**
     * The text is always set first; the icon path then depends on whether the delivery is
     * activatable.
     */
    private fun setTicketValidityIconAndText(delivery: Delivery) {
        setTicketValidityText(delivery)
        if (delivery.isActivatable) {
            setActivatableTicketValidityIcon(delivery)
        } else {
            setTicketValidityIcon(delivery)
        }
    }

    /**
     * Shows the barcode at a fixed physical size and scrolls it into view, or hides the barcode,
     * its wrapper and the liveliness counter together.
     */
    private fun setAztecBarcode(delivery: Delivery) {
        val barcode = delivery.barcode
        val refunded = delivery.status == Delivery.Status.REFUNDED

        // Show the barcode if the delivery is either not activatable, or if it is activated and the status is not refunded (so that it doesnt show a refunded ticket's barcode).
        val barcodeShouldBeShown = if (!delivery.isActivatable) true else (!refunded && delivery.isCurrentlyActivated)
        // A null barcode hides everything whatever the activation state, for example an
        // activatable, activated and unrefunded delivery without a barcode shows none.
        val shouldShowBarcodeAndLine = barcode != null && barcodeShouldBeShown

        if (shouldShowBarcodeAndLine) {
            // Pixels come from physical size and horizontal dpi: at xdpi 320, 3 cm is 3 / 2.54 ×
            // 320 ≈ 377.95, rounded to 378 px, and the validity line is given the same width.
            setViewSizeInCm(3f, ui.secureAztecWrapper) // Around 1.2 inch
            setViewWidthInCm(3f, ui.aztecCodeValidityIconContainer)
            ui.secureAztec.setBitmap(barcode.decodeToAztecBitmap())
            (ui.secureAztec.viewTreeObserver).addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The wrapper is square, so y plus width is its bottom edge; with y 900, width
                    // 378 and a scroll view 1100 high, the bottom is 1278, so the view scrolls by
                    // 178.
                    if (ui.secureAztecWrapper.y + ui.secureAztecWrapper.width > ui.ticketScrollView.height) {
                        ui.ticketScrollView.scrollTo(0, ((ui.secureAztecWrapper.y + ui.secureAztecWrapper.width) - ui.ticketScrollView.height).toInt())
                    }
                    // Removing the listener after its first call makes the scroll happen only
                    // once, on the first layout pass.
                    ui.secureAztec.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            // The liveliness counter is hidden together with the barcode.
            ui.secureAztecWrapper.visibility = View.GONE
            ui.secureAztec.visibility = View.GONE
            ui.tvLivelinessCounter.visibility = View.GONE
        }
    }

    /**
     * The marketing text is always assigned, but the whole slogan block is hidden while an
     * activatable ticket is not activated.
     */
    private fun setSlogan(delivery: Delivery) {
        ui.ticketFullscreenSloganText.setText(delivery.ticket?.productDescription?.marketing)
        if (delivery.isActivatable && !delivery.isCurrentlyActivated) {
            ui.ticketFullscreenSlogan.visibility = View.GONE
            ui.ticketFullscreenSloganDivider.visibility = View.GONE
            ui.ticketFullscreenSloganLogo.visibility = View.GONE
            ui.ticketFullscreenSloganText.visibility = View.GONE
        }
    }

    private fun setRemarks(delivery: Delivery) {
        // Null entries and entries for which getNonBlank gives null are dropped, and a missing
        // ticket or remarks list counts as empty.
        val validRemarks = delivery.ticket?.remarks?.mapNotNull { it?.getNonBlank()}?: listOf()
        ui.ticketRemarks.visibility = if (validRemarks.isEmpty()) View.GONE else View.VISIBLE
        ui.remarksText.textOrGone = validRemarks.joinToString("\n")
    }

    /**
     * Sets only the width, leaving the height as laid out; 2.54 converts centimetres to inches.
     */
    private fun setViewWidthInCm(cm: Float, view: View) {
        setViewWidthInInches(cm / 2.54f, view)
    }

    private fun setViewWidthInInches(inches: Float, view: View) {
        // Uses the horizontal dpi for the conversion and rounds to the nearest whole pixel.
        val pixel = (inches * metrics!!.xdpi).roundToInt()
        val layoutParams = view.layoutParams
        layoutParams.width = pixel
        view.layoutParams = layoutParams
        view.requestLayout()
    }

    private fun setViewSizeInCm(cm: Float, view: View) {
        setViewSizeInInches(cm / 2.54f, view)
    }

    private fun setViewSizeInInches(inches: Float, view: View) {
        val pixel = (inches * metrics!!.xdpi).roundToInt()
        val layoutParams = view.layoutParams
        layoutParams.height = pixel
        layoutParams.width = pixel
        view.layoutParams = layoutParams
        view.requestLayout()
    }

    private fun renew() {
        ticketCallback?.showRenewPeriodChooser(delivery)
    }

    /**
     * A delivery that is already refunded never reaches the refund page.
     */
    private fun refund() {
        if (delivery.status != Delivery.Status.REFUNDED) {
            ticketCallback?.showRefundPage(delivery)
        }
    }

    private fun receipt() {
        ticketCallback?.startReceiptDetailPage(listOf(delivery))
    }

    private fun showDeliveryMap() {
        ticketCallback?.showDeliveryMap(delivery)
    }

    /**
     * The tap copies the reference card number to the clipboard, confirms with a toast, and then
     * opens the URL held in a string resource.
     */
    private fun createRegisterForgottenCardSection() {
        ui.ticketFullscreenForgottencardLink.setOnClickListener {
            context.copyToClipboard("Stamkortnr.", delivery.ticket?.referenceCardNumber)
            Toast.makeText(context, context.getText(R.string.tc_output_forgottencardrefnocopied), Toast.LENGTH_LONG).show()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.tc_action_forgottencardurl_title))))
        }
    }

    /**
     * Adds one button per menu option in the product's list order; with no product description or
     * menu options no buttons are added.
     */
    private fun createBottomMenu() {
        val menuContainer = ui.fullscreenMenuItemsLayout
        delivery.ticket?.productDescription?.menuOptions?.forEach { menuItem ->
            val menuButton = Button(context, null, com.google.android.material.R.attr.borderlessButtonStyle)
            menuButton.isAllCaps = false
            menuButton.setTextAppearance(R.style.captionMediumRegularPrimary)
            val menuItemLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            menuButton.layoutParams = menuItemLayoutParams //  Share the free width equally between the menu items
            // The tag is what menuClickListener reads to pick the action.
            menuButton.tag = menuItem
            // Only the bottom padding is removed, leaving the others as the button style sets
            // them.
            menuButton.setPadding(menuButton.paddingLeft, menuButton.paddingTop, menuButton.paddingRight, 0)
            menuButton.text = TicketMenuMapper.getText(context, menuItem)
            menuButton.setSingleLine(true)
            menuButton.ellipsize = TextUtils.TruncateAt.END

            val drawable = TicketMenuMapper.getIcon(context, menuItem)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.colorGraphicQuarternary))
            menuButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)

            // Actions that are not valid for this delivery stay visible but disabled and half
            // transparent, with no click listener.
            if (TicketMenuMapper.isActionValid(delivery, menuItem)) {
                menuButton.setOnClickListener(menuClickListener)
            } else {
                menuButton.isEnabled = false
                menuButton.alpha = 0.5f
            }
            menuButton.textAlignment = TEXT_ALIGNMENT_CENTER
            menuButton.gravity = Gravity.CENTER
            menuContainer.addView(menuButton)
        }
    }

    /**
     * A refund overrides everything; otherwise expired shows a fixed text, future validity shows
     * the time left, and valid shows either the activation text or the valid-until date.
     */
    private fun setTicketValidityText(delivery: Delivery) {
        if (delivery.status == Delivery.Status.REFUNDED) {
            ui.aztecCodeValidityTv.text = getResources().getString(R.string.tc_output_validitystatusrefunded_title)
            return
        }

        val context = ui.aztecCodeValidityTv.context
        when (delivery.validity) {
            TicketValidity.EXPIRED -> {
                ui.aztecCodeValidityTv.text = getResources().getString(R.string.tc_output_validitystatusexpiredsingular_title)
            }
            TicketValidity.VALID_IN_FUTURE -> {
                // The second argument is false for the visible text and true for the content
                // description, so the two may differ.
                ui.aztecCodeValidityTv.text = delivery.timeUntilValidText(context, false)
                ui.aztecCodeValidityTv.contentDescription = delivery.timeUntilValidText(context, true)
            }
            TicketValidity.VALID -> {
                // The activatable branch can yield null, which leaves the text view empty.
                ui.aztecCodeValidityTv.text = if (delivery.isActivatable) delivery.activatableValidityText() else getValidUntilDateFormatted(delivery.validToComplete())
            }
        }
    }

    /**
     * Gives "activated until" with the current activation's end time when one exists, otherwise
     * the number of activations left as a string; null when the delivery is not activatable.
     */
    private fun Delivery.activatableValidityText(): String? {
        if (!isActivatable) return null
        // context and resources here are the view's own, not members of Delivery.
        val context = context ?: return null
        val resources = resources ?: return null
        val currentActivation = currentActivation
        return when {
            currentActivation != null -> resources.getString(R.string.tc_output_activated_until_time_title, currentActivation.validTo.formatAsWeekdayDayMonthYearAndTime(context))
            else -> resources.getString(R.string.tc_output_activates_left_title, remainingActivations.toString())
        }
    }

    /**
     * Inflates one add-on row using the detail layout's container for its layout params without
     * attaching it there, then adds it to the add-on container.
     */
    private fun addAddOnInfoToLayout(addOn: Addon) {
        val addOnView = LayoutInflater.from(context).inflate(R.layout.ticket_add_on_widget_title, uiDetail.mainContentContainer, false)
        // Rebinding on every call means uiTitle always refers to the most recently added row.
        _uiTitle = TicketAddOnWidgetTitleBinding.bind(addOnView)

        uiTitle.ticketIconText.text = when (addOn.code) {
            "FERRY_TICKET" -> {
                // Ferry and other add-ons count the first passenger entry, so their passenger list
                // must not be empty; bike and pram add-ons count seat numbers, for example two
                // seat numbers give "2 x" followed by the name.
                uiTitle.ticketIcon.setImageResource(R.drawable.ic_ferry)
                "${addOn.passengers[0].count} x ${addOn.name}"
            }
            "BIKE_SEAT" -> {
                uiTitle.ticketIcon.setImageResource(R.drawable.ic_bike)
                "${addOn.seatNumber.size} x ${addOn.name}"
            }
            "PRAM_SEAT" -> {
                uiTitle.ticketIcon.setImageResource(R.drawable.ic_pram)
                "${addOn.seatNumber.size} x ${addOn.name}"
            }
            else -> {
                uiTitle.ticketIcon.setImageResource(R.drawable.ic_seat)
                "${addOn.passengers[0].count} x ${addOn.name}"
            }
        }
        ui.ticketAddonContainer.addView(addOnView)
    }

    /**
     * The date is formatted with the application context, while the surrounding template comes
     * from this view's resources.
     */
    private fun getValidUntilDateFormatted(validUntil: OffsetDateTime): String {
        val context = NdaApplication.getInstance().ndaContext.applicationContext
        val validUntilString = validUntil.formatAsDayTextDayMonthAbbreviatedYearAndTime(context)
        return (resources.getString(R.string.tc_output_validuntil_title)).format(validUntilString)
    }

    /**
     * Reads the margin as the layout set it; setNewMargins adds its offset to this value.
     */
    private fun setStartMargin() {
        startMarginInPixel = (ui.ticketFullscreenPrefixOne.layoutParams as RelativeLayout.LayoutParams).marginStart
    }

    /**
     * Both layouts are inflated directly into this view, so both end up as its children, and the
     * bindings stay valid for the view's lifetime.
     */
    private fun initializeView() {
        _ui = WidgetTicketFullscreenBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_ticket_fullscreen, this))
        _uiDetail = WidgetFullscreenTicketDetailBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_fullscreen_ticket_detail, this))
    }

    /**
     * Cancels the countdown timer, if one was ever assigned, before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
