package dk.valviza.nda.core.feature.order.common.journey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.transition.TransitionManager

import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.databinding.ViewVerticalShopJourneyInfoRowBinding
import dk.valviza.nda.core.databinding.ViewVerticalShopJourneyRowBinding
import dk.valviza.nda.core.databinding.WidgetJourneyOverviewBinding
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.core.extension.setForegroundRipple
import dk.valviza.nda.core.extension.textOrGone
import dk.valviza.nda.core.extension.setTintColorInt
import dk.valviza.nda.core.extension.journey.usableScheduledTime
import dk.valviza.nda.core.extension.journey.validityMessageResId
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.journey.Trip

class JourneyOverviewWidget : ConstraintLayout {

    /**
     * Defines the way that the widget is presented.
     *
     * [Dynamic] is the widget that we use by default (classic behaviour). You can set the state to
     * expand or collapse the widget, but it has the default [ui.btnToggleDetails] button
     * for toggling this collapse/expand state.
     *
     * [Full] is always expanded and can't be collapsed. This is the equivalent of `isCollapsed=false`
     * in [Dynamic] mode but without the default toggle button.
     *
     * @param isCollapsed In [Dynamic] mode only, whether the widget should visibly collapse or expand.
     *
     */
    sealed class PresentationMode {
        data class Dynamic(val isCollapsed: Boolean) : PresentationMode()
        object Full : PresentationMode()
    }

    companion object {
        private const val Z_ORDER_DOT = 1f
    }

    private val ui by lazy { WidgetJourneyOverviewBinding.bind(this) }
    private lateinit var layoutInflater: LayoutInflater

    // Initialized in [createJourneyViews]
    private var originDestinationLine: View? = null
    private val normalLineColor: Int = resources.getColor(R.color.colorGraphicPrimary, context.theme)
    private val validColor = resources.getColor(R.color.colorApprovePrimary, context.theme)
    private val invalidColor = resources.getColor(R.color.colorAlertPrimary, context.theme)
    private var productHasInvalidTrips: Boolean = false

    private val dotViewSizePx: Int = resources.getDimensionPixelSize(R.dimen.journey_dot_container_size)
    private val lineWidthPx: Int = resources.getDimensionPixelSize(R.dimen.size_4)

    /**
     * This starts as true and is changed only by Dynamic mode or by a toggle.
     */
    private var isCollapsed: Boolean = true
    /**
     * These hold resource strings whenever there are no trips to describe. Otherwise
     * createJourneyViews clears them and rebuilds them from the journey.
     */
    private var expandedContentDescription: String = resources.getString(R.string.ge_action_expanded_desc)
    private var collapsedContentDescription: String = resources.getString(R.string.ge_action_collapsed_desc)

    /**
     * Intermediary views to show or hide when expanding or collapsing the widget.
     * May be an empty list - or not, depending on the journey's number of trips.
     *
     * The first and last stop (origin and destinations) are not included in this list,
     * for the scenario where a journey has only one trip and thus no intermediary stops.
     */
    private var intermediaryViews: List<View> = emptyList()
    private var intermediaryLines: List<View> = emptyList()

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
     * Aligns each dot vertically with its matching stop view and places it horizontally
     * between the two guidelines.
     *
     * @param constraintSet The set we're constraining with.
     * @param guideline1 The guideline the start of the dots is constrained to.
     * @param guideline2 The guideline the end of the dots is constrained to.
     * @param expandedDotIds The stop views, ordered as they appear vertically.
     * @param collapsedDotIds The dot views, matching [expandedDotIds] by index.
     */
    private fun constrainDots(
        constraintSet: ConstraintSet,
        guideline1: Guideline,
        guideline2: Guideline,
        expandedDotIds: List<View>,
        collapsedDotIds: List<View>
    ) {
        // collapsedDotIds[i] assumes that list is at least as long as expandedDotIds. A shorter
        // list would throw IndexOutOfBounds.
        expandedDotIds.forEachIndexed { i, view ->
            val previousViewRequiredForColl = expandedDotIds[i]
            val otherView = collapsedDotIds[i]
            // Constrain the top of the dot to the matching stop view.
            constraintSet.connect(
                otherView.id,
                ConstraintSet.TOP,
                previousViewRequiredForColl.id,
                ConstraintSet.TOP
            )
            // Constrain the bottom of the dot to the matching stop view.
            constraintSet.connect(
                otherView.id,
                ConstraintSet.BOTTOM,
                previousViewRequiredForColl.id,
                ConstraintSet.BOTTOM
            )
            // Constrain the start of the dot to guideline
            constraintSet.connect(
                otherView.id,
                ConstraintSet.START,
                guideline1.id,
                ConstraintSet.START
            )
            constraintSet.connect(
                otherView.id,
                ConstraintSet.END,
                guideline2.id,
                ConstraintSet.END
            )
        }
    }

    private fun constrainLine(
        constraintSet: ConstraintSet,
        view: View,
        startView: View,
        endView: View
    ) {
        // The dotViewSizePx / 2 margins start and end the line at dot centres rather than dot
        // edges. For example, a 24px dot gives a 12px inset at each end.
        constraintSet.connect(
            view.id,
            ConstraintSet.TOP,
            startView.id,
            ConstraintSet.TOP,
            dotViewSizePx / 2
        )
        // Start and end are both tied to startView, which centres the line horizontally under the
        // dot.
        constraintSet.connect(
            view.id,
            ConstraintSet.START,
            startView.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            view.id,
            ConstraintSet.END,
            startView.id,
            ConstraintSet.END
        )
        constraintSet.connect(
            view.id,
            ConstraintSet.BOTTOM,
            endView.id,
            ConstraintSet.BOTTOM,
            dotViewSizePx / 2
        )
    }

    private fun constrainLines(
        constraintSet: ConstraintSet,
        lines: List<View>,
        dots: List<View>
    ) {
        // Each line runs from one dot to the next, so there must be more dots than lines.
        if (dots.size <= lines.size) {
            return
        }

        lines.forEachIndexed { i, view ->
            val startView = dots[i]
            val endView = dots[i + 1]
            constrainLine(
                constraintSet,
                view,
                startView,
                endView
            )
        }
    }

    /**
     * The dot on the journey that is vertically aligned with the lines and other dots.
     */
    private fun createDotView(context: Context): ImageView {
        return ImageView(context).apply {
            id = View.generateViewId()
            // Square, so that half the size is the vertical centre used by constrainLine.
            layoutParams = LayoutParams(dotViewSizePx, dotViewSizePx)
            scaleType = ImageView.ScaleType.CENTER

            setImageResource(R.drawable.journey_dot_order_flow)
            // Dots are decorative. Stop and info rows carry the spoken content.
            this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            // We must make sure we render it above the line.
            z = Z_ORDER_DOT
        }
    }

    /**
     * This is the view that contains additional information about the trip. The validity
     * information is only set when a [JourneyOverviewOrderItem] is given.
     */
    private fun createInfoView(
        trip: Trip,
        journeyOverviewOrderItem: JourneyOverviewOrderItem?
    ): View {
        val infoViewBinding = ViewVerticalShopJourneyInfoRowBinding.inflate(layoutInflater)
        infoViewBinding.transportIcon.setImageDrawable(
            TransportIconMapper.getTransportDrawable(
                context,
                trip.transport
            )
        )

        infoViewBinding.transportIcon.contentDescription = "${resources.getString(R.string.sw_output_change_transport_via_title)} " +
                "${TransportIconMapper.getTransportIconText(context, trip.transport?.icon, true)} "

        // With no order item, every validity icon and message stays as the inflated layout defines
        // it.
        if (journeyOverviewOrderItem != null) {
            showOrderValidityIconsAndMessages(infoViewBinding, trip, journeyOverviewOrderItem)
        }

        return infoViewBinding.root.apply {
            this.id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * In this method we set the infoOverview's OD times and locations,
     * as well as origin and destination w/ time and location.
     */
    private fun createJourneyViews(
        container: ConstraintLayout,
        trips: List<Trip>,
        journeyOverviewOrderItem: JourneyOverviewOrderItem?,
    ) {
        // An empty trip list returns before anything is added, leaving the container empty. The
        // intermediary lists and originDestinationLine also keep their values from the previous
        // setup.
        expandedContentDescription = resources.getString(R.string.ge_action_expanded_desc)
        collapsedContentDescription = resources.getString(R.string.ge_action_collapsed_desc)
        val firstTrip = trips.firstOrNull() ?: return
        val lastTrip = trips.lastOrNull() ?: return

        val orderedViewsVertically = mutableListOf<View>()
        val orderedViewsCollapsedState = mutableListOf<View>()
        val orderedDotViews = mutableListOf<View>()
        val intermediaryViews = mutableListOf<View>()
        val lineViews = mutableListOf<View>()

        // Reset the content description here so we always render it fresh when we add new views
        expandedContentDescription = ""
        collapsedContentDescription = ""

        trips.forEachIndexed { index, trip ->

            val originView = createStopView(trip.origin)
            val dotImageView = createDotView(context)
            val infoView = createInfoView(trip, journeyOverviewOrderItem)
            // The line is striped only when an order item exists and reports the trip as invalid.
            // Without an order item, every line is plain.
            val lineView = createLineView(
                context,
                journeyOverviewOrderItem != null && journeyOverviewOrderItem.isTicketValid(trip).not()
            )

            container.addView(originView)
            container.addView(dotImageView)
            container.addView(infoView)
            container.addView(lineView)

            // The vertical chain alternates stop, info, stop, info, and the destination is
            // appended last. For 2 trips that gives 5 views: O1, I1, O2, I2, D.
            orderedViewsVertically.add(originView)
            orderedViewsVertically.add(infoView)

            // Stops only. The dots are aligned by index to these, so both lists must stay the same
            // length. Each gets one entry per trip here and one more for the destination.
            orderedViewsCollapsedState.add(originView)
            orderedDotViews.add(dotImageView)

            // The first origin and its dot stay visible when collapsed, and so does the
            // destination, which is added after the loop. Every later origin and dot and every
            // info row is hidden.
            if (index > 0) {
                intermediaryViews.add(originView)
                intermediaryViews.add(dotImageView)
            }
            intermediaryViews.add(infoView)
            // There is one line per trip and n+1 dots for n trips. This lets constrainLines join
            // dot i to dot i+1.
            lineViews.add(lineView)

            // The "valid" text is used even when journeyOverviewOrderItem is null, because only an
            // explicit invalid result switches it.
            var ticketValidity = "${resources.getString(R.string.bt_output_ticketvalidityvalid_desc)}, "
            if (journeyOverviewOrderItem?.isTicketValid(trip)?.not() == true) {
                ticketValidity ="${resources.getString(R.string.bt_output_ticketvaliditynotvalid_desc)}, "
            }
            if (journeyOverviewOrderItem?.isBabyCarriageIconVisible(trip) == true) {
                ticketValidity +="${resources.getString(R.string.bt_output_pramseatvalidityvalid_desc)}, "
            }
            if (journeyOverviewOrderItem?.isBikeIconVisible(trip) == true) {
                ticketValidity +="${resources.getString(R.string.bt_output_bikeseatvalidityvalid_desc)}, "
            }
            if (journeyOverviewOrderItem?.isSeatIconVisible(trip) == true) {
                ticketValidity +="${resources.getString(R.string.bt_output_seatvalidityvalid_desc)}, "
            }

            expandedContentDescription +=
                "${trip.origin.schedule?.usableScheduledTime?.formatTimeInHoursAndMinutes() ?: "-" } " +
                "${trip.origin.location?.name ?: "-"}. " +
                    "${resources.getString(R.string.sw_output_change_transport_via_title)} " +
                    "${TransportIconMapper.getTransportIconText(context, trip.transport?.icon, true)}, " +
                "${ticketValidity}${resources.getString(R.string.ge_output_destination_desc)} "
        }

        // This holds the first dot, the origin's, despite its name. It is non-null whenever trips
        // is non-empty, which was already checked above.
        val lastIntermediaryView = orderedDotViews.firstOrNull() ?: return
        val destinationView = createStopView(lastTrip.destination)
        val destinationDot = createDotView(context)

        container.addView(destinationView)
        container.addView(destinationDot)

        orderedViewsVertically.add(destinationView)
        orderedViewsCollapsedState.add(destinationView)
        orderedDotViews.add(destinationDot)

        // This line is added through ui.journeyContainer rather than container. The two are the
        // same view only because setup passes ui.journeyContainer in.
        val defaultLine = createLineView(context, false).also {
            ui.journeyContainer.addView(it)
        }

        // Now that we've added all the views, it's time to actually render them.
        val vertexChain = ConstraintSet()
        vertexChain.clone(container)

        // Chain the stop and info views vertically.
        vertexChain.createVerticalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            orderedViewsVertically.map { it.id }.toIntArray(),
            orderedViewsVertically.map { 1f }.toFloatArray(),
            ConstraintSet.CHAIN_PACKED
        )

        constrainDots(
            vertexChain,
            ui.guideContainerLineStart,
            ui.guideContainerLineEnd,
            orderedViewsCollapsedState,
            orderedDotViews
        )
        constrainLines(
            vertexChain,
            lineViews,
            orderedDotViews
        )
        // The collapsed-state line runs from the first dot straight to the destination dot and is
        // always drawn plain (isInvalid = false). With a single trip it covers the same span as
        // that trip's line.
        constrainLine(
            vertexChain,
            defaultLine,
            lastIntermediaryView,
            destinationDot
            // Store the view so we can show/hide it when expanding/collapsing.
            // THis is to ensure we show a straight line in the default collapsed state
            // regardless of validity and to account for the journeys with one trip.
        )

        // Finally, apply the constraints to the container.
        vertexChain.applyTo(container)

        originDestinationLine = defaultLine
        this.intermediaryViews = intermediaryViews.toList()
        this.intermediaryLines = lineViews.toList()

        expandedContentDescription += "${lastTrip.destination.schedule?.usableScheduledTime?.formatTimeInHoursAndMinutes() ?: "-"} " +
            "${lastTrip.destination.location?.name ?: "-"}. ${resources.getString(R.string.ge_action_expanded_desc)} "

        collapsedContentDescription += "${trips.first().origin.schedule?.usableScheduledTime?.formatTimeInHoursAndMinutes() ?: "-"} " +
            "${trips.first().origin.location?.name ?: "-"} ${resources.getString(R.string.ge_output_destination_desc)} ${lastTrip.destination.schedule?.usableScheduledTime?.formatTimeInHoursAndMinutes() ?: "-"} " +
            "${lastTrip.destination.location?.name ?: "-"}. ${resources.getString(R.string.ge_action_collapsed_desc)}"
    }

    private fun createLineView(
        context: Context,
        isInvalid: Boolean
    ): View {
        return View(context).apply {
            id = View.generateViewId()
            // A height of 0 lets the top and bottom constraints set the length.
            layoutParams = LayoutParams(lineWidthPx, 0)
            if (isInvalid) {
                setBackgroundResource(R.drawable.journey_vertical_striped_line)
            } else {
                setBackgroundColor(normalLineColor)
            }
        }
    }

    private fun createStopView(location: Transit?): View {
        val rowBinding = ViewVerticalShopJourneyRowBinding.inflate(layoutInflater)
        rowBinding.journeyRowTime.text =
            location?.schedule?.usableScheduledTime?.formatTimeInHoursAndMinutes() ?: "-"
        rowBinding.journeyRowName.text = location?.location?.name ?: "-"

        return rowBinding.root.apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    private fun initializeView(context: Context) {
        layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.widget_journey_overview, this, true)
    }

    /**
     * Render the view in its current state
     *
     * @param isCollapsed the state that we're rendering
     * @param animate should we animate the transition from one state to the other
     */
    private fun render(isCollapsed: Boolean, animate: Boolean) {
        if (isCollapsed) {
            renderCollapsed(animate, productHasInvalidTrips)
        } else {
            renderExpanded(animate)
        }
    }

    /**
     * Show the state of collapsed journey.
     *
     * We call this when the widget is in [PresentationMode.Dynamic]
     * When this method is called, we should:
     *  - Hide the intermediary stops and lines
     *  - Show the line between the origin and destination
     *  - Show the validity warning if the product has invalid trips
     *
     */
    private fun renderCollapsed(animate: Boolean, showWarning: Boolean) {
        if (animate) {
            TransitionManager.beginDelayedTransition(ui.journeyContainer)
        }

        intermediaryViews.forEach {
            it.visibility = View.GONE
        }
        intermediaryLines.forEach {
            it.visibility = View.GONE
        }
        originDestinationLine?.visibility = View.VISIBLE

        // Shown only when collapsed. renderExpanded always hides it, because each row shows its
        // own validity there.
        ui.validityWarningContainer.visibility = when (showWarning) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        ui.btnToggleDetails.setImageResource(R.drawable.ic_chevron_down)
        // This uses the theme-less getColor. renderExpanded never resets the filter, so the tint
        // stays after expanding.
        ui.btnToggleDetails.setColorFilter(resources.getColor(R.color.colorGraphicQuarternary))
        ui.btnToggleDetails.contentDescription = resources.getString(R.string.ge_action_collapsed_desc)
    }

    /**
     * We call this when the widget is in [PresentationMode.Full] or in the expanded
     * state of [PresentationMode.Dynamic]
     *
     * When this method is called, we should:
     *  - Show the stops with times and labels
     *  - Render the line between the stops
     *  - Show which tickets are valid
     */
    private fun renderExpanded(animate: Boolean) {
        if (animate) {
            TransitionManager.beginDelayedTransition(ui.journeyContainer)
        }
        originDestinationLine?.visibility = View.GONE
        intermediaryViews.forEach {
            it.visibility = View.VISIBLE
        }
        intermediaryLines.forEach {
            it.visibility = View.VISIBLE
        }

        ui.validityWarningContainer.visibility = View.GONE
        ui.btnToggleDetails.setImageResource(R.drawable.ic_chevron_up)
        ui.btnToggleDetails.contentDescription = resources.getString(R.string.ge_action_expanded_desc)
    }

    /**
     * Set up the presentation mode for the widget.
     */
    private fun setupPresentationMode(mode: PresentationMode) {
        when (mode) {
            is PresentationMode.Dynamic -> {
                ui.btnToggleDetails.visibility = View.VISIBLE
                // The whole widget is the click target and btnToggleDetails is only an indicator.
                // Full mode clears both the listener and the ripple.
                setOnClickListener { toggleIsCollapsed() }
                setForegroundRipple()
                // Full mode leaves isCollapsed untouched. A later Dynamic setup overwrites it.
                isCollapsed = mode.isCollapsed
            }
            is PresentationMode.Full -> {
                ui.btnToggleDetails.visibility = View.GONE
                setOnClickListener(null)
                foreground = null
            }
        }
    }

    private fun showOrderValidityIconsAndMessages(
        infoViewBinding: ViewVerticalShopJourneyInfoRowBinding,
        trip: Trip,
        journeyOverviewOrderItem: JourneyOverviewOrderItem
    ): ViewVerticalShopJourneyInfoRowBinding {
        val ticketValidityIconVisible = journeyOverviewOrderItem.isTicketIconVisible(trip)
        val ticketValidity = journeyOverviewOrderItem.isTicketValid(trip)
        val isServiceBrandValidityIconVisible = journeyOverviewOrderItem.isSeatIconVisible(trip)
        val pramSeatValidityIconVisible = journeyOverviewOrderItem.isBabyCarriageIconVisible(trip)
        val bikeSeatValidityIconVisible = journeyOverviewOrderItem.isBikeIconVisible(trip)
        val validityMessage = trip.validityMessageResId

        // A message is shown only when the ticket icon is visible: "not valid" if the ticket is
        // invalid, otherwise the trip's own validity message if it has one. Otherwise the view is
        // hidden.
        infoViewBinding.message.textOrGone =
            when (ticketValidityIconVisible) {
                true -> when (ticketValidity) {
                    false -> resources.getString(R.string.bt_output_ticketvaliditynotvalid_title)
                    true -> if (validityMessage != null) resources.getString(validityMessage) else null
                }
                false -> null
            }

        infoViewBinding.productIcon.visibility = when (ticketValidityIconVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }


        infoViewBinding.productStatusIcon.visibility = when (ticketValidityIconVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // The status icon is set even while it is hidden by ticketValidityIconVisible = false.
        when (ticketValidity) {
            true -> {
                infoViewBinding.productStatusIcon.setImageResource(R.drawable.ic_checkmark)
                infoViewBinding.productStatusIcon.setTintColorInt(validColor)
                infoViewBinding.productStatusIcon.contentDescription = resources.getString(R.string.bt_output_ticketvalidityvalid_desc)
            }
            false -> {
                infoViewBinding.productStatusIcon.setImageResource(R.drawable.ic_close)
                infoViewBinding.productStatusIcon.setTintColorInt(invalidColor)
                infoViewBinding.productStatusIcon.contentDescription = resources.getString(R.string.bt_output_ticketvaliditynotvalid_desc)
            }
        }

        infoViewBinding.addonIcon.visibility = when (isServiceBrandValidityIconVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        infoViewBinding.addonStatusIcon.visibility = when (isServiceBrandValidityIconVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // The description always says "valid", because the icon is only shown, never switched to
        // an invalid state.
        infoViewBinding.addonStatusIcon.contentDescription = resources.getString(R.string.bt_output_seatvalidityvalid_desc)

        infoViewBinding.relatedSeatIcon.visibility = when (pramSeatValidityIconVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        infoViewBinding.relatedSeatStatusIcon.visibility = when (pramSeatValidityIconVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        infoViewBinding.relatedSeatStatusIcon.contentDescription = resources.getString(R.string.bt_output_pramseatvalidityvalid_desc)

        infoViewBinding.relatedBikeIcon.visibility = when (bikeSeatValidityIconVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        infoViewBinding.relatedBikeStatusIcon.visibility =
            when (bikeSeatValidityIconVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        infoViewBinding.relatedBikeStatusIcon.contentDescription = resources.getString(R.string.bt_output_bikeseatvalidityvalid_desc)

        return infoViewBinding
    }

    private fun toggleIsCollapsed() {
        isCollapsed = isCollapsed.not()
        // This is never animated. The accessibility announcement below follows the visual change
        // and uses the text built in createJourneyViews.
        render(isCollapsed, false)
        // Announce the new state on click after the toggle is done so it matches the above toggling
        if (isCollapsed) {
            announceForAccessibility(collapsedContentDescription)
        } else {
            announceForAccessibility(expandedContentDescription)
        }
    }

    /**
     * The main setup call, which can be called multiple times to setup the widget.
     *
     * In this method we wipe and recreate the content of the [ui.journeyContainer], set up views,
     * etc.
     *
     * @param journey the full journey that we're showing
     * @param item the overview item that is associated with the journey, which
     * is used to provide more information for how we should display certain views, such as which
     * ones are invalid.
     * @param mode the way the widget is presented
     */
    fun setup(
        journey: Journey,
        item: JourneyOverviewOrderItem?,
        mode: PresentationMode
    ) {
        // Removes every view except the guidelines, which come from the inflated layout and anchor
        // the dots horizontally. Setup may run many times, so without this, views from earlier
        // journeys would stack up.
        ui.journeyContainer.children.filter { it !is Guideline }.toList().forEach {
            ui.journeyContainer.removeView(it)
        }
        // Walk and change legs get no row, dot or line. Only the remaining trips drive the layout,
        // so a journey made only of walks shows nothing.
        val trips = journey.trips.filter { it.type != Trip.Type.WALK && it.type != Trip.Type.CHANGE }
        createJourneyViews(ui.journeyContainer, trips, item)
        setupPresentationMode(mode)
        // This is computed after createJourneyViews and setupPresentationMode, but before render,
        // which is the only reader of it through renderCollapsed.
        productHasInvalidTrips = item?.product?.invalidTripIds?.isNotEmpty() ?: false
        // Full mode skips render and always expands, whatever isCollapsed holds from an earlier
        // Dynamic setup.
        when (mode) {
            is PresentationMode.Dynamic -> render(mode.isCollapsed, false)
            is PresentationMode.Full -> renderExpanded(false)
        }
    }

}
